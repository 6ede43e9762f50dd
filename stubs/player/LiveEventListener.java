// Stand-in for the live room SDK's player listener (the player is not rebuilt): live events and
// the player's ready, buffering and stopped states.
package player;

import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;

public class LiveEventListener {
    public void onEvent(LiveCommonEvent event) {
    }

    public void onReady() {
    }

    public void onBuffering() {
    }

    public void onStopped() {
    }
}
