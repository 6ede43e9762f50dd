// Stands in for the RoomPaaS SDK's type GetFeedInfoListRsp; no member of it is called here.
package content;

public final class GetFeedInfoListRsp {
}
