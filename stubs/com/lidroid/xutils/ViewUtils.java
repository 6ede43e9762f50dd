// Stand-in for xUtils 2 (com.lidroid.xutils.ViewUtils), not served by any registry: sets each
// @ViewInject field (of the class and its superclasses) to the view found by its id.
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;

public class ViewUtils {

    private ViewUtils() {
    }

    public static void inject(Activity activity) {
        inject(activity, activity.getWindow().getDecorView());
    }

    public static void inject(View view) {
        inject(view, view);
    }

    /** Injects the fields of handler (an activity, fragment or view holder) from the views under root. */
    public static void inject(Object handler, View root) {
        // Only @ViewInject fields are set here; xUtils's ViewUtils also wires event annotations
        // such as @OnClick.
        for (Class<?> c = handler.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                break;
            }
            for (Field field : c.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) {
                    continue;
                }
                View parent = inject.parentId() != 0 ? root.findViewById(inject.parentId()) : root;
                View view = parent == null ? null : parent.findViewById(inject.value());
                if (view == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(handler, view);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    throw new IllegalStateException("cannot inject " + c.getSimpleName() + "." + field.getName(), e);
                }
            }
        }
    }
}
