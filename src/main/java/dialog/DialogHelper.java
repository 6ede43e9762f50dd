/*
 * Builds and shows confirmation dialogs from the dialog_alert layout, which can carry a message,
 * up to five radio options, a text field and ok/cancel buttons, and also creates plain Dialogs
 * anchored to the bottom or end edge. Most show methods are thin overloads that end in
 * showAlertDialog. It inflates the view, lets setupRadioOptions wrap the ok action, and lets
 * setupInputButtons replace both actions when an input callback is given. It then hands the final
 * pairs to bindButtons and styles the window before showing it. The radio selection lives in the
 * static selectedIndex, which every options dialog writes and reads.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.CommonUtils;

import res.R;

import com.aliyun.roompaas.uibase.util.AppUtil;

public class DialogHelper {
    /**
     * Index of the checked radio option, or -1 when none is checked; static, so one value is
     * shared by every options dialog and the last one set up or changed decides.
     */
    public static int selectedIndex = -1;

    /**
     * 绘制Alert对话框
     */
    public static void showOkDialog(Context context, String text, Runnable okCallback) {
        // The cancel callback is passed as null, so the cancel button still shows but is given no
        // caller action.
        showOkCancelDialog(context, text, okCallback, null);
    }

    /**
     * 绘制带有确认和取消按钮的对话框
     */
    public static void showOkCancelDialog(Context context, String text, Runnable okCallback, Runnable cancelCallback) {
        showRunnableDialog(context, text, okCallback, cancelCallback);
    }

    /**
     * 绘制带有选项的Alert对话框
     */
    public static void showOptionsDialog(Context context, String text, RadioOption... options) {
        // isOneOption is true, so the cancel button is hidden and the ok button runs the selected
        // option's callback.
        showDialogWithOptions(context, text, null, null, true, null, null, options);
    }

    /**
     * 绘制带有输入框的Alert对话框
     */
    public static void showPromptDialog(Context context, String hintText, @Nullable CharSequence promptText, @Nullable CharSequence defaultText, @Nullable InputCallback inputCallback, RadioOption... options) {
        // The arguments shift here: hintText becomes the dialog message and promptText becomes the
        // label above the input field, shown only when non-empty; without an inputCallback no
        // field is shown.
        showAlertDialog(context, hintText,null,null,true, promptText, defaultText, inputCallback, options);
    }

    /**
     * 绘制带有输入框的Alert对话框
     */
    public static void showTextInputDialog(Context context, String hintText, String defaultText, InputCallback inputCallback) {
        // No radio options are passed and isOneOption is false, so with a non-null inputCallback
        // the dialog shows the field plus both buttons, labelled 确定 and 取消 by setupInputButtons.
        showDialogWithOptions(context, hintText, null, null, false, defaultText, inputCallback, null);
    }


    /**
     * 通用的Alert对话框绘制
     */
    public static void showAlertDialog(Context context, CharSequence text, @Nullable Pair<CharSequence, Runnable> okCallback, @Nullable Pair<CharSequence, Runnable> cancelCallback, boolean isOneOption, @Nullable CharSequence hintText, @Nullable CharSequence defaultText, @Nullable InputCallback inputCallback, @Nullable RadioOption... options) {

        // Returns without showing anything when the context is null or CommonUtils reports it
        // invalid.
        if (context == null || CommonUtils.isContextInvalid(context)) { return; }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setView(view);
        // Neither back press nor an outside touch closes this dialog, so it only goes away through
        // the button handlers, which dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        ViewHelper.setText(view.findViewById(R.id.tv_message), text);

        // Each pair holds a button label and its action; the ok and cancel pairs may be replaced
        // by the radio and input steps below.
        Pair<CharSequence, Runnable> okPair;
        Pair<CharSequence, Runnable> cancelPair;
        Pair<CharSequence, Runnable> inputOkPair;
        Pair<CharSequence, Runnable> inputCancelPair;

        TextView okbutton = view.findViewById(R.id.tv_confirm);
        TextView cancelButton = view.findViewById(R.id.tv_cancel);

        // When isOneOption is true the cancel button is hidden, though it is still bound below.
        ViewHelper.setGone(isOneOption, cancelButton);

        cancelPair = cancelCallback;
        // With no options setupRadioOptions returns okCallback unchanged, so okPair is null only
        // when okCallback is null and the fallback keeps it null.
        okPair = setupRadioOptions(okCallback, view, options);
        if (okPair == null) {
            okPair = okCallback;
        }

        // Order matters: the input confirm action wraps okPair as it stands after the radio step,
        // so a dialog with both options and a field runs the caller's ok action, then the selected
        // option's callback, then the input callback.
        Pair<CharSequence, Runnable>[] insetButtonPairs = setupInputButtons(okPair, context, view, dialog, hintText, defaultText, inputCallback);

        // When input buttons were built they replace both pairs, so the caller's cancel callback
        // is dropped and cancel only hides the keyboard.
        if (CommonUtils.hasElements(insetButtonPairs)) {
            inputOkPair = insetButtonPairs[0];
            inputCancelPair = insetButtonPairs[1];
            okPair = inputOkPair;
            cancelPair = inputCancelPair;
        }

        bindButtons(okPair, cancelPair, dialog, okbutton, cancelButton);
        applyWindowStyle(context, dialog);

        dialog.show();
    }

    /**
     * 创建一个默认的Dialog对象
     */
    public static Dialog createDefaultDialog(Context context, int height, int layout) { return createStyledDialog(context, height, layout, false); }

    /**
     * 创建一个右侧弹出的Dialog对象
     */
    public static Dialog createRightDialog(Context context, int width, int layout) { return createDialog(context, width, -1, Gravity.END, R.style.DialogRight, layout); }

    /**
     * 用于创建带有标题和确认按钮的弹窗对话框
     */
    public static void showDialog(Context context, CharSequence text, @Nullable Pair<CharSequence, Runnable> okCallback, @Nullable Pair<CharSequence, Runnable> cancelCallback) {
        // isOneOption is false, so both buttons show, labelled from each pair's first element.
        showDialogWithFlag(context, text, okCallback, cancelCallback, false);
    }

    /**
     * 创建并显示弹出框对话框
     */
    public static void showDialogWithFlag(Context context, CharSequence text, @Nullable Pair<CharSequence, Runnable> okCallback, @Nullable Pair<CharSequence, Runnable> cancelCallback, boolean isOneOption) {
        showDialogWithOptions(context, text, okCallback, cancelCallback, isOneOption, null, null, null);
    }

    /**
     * 根据传入的参数创建一个带选项和回调函数的对话框，并显示出来
     */
    public static void showDialogWithOptions(Context context, CharSequence text, @Nullable Pair<CharSequence, Runnable> okCallback, @Nullable Pair<CharSequence, Runnable> cancelCallback, boolean isOneOption, @Nullable CharSequence defaultText, @Nullable InputCallback inputCallback, @Nullable RadioOption... options) {
        // The prompt label text is always null on this path, so the label above the input field
        // stays hidden.
        showAlertDialog(context, text, okCallback, cancelCallback, isOneOption, null, defaultText, inputCallback, options);
    }

    /**
     * 显示对话框
     */
    public static void showRunnableDialog(Context context, CharSequence text, @Nullable Runnable okCallback, @Nullable Runnable cancelCallback) {
        showRunnableDialogWithFlag(context, text, okCallback, cancelCallback, false);
    }

    /**
     * 用于显示带有确定和取消按钮的对话框
     */
    public static void showRunnableDialogWithFlag(Context context, CharSequence text, @Nullable Runnable okCallback, @Nullable Runnable cancelCallback, boolean isOneOption) {
        // The ok pair is always created with a null label, even when okCallback is null; the
        // cancel pair exists only when a cancel callback is given.
        Pair<CharSequence, Runnable> okPair = new Pair<>(null, okCallback);
        Pair<CharSequence, Runnable> cancelPair = null;
        if (cancelCallback != null) {
            cancelPair = new Pair<>(null, cancelCallback);
        }
        showDialogWithFlag(context, text, okPair, cancelPair, isOneOption);
    }

    /**
     * 显示只带确认按钮的对话框
     */
    public static void showCancelableOkDialog(Context context, String text, Runnable okCallback) {
        // The dialog is still not closable by back press or outside touch, since showAlertDialog
        // turns both off; only the cancel button is hidden.
        showRunnableDialogWithFlag(context, text, okCallback, null, true);
    }

    /**
     * Full-width (-1, MATCH_PARENT) dialog anchored to the bottom edge, using the transparent
     * style and a transparent window background when isTransparent is true, otherwise the plain
     * bottom style.
     */
    public static Dialog createStyledDialog(Context context, int height, int layout, boolean isTransparent) {
        Dialog dialog = createDialog(context, -1, height, Gravity.BOTTOM, isTransparent ? R.style.DialogBottomTransparent : R.style.DialogBottom, layout);
        if (isTransparent) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    /**
     * Inflates the layout with no parent, wraps it in a Dialog of the given style and sizes and
     * places its window, where -1 for width or height means MATCH_PARENT; unlike showAlertDialog,
     * these dialogs close on an outside touch and are returned unshown.
     */
    public static Dialog createDialog(Context context, int width, int height, int gravity, int style, int layout) {
        View view = LayoutInflater.from(context).inflate(layout, null);
        Dialog dialog = new Dialog(context, style);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = gravity;
        wlp.width = width;
        wlp.height = height;
        // The attributes are written back through setAttributes so the window applies the new
        // gravity and size.
        window.setAttributes(wlp);

        return dialog;
    }

    /**
     * 用于关闭Dialog对话框
     */
    public static void dismissDialog(@Nullable Dialog dialog) {
        // Skips null or already hidden dialogs, so it can be called more than once.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shows one radio button per option and returns a 确定 pair whose action runs the caller's ok
     * action and then the callback of the option selected at click time. Options are paired by
     * index with the five buttons radio_a to radio_e, so at most five can be passed.
     */
    public static Pair<CharSequence, Runnable> setupRadioOptions(@Nullable Pair<CharSequence, Runnable> okCallback, View view, @NonNull RadioOption[] options) {
        if (CommonUtils.isNotEmpty(options)) {
            RadioGroup radioGroup = view.findViewById(R.id.radio_group);
            RadioButton radioButtonA = view.findViewById(R.id.radio_a);
            RadioButton radioButtonB = view.findViewById(R.id.radio_b);
            RadioButton radioButtonC = view.findViewById(R.id.radio_c);
            RadioButton radioButtonD = view.findViewById(R.id.radio_d);
            RadioButton radioButtonE = view.findViewById(R.id.radio_e);
            RadioButton[] radioButtons = new RadioButton[]{
                    radioButtonA,
                    radioButtonB,
                    radioButtonC,
                    radioButtonD,
                    radioButtonE
            };

            ViewHelper.show(radioGroup);
            int length = options.length;
            for (int index = 0; index < length; index++) {
                RadioOption option = options[index];
                // If several options are flagged checked, each is checked in turn and the
                // RadioGroup keeps only the last one checked.
                if (option != null && option.checked) {
                    radioButtons[index].setChecked(true);
                }
                RadioButton current = radioButtons[index];
                ViewHelper.show(current);
                ViewHelper.setText(current, options[index].text);
            }

            // The flag starts from the button pre-checked through RadioOption.checked, or -1 when
            // none is checked, and the checked-change listener updates it on later changes.
            selectedIndex = radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()));
            // The listener is attached after the pre-checking loop, so those setChecked calls do
            // not fire it; the line above reads the initial selection instead.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                // The index is the button's position among the group's children and is later used
                // to index options, so child order in the group must match option order, e.g.
                // radio_c as third child gives 2 and picks options[2].
                int checkedIndex = group.indexOfChild(group.findViewById(checkedId));
                setSelectedIndex(checkedIndex);
            });

            // The caller's label is discarded; only its Runnable is kept, and the new label is 确定.
            Runnable okCb = okCallback != null ? okCallback.second : null;
            okCallback = new Pair<>("确定", () -> {

                CommonUtils.runSafely(okCb);
                // With nothing selected only the caller's ok action runs.
                if (getSelectedIndex() == -1) {
                    return;
                }

                // The static selectedIndex is read at click time, so it holds the last value set
                // by any options dialog.
                RadioOption option = options[getSelectedIndex()];
                if (option != null) {
                    CommonUtils.runSafely(option.callback);
                }
            });
        }
        return okCallback;
    }

    /**
     * Returns null unless both inputCallback and context are non-null; otherwise it shows the
     * field prefilled with defaultText and returns a confirm and a cancel pair labelled 确定 and 取消.
     * The keyboard helpers get a null activity when the context is not an Activity.
     */
    public static Pair<CharSequence, Runnable>[] setupInputButtons(@Nullable Pair<CharSequence, Runnable> okPair, Context context, View view, Dialog dialog, @Nullable CharSequence hintText, @Nullable CharSequence defaultText, @Nullable InputCallback inputCallback) {
        if (inputCallback != null && context != null) {
            final Activity activity = context instanceof Activity ? (Activity) context : null;

            EditText editText = view.findViewById(R.id.edit_input);
            ViewHelper.show(editText);
            ViewHelper.setText(editText, defaultText);

            TextView tvPromptText = view.findViewById(R.id.tv_prompt);
            ViewHelper.setVisible(!TextUtils.isEmpty(hintText), tvPromptText);
            ViewHelper.setText(tvPromptText, hintText);

            Runnable callback = okPair != null ? okPair.second : null;
            Pair<CharSequence, Runnable> confirmPair = new Pair<>("确定", () -> {
                // Runs the wrapped ok action first, then passes the trimmed text, e.g. "  abc "
                // arrives as "abc", and hides the keyboard last.
                CommonUtils.runSafely(callback);

                String contents = editText.getText().toString().trim();
                inputCallback.onInput(contents);

                EditTextHelper.hideKeyboard(activity, editText);
            });

            Pair<CharSequence, Runnable> cancelPair = new Pair<>("取消", () -> { EditTextHelper.hideKeyboard(activity, editText); });
            dialog.setCanceledOnTouchOutside(false);

            // Opens the keyboard on the field before the dialog is shown, or does nothing when
            // there is no Activity.
            setupInput(activity, editText);

            return new Pair[]{confirmPair, cancelPair};
        }
        return null;
    }

    /**
     * Without an Activity nothing happens; otherwise the soft keyboard is opened for the field and
     * it is given focus.
     */
    public static void setupInput(@Nullable Activity activity, @NonNull EditText editText) {
        if (activity == null) return;
        EditTextHelper.showKeyboard(editText, activity, true);
        ViewHelper.requestFocus(editText);
    }

    /**
     * Sets each button's label from its pair and binds a click that runs the pair's Runnable
     * through CommonUtils.runSafely and then dismisses the dialog.
     */
    public static void bindButtons(@Nullable Pair<CharSequence, Runnable> okPair, @Nullable Pair<CharSequence, Runnable> cancelPair, AlertDialog dialog, TextView okButton, TextView cancelButton) {
        ViewHelper.setText(okButton, okPair != null ? okPair.first : null);
        ViewHelper.setText(cancelButton, cancelPair != null ? cancelPair.first : null);
        ViewHelper.setOnClick(okButton, new Runnable() {
            @Override
            public void run() {
                CommonUtils.runSafely(okPair != null ? okPair.second : null);
                // Dismissal comes after the callback, so the callback can still read views of the
                // open dialog such as the input field.
                dialog.dismiss();
            }
        });

        ViewHelper.setOnClick(cancelButton, new Runnable() {
            @Override
            public void run() {
                CommonUtils.runSafely(cancelPair != null ? cancelPair.second : null);
                dialog.dismiss();
            }
        });

    }

    /**
     * Gives the window a transparent background inset by 20 pixels on every side.
     */
    public static void applyWindowStyle(Context context, AlertDialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {

            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20);
            window.setBackgroundDrawable(insetDrawable);

            // The call on the window happens only when the context is an Activity and AppUtil.y
            // returns true for it.
            boolean bChecked = context instanceof Activity && AppUtil.y((Activity) context);
            if (bChecked) {
                AppUtil.x(window);
            }
        }
    }

    public static int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns the value it stores.
     */
    public static int setSelectedIndex(int nIndex) {
        selectedIndex = nIndex;
        return nIndex;
    }

    /**
     * One radio choice: text labels its button, callback runs after the ok action when this option
     * is selected, and checked pre-selects it.
     */
    public static class RadioOption {
        public String text;
        public Runnable callback;
        public boolean checked;

        public RadioOption(String text, Runnable callback) {
            // Defaults to unchecked.
            this(text, callback,false);
        }

        public RadioOption(String text, Runnable callback, boolean checked) {
            this.text = text;
            this.callback = callback;
            this.checked = checked;
        }
    }

    /**
     * Receives the field's trimmed text when the input dialog's confirm button is pressed.
     */
    public interface InputCallback {
        void onInput(String input);
    }

    /**
     * Adds nothing over AlertDialog.Builder beyond its Context constructor.
     */
    public static class DialogBuilder extends AlertDialog.Builder {

        public DialogBuilder(Context context) {
            super(context);
        }
    }
}
