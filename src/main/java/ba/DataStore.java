/*
 * A per-screen key-value store: values holds the data and observers holds the listeners for each
 * key. The constructor seeds the store from the activity's "stepinfo" extra, and put stores and
 * notifies in one step. Values written through values.put directly, as loadStepModel and
 * setStepModel do for the model, reach observers only through an explicit notifyObservers call.
 * Nothing here is synchronized.
 */
package ba;

import android.app.Activity;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.bookstory.TeeItemBean;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.activity.syllable.DataBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.helper.AppUtils;
import callback.ValueChangeListener;

/**
 * The data of a flow screen by key ("DA_..."). Observers of a key hear each put (start false);
 * observing "DA_StepModel" also loads the step model of "DA_Stepid", which observers hear with
 * start true. setStepModel turns the model into pages ("DA_PageList"): one per model, then the
 * result page.
 */
public class DataStore {
    public Activity activity;
    public Map<String, Object> values = new HashMap<>();
    public Map<String, List<ValueChangeListener>> observers = new HashMap<>();

    public DataStore(Activity activity) {
        this.activity = activity;
        // The extra may be missing; then DA_Stepid stays unset, and a later step-model request
        // goes out with a null id.
        Stepinfo stepinfo = (Stepinfo) activity.getIntent().getSerializableExtra("stepinfo");
        values.put("DA_stepinfo", stepinfo);
        if (stepinfo != null) {
            values.put("DA_Stepid", stepinfo.getStep_id());
        }
        values.put("DA_isAutoPageTurn", true);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
        notifyObservers(key, false, value);
    }

    /**
     * Every call adds the listener again, so a listener added twice hears each change twice, and
     * each observe of "DA_StepModel" sends a new request.
     */
    public void observe(String key, ValueChangeListener listener) {
        List<ValueChangeListener> list = observers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(key, list);
        }
        list.add(listener);
        if ("DA_StepModel".equals(key)) {
            loadStepModel();
        }
    }

    public void notifyObservers(String key, boolean start, Object value) {
        List<ValueChangeListener> list = observers.get(key);
        if (list == null) {
            return;
        }
        // The list is copied first, so a listener that observes this key while it is being
        // notified does not disturb the loop.
        for (ValueChangeListener listener : new ArrayList<>(list)) {
            listener.onValueChanged(start, value);
        }
    }

    public void loadStepModel() {
        Ask4Stepmodel ask = new Ask4Stepmodel();
        ask.setStep_id((String) get("DA_Stepid"));
        AppUtils.appSettings.requestEncryptedDefault(ask, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String url, Response response, NetErrorBean err, Object tag) {
                if (AppUtils.appSettings.showNetError(err)) {
                    return;
                }
                // The raw response is stored, not an Ans4Stepmodel, and observers get it with
                // start true.
                values.put("DA_StepModel", response);
                notifyObservers("DA_StepModel", true, response);
            }
        });
    }

    public void toggleAutoPageTurn() {
        Object auto = get("DA_isAutoPageTurn");
        // A missing or non-Boolean value counts as false, so the first toggle turns auto page turn
        // on.
        put("DA_isAutoPageTurn", !(auto instanceof Boolean && (Boolean) auto));
    }

    public void setStepModel(Ans4Stepmodel model) {
        // The model itself is stored without notifying anyone; only the page list goes out,
        // through put.
        values.put("DA_StepModel", model);
        List<DataBean> pages = new ArrayList<>();
        List<Stepmodelinfo> models = model == null ? null : model.getRlt_data();
        if (models != null) {
            for (int i = 0; i < models.size(); i++) {
                Stepmodelinfo info = models.get(i);
                DataBean page = new DataBean();
                page.objMap.put("DA_ISFragmentResult_Page", false);
                page.objMap.put("DA_PagePos", i);
                page.objMap.put("DA_Modelid", info.getModel_id());
                page.objMap.put("DA_model_audio", info.getModel_audio());
                page.objMap.put("DA_model_pic", info.getModel_pic());
                page.objMap.put("DA_wordtxt", info.getModel_text());
                page.objMap.put("DA_Timestamp_list", toTees(info.getModel_text(), info.getModel_timestamp()));
                pages.add(page);
            }
        }
        DataBean result = new DataBean();
        result.objMap.put("DA_ISFragmentResult_Page", true);
        result.objMap.put("DA_PagePos", pages.size());
        // The result page always comes last: three models give pages 0, 1 and 2 with the result at
        // position 3, and a null model gives only the result at 0.
        pages.add(result);
        put("DA_PageList", pages);
    }

    /** One span per word of the text, paired by index with the comma-separated timestamps. */
    public static List<TeeItemBean> toTees(String text, String timestamps) {
        List<TeeItemBean> tees = new ArrayList<>();
        if (AppUtils.isBlank(text)) {
            return tees;
        }
        String[] times = AppUtils.isBlank(timestamps) ? new String[0] : timestamps.split(",");
        int lastPos = 0;
        // Words come from the trimmed text, but their positions are searched in the original text
        // from lastPos onward, so a repeated word maps to its next occurrence.
        for (String word : text.trim().split("\\s+")) {
            if (word.isEmpty()) {
                continue;
            }
            TeeItemBean tee = new TeeItemBean();
            tee.letter = word;
            tee.start = text.indexOf(word, lastPos);
            tee.end = tee.start + word.length() - 1;
            lastPos = tee.end + 1;
            // Timestamps are paired by index: with "0,500" the third word gets none, and any extra
            // timestamps are ignored.
            if (tees.size() < times.length) {
                tee.timestamp = times[tees.size()].trim();
            }
            tees.add(tee);
        }
        return tees;
    }
}
