/*
 * Declares what a presenter gets from its host: context, ids, store, settings, key-enable checks
 * and plugin lookup.
 */
package presenter;

import android.content.Context;

import app.room.model.RoomDetail;

import common.PluginService;

public interface PresenterHost {
    Context getContext();
    String getAppId();
    String getKey();
    PropertyStore getStore();
    boolean isKeyEnabled(String key);
    RoomDetail getSettings();
    <IS extends PluginService> IS getPlugin(Class<IS> clazz);
}
