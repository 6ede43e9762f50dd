/*
 * Contract for a room plug-in: an id, a value that may be null, room notifications passed in, and
 * visibility changes, with observers of type EH.
 */
package common;

import androidx.annotation.Nullable;

import app.common.Observable;
import app.room.model.RoomNotificationModel;

/** A room plug-in service: its id, its stored value, and the room's events handed to it. */
public interface PluginService<EH> extends Observable<EH> {

    String getPluginId();

    @Nullable
    String getValue();

    void onEvent(RoomNotificationModel event);

    void onVisibilityChanged(boolean shown);
}
