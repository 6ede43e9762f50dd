/*
 * Requests the FM radio class list and copies the cached reply into a list shared with the views.
 * Replies reach the base presenter, which caches them by key, so parseClassList must run only
 * after the list reply has arrived.
 */
package kg;

import android.app.Activity;

import com.jalritia.pbook.activity.courseactivity.coursestep2.CourseStepPresenter;
import com.jalritia.pbook.activity.courseactivity.coursestep2.IDAA;
import com.jalritia.pbook.bean.Paperclassinfo;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.response.PaperclassinfoResponse;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;
import config.AppConfig;

/**
 * The FM radio classes: one request for the list, answered to the page as Daa_PaperClass_list.
 */
public class PaperClassPresenter extends CourseStepPresenter {
    /** No file of the tree names this list's path; this one is modelled on /readingpaper/fmlist.json. */
    public static final String PATH_CLASS_LIST = "/readingpaper/paperclasslist.json";

    /** Shared with the class strip and the pager, so it is filled in place. */
    public List<Paperclassinfo> paperClassList = new ArrayList<>();
    public int lastPosition = 0;

    public PaperClassPresenter(Activity activity, PlayerCallback callback) {
        super(activity, callback);
    }

    /**
     * This presenter is the listener, so the reply goes through CourseStepPresenter's handling and
     * cache, not back to the caller.
     */
    public void requestClassList() {
        Request ask = new Request();
        ask.initNetConfig(Request.class, PaperclassinfoResponse.class, PATH_CLASS_LIST);
        ask.setVersion(AppConfig.getVersion());
        ask.setOs_type(AppConfig.osType);
        ask.setIs_encrypt("1");
        AppUtils.appSettings.requestEncryptedDefault(ask, this);
    }

    /**
     * Reads the reply cached under PAPERCLASS_LIST. If it is missing or has no data, the list is
     * simply left empty.
     */
    public void parseClassList() {
        PaperclassinfoResponse ans = (PaperclassinfoResponse) getCache(IDAA.PAPERCLASS_LIST);
        // Cleared before filling, so a repeated parse replaces the entries instead of appending
        // duplicates.
        paperClassList.clear();
        if (ans != null && ans.getRlt_data() != null) {
            paperClassList.addAll(ans.getRlt_data());
        }
    }
}
