// Stands in for the RoomPaaS SDK's type GroupOneController; no member of it is called here.
package common;

public final class GroupOneController {
}
