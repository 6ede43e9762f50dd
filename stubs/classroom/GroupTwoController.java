// Stands in for the RoomPaaS SDK's type GroupTwoController; no member of it is called here.
package classroom;

public final class GroupTwoController {
}
