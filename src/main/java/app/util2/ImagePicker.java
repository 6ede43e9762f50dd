/*
 * Shows small AlertDialog menus and reports the chosen entry as an int code through
 * ImagePickerCallback, so a screen reads photo, album, delete and sort choices in one method. menu
 * is the shared path: names and codes are parallel arrays, and the tapped index picks the code.
 * The sort menu is a single-choice list with the current mode ticked. The floor dialog checks a
 * typed number against maxPage and answers the page through its handler rather than through the
 * callback.
 */
package app.util2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.jalritia.pbook.activity.home.pagedetails.PaperDetailsActivity;

/**
 * The small choice menus of the picture and comment screens; the chosen entry's code goes to the
 * screen's ImagePickerCallback.
 */
public class ImagePicker {

    /** Takes a photo (0) or opens the album (1). */
    public static void show(Activity activity, ImagePickerCallback callback) {
        menu(activity, callback, new String[]{"拍照", "从相册选择"}, new int[]{0, 1});
    }

    /** Opens the album (0) or takes a photo (1). */
    public static void showPicker(Activity activity, ImagePickerCallback callback) {
        menu(activity, callback, new String[]{"从相册选择", "拍照"}, new int[]{0, 1});
    }

    /** As showPicker, and removes the picture already attached (3). */
    public static void showPickerWithRemove(Activity activity, ImagePickerCallback callback) {
        menu(activity, callback, new String[]{"从相册选择", "拍照", "删除图片"}, new int[]{0, 1, 3});
    }

    /** Deletes the chosen comment (1). */
    public static void showCommentMenu(Activity activity, ImagePickerCallback callback) {
        menu(activity, callback, new String[]{"删除"}, new int[]{1});
    }

    /** Oldest first (11), newest first (12) or jump to a floor (13); sortMode "1".."3" is ticked. */
    public static void showSortMenu(Activity activity, ImagePickerCallback callback, String sortMode) {
        String[] names = {"正序", "倒序", "跳转楼层"};
        int[] codes = {11, 12, 13};
        int checked = -1;
        try {
            // Example: sortMode "2" ticks index 1 (code 12); null or non-numeric text throws,
            // leaving -1 so nothing is ticked.
            checked = Integer.parseInt(sortMode) - 1;
        } catch (Exception e) {
            // no mode yet
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(names, checked, (d, which) -> {
                    // A single-choice list does not close on a tap by itself, so the dialog is
                    // dismissed before the code is passed on.
                    d.dismiss();
                    callback.onPickOption(codes[which]);
                })
                .show();
    }

    /**
     * Asks for a floor number; a floor from 1 to maxPage is handed to the page as message 54 with
     * the number, anything else as message 53.
     */
    public static void showFloorDialog(Context context, PaperDetailsActivity page, ImagePickerCallback callback,
                                       int maxPage) {
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setHint("1-" + maxPage);
        new AlertDialog.Builder(context)
                .setTitle("跳转楼层")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    String text = input.getText().toString().trim();
                    int floor = -1;
                    try {
                        // Empty or non-numeric input leaves floor at -1, which then fails the
                        // range test.
                        floor = Integer.parseInt(text);
                    } catch (Exception e) {
                        // not a number
                    }
                    if (floor >= 1 && floor <= maxPage) {
                        // Example with maxPage 20: "7" sends 54 carrying the trimmed text as typed
                        // (so "07" stays "07"), while "0", "21" or an empty field send 53.
                        page.handler.obtainMessage(54, text).sendToTarget();
                    } else {
                        page.handler.sendEmptyMessage(53);
                    }
                })
                .show();
    }

    private static void menu(Activity activity, ImagePickerCallback callback, String[] names, int[] codes) {
        new AlertDialog.Builder(activity)
                .setItems(names, (d, which) -> callback.onPickOption(codes[which]))
                .setNegativeButton("取消", null)
                .show();
    }

    public interface ImagePickerCallback {
        void onPickOption(int code);
    }
}
