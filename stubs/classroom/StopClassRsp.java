// Stands in for the RoomPaaS SDK's type StopClassRsp; no member of it is called here.
package classroom;

public final class StopClassRsp {
}
