// Stands in for the RoomPaaS SDK's type AudioDirs; no member of it is called here.
package docmodel;

public final class AudioDirs {
}
