/*
 * Receives network answers for a step page, caches each one by key and tells the page which key
 * arrived. Pages then read an answer with getCache, or read data from the starting intent with
 * getPresetData. Both return null when nothing is stored under the key.
 */
package com.jalritia.pbook.activity.courseactivity.coursestep2;

import android.app.Activity;
import android.content.Intent;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the step presenters: answers of its requests are kept by key (the IDAA name for the
 * paths that have one, else the path) and the page is told, by that key, through PlayerCallback.
 */
public class CourseStepPresenter implements INetinfo2Listener {
    /**
     * This map is static and shared by all presenters. It is filled once in the static block, and
     * only its three paths get a name other than the path itself.
     */
    public static final Map<String, String> CACHE_KEYS = new HashMap<>();

    static {
        CACHE_KEYS.put("/readingpaper/fmlist.json", IDAA.EDAA.Daa_Paper_FM_list.name());
        CACHE_KEYS.put("/course/stepmodel.json", IDAA.EDAA.Daa_Stepmodel.name());
        CACHE_KEYS.put("/readingpaper/paperclasslist.json", IDAA.EDAA.Daa_PaperClass_list.name());
    }

    public Activity activity;
    public PlayerCallback playerCallback;
    public Map<String, Object> cache = new HashMap<>();

    public CourseStepPresenter(Activity activity, PlayerCallback callback) {
        this.activity = activity;
        this.playerCallback = callback;
    }

    public Object getCache(String key) {
        return cache.get(key);
    }

    /** Data the starting intent carries under this key, or null. */
    public Object getPresetData(String key) {
        Intent intent = activity == null ? null : activity.getIntent();
        return intent == null ? null : intent.getSerializableExtra(key);
    }

    @Override
    public void onAfterNet(String path, Response result, NetErrorBean error, Object tag) {
        String key = CACHE_KEYS.containsKey(path) ? CACHE_KEYS.get(path) : path;
        // On error nothing is cached, so an earlier answer for the same key stays readable.
        if (error != null) {
            if (playerCallback != null) {
                playerCallback.onRequestResult(false, key, error.msg);
            }
            return;
        }
        // A later answer for the same key replaces the earlier one.
        cache.put(key, result);
        if (playerCallback != null) {
            playerCallback.onRequestResult(true, key, path);
        }
    }

    public interface PlayerCallback {
        /** method: the cache key of the answer; res: its path, or the error message on failure. */
        void onRequestResult(boolean success, String method, String res);
    }
}
