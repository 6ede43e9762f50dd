/*
 * What FlowBus needs from a flow screen.
 */
package ba;

import com.jalritia.pbook.bean.activity.syllable.DataBean;

/**
 * A screen or page built on the flow helpers: its DataBean holds the flows FlowBus registers, and
 * its DataStore (when it has one) the values FlowBus shows.
 */
public interface FlowActivityView {
    DataBean getDataBean();

    /**
     * Returning null, the default, makes FlowBus items skip their data binding.
     */
    default DataStore getDataStore() {
        return null;
    }
}
