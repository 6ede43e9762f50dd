/*
 * Playback modes, each carrying an explicit int value equal to its declaration position, 0 to 5.
 */
package com.jalritia.pbook.widget.audiov2.audiov2;

public enum PlayMode {
    STATE_Single_Cycle(0),
    STATE_ONE(1),
    STATE_ORDER(2),
    STATE_RANDOM(3),
    STATE_COMPLETED(4),
    STATE_ORDER_Cycle(5);
    public int value;

    private PlayMode(int value) {
        this.value = value;
    }
}
