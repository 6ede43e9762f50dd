// Stands in for the RoomPaaS SDK's type WhiteboardPageInfo; no member of it is called here.
package common;

public final class WhiteboardPageInfo {
}
