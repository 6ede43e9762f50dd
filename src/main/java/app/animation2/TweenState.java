/*
 * Mutable holder for one tween's parameters: start and end coordinates, duration, alpha, offset,
 * rotation and repeat bookkeeping. Every field is public and also has a plain getter and setter,
 * so callers can read or change a value either way. The constructor stores the horizontal start
 * and end twice, once in startX and endX and once in originStartX and originEndX. The origin
 * copies have getters but no setters, so they keep the first values while setStartX and setEndX
 * move the working ones.
 */
package app.animation2;

import android.view.animation.Animation;

public class TweenState {
    public TweenState(int startX, int endX, int startY, int endY, int duration) {
        this.startX = startX;
        // The constructor is the only code in this class that assigns originStartX and originEndX.
        // For example, new TweenState(10, 90, 0, 0, 300) followed by setStartX(40) leaves
        // getOriginStartX() at 10.
        this.originStartX = startX;
        this.endX = endX;
        this.originEndX = endX;
        this.startY = startY;
        this.endY = endY;
        this.duration = duration;
    }
    
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public int duration;
    /**
     * alpha, offset and rotation are not set by the constructor, so they start at int's default 0
     * until a setter runs.
     */
    public int alpha;
    public int offset;
    public int currentRepeat = 0;
    public int repeatMode = Animation.RESTART;
    public int rotation;
    /**
     * The vertical values get no origin copies; only the horizontal pair is kept.
     */
    public int originEndX,originStartX;

    public int getEndY() {
        return endY;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public int getStartY() {
        return startY;
    }

    public int getEndX() {
        return endX;
    }

    public int getRotation() {
        return rotation;
    }

    public int getCurrentRepeat() {
        return currentRepeat;
    }

    public int getOriginEndX() {
        return originEndX;
    }

    public int getOriginStartX() {
        return originStartX;
    }

    public int getOffset() {
        return offset;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getDuration() {
        return duration;
    }

    public int getStartX() {
        return startX;
    }

    public void setEndY(int endY) {
        this.endY = endY;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setStartY(int startY) {
        this.startY = startY;
    }

    public void setEndX(int endX) {
        this.endX = endX;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setCurrentRepeat(int currentRepeat) {
        this.currentRepeat = currentRepeat;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setStartX(int startX) {
        this.startX = startX;
    }
}
