/*
 * Edits one piece of signup information passed in through the launching Intent and records the
 * result in a static map; the code shown here sends nothing to a server. initData reads the "type"
 * and "txt" extras and shows either the multi-line address and zip fields or the single-line
 * field, then wires the buttons. onViewClicked2 refuses an empty submit and otherwise sends
 * REQUEST_SUBMIT. handleMessage2 answers that by storing the values under keys chosen by type and
 * closing the screen. The type extra must be non-null, because several branches call equals on it.
 */
package com.jalritia.pbook.activity.myactivity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.widget.WithClearEditText;

import app.util2.PreferenceCache;

import java.util.HashMap;
import java.util.Map;

public class ChangeSignupActivity extends MvpBaseActivity {
    /**
     * Multi-line address field, looked up by id in initData rather than injected, and read on
     * submit only for the customer_address type.
     */
    public WithClearEditText contentEdit;
    /**
     * Single-line field used for the name and phone types; it is filled by ViewUtils.inject, so it
     * is null until initData runs the inject call.
     */
    @ViewInject(R.id.edit_changes)
    public WithClearEditText changeEdit;
    /**
     * Zip code field; it is only looked up for customer_address, so it stays null for the other
     * types.
     */
    public WithClearEditText zipEdit;
    public Button changeButton;
    public TextView confirmText;
    public TextView headerText;
    public TextView noteText;
    public LoginBackVo loginInfo;
    public String type;
    public String initialText = "";
    /**
     * Static, so entries outlive this screen and persist for the whole process; later edits
     * overwrite keys "babyname", "babyphone", "address" and "zipcode".
     */
    public static Map<String, String> savedChanges = new HashMap<>();
    /**
     * Value of the "zipcode" extra, read only for the address type.
     */
    public String zipCode = "";

    /**
     * The address and zip container is made visible only for customer_address, and nameLayout is
     * shown in every other case.
     */
    @ViewInject(R.id.address_lin)
    public LinearLayout addressLayout;
    @ViewInject(R.id.name_lin)
    public LinearLayout nameLayout;

    public static final int REQUEST_SUBMIT = 1;

    @Override
    public void handleMessage2(Message message) {
        if (message.what == REQUEST_SUBMIT) {
            // "child_name" and "babyphone" record the one field; an address edit records the
            // address and its zip code.
            if (type.equals("child_name")) {
                savedChanges.put("babyname", changeEdit.editText.getText().toString());
            }
            if (type.equals("babyphone")) {
                savedChanges.put("babyphone", changeEdit.editText.getText().toString());
            }
            if (type.equals("customer_address")) {
                savedChanges.put("address", contentEdit.editText.getText().toString());
                savedChanges.put("zipcode", zipEdit.editText.getText().toString());
            }
            // A type that matches none of the three branches stores nothing but still closes the
            // screen and shows the toast.
            finish();

            Toast.makeText(this, "\u4fee\u6539\u6210\u529f", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initData() {
        // The layout has to be set before ViewUtils.inject and the findViewById calls, or the
        // injected and looked-up views would be null.
        setContentView(R.layout.change_layout);

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        initialText = intent.getStringExtra("txt");

        // Fills changeEdit, addressLayout and nameLayout from their @ViewInject ids.
        ViewUtils.inject(this);

        contentEdit = (WithClearEditText) findViewById(R.id.edit_change);
        contentEdit.editText.setSingleLine(false);
        changeEdit.editText.setSingleLine(true);

        // For example, type "customer_address" puts txt in the address field and the zipcode extra
        // in the zip field, while type "babyphone" puts txt in the single field and switches it to
        // phone mode.
        if (type.equals("customer_address")) {
            zipCode = intent.getStringExtra("zipcode");
            zipEdit = (WithClearEditText) findViewById(R.id.edit_zip);
            zipEdit.editText.setText(zipCode);
            zipEdit.setCodeMode();

            contentEdit.editText.setText(initialText);
            addressLayout.setVisibility(View.VISIBLE);
        } else {
            changeEdit.editText.setText(initialText);
            if (type.equals("babyphone")) {
                changeEdit.setPhoneMode();
            }
            nameLayout.setVisibility(View.VISIBLE);
        }

        headerText = (TextView) findViewById(R.id.header_text);
        noteText = (TextView) findViewById(R.id.shuoming);
        confirmText = (TextView) findViewById(R.id.txt_confirm);
        confirmText.setText("\u786e\u5b9a");
        headerText.setText("\u62a5\u540d\u4fe1\u606f\u4fee\u6539");

        loginInfo = PreferenceCache.getMemberInfo();
        changeButton = (Button) findViewById(R.id.btn_change);
        // Both views route clicks to onViewClicked2, but only the txt_confirm id leads to a submit
        // there.
        changeButton.setOnClickListener(this);
        confirmText.setOnClickListener(this);
    }

    @Override
    public void onViewClicked2(int id) {
        super.onViewClicked2(id);
        // A click on shuoming closes the screen, and any id other than shuoming or txt_confirm
        // falls through with no action.
        if (id != R.id.shuoming) {
            if (id == R.id.txt_confirm) {
                // Submit is refused only when both the address field and the single-line field are
                // empty; text in either one is enough, whichever field the type uses.
                if ((contentEdit.editText.getText().toString() == null || "".equals(contentEdit.editText.getText().toString()))
                        && (changeEdit.editText.getText().toString() == null || "".equals(changeEdit.editText.getText().toString()))) {
                    Toast.makeText(this, "\u8bf7\u8f93\u5165\u5185\u5bb9", Toast.LENGTH_SHORT).show();
                } else {
                    // REQUEST_SUBMIT is the code handleMessage2 matches to store the values.
                    sendMessage2(REQUEST_SUBMIT);
                }
            }
        } else {
            finish();
        }
    }
}
