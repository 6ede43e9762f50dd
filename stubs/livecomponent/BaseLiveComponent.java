// Stand-in for the live room SDK's plug-in base: hands a plug-in the page, its live events and the
// room's chat service, and keeps the page's fullscreen state.
package livecomponent;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.aliyun.standard.liveroom.lib.ChatService;
import com.aliyun.standard.liveroom.lib.LiveContext;
import com.aliyun.standard.liveroom.lib.LiveService;

public class BaseLiveComponent implements LiveComponent {
    public LiveContext liveContext;
    public Activity activity;
    public LiveService liveEventHub;
    public ChatService studentWorkRepository;
    private boolean fullscreen;

    @Override
    public void onAttach(LiveContext liveContext) {
        this.liveContext = liveContext;
        activity = liveContext.getActivity();
        liveEventHub = liveContext.getLiveService();
        studentWorkRepository = liveContext.getChatService();
    }

    @Override
    public void onAction(String action, Object... args) {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /** Fullscreen turns the page to landscape; leaving it turns the page back to portrait. */
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        activity.setRequestedOrientation(fullscreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
