// Stands in for the RoomPaaS SDK's type StartLiveTimingResp; no member of it is called here.
package livemodel;

public final class StartLiveTimingResp {
}
