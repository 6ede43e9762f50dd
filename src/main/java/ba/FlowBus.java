/*
 * A registry of a flow screen's UI items that also controls its header's visibility. item creates
 * and registers an Item, whose chained flow, data and desc calls record its settings. flow and
 * data also act at once on the screen's DataBean and DataStore, so the view must have both ready
 * when items are declared.
 */
package ba;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.global.UIBean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The business flows of a flow screen: each numbered UI item is bound to the flow it starts (listed
 * in the screen's DataBean), the data key it shows and a description. It also owns the header, which message 1 hides (the story
 * screen sends it a few seconds after its pages load) and showHeader brings back.
 */
public class FlowBus {
    public Activity activity;
    public FlowActivityView view;
    public Map<Integer, Item> items = new LinkedHashMap<>();

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                setHeaderVisibility(View.GONE);
            }
        }
    };

    public FlowBus(FlowActivityView view) {
        this.view = view;
        // The view must be an Activity, or this cast throws.
        this.activity = (Activity) view;
    }

    public Item item(int id) {
        Item item = new Item(id, view);
        // Registering an id again replaces the earlier item, and the LinkedHashMap keeps the
        // position of the first registration.
        items.put(id, item);
        return item;
    }

    public void showHeader() {
        // A queued hide is dropped so it cannot undo this show.
        handler.removeMessages(1);
        setHeaderVisibility(View.VISIBLE);
    }

    public void setHeaderVisibility(int visibility) {
        // The header is looked up on every call, and a screen without this view is left as it is.
        View header = activity.findViewById(R.id.header);
        if (header != null) {
            header.setVisibility(visibility);
        }
    }

    public static class Item {
        public int id;
        public FlowActivityView view;
        public String flow;
        public String data;
        public String desc;

        public Item(int id, FlowActivityView view) {
            this.id = id;
            this.view = view;
        }

        /** The flow is also listed in the screen's DataBean, whose flows the screen then sets up. */
        public Item flow(String flow) {
            this.flow = flow;
            // Each call appends, so a flow set twice is listed twice.
            view.getDataBean().busFlows.add(flow);
            return this;
        }

        /** The item's view (found by its UI number) shows the value kept under this key. */
        public Item data(String data) {
            this.data = data;
            DataStore store = view.getDataStore();
            if (store != null) {
                store.observe(data, (start, value) -> {
                    // The view is looked up on each change, and any value is shown as text, with a
                    // null value shown as "null".
                    View target = new UIBean((Activity) view).get(id);
                    if (target instanceof TextView) {
                        ((TextView) target).setText(String.valueOf(value));
                    }
                });
            }
            return this;
        }

        public Item desc(String desc) {
            this.desc = desc;
            return this;
        }
    }
}
