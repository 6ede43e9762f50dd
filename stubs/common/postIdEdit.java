// Stands in for the RoomPaaS SDK's type postIdEdit; no member of it is called here.
package common;

public final class postIdEdit {
}
