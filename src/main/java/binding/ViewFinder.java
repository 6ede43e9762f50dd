/*
 * Static lookups for generated bindings: required lookups throw IllegalStateException naming the
 * view's resource name, its id and the field, while optional lookups return whatever findViewById
 * gives.
 */
package binding;

import android.content.res.Resources;
import android.view.View;

/**
 * Finds the views a generated *_ViewBinding class binds; a missing or mistyped view fails at once
 * with the field it was meant for.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view != null) {
            return view;
        }
        throw new IllegalStateException("Required view '" + nameOf(source, id) + "' with ID " + id
                + " for " + who + " was not found.");
    }

    public static View findOptionalView(View source, int id, String who) {
        // No check is made, so the result is null when the view is absent.
        return source.findViewById(id);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            // cls.cast passes null through, so castView on a null view returns null.
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View '" + nameOf(view, id) + "' with ID " + id + " for "
                    + who + " was of the wrong type.", e);
        }
    }

    private static String nameOf(View view, int id) {
        // In the layout editor, a placeholder stands in for the resource name.
        if (view.isInEditMode()) {
            return "<unavailable while editing>";
        }
        try {
            return view.getContext().getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            // An id with no resource entry falls back to its number.
            return String.valueOf(id);
        }
    }
}
