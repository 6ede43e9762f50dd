// Stands in for the RoomPaaS SDK's type GroupTwoController; no member of it is called here.
package livemodel;

public final class GroupTwoController {
}
