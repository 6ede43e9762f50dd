/*
 * Dialog for muting one chat author: it shows a prompt text and three duration options, tracks
 * which one is selected, and reports its index to a listener on confirm. Callers set the text with
 * setMessageText before the view is created, since setupViews copies it into the layout only once,
 * in onCreateView. Option clicks update selectedIndex and restyle the three choices so only one
 * looks selected, and cancel just dismisses. onStart sizes the window relative to the screen.
 */
package com.jalritia.pbook.activity.home.live.custom;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalritia.pbook.R;
import com.jalritia.pbook.databinding.DialogLiveBanBinding;

public class LiveBanDialog extends DialogFragment {

    public static final String TAG = "LiveBanDialog";
    public String text;
    public DialogLiveBanBinding binding;
    /**
     * Defaults to 0, so confirming without touching an option reports the first option.
     */
    public int selectedIndex = 0;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set inside onCreateDialog, before the base class creates the dialog, so the
        // no-title theme applies to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.gif_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DialogLiveBanBinding.inflate(inflater, container, false);
        setupViews();
        return binding.getRoot();
    }

    public final void setupViews() {
        // The text is read once here, so later setMessageText calls do not update a dialog already
        // shown.
        binding.tvMessage.setText(text);
        binding.btnCdialogLeft.setOnClickListener(this::onCancelClicked);
        binding.btnCdialogRight.setOnClickListener(this::onConfirmClicked);
        binding.tv5m.setOnClickListener(this::onFirstOptionClicked);
        binding.tv2h.setOnClickListener(this::onSecondOptionClicked);
        binding.tvOther.setOnClickListener(this::onThirdOptionClicked);
    }
    //第一个选项被选中 5分钟选中
    private void onFirstOptionClicked(View view) {
        selectedIndex = 0;
        setSelectedStyle(binding.tv5m);
        setUnselectedStyle(binding.tv2h);
        setUnselectedStyle(binding.tvOther);
    }
    //第二个选项被选中 2小时选中
    private void onSecondOptionClicked(View view) {
        selectedIndex = 1;
        setSelectedStyle(binding.tv2h);
        setUnselectedStyle(binding.tv5m);
        setUnselectedStyle(binding.tvOther);
    }
    //第三个选项被选中
    private void onThirdOptionClicked(View view) {
        // Index 2 is the third option; each option handler styles its own view as selected and the
        // other two as unselected.
        selectedIndex = 2;
        setSelectedStyle(binding.tvOther);
        setUnselectedStyle(binding.tv2h);
        setUnselectedStyle(binding.tv5m);
    }
    //选项被取消选中
    public final void setUnselectedStyle(TextView view) {
        view.setTextColor(getResources().getColor(R.color.c33));
        view.setBackgroundResource(R.drawable.bg_btn_radius_10px_ffffff);
    }
    //选项被选中
    public final void setSelectedStyle(TextView view) {
        view.setTextColor(getResources().getColor(R.color.white));
        view.setBackgroundResource(R.drawable.bg_btn_radius_10px_ff9a30);
    }
    private void onCancelClicked(View view) {
        dismiss();
    }
    private void onConfirmClicked(View view) {
        // A null listener is allowed, and confirm then only dismisses.
        if (listener!=null) {
            listener.onSelected(selectedIndex);
        }
        dismiss();
    }
    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so the sizing is reapplied whenever the dialog comes back to
        // the foreground.
        getDialog().setCanceledOnTouchOutside(true);
        Window win = getDialog().getWindow();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        android.view.WindowManager.LayoutParams params = win.getAttributes();
        win.setGravity(Gravity.CENTER); // 居中显示
        int screenWidth = metrics.widthPixels;
        // Integer math on a 1080 by 2340 px screen gives a window 972 px wide and 936 px tall.
        int windowWidth = screenWidth * 9 / 10;// 宽度为屏幕宽度的 9/10
        params.width = windowWidth;
        int screenHeight = metrics.heightPixels;
        int windowHeight = screenHeight * 4 / 10;// 高度为屏幕高度的 4/10
        params.height = windowHeight;
        win.setAttributes(params);
    }

    public String getDialogTag(){
        return TAG;
    }

    public void setMessageText(String s) {
        this.text = s;
    }
    public OnBanSelectListener listener;
    public void setListener(OnBanSelectListener listener) {
        this.listener = listener;
    }
    public interface OnBanSelectListener {
        /**
         * 选择了哪个选项
         * 5分钟 index为0，2小时index为1，其他选项index为2
         * @param index 时长
         */
        void onSelected(int index);
    }
}
