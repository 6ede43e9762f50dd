// Stand-in for the live room SDK's component contract: what the live page calls on each component.
package component;

import com.aliyun.standard.liveroom.lib.LiveContext;

import app.room.model.RoomDetail;

public interface Component {
    void onInit(LiveContext liveContext);

    void onRoomDetail(RoomDetail roomDetail);

    void onEvent(String eventName, Object... params);

    void onResume();

    void onPause();
}
