/*
 * Holds the stream options a live room's pusher is created with.
 */
package pusher;

import com.aliyun.roompaas.live.exposable.AliLiveMediaStreamOptions;

/** What a live room's pusher is created with: its stream options. */
public class PusherConfig {

    public AliLiveMediaStreamOptions options;
}
