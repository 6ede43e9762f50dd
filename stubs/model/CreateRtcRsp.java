// Stands in for the RoomPaaS SDK's type CreateRtcRsp; no member of it is called here.
package model;

public final class CreateRtcRsp {
}
