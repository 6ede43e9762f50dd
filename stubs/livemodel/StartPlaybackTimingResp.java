// Stands in for the RoomPaaS SDK's type StartPlaybackTimingResp; no member of it is called here.
package livemodel;

public final class StartPlaybackTimingResp {
}
