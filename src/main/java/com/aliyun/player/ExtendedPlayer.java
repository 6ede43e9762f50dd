/*
 * Extends IPlayer with listeners for position, buffered position and time, queries for current and
 * buffered position, a start position setter and load options.
 */
package com.aliyun.player;

import options.LoadOptions;

public interface ExtendedPlayer extends IPlayer {

    public interface PositionListener {
        void onPosition(long position, long duration, long bufferedPosition);
    }

    public interface TimeListener {
        void onTime(long time);
    }

    void setTimeListener(TimeListener timeListener);

    void setPositionListener(PositionListener positionListener);

    long getCurrentPosition();

    long getBufferedPosition();

    void setStartPosition(long playTime);

    void setLoadOptions(LoadOptions options);
}
