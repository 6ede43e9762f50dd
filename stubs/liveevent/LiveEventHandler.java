// Stand-in for RoomPaaS's live event handler (the live service and its player are not rebuilt):
// the callbacks the live room components override.
package liveevent;

import com.aliyun.roompaas.live.LiveEvent;
import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;

public class LiveEventHandler {
    public void onLiveCreated(LiveCommonEvent event) {
    }

    public void onLiveStopped(LiveCommonEvent event) {
    }

    public void onLiveEvent(LiveEvent event) {
    }

    public void onPlayerStarted() {
    }

    public void onPlayerRenderStart() {
    }

    public void onPlayerEnded() {
    }

    public void onPlayerCurrentPosition(long position) {
    }
}
