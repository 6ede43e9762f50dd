/*
 * Start and stop control for an audio button, plus its current position.
 */
package app.radio.playback2;

public interface AudioBtnDelegate {
    void start();
    void stop();
    long getPosition();

}
