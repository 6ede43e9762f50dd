// Stands in for the RoomPaaS SDK's type RecordingResumeResult; no member of it is called here.
package common;

public final class RecordingResumeResult {
}
