// Stands in for the RoomPaaS SDK's type AudioDirs; no member of it is called here.
package livemodel;

public final class AudioDirs {
}
