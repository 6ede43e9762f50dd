// Stand-in for the live room SDK's base component: hands the page's live, room-info and player
// services to a component and gives empty hooks.
package component;

import com.aliyun.standard.liveroom.lib.InfoService;
import com.aliyun.standard.liveroom.lib.LiveContext;
import com.aliyun.standard.liveroom.lib.LivePrototype;
import com.aliyun.standard.liveroom.lib.LiveService;
import com.aliyun.standard.liveroom.lib.PlayerService;

import app.room.model.RoomDetail;

public class BaseComponent implements Component {
    public LiveContext liveContext;
    public LiveService liveService;
    public InfoService infoService;

    @Override
    public void onInit(LiveContext liveContext) {
        this.liveContext = liveContext;
        this.liveService = liveContext.getLiveService();
        this.infoService = liveContext.getInfoService();
    }

    public PlayerService getPlayer() {
        return liveService.getPlayer();
    }

    public boolean isOwner() {
        return liveContext.getRole() == LivePrototype.Role.ANCHOR;
    }

    public boolean isPlayback() {
        return liveService.isPlayback();
    }

    @Override
    public void onRoomDetail(RoomDetail roomDetail) {
    }

    @Override
    public void onEvent(String eventName, Object... params) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
