// Stand-in for the live room SDK's input helper: shows or hides the soft keyboard for a field.
package dialog;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows the keyboard for a field, optionally focusing it first, or hides it; a null activity makes
 * hiding do nothing.
 */
public class EditTextHelper {

    public static void showKeyboard(EditText editText, Activity activity, boolean requestFocus) {
        if (requestFocus) editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Activity activity, EditText editText) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
