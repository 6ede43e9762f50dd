/*
 * Hosts two message lists as swappable fragments under a pair of tab buttons, with an edit toggle
 * in the header. initViews labels the header and tabs, selects the system tab and calls showTab.
 * showTab replaces the content area with a new fragment and takes that fragment's edit-mode
 * Handler into fragmentHandler. The toggle then sends message 3 or 4 to that Handler, and every
 * tab switch resets the toggle label. The uiHandler field shows or hides the toggle, and
 * handleMessage2 and refreshMessages refresh badgeManager when it is set.
 */
package com.jalritia.pbook.activity.myactivity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalritia.pbook.R;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.fragment.FragmentMySysMsg;
import com.jalritia.pbook.fragment.FragmentMyUserMsg;

import app.widget.UnreadBadgeManager;

public class MyMsgActivity extends MvpBaseActivity {
    public TextView editDelText, titleText;
    public Button systemTabButton, userTabButton;
    /**
     * Edit-mode Handler of the fragment created by the latest showTab call for tab 0 or 1; the
     * toggle's messages go there.
     */
    public Handler fragmentHandler;
    public int currentTab = 0; // 模式：0系统消息，1用户消息
    // 默认页面
    public int initialTab = 0;
    public UnreadBadgeManager badgeManager;

    public static final int TAB_SYSTEM = 0;
    public static final int TAB_USER = 1;

    /**
     * TAB_EXTRA also serves as uiHandler's code for hiding the toggle, and TAB_USER serves as its
     * code for showing it.
     */
    public static final int TAB_EXTRA = 2;
    public static final int TAB_SELECTED_COLOR = Color.parseColor("#ec6941");
    public static final int TAB_NORMAL_COLOR = Color.parseColor("#585858");

    @Override
    public void handleMessage2(Message message) {
        switch (message.what) {
            // Message 2 asks for a badge refresh, and it does nothing while badgeManager is null.
            case 2:
                if (badgeManager != null) {
                    badgeManager.refresh();
                }
                break;
        }
    }

    @Override
    public void initData() {
        setContentView(R.layout.mymsg_layout);
        showHeaderLeft();
        initViews();
    }

    @Override
    public void onViewClicked2(int id) {
        switch (id) {
            case R.id.btn_editdel:
                // The toggle's own label decides the direction: from the initial label it switches
                // to the other one and sends 3, otherwise it switches back and sends 4.
                if (editDelText.getText().toString().equals("\u7f16\u8f91")) {
                    editDelText.setText("\u53d6\u6d88");
                    fragmentHandler.sendEmptyMessage(3);
                } else {
                    editDelText.setText("\u7f16\u8f91");
                    fragmentHandler.sendEmptyMessage(4);
                }
                break;

            case R.id.btn_sysmsg:
                // A click on the tab that is already selected is ignored, so its fragment is not
                // recreated.
                if (currentTab != 0) {
                    systemTabButton.setBackgroundResource(R.drawable.tab_show);
                    systemTabButton.setTextColor(TAB_SELECTED_COLOR);
                    // Both branches set the same labels on the two tabs; only the background and
                    // text colour mark the selection.
                    systemTabButton.setText("\u901a\u77e5");
                    userTabButton.setText("\u7cfb\u7edf");
                    userTabButton.setBackgroundResource(R.drawable.tab_hide);
                    userTabButton.setTextColor(TAB_NORMAL_COLOR);
                    currentTab = 0;
                    showTab(currentTab);
                }
                break;

            case R.id.btn_usermsg:
                if (currentTab != 1) {
                    systemTabButton.setBackgroundResource(R.drawable.tab_hide);
                    systemTabButton.setTextColor(TAB_NORMAL_COLOR);
                    systemTabButton.setText("\u901a\u77e5");
                    userTabButton.setText("\u7cfb\u7edf");
                    userTabButton.setBackgroundResource(R.drawable.tab_show);
                    userTabButton.setTextColor(TAB_SELECTED_COLOR);
                    currentTab = 1;
                    showTab(currentTab);
                }
                break;

            default:
                break;
        }
        super.onViewClicked2(id);
    }

    /**
     * Creates a fresh fragment on each call instead of reusing one; an index other than 0 or 1
     * leaves the content and fragmentHandler unchanged but still resets the toggle label.
     */
    public final void showTab(int tabIndex) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment targetFragment = null;
        switch (tabIndex) {
            case TAB_SYSTEM:
                FragmentMySysMsg systemFragment = new FragmentMySysMsg();
                targetFragment = systemFragment;
                fragmentHandler = systemFragment.getEditModeHandler();
                break;
            case TAB_USER:
                FragmentMyUserMsg userFragment = new FragmentMyUserMsg();
                targetFragment = userFragment;
                fragmentHandler = userFragment.getEditModeHandler();
                break;
        }
        // The new fragment has not yet been sent a 3 message from here, so the toggle goes back to
        // its initial label.
        editDelText.setText("\u7f16\u8f91");
        if (targetFragment != null) {
            fragmentTransaction.replace(R.id.login_content, targetFragment);
            fragmentTransaction.commit();
        }
    }

    public final void initViews() {
        titleText = (TextView) findViewById(R.id.header_text);
        titleText.setText("\u6d88\u606f\u4e2d\u5fc3");
        editDelText = (TextView) findViewById(R.id.btn_editdel);
        editDelText.setText("\u7f16\u8f91");
        editDelText.setOnClickListener(this);
        systemTabButton = (Button) findViewById(R.id.btn_sysmsg);
        systemTabButton.setOnClickListener(this);
        userTabButton = (Button) findViewById(R.id.btn_usermsg);
        userTabButton.setOnClickListener(this);
        initialTab = TAB_SYSTEM;
        // performClick fires the listener set just above, but currentTab is already 0, so the
        // system-tab branch skips its work; the lines below therefore apply the selected style and
        // call showTab themselves.
        systemTabButton.performClick();
        systemTabButton.setBackgroundResource(R.drawable.tab_show);
        systemTabButton.setTextColor(TAB_SELECTED_COLOR);
        systemTabButton.setText("\u901a\u77e5");
        userTabButton.setBackgroundResource(R.drawable.tab_hide);
        userTabButton.setTextColor(TAB_NORMAL_COLOR);
        userTabButton.setText("\u7cfb\u7edf");
        currentTab = TAB_SYSTEM;
        showTab(currentTab);
    }

    /**
     * Shows the toggle on message 1 and hides it on message 2, checking visibility first and
     * ignoring other codes; it is built with the no-argument constructor, so it runs on the thread
     * that created the activity.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TAB_USER:
                    if (editDelText.getVisibility() != View.VISIBLE) {
                        editDelText.setVisibility(View.VISIBLE);
                    }
                    break;
                case TAB_EXTRA:
                    if (editDelText.getVisibility() == View.VISIBLE) {
                        editDelText.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Does the same refresh as message 2 but can be called directly; it does nothing without a
     * badgeManager.
     */
    public void refreshMessages() {
        if (badgeManager != null) {
            badgeManager.refresh();
        }
    }
}
