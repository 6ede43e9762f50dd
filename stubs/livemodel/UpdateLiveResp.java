// Stands in for the RoomPaaS SDK's type UpdateLiveResp; no member of it is called here.
package livemodel;

public final class UpdateLiveResp {
}
