// Stands in for the RoomPaaS SDK's type PermissionHelper; no member of it is called here.
package common;

public final class PermissionHelper {
}
