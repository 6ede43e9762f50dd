// Stand-in for the live room SDK's plug-in component contract: what the live page calls on the app's
// plug-in views.
package livecomponent;

import com.aliyun.standard.liveroom.lib.LiveContext;

public interface LiveComponent {
    void onAttach(LiveContext liveContext);

    void onAction(String action, Object... args);

    boolean onBackPressed();
}
