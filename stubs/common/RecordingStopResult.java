// Stands in for the RoomPaaS SDK's type RecordingStopResult; no member of it is called here.
package common;

public final class RecordingStopResult {
}
