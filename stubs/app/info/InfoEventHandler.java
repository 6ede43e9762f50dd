// Stand-in for RoomPaaS's room-info event handler (the room service is not rebuilt); no room-info
// event is sent here.
package app.info;

public interface InfoEventHandler {
}
