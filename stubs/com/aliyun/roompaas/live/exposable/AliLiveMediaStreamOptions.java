// Stand-in for RoomPaaS's pusher stream options (the pusher is not rebuilt), under the member names
// its callers use: e the video resolution, made from the page option's index by e(int), and b the
// page option handed on as given.
package com.aliyun.roompaas.live.exposable;

public class AliLiveMediaStreamOptions {
    public int e;
    public boolean b;

    public static int e(int resolution) {
        return resolution;
    }
}
