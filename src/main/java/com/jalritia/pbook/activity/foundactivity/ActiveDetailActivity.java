/*
 * Shows one activity, whose id arrives in the "activityId" intent extra, and lets the user
 * bookmark it, comment on it, check enrollment, dial its phone number and share it. Network calls
 * go through handleMessage2: sendMessage2 with one of the four what codes posts a JSON request,
 * and the callbacks write into detailData, the comment adapter and the bound views. initData
 * builds detailRequest and binds the views, and the handlers and callbacks use both. Each onResume
 * fetches the detail again; a successful detail fetch calls showDetail and then loadComments,
 * which pages comments into commentAdapter. logBuffer collects event tags such as "pagein" and
 * "collect" over the page's life.
 */
package com.jalritia.pbook.activity.foundactivity;

import login.LoginNavigator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.WebViewActivity;
import com.jalritia.pbook.adapter.indexapt.ActivityCommentAdapter;
import com.jalritia.pbook.bean.ActivityComments;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.data.ActivitydetailRltData;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.request.ActivityCollectionCancelRequest;
import com.jalritia.pbook.bean.request.ActivityCommentlistRequest;
import com.jalritia.pbook.bean.request.ActivitydetailRequest;
import com.jalritia.pbook.bean.response.ActivityCommentListResponse;
import com.jalritia.pbook.bean.response.ActivitydetailResponse;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.widget.NoScrollListView;

import config.AppConfig;

import app.net.CallbackAdapter;
import app.net.NetHelper;

import app.callback2.UploadCallback;

import dialog.DialogHelper;

import app.helper.AppUtils;

import app.util2.ApiClient;
import app.util2.ImageLoader2;
import app.util2.PreferenceCache;
import app.util2.StorageUtils;

import app.util3.ApiPaths;
import app.util3.StringUtils;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public class ActiveDetailActivity extends MvpBaseActivity {
    /**
     * Message codes read by handleMessage2; each one selects a single endpoint and its callback.
     */
    public final int WHAT_DETAIL = 0;
    public final int WHAT_COMMENT_LIST = 1;
    public final int WHAT_CANCEL_COLLECT = 2;
    public final int WHAT_COLLECT = 3;

    /**
     * Replaced in initData by the intent extra, which is null when the caller sent no
     * "activityId".
     */
    public String activityId = "1";
    /**
     * Parsed with Color.parseColor as the enroll button background when enrollment is offered.
     */
    public String themeColor = "#ec6941";
    public String grayColor = "#b5b5b5";
    /**
     * Sent as String.valueOf text with every detail request, so while they keep their initial
     * values the server receives "0.0".
     */
    public double userLatitude = 0.0;
    public double userLongitude = 0.0;
    /**
     * Null means no member is logged in; onResume and the collect path reload it from
     * PreferenceCache while it is null.
     */
    public LoginBackVo loginInfo;
    /**
     * Each user event appends its tag followed by " : "; the buffer grows past its initial
     * capacity of 128 as needed.
     */
    public StringBuffer logBuffer = new StringBuffer(128);
    public LinearLayout headerLeftLayout;
    public LinearLayout contentShowLayout;
    public LinearLayout addressLayout;
    public LinearLayout phoneLayout;
    public NoScrollListView commentListView;
    public ImageView activityPhotoView;
    public ImageView collectImageView;
    public ImageView peopleNumsImage;
    public ImageView contentArrowImage;
    public TextView photoTitleText;
    public TextView timeText;
    public TextView ageText;
    public TextView phoneText;
    public TextView enrollTimeText;
    public TextView addressText;
    public TextView titleText;
    public TextView peopleNumsText;

    public TextView feeText;
    public TextView infoText;
    public TextView myCommentText;
    public TextView tipText;
    public TextView allContentText;
    public Button enrollButton;
    public Button shareButton;

    /**
     * detailRequest is reused as the body of the collect call, which adds the customer fields to
     * it.
     */
    public ActivitydetailRequest detailRequest;
    public ActivitydetailResponse detailResponse;
    public ActivitydetailRltData detailData;
    public ActivityCollectionCancelRequest cancelCollectionRequest;

    public ActivityCommentlistRequest commentListRequest;
    public ActivityCommentListResponse commentListResponse;
    public ActivityCommentAdapter commentAdapter;
    /**
     * shareContent starts from AppConfig.getShareText() and is overwritten in showDetail once the
     * activity title is known.
     */
    public String shareTitle = "Love Reading";
    public String shareContent = AppConfig.getShareText();
    public String shareUrl = "";
    /**
     * Description text longer than this many characters is cut in showDetail and the full text is
     * offered in a web view.
     */
    public final int maxContentLength = 216;
    /**
     * dateFormat reads only the first ten characters of a server date; chineseDateFormat renders
     * the parsed date with year, month and day markers.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Five comments per page; currentPage is the 1-based page the next comment request asks for.
     */
    public final int pageSize = 5;
    public int currentPage = 1;//初始化加载第一页

    /**
     * Each case serializes a request object with JsonManage and posts it encrypted to an endpoint
     * built by ApiPaths.buildUrl; the callbacks update this activity's fields and views.
     */
    @Override
    public void handleMessage2(Message msg) {
        switch (msg.what) {
            case WHAT_DETAIL: {
                // Location, version and OS type are set again on every detail fetch because
                // onResume resends this message each time the page returns.
                detailRequest.setUser_latitude(String.valueOf(userLatitude));
                detailRequest.setUser_longitude(String.valueOf(userLongitude));
                detailRequest.setVersion(AppConfig.getVersion());
                detailRequest.setOs_type(AppConfig.osType);
                String jsonString = JsonManage.getRequestJson(detailRequest);
                NetHelper.postEncrypted(ApiPaths.buildUrl("activity/activitydetail.json"), jsonString, new CallbackAdapter() {

                    @Override
                    public void success(JsonObject jsonObject) {
                        // A response without rlt_data is treated as an activity that does not
                        // exist, and the page closes after the toast.
                        detailResponse = JsonManage.getGson().fromJson(jsonObject, ActivitydetailResponse.class);
                        if (detailResponse != null && detailResponse.getRlt_data() != null) {
                            detailData = detailResponse.getRlt_data();
                            showDetail();//刷新页面信息
                            // Comments load only after the detail arrives. On later resumes
                            // loadComments reuses the already advanced currentPage, so the next
                            // page is appended instead of page 1 being reloaded.
                            loadComments();//加载评论
                        } else {
                            showToast2("活动不存在");
                            finish();
                        }


                    }

                    @Override
                    public void failure(String msg) {
                        // A failed detail fetch leaves nothing to show, so the page closes after
                        // showing the message.
                        showToast2(msg);
                        finish();
                    }
                }, 1000);
                break;
            }

            // commentListRequest is created by loadComments, so this message depends on the detail
            // having loaded at least once.
            case WHAT_COMMENT_LIST: {
                commentListRequest.setVersion(AppConfig.getVersion());
                commentListRequest.setOs_type(AppConfig.osType);
                String jsonString = JsonManage.getRequestJson(commentListRequest);
                NetHelper.postEncrypted(ApiPaths.buildUrl("activity/commentlist.json"), jsonString, new CallbackAdapter() {
                    @Override
                    public void success(JsonObject jsonObject) {
                        commentListResponse = JsonManage.getGson().fromJson(jsonObject, ActivityCommentListResponse.class);
                        if (commentListResponse != null && commentListResponse.getRlt_data() != null) {


                            // The page is appended and currentPage advances, with the request
                            // updated to match; after page 1 arrives, currentPage is 2 and the
                            // next send asks for page 2.
                            commentAdapter.addAll(commentListResponse.getRlt_data().getComments());
                            currentPage++;
                            commentListRequest.setPage_id(currentPage);

                        } else {
                            // A response without rlt_data leaves currentPage unchanged, so the
                            // same page is asked for again next time.
                            showToast2("暂未评论");
                        }

                    }

                    @Override
                    public void failure(String msg) {
                        showToast2(msg);

                    }
                }, 1000);
                break;
            }
            case WHAT_CANCEL_COLLECT: {
                // cancelCollectionRequest is built in onClick right before this message is sent.
                String jsonString = JsonManage.getRequestJson(cancelCollectionRequest);
                NetHelper.postEncrypted(ApiPaths.buildUrl("activity/storebatchdel.json"), jsonString, new CallbackAdapter() {

                    @Override
                    public void success(JsonObject jsonObject) {
                        logBuffer.append("collectcancel").append(" : ");
                        // Setting the local status to "0" makes the next tap on the bookmark icon
                        // take the collect branch.
                        detailData.setStore_status("0");
                        updateCollectState(false);// UI   修改收藏状态
                    }

                    @Override
                    public void failure(String msg) {
                        showToast2(msg);
                    }
                }, 1000);

                break;
            }
            case WHAT_COLLECT: {
                // loginInfo may still be null here; the customer fields are then left as initData
                // set them.
                if (loginInfo == null) {
                    loginInfo = PreferenceCache.getMemberInfo();
                }
                if (loginInfo != null) {
                    detailRequest.setCustomer_id(loginInfo.getCustomer_id());
                    detailRequest.setCustomer_phone(loginInfo.getCustomer_phone());
                }
                String jsonString = JsonManage.getRequestJson(detailRequest);
                NetHelper.postEncrypted(ApiPaths.buildUrl("activity/storeadd.json"), jsonString, new CallbackAdapter() {

                    @Override
                    public void success(JsonObject jsonObject) {
                        logBuffer.append("collect").append(" : ");
                        // Setting the status to "1" makes the next tap on the icon send the cancel
                        // request.
                        detailData.setStore_status("1");
                        updateCollectState(true);// UI   修改收藏状态
                    }

                    @Override
                    public void failure(String msg) {
                        showToast2(msg);
                    }
                }, 1000);

                break;
            }


        }
    }

    //活动日期格式转换
    public final String formatDate(String calendarDate) {
        // Keeps only the leading "yyyy-MM-dd" part of the server value. A string shorter than ten
        // characters throws StringIndexOutOfBoundsException, and if parsing fails the
        // ten-character prefix is returned unchanged.
        String formattedDate = calendarDate.substring(0, "yyyy-MM-dd".length());
        try {
            Date date = dateFormat.parse(formattedDate);
            formattedDate = chineseDateFormat.format(date);
        } catch (ParseException e) {
        }
        return formattedDate;
    }

    @Override
    public void initData() {
        // Sets the layout, reads the cached member and the activity id, builds detailRequest and
        // then binds the views.
        setContentView(R.layout.activity_detail);
        loginInfo = PreferenceCache.getMemberInfo();
        logBuffer.append("pagein").append(" : ");

        Intent intent = getIntent();
        activityId = intent.getStringExtra("activityId");

        // A logged-in member's phone and id go into the detail request; otherwise both are null
        // and only the activity id identifies the request.
        if (loginInfo != null) {
            detailRequest = new ActivitydetailRequest(loginInfo.getCustomer_phone(), loginInfo.getCustomer_id(), activityId);
        } else {
            detailRequest = new ActivitydetailRequest(null, null, activityId);
        }
        detailRequest.setOs_type(AppConfig.osType);
        detailRequest.setVersion(AppConfig.getVersion());
        initViews();
    }


    //提交评论
    public final void submitComment(final Dialog dialog, EditText comment) {
        // Any exception inside the try, including a null detailData, reaches the outer catch,
        // which closes the dialog and shows a generic failure toast.
        try {
            logBuffer.append("writecomment").append(" : ");
            String commentContentString = comment.getText().toString();
            // Empty input returns before the loading dialog or any request, so the comment dialog
            // stays open for the user to type.
            if (StringUtils.isEmpty(commentContentString)) {
                showToast2("还没有输入评价内容奥");
                return;
            }
            showLoadingDialog();

            JSONObject container = new JSONObject();
            // loginInfo is non-null on this path because showCommentDialog opens the dialog only
            // for a logged-in member.
            container.put("customer_phone", loginInfo.getCustomer_phone());
            container.put("customer_id", loginInfo.getCustomer_id());
            // Every comment is sent with the fixed score "1".
            container.put("comment_score", "1");
            container.put("activity_id", detailData.getActivity_id());
            container.put("version", AppConfig.getVersion());
            container.put("os_type", AppConfig.osType);
            String commentText = "";
            try {
                // The trimmed text is encoded with the platform default charset and decoded as
                // UTF-8; on Android, whose default charset is UTF-8, this gives back the same
                // trimmed text.
                commentText = new String(comment.getText().toString().trim()
                        .getBytes(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            container.put("comment", commentText);
            String jsonString = container.toString();
            // The escaped string is post-processed by removing quotes around embedded objects.
            jsonString = jsonString.replace("\"{", "{").replace("}\"", "}").replace("}\"", "}");

            // The request uses ApiClient with an UploadCallback rather than NetHelper; the
            // callback closes the loading dialog on both success and failure.
            ApiClient.sendRequest("/activity/commentadd.json", jsonString, new UploadCallback<Object>() {

                @Override
                public void postFileResult(Object response, String rltMsg, String rltCode) {
                    dismissLoadingDialog();
                    // checkResponse decides success; on failure the dialog closes here without a
                    // toast from this callback.
                    boolean isSuccess = ApiClient.checkResponse(ActiveDetailActivity.this, response);
                    if (!isSuccess) {
                        dialog.dismiss();

                        return;
                    }
                    logBuffer.append("addcommentsuccess").append(" : ");
                    showToast2("评论成功");
                    dialog.dismiss();

                    // After a successful post the list is emptied and page 1 is requested again,
                    // so the new comment shows up in the first page.
                    commentAdapter.clear();
                    commentAdapter.notifyDataSetChanged();
                    currentPage = 1;
                    commentListRequest.setPage_id(currentPage);
                    sendMessage2(WHAT_COMMENT_LIST);
                }

                @Override
                public void onFailure(String msg) {
                    dismissLoadingDialog();
                    dialog.dismiss();
                    showToast2(msg);
                }
            }, null, 10000);
        } catch (Exception e) {
            dismissLoadingDialog();
            showToast2("评论失败，请稍后再试");
            dialog.dismiss();
            AppUtils.logException(e);
        }
    }


    //请求报名检查接口
    public final void checkSignup() {
        // Without a cached member the login screen opens and no request is sent.
        if (loginInfo == null) {
            LoginNavigator.startLogin(getThis());
            return;
        }
        try {

            JSONObject container = new JSONObject();
            // detailData is read without a null check. A NullPointerException is swallowed by the
            // outer catch, so an enroll tap before the detail loads does nothing.
            container.put("customer_phone", loginInfo.getCustomer_phone());
            container.put("customer_id", loginInfo.getCustomer_id());
            container.put("version", AppConfig.getVersion());
            container.put("os_type", AppConfig.osType);
            container.put("activity_id", detailData.getActivity_id());
            String jsonString = container.toString();
            // Besides unquoting embedded objects as submitComment does, this chain also removes
            // every backslash from the JSON text.
            jsonString = jsonString.replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");

            showLoadingDialog();
            // A successful check opens a confirmation dialog; both of its buttons only dismiss it,
            // and this method takes no further enrollment step.
            ApiClient.sendRequest("/activity/signupcheck.json", jsonString, new UploadCallback<Object>() {

                @Override
                public void postFileResult(Object response, String rltMsg, String rltCode) {
                    try {

                        dismissLoadingDialog();
                        boolean isSuccess = ApiClient.checkResponse(ActiveDetailActivity.this, response);
                        if (!isSuccess) {

                            return;
                        }
                        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(ActiveDetailActivity.this);
                        builder.setTitle(R.string.prompt);
                        builder.setMessage(R.string.activity_submit_hint);
                        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        builder.create().show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // Network failure shows a fixed server-failure toast rather than the message
                    // passed in.
                    dismissLoadingDialog();
                    showToast2("服务器响应失败");
                }
            }, null, 10000);
        } catch (Exception e) {

        }
    }

    //页面初始化
    public final void initViews() {
        // Header back, address, phone, bookmark icon, comment entry, enroll and share views all
        // use this activity as their click listener, so onClick dispatches on their ids.
        setHeaderTitle("活动详情");
        headerLeftLayout = (LinearLayout) findViewById(R.id.header_left);
        contentShowLayout = (LinearLayout) findViewById(R.id.layout_content_show);
        headerLeftLayout.setVisibility(View.VISIBLE);
        addressLayout = (LinearLayout) findViewById(R.id.lin_address);
        phoneLayout = (LinearLayout) findViewById(R.id.lin_phone);
        addressLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        headerLeftLayout.setOnClickListener(this);
        activityPhotoView = (ImageView) findViewById(R.id.img_activity_item_photo);
        collectImageView = (ImageView) findViewById(R.id.app_set);
        peopleNumsImage = (ImageView) findViewById(R.id.img_peo_nums);
        contentArrowImage = (ImageView) findViewById(R.id.all_content_img);

        collectImageView.setVisibility(View.VISIBLE);
        collectImageView.setOnClickListener(this);
        photoTitleText = (TextView) findViewById(R.id.text_activity_photo_title);
        timeText = (TextView) findViewById(R.id.text_activity_time);
        ageText = (TextView) findViewById(R.id.text_activity_age);
        phoneText = (TextView) findViewById(R.id.text_activity_phone);
        enrollTimeText = (TextView) findViewById(R.id.enroll_activity_time);
        addressText = (TextView) findViewById(R.id.text_activity_address);
        titleText = (TextView) findViewById(R.id.text_activity_title);
        peopleNumsText = (TextView) findViewById(R.id.info_peo_nums);
        feeText = (TextView) findViewById(R.id.info_fee);
        infoText = (TextView) findViewById(R.id.text_activity_info);
        myCommentText = (TextView) findViewById(R.id.text_activity_mycomment);
        myCommentText.setOnClickListener(this);
        tipText = (TextView) findViewById(R.id.hui_life_tip);
        allContentText = (TextView) findViewById(R.id.text_activity_all_content);
        enrollButton = (Button) findViewById(R.id.button_activity_enroll);
        enrollButton.setOnClickListener(this);
        shareButton = (Button) findViewById(R.id.activityshareit);
        shareButton.setOnClickListener(this);

        commentListView = (NoScrollListView) findViewById(R.id.list_activity_comment);
        // The adapter starts with an empty list sized for one page; loaded pages are appended to
        // it in the comment callback.
        commentAdapter = new ActivityCommentAdapter(getThis(), R.layout.borrow_diss_list, new ArrayList<ActivityComments>(pageSize));
        commentListView.setAdapter(commentAdapter);
    }

    //判断评论是否还有更多
    public final boolean hasMoreComments() {

        // There are more comments only if a page has loaded, the last page was not empty, and
        // currentPage times 5 minus the total is at most 5. With a total of 12, after two pages
        // currentPage is 3 and 15-12=3 gives true; after the third page currentPage is 4 and
        // 20-12=8 gives false.
        return commentListResponse != null && commentListResponse.getRlt_data().getComments().size() != 0 && currentPage * pageSize - commentListResponse.getRlt_data().getTotal() <= pageSize;
    }

    //修改收藏状态
    public final void updateCollectState(boolean currentStatus) {
        // True shows the bookmarked drawable and false shows the plain one; only the icon changes,
        // and detailData is updated by the caller.
        collectImageView.setImageResource(currentStatus ? R.drawable.collection_selector : R.drawable.collection);
    }

    //发送评论列表请求
    public final void loadComments() {
        // The first call builds the request from activityId, currentPage and pageSize; later calls
        // only set the page before sending.
        if (commentListRequest == null) {
            commentListRequest = new ActivityCommentlistRequest(activityId, currentPage, pageSize);
        } else {
            commentListRequest.setPage_id(currentPage);
        }
        sendMessage2(WHAT_COMMENT_LIST);
    }

    //更新页面信息
    public final void showDetail() {
        // Share text and link come from the loaded activity, and the share button appears only
        // once detail data exists.
        shareButton.setVisibility(View.VISIBLE);
        shareContent = "绘成长," + detailData.getActivity_title();
        shareUrl = detailData.getActivity_url();
        ImageLoader2.display(activityPhotoView, detailData.getActivity_photo());
        // A store_status of "1" means the activity is bookmarked; any other value, including null,
        // shows the plain icon.
        updateCollectState("1".equals(detailData.getStore_status()));

        photoTitleText.setText(detailData.getActivity_title());

        // Enrollment start and end are each formatted and joined with "-" into one range text.
        String from_calendar_date = formatDate(detailData.getSignup_rangefrom());
        String to_calendar_date = formatDate(detailData.getSignup_rangeto());
        String calendar_date_total_range = from_calendar_date + "-" + to_calendar_date;

        timeText.setText(detailData.getTime_range());
        enrollTimeText.setText(calendar_date_total_range);

        ageText.setText(detailData.getAge_range());
        phoneText.setText(detailData.getActivity_phone());
        addressText.setText(detailData.getActivity_address());
        titleText.setText(detailData.getActivity_title());
        String contentString = detailData.getActivity_content();
        // Content over 216 characters is cut and the content area opens the full page in
        // WebViewActivity; shorter content sets no listener on that area here, while the "all
        // content" text always opens the same URL.
        if (contentString.length() > maxContentLength) {
            contentString = contentString.substring(0, maxContentLength);
            contentArrowImage.setImageResource(R.drawable.arrowup);
            contentShowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ActiveDetailActivity.this, WebViewActivity.class);
                    intent.putExtra("url", detailData.getActivity_basic_url());
                    startActivity(intent);
                }
            });
        }
        allContentText.setVisibility(View.VISIBLE);
        allContentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActiveDetailActivity.this, WebViewActivity.class);
                intent.putExtra("url", detailData.getActivity_basic_url());
                startActivity(intent);
            }
        });
        infoText.setText(contentString);
        tipText.setText(detailData.getActivity_tip());
        String activityTypeString = detailData.getActivity_type();
        // Activity type "1" hides the enroll button; any other type shows it with the label, made
        // clickable, on the theme color.
        if (activityTypeString.equals("1")) {
            enrollButton.setClickable(false);
            enrollButton.setVisibility(View.GONE);

        } else {
            enrollButton.setVisibility(View.VISIBLE);
            enrollButton.setText("立即报名");
            enrollButton.setClickable(true);
            enrollButton.setBackgroundColor(Color.parseColor(themeColor));
        }

        // A limit of "0" is shown as unlimited. The full-house icon appears only when a non-empty
        // signup count equals the limit as an untrimmed string and the limit is not "0".
        if (StringUtils.isNotEmpty(detailData.getLimit_num())) {
            if (detailData.getLimit_num().trim().equals("0")) {
                peopleNumsText.setText("无限制");
            } else {
                peopleNumsText.setText(detailData.getLimit_num().trim() + "位");
            }
            //当前报名人数 = 报名上限时
            if (StringUtils.isNotEmpty(detailData.getSignup_num()) && !detailData.getLimit_num().equals("0") && detailData.getLimit_num().equals(detailData.getSignup_num())) {
                peopleNumsImage.setVisibility(View.VISIBLE);
            } else {
                peopleNumsImage.setVisibility(View.GONE);
            }
        }

        // A fee of "0" is shown as free; otherwise the trimmed fee is formatted by
        // AppConfig.formatPrice and followed by the per-item unit.
        if (StringUtils.isNotEmpty(detailData.getActivity_fee())) {
            if (detailData.getActivity_fee().trim().equals("0")) {
                feeText.setText("免费");
            } else {
                feeText.setText(AppConfig.formatPrice(detailData.getActivity_fee().trim()) + "元/每份");
            }
        }
    }

    //显示评论输入框，未登录时跳转登录
    public void showCommentDialog() {
        // Guests go to the login screen; loginInfo is then picked up by onResume when the page
        // returns.
        if (loginInfo == null) {
            LoginNavigator.startLogin(getThis());
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.active_dialog_comment, null);
            Display display = getWindowManager().getDefaultDisplay();
            final Dialog dialog = new Dialog(this, R.style.ppraDialogTheme);
            dialog.setContentView(view);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The dialog spans the full display width and 24.5% of its height; on a
            // 1920-pixel-high display that is (int) 470.4 = 470 pixels.
            params.width = display.getWidth();
            params.height = (int) (display.getHeight() * 0.245);
            dialog.getWindow().setAttributes(params);
            final EditText comment = ((EditText) dialog.findViewById(R.id.edit_comment));
            comment.requestFocus();
            dialog.show();
            ((LinearLayout) dialog.findViewById(R.id.btn_close)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            ((Button) dialog.findViewById(R.id.btn_close_btn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            ((LinearLayout) dialog.findViewById(R.id.btn_submit)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitComment(dialog, comment);
                }
            });

            ((Button) dialog.findViewById(R.id.btn_submit_btn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitComment(dialog, comment);
                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the view registered in initViews.
        switch (v.getId()) {
            case R.id.header_left: {
                finish();
                break;
            }
            case R.id.button_activity_enroll: {
                // Enrollment goes ahead when the limit is "0" or the signup count differs from the
                // limit as a string; otherwise the full toast is shown and checkSignup is skipped.
                if (detailData.getLimit_num().equals("0") || !detailData.getLimit_num().equals(detailData.getSignup_num())) {

                } else {
                    showToast2("当前报名名额已满");
                    return;
                }
                checkSignup();
                break;
            }
            case R.id.lin_phone: {
                String phoneNum = detailData.getActivity_phone();

                // ACTION_DIAL only opens the dialer with the number filled in, so no call-phone
                // permission is needed.
                if ((phoneNum != null) && !"".equals(phoneNum)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phoneNum.trim());
                    intent.setData(data);
                    startActivity(intent);
                } else {
                    showToast2("暂无联系电话");
                }

                break;
            }
            case R.id.text_activity_mycomment: {
                showCommentDialog();
                break;
            }
            case R.id.text_activity_more: {
                // The next page uses the page_id the last comment callback stored in
                // commentListRequest.
                if (hasMoreComments()) {
                    sendMessage2(WHAT_COMMENT_LIST);
                } else {
                    showToast2("没有评论啦");
                }


                break;
            }

            case R.id.activityshareit: {
                logBuffer.append("shareit").append(" : ");
                // Shares the title, the content built in showDetail and the activity URL, which
                // stays empty until the detail has loaded.
                AppUtils.configHolder.shareContent(getThis(), shareTitle, shareContent, shareUrl, null);
                break;
            }
            case R.id.app_set: {
                // Bookmarking needs a logged-in member and loaded detail; the current store_status
                // decides between the cancel and the collect request.
                if (loginInfo == null) {
                    LoginNavigator.startLogin(getThis());
                    return;
                }
                if (detailData == null) {
                    return;
                }
                if ("1".equals(detailData.getStore_status())) {
                    // A new cancel request is built on every tap, from the current member and
                    // activityId.
                    cancelCollectionRequest = new ActivityCollectionCancelRequest(loginInfo.getCustomer_phone(), loginInfo.getCustomer_id(), activityId);
                    sendMessage2(WHAT_CANCEL_COLLECT);
                } else {
                    sendMessage2(WHAT_COLLECT);
                }

                break;
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the member only while none is cached, so returning from the login screen enables
        // the member-only actions; the detail is then fetched again on every resume.
        if (loginInfo == null) {
            loginInfo = PreferenceCache.getMemberInfo();
        }
        sendMessage2(WHAT_DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onPause() {
        super.onPause();



    }


}
