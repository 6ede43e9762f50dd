// Stands in for the RoomPaaS SDK's type GetFeedInfoRsp; no member of it is called here.
package content;

public final class GetFeedInfoRsp {
}
