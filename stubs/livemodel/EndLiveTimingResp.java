// Stands in for the RoomPaaS SDK's type EndLiveTimingResp; no member of it is called here.
package livemodel;

public final class EndLiveTimingResp {
}
