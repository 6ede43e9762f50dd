// Stand-in for RoomPaaS's player scale modes (the player is not rebuilt): only the annotation that
// marks a scale-mode argument is used.
package com.aliyun.roompaas.player.exposable;

public class CanvasScale {

    public @interface Mode {
    }
}
