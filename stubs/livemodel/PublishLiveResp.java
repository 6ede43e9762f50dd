// Stands in for the RoomPaaS SDK's type PublishLiveResp; no member of it is called here.
package livemodel;

public final class PublishLiveResp {
}
