/*
 * Turns an activity and the windows over it into text, a canvas drawing or a PNG. windows lists
 * the activity's decor view and then the other visible root views whose context unwraps to that
 * activity. place turns a view's in-window location into screen pixels through its window's
 * gravity. describe, draw and save all build on these two.
 */
package com.jalritia.pbook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * What a person would see: the visible views with ids, places on the screen and texts, the dialogs and pop-ups,
 * the toast, a PNG.
 */
public final class Screens {
    private Screens() {}

    public static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder();
        sb.append("Activity: ").append(activity.getClass().getName()).append('\n');
        List<View> windows = windows(activity);
        // The decor view is always first in windows(), so get(0) never fails; it is printed at
        // depth 0 without a label.
        tree(windows.get(0), 0, sb);
        for (View window : windows.subList(1, windows.size())) {
            sb.append(label(window)).append('\n');
            tree(window, 1, sb);
        }
        // toast() returns "" when no toast was shown, so nothing is added then.
        return sb.append(toast()).toString();
    }

    /** The last toast the app showed, as a line ("" when none). */
    public static String toast() {
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        return toast == null ? "" : "Toast: " + toast + "\n";
    }

    public static File save(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so an activity that has not been
        // laid out yet gives a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        draw(activity, new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsoluteFile();
    }

    /** Draws the screen as the phone does each frame: what moves while it is drawn (a pager's page turn) goes on. */
    public static void draw(Activity activity, Canvas canvas) {
        View root = activity.getWindow().getDecorView();
        // each window where the phone puts it (a dialog in the middle, a pop-up by its anchor), dimming what is behind
        for (View window : windows(activity)) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            // The activity's own window is never dimmed. Example: dimAmount 0.6 gives alpha
            // (int)(0.6 × 255) = 153.
            if (window != root && (params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            Rect at = place(window);
            // save and restore keep one window's translation from shifting the next.
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * The windows a person sees of the activity, bottom first: its own, then the dialogs and pop-ups
     * shown over it.
     */
    public static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        windows.add(decor);
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Matching on the activity excludes other activities' windows and windows whose
            // context is not an activity (activityOf gives null there).
            if (root != decor && root.getVisibility() == View.VISIBLE && activityOf(root.getContext()) == activity) {
                windows.add(root);
            }
        }
        return windows;
    }

    /**
     * Whether a finger can reach the view: it and its parents are visible, and some of it lies inside its window
     * (on the page a pager shows).
     */
    public static boolean shown(View v) {
        // getGlobalVisibleRect returns false when no part of the view falls inside its window, for
        // example a pager page that is off screen.
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    /**
     * Where the view is on the screen, in pixels: its place in its window, and the window where the phone puts it
     * (the screen's own at the top left, a dialog in the middle, a pop-up by its anchor).
     */
    public static Rect place(View v) {
        View window = v.getRootView();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        DisplayMetrics display = v.getResources().getDisplayMetrics();
        Rect screen = new Rect(0, 0, display.widthPixels, display.heightPixels);
        Rect at = new Rect();
        // Example: a window with centered gravity, 600 px wide, on the 720 px wide screen (360dp
        // at xhdpi) gets left = (720 − 600) / 2 = 60, shifted by params.x.
        Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), screen, params.x, params.y, at);
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        // Adds the view's offset inside its window to the window's screen position and keeps the
        // view's own size.
        at.set(at.left + xy[0], at.top + xy[1], at.left + xy[0] + v.getWidth(), at.top + xy[1] + v.getHeight());
        return at;
    }

    private static Activity activityOf(Context context) {
        // Dialogs and pop-ups often hold a wrapper around the activity, so wrappers are peeled
        // until an Activity or a non-wrapper remains.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static String label(View window) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // peekDecorView returns the existing decor without creating one, so a dialog without a
            // window view never matches.
            if (dialog.getWindow() != null && dialog.getWindow().peekDecorView() == window) {
                return "Dialog: " + dialog.getClass().getName();
            }
        }
        return window.getClass().getSimpleName().equals("PopupDecorView") ? "Pop-up:" : "Window:";
    }

    private static void tree(View v, int depth, StringBuilder sb) {
        // An invisible or gone view is skipped with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                sb.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        // A view that is visible but off screen is still listed, but its children are not visited.
        if (!shown(v)) {
            sb.append(" (not shown)\n");
            return;
        }
        Rect at = place(v);
        sb.append(" [").append(at.left).append(',').append(at.top).append(' ')
                .append(at.width()).append('\u00d7').append(at.height()).append(']');
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        // The extraction yields a PhoneWebView only when that shadow is configured for the run;
        // otherwise nothing is added.
        if (v instanceof WebView && Shadow.extract(v) instanceof StartApp.PhoneWebView) {
            sb.append(' ').append(((StartApp.PhoneWebView) Shadow.extract(v)).shows);
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                tree(g.getChildAt(i), depth + 1, sb);
            }
        }
    }
}
