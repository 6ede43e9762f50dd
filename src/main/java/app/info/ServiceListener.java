/*
 * Callback contract for stop, text-message and pause-event notifications.
 */
package app.info;

import app.report.event.PauseEvent;

public interface ServiceListener {

    void onStop();

    void onMessage(String message);

    void onEvent(PauseEvent e);
}
