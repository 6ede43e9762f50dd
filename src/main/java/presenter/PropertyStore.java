/*
 * Keeps plugin instance records inside the list of a PluginInstanceInfo. It adds, finds and
 * removes entries keyed by plugin id and instance id. Each method works on the live
 * data.instanceList, so changes show up directly in data. While data is null, every read is empty
 * and every write does nothing.
 */
package presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.room.model.PluginInstanceInfo;
import app.room.model.PluginInstanceItem;

import util.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PropertyStore {

    public PluginInstanceInfo data;

    /**
     * Adds only to a list that already has items; a null or empty list leaves the store unchanged.
     * A pair matching an existing entry, compared null-safely, is not added again.
     */
    public void addEntry(String pluginId, String instanceId) {
        List<PluginInstanceItem> list = getItemList();
        if (ListUtils.isEmpty(list)) return;
        for (PluginInstanceItem item : list) {
            if (TextUtils.equals(item.pluginId, pluginId) && TextUtils.equals(item.instanceId, instanceId)) return;
        }
        PluginInstanceItem item = new PluginInstanceItem();
        item.pluginId = pluginId;
        item.instanceId = instanceId;
        list.add(item);
    }

    public List<String> getEntries(String pluginId) {
        List<String> entries = new ArrayList<>();
        List<PluginInstanceItem> list = getItemList();
        if (ListUtils.isEmpty(list)) return entries;
        for (PluginInstanceItem item : list) {
            // pluginId must not be null; ids come back in list order in a new list.
            if (pluginId.equals(item.pluginId)) entries.add(item.instanceId);
        }
        return entries;
    }

    public void removeEntry(String pluginId, String instanceId) {
        List<PluginInstanceItem> list = getItemList();
        // An empty instanceId is ignored; the iterator removes every matching pair, not just the
        // first.
        if (TextUtils.isEmpty(instanceId) || ListUtils.isEmpty(list)) return;
        Iterator<PluginInstanceItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            final PluginInstanceItem item = iterator.next();
            if (pluginId.equals(item.getPluginId()) && instanceId.equals(item.instanceId)) {
                iterator.remove();
            }
        }
    }

    @Nullable
    public String getEntry(String pluginId) {
        // Null when the plugin has no entries.
        return ListUtils.first(getEntries(pluginId));
    }

    public List<PluginInstanceItem> getItemList() {
        // Returns the live list, not a copy.
        return data == null ? null: data.instanceList;
    }

    public void setData(PluginInstanceInfo data) {
        this.data = data;
    }
}
