/*
 * Base for presenters built from a PresenterHost. The constructor copies the host's key, app id,
 * context and store once. The per-plugin value methods read and write that shared PropertyStore
 * under the id from getPluginId(). Registered items come from the inherited ItemHolder.
 */
package presenter;

import android.content.Context;

import androidx.annotation.Nullable;

import common.PluginService;
import app.room.model.PluginInstanceItem;
import app.room.model.RoomNotificationModel;

import java.util.List;

public abstract class BasePresenter<EH> extends ItemHolder<EH> implements PluginService<EH> {

    public final String key;
    public final String appId;
    public final Context context;
    public final PropertyStore store;

    public final PresenterHost host;

    public BasePresenter(PresenterHost host) {
        this.host = host;
        this.key = host.getKey();
        this.appId = host.getAppId();
        this.context = host.getContext();
        this.store = host.getStore();
    }

    /**
     * Duplicate ids are ignored by the store.
     */
    public void addValue(final String instanceId) {
        final String pluginId = getPluginId();
        store.addEntry(pluginId, instanceId);
    }

    public List<String> getValues() {
        final String pluginId = getPluginId();
        return store.getEntries(pluginId);
    }

    public void removeValue(final String instanceId) {
        final String pluginId = getPluginId();
        this.store.removeEntry(pluginId, instanceId);
    }

    @Override
    @Nullable
    public String getValue() {
        // Returns the first instance id stored for this plugin, or null when there is none.
        final String pluginId = getPluginId();
        return store.getEntry(pluginId);
    }

    /**
     * Empty default hooks; subclasses override only the ones they need.
     */
    @Override
    public void onEvent(RoomNotificationModel event){
    }

    public List<PluginInstanceItem> getItems() {
        return this.store.getItemList();
    }

    @Override
    public void onVisibilityChanged(boolean shown) {

    }

    public boolean isEnabled() {
        // Uses the key captured at construction, not a fresh host value.
        return this.host.isKeyEnabled(key);
    }

}
