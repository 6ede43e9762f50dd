// Stands in for the RoomPaaS SDK's type AreaDialogs; no member of it is called here.
package classroom;

public final class AreaDialogs {
}
