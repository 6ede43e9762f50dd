/*
 * One action that runs when a camera-screen side button is tapped.
 */
package callback;

/**
 * A tap on one of the camera screen's side buttons.
 */
public interface GroupOneController {
    void onClick();
}
