/*
 * Shows a bottom sheet with three entries (ask a question, my creations, my collections) plus a
 * close icon. onStart docks the dialog window to the bottom at full width and four tenths of the
 * screen height, and lets a touch outside cancel it. Each entry first checks the sign-in state
 * read when the view was created. Without it the login screen opens; otherwise the matching
 * activity starts. In both cases the dialog then dismisses itself.
 */
package com.jalritia.pbook.activity.wiki.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import login.LoginNavigator;

import app.util2.PreferenceCache;

public class WikiDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = "WikiDialog";
    public LinearLayout llQuestion, llMyCreation, llMyCollection;

    /**
     * Read once in initViews when the view is created; a sign-in made while this dialog stays open
     * is not picked up by this instance.
     */
    public LoginBackVo loginInfo;

    public final void initViews(View view) {
        loginInfo = PreferenceCache.getMemberInfo();
        llQuestion = view.findViewById(R.id.ll_question);
        llMyCreation = view.findViewById(R.id.ll_my_creation);
        llMyCollection = view.findViewById(R.id.ll_my_collection);
        ImageView ivDismiss = view.findViewById(R.id.iv_dissmiss);
        llQuestion.setOnClickListener(this);
        llMyCreation.setOnClickListener(this);
        llMyCollection.setOnClickListener(this);
        ivDismiss.setOnClickListener(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_wiki, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer arithmetic: on a screen 1920 pixels tall the height is 1920 * 4 / 10 = 768.
        lp.height = dm.heightPixels * 4 / 10;
        dialogWindow.setAttributes(lp);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog builds the Dialog, which reads the theme
        // and the no-title flag when it creates it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.wiki_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_question:
                // Each entry repeats this guard: without a signed-in user the method returns early
                // after opening login and dismissing, so no wiki screen starts.
                if (loginInfo == null) {
                    LoginNavigator.startLogin(getActivity());
                    dismiss();
                    return;
                }
                intent = new Intent(getContext(), CreateQuestionOrReplyActivity.class);
                intent.putExtra("reply", "0");
                startActivity(intent);
                dismiss();
                break;
            case R.id.ll_my_creation:
                if (loginInfo == null) {
                    LoginNavigator.startLogin(getActivity());
                    dismiss();
                    return;
                }
                intent = new Intent(getContext(), MyCreationActivity.class);
                startActivity(intent);
                dismiss();
                break;
            case R.id.ll_my_collection:
                if (loginInfo == null) {
                    LoginNavigator.startLogin(getActivity());
                    dismiss();
                    return;
                }
                intent = new Intent(getContext(), MyCollectionActivity.class);
                startActivity(intent);
                dismiss();
                break;
            case R.id.iv_dissmiss:
                dismiss();
                break;
        }
    }

    /**
     * Returns the constant tag used when the dialog is shown through a FragmentManager.
     */
    public String getDialogTag() {
        return TAG;
    }
}
