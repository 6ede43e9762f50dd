// Stands in for the RoomPaaS SDK's type GetLiveUserStatisticsResp; no member of it is called here.
package livemodel;

public final class GetLiveUserStatisticsResp {
}
