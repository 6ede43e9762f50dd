/*
 * Collects free-text feedback with a live remaining-character count and posts it to the server.
 * initData inflates the layout and binds views through ButterKnife and UIBean. It then wires an
 * editor-action handler that hides the keyboard, a TextWatcher that updates the count and trims
 * input past maxLength, and a click handler that submits the text. A successful submission only
 * shows a toast; the screen stays open.
 */
package com.jalritia.pbook.activity.myactivity.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.feedback.Ask4FeedBackBean;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;

import app.util3.StringUtils;

import app.helper.AppUtils;

/**
 * @See 意见反馈
 */
public class FeedBackActivity extends MvpBaseActivity {

    /**
     * Character limit read by both the initial label in initData and the watcher's arithmetic, so
     * changing it changes both.
     */
    public int maxLength = 300;//最大长度
    public int layoutId = R.layout.activity_feedback;
    public EditText feedbackEdit;
    public UIBean uiBean;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public void initData() {
        setContentView(layoutId);
        ButterKnife.bind(this);
        uiBean = new UIBean(this);
        animateViewIn(uiBean.get(401));

        feedbackEdit = (EditText) findViewById(R.id.editinfo);
        // Seeds the counter before any typing, e.g. "剩余300字" with the default limit; the watcher
        // overwrites it on each edit.
        uiBean.txt(103).setText("剩余" + maxLength + "字");
        // 错误视图重新加载
        uiBean.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });

        // Lets long feedback wrap across lines instead of scrolling sideways.
        feedbackEdit.setSingleLine(false);
        feedbackEdit.setHorizontallyScrolling(false);
        feedbackEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Alternates between consuming and passing on editor actions. The first action hides
            // the keyboard and returns true. The next one resets the flag and returns false so the
            // default handling runs.
            private boolean flag = true;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (flag) {
                    flag = false;
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) FeedBackActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                } else {
                    flag = true;
                }
                return false;
            }
        });
        initTextWatcher();
        uiBean.get(101).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the empty check, so it also goes away when the
                // toast asks for input; empty text sends nothing.
                AppUtils.hideKeyboard(getThis());
                if (StringUtils.isEmpty(feedbackEdit.getText().toString())) {
                    showToast2("亲，请先输入反馈意见~");
                    return;
                }
                Ask4FeedBackBean bean = new Ask4FeedBackBean();
                bean.setFeedback(feedbackEdit.getText().toString());
                // The listener only reports success, so a failed request produces no message here.
                AppUtils.appSettings.requestSilently(bean, new INetinfoOnlySuccessListener() {
                    @Override
                    public void onAfterNet(Response response, Object customObj) {
                        AppUtils.showToast("提交成功~");
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hiding the keyboard during teardown can throw; the exception is logged so destruction
        // still completes.
        try {
            AppUtils.hideKeyboard(getThis());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 更新剩余字数，超出上限时删除多余输入
     */
    public final void initTextWatcher() {
        TextWatcher mTextWatcher = new TextWatcher() {
            private CharSequence lastText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = feedbackEdit.getSelectionStart();
                selectionEnd = feedbackEdit.getSelectionEnd();
                // Remaining equals maxLength minus current length: with 300 and 301 characters
                // this gives -1, which then triggers the trim below.
                int nleng = maxLength - lastText.length();
                uiBean.txt(103).setText("剩余" + nleng + "字");
                if (lastText.length() > maxLength) {
                    AppUtils.showToast("你输入的字数已经超过了限制！");
                    // Removes the character just before the caret. setText then reapplies the
                    // edited text, and setSelection restores the caret start captured above,
                    // because setText moves the cursor.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    feedbackEdit.setText(s);
                    feedbackEdit.setSelection(tempSelection);
                }
            }
        };
        feedbackEdit.addTextChangedListener(mTextWatcher);
    }


}
