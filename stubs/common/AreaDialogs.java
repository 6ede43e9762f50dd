// Stands in for the RoomPaaS SDK's type AreaDialogs; no member of it is called here.
package common;

public final class AreaDialogs {
}
