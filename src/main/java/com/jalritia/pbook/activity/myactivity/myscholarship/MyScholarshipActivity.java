/*
 * Shows a scholarship summary screen. initData inflates the layout, binds the views, wires the
 * click targets and sends one request, whose reply comes back through onAfterNet to fill in the
 * customer count and the fee sum. Two of the links open MyScholarshipListActivity with a
 * "sourceType" extra of "0" or "1"; another opens the recommended course list, and the header
 * opens a web page. When the launching intent carries the fee extra, its text is kept in feeType
 * and shown in a dialog after a 400 ms delay through messageHandler.
 */
package com.jalritia.pbook.activity.myactivity.myscholarship;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.WebViewActivity;
import com.jalritia.pbook.activity.courseactivity.recommendedcourse.rmdcoursev2.RmdCourseListActivityV2;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.course.scholarship.Ans4MyscholarshipBean;
import com.jalritia.pbook.bean.course.scholarship.Ask4MyscholarshipBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.jalritia.pbook.util.IGxtConstants;

import config.AppConfig;

import dialogs.AreaDialogs;

import app.helper.AppUtils;

public class MyScholarshipActivity extends MvpBaseActivity implements INetinfoOnlySuccessListener {


    @BindView(R.id.avv)
    public View avv;

    @BindView(R.id.txt8)
    public TextView txt8; // opens the scholarship details

    @BindView(R.id.tv_principal_cost)
    public TextView tvPrincipalCost; // opens the principal management fee details

    @BindView(R.id.t7)
    public TextView t7; // opens the recommended course list

    @BindView(R.id.t1)
    public TextView t1; // scholarship fee sum

    @BindView(R.id.t4)
    public TextView t4; // customer sum

    @BindView(R.id.header_text)
    public TextView header_text;


    /**
     * Stays null unless the intent has the fee extra. messageHandler reads it when the delayed
     * message arrives, so it must be set before that message is sent.
     */
    public String feeType = null;

    // Shows the message passed in the "fee" intent extra in a dialog
    public Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {


            // Only what == 1 is handled, which is the one message initData sends; both dialog
            // buttons only dismiss the dialog.
            if (msg.what == 1) {
                AreaDialogs.VelrinexTabView builder = new AreaDialogs.VelrinexTabView(getThis());
                builder.setCancelListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        dialog.dismiss();
                    }
                });
                builder.setConfirmListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        dialog.dismiss();
                    }
                });
                builder.setMessage(feeType);
                builder.create().show();
            }
        }
    };

    @Override
    public void initData() {


        try {
            // setContentView and ButterKnife.bind must run before any bound field is touched. If
            // anything in this block throws, the catch below logs it and the remaining listeners,
            // the request and the dialog are not set up.
            setContentView(R.layout.acitity_myscholarship);


            ButterKnife.bind(this);
            animateViewIn(avv);

            txt8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MyScholarshipActivity.this, MyScholarshipListActivity.class);
                    // "0": scholarship details, "1": principal management fee details
                    intent.putExtra("sourceType", "0");
                    startActivity(intent);
                }
            });

            tvPrincipalCost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MyScholarshipActivity.this, MyScholarshipListActivity.class);
                    // "0": scholarship details, "1": principal management fee details
                    intent.putExtra("sourceType", "1");
                    startActivity(intent);
                }
            });

            t7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reports the earnscholarship event before opening the recommended course
                    // list.
                    AppUtils.reportEvent(IGxtConstants.UmengEvent.earnscholarship.name(),null);

                    AppUtils.startActivityWithArgs(getThis(), RmdCourseListActivityV2.class);
                }
            });

            Ask4MyscholarshipBean req = new Ask4MyscholarshipBean();
            // Sent with no tag argument; the reply with the summary totals arrives in onAfterNet.
            AppUtils.appSettings.requestSilently(req, this);


            AppUtils.reportEvent(IGxtConstants.UmengEvent.myscholarship.name(), null);

            if (getIntent().hasExtra(IGxtConstants.IntentTypeName.fee.name())) {

                feeType = getIntent().getStringExtra(IGxtConstants.IntentTypeName.fee.name());


                // Posts message 1 with a 400 ms delay, so the dialog opens 400 ms after initData
                // instead of during it.
                messageHandler.sendEmptyMessageDelayed(1, 400);

            }

            header_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(getThis(), WebViewActivity.class);
                    // The page address is AppConfig.getBaseUrl() plus a fixed path, so it follows
                    // whatever base URL the config returns.
                    intent.putExtra("url", AppConfig.getBaseUrl() + "/html/course/courseintro_RECOMMED.html");
                    getThis().startActivity(intent);
                }
            });


        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    @Override
    public void handleMessage2(Message msg) {

    }


    @Override
    public void onAfterNet(Response result, Object tag) {


        // The reply is cast to Ans4MyscholarshipBean. A null reply, or one without rlt_data,
        // leaves both text views as they were.
        Ans4MyscholarshipBean resp = (Ans4MyscholarshipBean) result;


        if (resp != null && resp.getRlt_data() != null) {
            t4.setText(resp.getRlt_data().getCustomer_sum());

            // The fee sum arrives as a string; it is trimmed, parsed and divided by 100 before
            // AppConfig.round, e.g. "12345" becomes 123.45 before rounding.
            String fee = resp.getRlt_data().getScholarship_fee_sum();

            fee = String.valueOf(AppConfig.round(Double.valueOf(fee.trim()) / 100));
            t1.setText(fee);
        }

    }

}
