// Stands in for the RoomPaaS SDK's type Pane; no member of it is called here.
package conference;

public final class Pane {
}
