/*
 * Two Gson instances are built once in static fields: a plain one returned by getGson, and one
 * used only by getRequestJson that drops @Ignore fields. Gson instances are thread-safe, so
 * sharing these across callers needs no locking.
 */
package com.jalritia.pbook.bean;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The app's Gson, and request beans to JSON without their @Ignore fields.
 */
public class JsonManage {
    private static final Gson gson = new Gson();

    private static final Gson requestGson = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // A field is dropped exactly when it carries @Ignore. Runtime retention on
                    // that annotation is what lets this lookup see it.
                    return f.getAnnotation(Ignore.class) != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    // No whole class is ever excluded; exclusion works field by field only.
                    return false;
                }
            })
            .create();

    public static Gson getGson() {
        return gson;
    }

    public static String getRequestJson(Object request) {
        return requestGson.toJson(request);
    }
}
