/*
 * Lets the user edit a delivery address (recipient name, phone, region and street detail) and
 * sends it on in one of three modes chosen from intent extras: a plain profile edit, a
 * confirm-order flow (INTENT_TYPE_ADDRCHANGEWITHSYNC) or a pending-order flow
 * (INTENT_TYPE_WAITCHANGEWITHSYNC). initData binds the views and pre-fills them from the static
 * address on CourseorderwaitActivity or CourseordersureActivity, or else from the cached profile.
 * The static selectedArea holds the chosen region's codes and names; refreshAreaText, both dialogs
 * and both submit requests read it, and onDestroy clears it. The confirm button validates first,
 * then opens a dialog or posts the profile update directly. Network posts go through ApiClient,
 * and a checked success closes the screen.
 */
package com.jalritia.pbook.activity.myactivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.CourseorderpayActivity;
import com.jalritia.pbook.activity.courseactivity.CourseordersureActivity;
import com.jalritia.pbook.activity.courseactivity.CourseorderwaitActivity;
import com.jalritia.pbook.bean.activity.Ans4servicepay;
import com.jalritia.pbook.bean.area.Ans4AreaBean;
import com.jalritia.pbook.bean.area.Ans4AreaRltData;
import com.jalritia.pbook.bean.area.SelectedAreaBean;
import com.jalritia.pbook.bean.course.Localcourseaddress;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.widget.WithClearEditTextwithnoborder;

import app.callback2.UploadCallback;
import app.util2.ApiClient;
import app.util2.JsonUtils;
import app.util2.PreferenceCache;
import config.AppConfig;
import app.helper.AppUtils;
import dialog.DialogHelper;
import toast.ToastUtils;
import app.util3.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the area picker callback so that a picked region repaints the label. It also
 * implements the net listener so that the region list fetched in requestAreaList comes back to
 * onSuccessAfterNet.
 */
public class AddresschangeActivity extends MvpBaseActivity implements AreaPicker.AreaPickListener, INetinfoListener {
    public static final int DEFAULT_TYPE = 1;
    /**
     * Grey is used for the region placeholder and for the field hints; TEXT_COLOR replaces it on
     * the region label once a real region is shown.
     */
    public static final int HINT_COLOR = Color.parseColor("#b8b8b8");
    public static final int TEXT_COLOR = Color.parseColor("#333333");
    @ViewInject(R.id.edit_name)
    public WithClearEditTextwithnoborder nameEdit;
    @ViewInject(R.id.edit_phonenum)
    public WithClearEditTextwithnoborder phoneEdit;
    @ViewInject(R.id.edit_postid)
    public WithClearEditTextwithnoborder postIdEdit;
    @ViewInject(R.id.edit_area)
    public TextView areaText;
    @ViewInject(R.id.imageView_area)
    public ImageView areaArrow;
    @ViewInject(R.id.edit_detailaddr)
    public WithClearEditTextwithnoborder detailAddrEdit;
    @ViewInject(R.id.txt_confirm)
    public TextView confirmText;
    /**
     * Static, so it outlives a single instance unless onDestroy clears it. It holds the province,
     * city and district codes that both submit requests read, and refreshAreaText prefers it over
     * either order address.
     */
    public static SelectedAreaBean selectedArea;
    /**
     * Set in initData when the pending-order extra is present. It then takes priority over the
     * confirm-order extra for filling the form, repainting the label and routing the confirm
     * button.
     */
    public boolean waitMode = false;
    /**
     * Read from m_courseid in confirm-order mode or from courseid in pending-order mode. Because
     * the pending-order extra is read second, it wins when both extras are present. Only
     * submitDeliveryUpdate sends this value.
     */
    public String courseId;
    public String feeType;
    public String couponCode;
    public String courseName;
    public String packageId;
    public String serviceId;

    /**
     * These static helpers forward to instance methods; the click listeners and dialog buttons
     * call through them.
     */
    public static boolean validateActivity(AddresschangeActivity fragment) {
        return fragment.validateInput();
    }

    public static void openWaitDialog(AddresschangeActivity fragment) {
        fragment.showCourseWaitDialog();
    }

    public static void openSureDialog(AddresschangeActivity addresschangeActivity) {
        addresschangeActivity.showCourseSureDialog();
    }

    public static void submitChange(AddresschangeActivity addresschangeActivity) {
        addresschangeActivity.submitUserInfoChange();
    }

    public static void saveDelivery(AddresschangeActivity addresschangeActivity) {
        addresschangeActivity.submitDeliveryUpdate();
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    /**
     * 数据请求,用于获取所有的区域信息
     */
    public void requestAreaList()
    {
        // The answer arrives in onSuccessAfterNet under this same path string, which is the switch
        // key there, so the two strings must stay identical.
        NetAskAnsDoer netinfoDoerr=new NetAskAnsDoer(this);
        netinfoDoerr.netInfo(null, "/area/getmarea.json");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static area stops a region picked here from carrying into the next
        // instance, where the fill methods would otherwise treat it as already chosen and skip
        // their own region.
        selectedArea = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // AppConfig.shouldFinish is a global flag; when it is set, this screen closes as soon as
        // it is shown again.
        if (AppConfig.shouldFinish) {
            finish();
        }
        // Runs on every resume so that the label reflects selectedArea after the picker or another
        // screen has changed it.
        refreshAreaText();
    }

    /**
     * 刷新区域数据
     */
    public void refreshAreaText() {
        // 刷新区域信息
        if (null != selectedArea) {
            // Order of choice: selectedArea first, then the pending-order address in wait mode,
            // then the confirm-order address when that extra is present, else the grey
            // placeholder.
            areaText.setTextColor(TEXT_COLOR);
            // With a district name present, the label is the three names joined with no separator:
            // province P, city C and district D give PCD. Without a district name, the stored area
            // text is shown as it is.
            if (null != selectedArea.getDistinctname()) {
                areaText.setText(selectedArea.getProvincename()
                        + selectedArea.getCityname()
                        + selectedArea.getDistinctname());
            } else if (null != selectedArea.getAreainfo()) {
                areaText.setText(selectedArea.getAreainfo());
            }
        } else {
            // Used only for the hasExtra check below. The order addresses are shown only when
            // their area text is non-empty.
            Intent intent = getIntent();
            if (waitMode && CourseorderwaitActivity.pendingAddress !=null && StringUtils.isNotEmpty(CourseorderwaitActivity.pendingAddress.getArea_info())) {
                areaText.setTextColor(TEXT_COLOR);
                if (null != CourseorderwaitActivity.pendingAddress.getArea_info()) {
                    areaText.setText(CourseorderwaitActivity.pendingAddress.getArea_info());
                }
            } else if (intent.hasExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC") && CourseordersureActivity.localAddress!= null&& StringUtils.isNotEmpty(CourseordersureActivity.localAddress.getArea_info())) {
                areaText.setTextColor(TEXT_COLOR);
                if (null != CourseordersureActivity.localAddress.getArea_info()) {
                    areaText.setText(CourseordersureActivity.localAddress.getArea_info());
                }
            } else {
                areaText.setTextColor(HINT_COLOR);
                // validateInput rejects this exact string as "region not chosen", so the two must
                // be changed together.
                areaText.setText("请点击选择送货区域");
                areaArrow.setVisibility(View.GONE);
            }
        }
        // When the caller flags missing information, validation runs on every refresh so that its
        // toast names the first field still missing.
        if(getIntent().hasExtra("SHOW_ADDMISSINFO"))
        {
            validateInput();
        }

    }

    /**
     * 当系统中无匹配的地址的时候,自动填充用户数据
     */
    public final void fillFromUserInfo() {
        // Each field is filled only when the cached profile has a non-empty value for it, so blank
        // profile values leave the current text alone.
        LoginBackVo loginBackVo = PreferenceCache.getMemberInfo();
        if (loginBackVo != null && StringUtils.isNotEmpty(loginBackVo.getDelivery_phone())) {
            phoneEdit.editText.setText(loginBackVo.getDelivery_phone());
        }
        if (loginBackVo != null && StringUtils.isNotEmpty(loginBackVo.getCustomer_address())) {
            detailAddrEdit.editText.setText(loginBackVo.getCustomer_address());
        }
        if (loginBackVo != null && StringUtils.isNotEmpty(loginBackVo.getDelivery_name())) {
            nameEdit.editText.setText(loginBackVo.getDelivery_name());
        }
        // 使用个人信息中的区域
        if (loginBackVo != null && !StringUtils.isEmpty(loginBackVo.getCode_area())) {
            // Only the stored area text and the three codes are set, with no names, so
            // refreshAreaText shows areainfo instead of joined names.
            selectedArea = new SelectedAreaBean();
            selectedArea.setAreainfo(loginBackVo.getCode_area());
            selectedArea.setDistinctcode(loginBackVo.getDistrict_code());
            selectedArea.setCitycode(loginBackVo.getCity_code());
            selectedArea.setProvincecode(loginBackVo.getProvince_code());
        }
    }

    /**
     * 待支付订单修改地址时,使用订单中的地址填充,没有则使用个人信息
     */
    public final void fillFromCourseWait() {
        // The code falls back to the profile only when there is no pending-order address at all.
        // If the address object exists but has empty fields, those fields stay blank.
        if (CourseorderwaitActivity.pendingAddress != null) {
            if (StringUtils.isNotEmpty(CourseorderwaitActivity.pendingAddress.getName())) {
                nameEdit.editText.setText(CourseorderwaitActivity.pendingAddress.getName());
            }
            if (StringUtils.isNotEmpty(CourseorderwaitActivity.pendingAddress.getPhone())) {
                phoneEdit.editText.setText(CourseorderwaitActivity.pendingAddress.getPhone());
            }
            if (StringUtils.isNotEmpty(CourseorderwaitActivity.pendingAddress.getAddress())) {
                detailAddrEdit.editText.setText(CourseorderwaitActivity.pendingAddress.getAddress());
            }
            if (StringUtils.isNotEmpty(CourseorderwaitActivity.pendingAddress.getArea_info())) {
                areaText.setTextColor(TEXT_COLOR);
                if (null != CourseorderwaitActivity.pendingAddress.getArea_info()) {
                    areaText.setText(CourseorderwaitActivity.pendingAddress.getArea_info());
                }
            }
            // An existing selectedArea is kept, so a region picked earlier on this screen wins
            // over the order's own codes.
            if (null == selectedArea) {
                selectedArea = new SelectedAreaBean();
                selectedArea.setAreainfo(CourseorderwaitActivity.pendingAddress.getArea_info());
                selectedArea.setDistinctcode(CourseorderwaitActivity.pendingAddress.getDistrict_code());
                selectedArea.setCitycode(CourseorderwaitActivity.pendingAddress.getCity_code());
                selectedArea.setProvincecode(CourseorderwaitActivity.pendingAddress.getProvince_code());
            }
        } else {
            fillFromUserInfo();
        }
    }

    /**
     * 确认订单页面传递过来了地址,就使用传递的,没有传递就调用fillfromuserinfo,用个人信息的
     */
    public final void fillFromCourseSure() {
        // Same pattern as fillFromCourseWait, but it reads the confirm-order screen's static
        // address.
        if (CourseordersureActivity.localAddress != null) {
            if (StringUtils.isNotEmpty(CourseordersureActivity.localAddress.getName())) {
                nameEdit.editText.setText(CourseordersureActivity.localAddress.getName());
            }
            if (StringUtils.isNotEmpty(CourseordersureActivity.localAddress.getPhone())) {
                phoneEdit.editText.setText(CourseordersureActivity.localAddress.getPhone());
            }
            if (StringUtils.isNotEmpty(CourseordersureActivity.localAddress.getAddress())) {
                detailAddrEdit.editText.setText(CourseordersureActivity.localAddress.getAddress());
            }
            if (StringUtils.isNotEmpty(CourseordersureActivity.localAddress.getArea_info())) {
                areaText.setTextColor(TEXT_COLOR);
                if (null != CourseordersureActivity.localAddress.getArea_info()) {
                    areaText.setText(CourseordersureActivity.localAddress.getArea_info());
                }
            }
            // 区域信息未被刷新,则从本地取
            if (null == selectedArea) {

                // With a province code present, the order's own codes are used. Without one, the
                // codes come from the profile, and only the area text may still come from the
                // order.
                if (StringUtils.isNotEmpty(CourseordersureActivity.localAddress.getProvince_code())) {


                    PreferenceCache.getMemberInfo();
                    selectedArea = new SelectedAreaBean();
                    selectedArea.setAreainfo(CourseordersureActivity.localAddress.getArea_info());
                    selectedArea.setDistinctcode(CourseordersureActivity.localAddress.getDistrict_code());
                    selectedArea.setCitycode(CourseordersureActivity.localAddress.getCity_code());
                    selectedArea.setProvincecode(CourseordersureActivity.localAddress.getProvince_code());
                } else {
                    // 使用个人信息中的区域
                    LoginBackVo loginBackVo = PreferenceCache.getMemberInfo();
                    if (loginBackVo != null && !StringUtils.isEmpty(loginBackVo.getCode_area())) {
                        selectedArea = new SelectedAreaBean();
                        // Example: the order has area text but no province code. The label and
                        // areainfo then come from the order, while the three codes come from the
                        // cached profile.
                        if (StringUtils.isNotEmpty(CourseordersureActivity.localAddress.getArea_info())) {
                            selectedArea.setAreainfo(CourseordersureActivity.localAddress.getArea_info());
                        } else {
                            selectedArea.setAreainfo(loginBackVo.getCode_area());
                        }
                        selectedArea.setDistinctcode(loginBackVo.getDistrict_code());
                        selectedArea.setCitycode(loginBackVo.getCity_code());
                        selectedArea.setProvincecode(loginBackVo.getProvince_code());
                    }
                }
            }
        } else {
            fillFromUserInfo();
        }
    }

    @Override
    public void initData() {
        // The layout must be set before ViewUtils.inject binds the @ViewInject fields; until then
        // those fields are null.
        setContentView(R.layout.changeaddress_layout);
        ViewUtils.inject(this);
        Intent intent = getIntent();
        // Confirm-order mode: the button is relabelled and the order details are captured from the
        // extras.
        if (intent.hasExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC")) {
            confirmText.setText("保存");
            courseId = intent.getStringExtra("m_courseid");
            feeType = intent.getStringExtra("m_feetype");
            couponCode = intent.getStringExtra("coupon_code_str");
            courseName = intent.getStringExtra("m_coursename");
            packageId = intent.getStringExtra("m_package_id");
        }
        // Pending-order mode. It is checked after the confirm-order extra, so when both extras are
        // present, courseid overwrites m_courseid.
        if (intent.hasExtra("INTENT_TYPE_WAITCHANGEWITHSYNC")) {
            waitMode = true;
            courseId = intent.getStringExtra("courseid");
        }
        View view = getWindow().getDecorView().findViewById(android.R.id.content);
        nameEdit.editText.setHint("请输入收件人姓名");
        nameEdit.bindRootView(view);
        nameEdit.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        nameEdit.editText.setHintTextColor(HINT_COLOR);
        nameEdit.editText.setBackgroundResource(R.drawable.editxt_radius_noborder);
        phoneEdit.editText.setHint("请输入手机号码");
        phoneEdit.bindRootView(view);
        phoneEdit.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        phoneEdit.editText.setHintTextColor(HINT_COLOR);
        phoneEdit.editText.setBackgroundResource(R.drawable.editxt_radius_noborder);
        detailAddrEdit.editText.setHint("街道，楼牌号码，不少于5个字");
        detailAddrEdit.editText.setGravity(Gravity.TOP | Gravity.LEFT);
        detailAddrEdit.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        detailAddrEdit.editText.setHintTextColor(HINT_COLOR);
        detailAddrEdit.bindRootView(view);
        detailAddrEdit.editText.setBackgroundResource(R.drawable.editxt_radius_noborder);

        // Uses the same mode priority as refreshAreaText and the confirm button: wait mode first,
        // then confirm-order, then the profile.
        if (waitMode) {
            fillFromCourseWait();
        } else if (intent.hasExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC")) {
            fillFromCourseSure();
        } else {
            fillFromUserInfo();
        }
        areaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // If the cached nationwide area list has a list, the picker opens at once with
                    // the current label text. Otherwise the list is requested, and
                    // onSuccessAfterNet opens the picker when it arrives.
                    Ans4AreaRltData ans4AreaRltData = PreferenceCache.getCountryAreaInfo();
                    if (ans4AreaRltData != null && ans4AreaRltData.getList() != null) {
                        AreaPicker.AreaPickerDialog areaPickerDialog = new AreaPicker.AreaPickerDialog(AddresschangeActivity.this);
                        areaPickerDialog.build(AddresschangeActivity.this, areaText.getText().toString()).show();
                    } else {
                        requestAreaList();
                    }
                } catch (Exception e) {
                    // Any failure while reading the cache or building the dialog is only logged,
                    // so the tap simply does nothing visible.
                    AppUtils.logException(e);
                }
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed validation stops here after its own toast. On success, the mode decides
                // between a dialog and a direct profile update.
                if (!validateActivity(AddresschangeActivity.this)) {
                    return;
                }
                Intent intent = getIntent();
                if (waitMode) {
                    openWaitDialog(AddresschangeActivity.this);
                } else if (intent.hasExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC")) {
                    openSureDialog(AddresschangeActivity.this);
                } else {
                    submitChange(AddresschangeActivity.this);
                }
            }
        });
    }

    @Override
    public void onAreaPicked() {
        // The picker reports back here, and repainting reads whatever selectedArea now holds.
        refreshAreaText();
    }

    @Override
    public void onSuccessAfterNet(String url, Object ansData, Object reqBParams) {
        switch (url) {
            case "/area/getmarea.json": {
                // 获取全国区域数据,缓存后弹出选择框
                Ans4AreaBean ans4AreaBean = (Ans4AreaBean) ansData;
                // The picker opens only when rlt_data is present and the result code is anything
                // other than 1. The data is cached first, so later taps open the picker without a
                // request.
                if (ans4AreaBean != null && ans4AreaBean.getRlt_data() != null && ans4AreaBean.getRltCode() != 1) {
                    AppUtils.logDebug("GXT", "成功获取全国数据 " + ans4AreaBean.getRlt_data().getArea_version() + ans4AreaBean.getRlt_data().getList().size());
                    PreferenceCache.saveCountryAreaInfo(ans4AreaBean.getRlt_data());
                    AreaPicker.AreaPickerDialog areaPickerDialog = new AreaPicker.AreaPickerDialog(AddresschangeActivity.this);
                    areaPickerDialog.build(AddresschangeActivity.this, areaText.getText().toString()).show();
                }
            }
        }
    }

    @Override
    public void onFailuerAfterNet(String msgCode, String msg, String subCode, Object reqParams) {
        // Every failure from the net listener shows this same toast, whatever the request path
        // was.
        ToastUtils.show(AddresschangeActivity.this, "获取地址信息失败，请重启APP再试");
    }

    public final boolean validateInput() {
        // Checks run in a fixed order and stop at the first failure, each with its own toast. The
        // order is: blank phone, address or region (or the placeholder text), then a blank name,
        // the name's characters, the phone format, address length, and finally supplementary
        // characters, which the toast calls emoji.
        String name = nameEdit.editText.getText().toString();
        String phone = phoneEdit.editText.getText().toString();
        String area = areaText.getText().toString();
        String addr = detailAddrEdit.editText.getText().toString();
        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(addr) || StringUtils.isEmpty(area) || area.equals("请点击选择送货区域")) {
            ToastUtils.show(this, "信息没有填写完整");
            return false;
        }
        if (StringUtils.isEmpty(name)) {
            ToastUtils.show(AddresschangeActivity.this, "请输入收件人姓名");
            return false;
        }
        if (!AppUtils.isValidName(name)) {
            ToastUtils.show(AddresschangeActivity.this, "姓名不正确，只允许有中英文");
            return false;
        }
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.show(AddresschangeActivity.this, "手机号码格式有误");
            return false;
        }
        // Length counts UTF-16 chars, so an address "abc" (3) fails, while four common Chinese
        // characters (4) pass.
        if (addr.length() < 4) {
            ToastUtils.show(AddresschangeActivity.this, "详细地址不能少于四个字符");
            return false;
        }
        if (AppUtils.hasSupplementaryChars(addr)) {
            AppUtils.logGxt("存在emoji表情");
            ToastUtils.show(AddresschangeActivity.this, "地址中不能包含表情符");
            return false;
        }
        return true;
    }

    /**
     * 确认订单流程中的提示框:确认则更新个人信息,取消则只把地址交给确认订单页面并关闭
     */
    public final void showCourseSureDialog() {
        DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(this);
        dialogBuilder.setTitle(R.string.prompt);
        dialogBuilder.setMessage(R.string.address_save_to_profile_hint);
        dialogBuilder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm only posts the profile update. The screen closes in that request's
                // success callback, not here.
                submitChange(AddresschangeActivity.this);
                dialog.dismiss();
            }
        });
        dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel builds the address from the form without any server call and hands it to
                // the confirm-order screen through its static field.
                String nameStr = nameEdit.editText.getText().toString();
                String phoneStr = phoneEdit.editText.getText().toString();
                String detailAddrStr = detailAddrEdit.editText.getText().toString();
                Localcourseaddress localcourseaddress = new Localcourseaddress();
                localcourseaddress.setAddress(detailAddrStr);
                localcourseaddress.setName(nameStr);
                localcourseaddress.setPhone(phoneStr);
                // A province code means the codes come from selectedArea, and area_info is then
                // province + city + district names when picked, else its stored area text.
                // Otherwise the codes and text come from the cached profile.
                if (null != selectedArea && null != selectedArea.getProvincecode()) {
                    // city_code province_code district_code name phone address
                    localcourseaddress.setCity_code(selectedArea.getCitycode());
                    localcourseaddress.setProvince_code(selectedArea.getProvincecode());
                    localcourseaddress.setDistrict_code(selectedArea.getDistinctcode());
                    localcourseaddress.setArea_info(null != selectedArea.getDistinctname()
                            ? selectedArea.getProvincename() + selectedArea.getCityname() + selectedArea.getDistinctname()
                            : selectedArea.getAreainfo());
                } else {
                    LoginBackVo loginBackVo = PreferenceCache.getMemberInfo();
                    localcourseaddress.setCity_code(loginBackVo.getCity_code());
                    localcourseaddress.setProvince_code(loginBackVo.getProvince_code());
                    localcourseaddress.setDistrict_code(loginBackVo.getDistrict_code());
                    localcourseaddress.setArea_info(loginBackVo.getCode_area());
                }
                // This is a static handoff: the confirm-order screen reads this field, and
                // fillFromCourseSure reads it back on the next visit here.
                CourseordersureActivity.localAddress = localcourseaddress;
                dialog.dismiss();
                finish();
            }
        });
        dialogBuilder.create().show();
    }

    public final void showCourseWaitDialog() {
        // This is the same prompt as the confirm-order dialog, used in the pending-order flow.
        DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(this);
        dialogBuilder.setTitle(R.string.prompt);
        dialogBuilder.setMessage(R.string.address_save_to_profile_hint);
        dialogBuilder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm sends two separate requests, the course delivery update and the profile
                // update. Each one's success callback calls finish on its own.
                saveDelivery(AddresschangeActivity.this);
                submitChange(AddresschangeActivity.this);
                dialog.dismiss();
            }
        });
        dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel builds the address from the form, the same way as in the confirm-order
                // dialog.
                String nameStr = nameEdit.editText.getText().toString();
                String phoneStr = phoneEdit.editText.getText().toString();
                String detailAddrStr = detailAddrEdit.editText.getText().toString();
                Localcourseaddress localcourseaddress = new Localcourseaddress();
                localcourseaddress.setAddress(detailAddrStr);
                localcourseaddress.setName(nameStr);
                localcourseaddress.setPhone(phoneStr);
                // Same area rule as the confirm-order dialog: selectedArea's codes and names are
                // used when it has a province code, and the cached profile's codes and code_area
                // otherwise.
                if (null != selectedArea && null != selectedArea.getProvincecode()) {
                    // city_code province_code district_code name phone address
                    localcourseaddress.setCity_code(selectedArea.getCitycode());
                    localcourseaddress.setProvince_code(selectedArea.getProvincecode());
                    localcourseaddress.setDistrict_code(selectedArea.getDistinctcode());
                    localcourseaddress.setArea_info(null != selectedArea.getDistinctname()
                            ? selectedArea.getProvincename() + selectedArea.getCityname() + selectedArea.getDistinctname()
                            : selectedArea.getAreainfo());
                } else {
                    LoginBackVo loginBackVo = PreferenceCache.getMemberInfo();
                    localcourseaddress.setCity_code(loginBackVo.getCity_code());
                    localcourseaddress.setProvince_code(loginBackVo.getProvince_code());
                    localcourseaddress.setDistrict_code(loginBackVo.getDistrict_code());
                    localcourseaddress.setArea_info(loginBackVo.getCode_area());
                }
                // Unlike the confirm-order dialog, cancelling here stores the address on the
                // pending-order screen but leaves this screen open.
                CourseorderwaitActivity.pendingAddress = localcourseaddress;
                dialog.dismiss();
            }
        });
        dialogBuilder.create().show();
    }


    /**
     * 用于请求一个payid ,方便用户去支付页面付费
     */

    public final void requestServicePay() {

        try {


            // Posts a service payment request. On a checked success, it opens the payment screen
            // with the returned pay id, pay value and the whole result bean.
            String url = "/servicepay/servicepay.json";
            LoginBackVo loginBackVo = PreferenceCache.getMemberInfo();
            JSONObject json = new JSONObject();
            json.put("customer_phone", loginBackVo.getCustomer_phone());
            json.put("customer_id", loginBackVo.getCustomer_id());
            json.put("version", AppConfig.getVersion());
            json.put("os_type", AppConfig.osType);
            json.put("service_id", serviceId);
            json.put("service_type", "10");
            json.put("is_encrypt", "1");
            String postdata = json.toString();
            // These lines unwrap JSON objects that were stored as string values. For example, the
            // serialised text "{\"k\":1}" loses its outer quotes through the first two
            // replacements and its backslashes through the third, leaving {"k":1}. The repeated
            // replacement then catches any }" pair that only appears once the backslashes are
            // gone.
            postdata = postdata.replace("\"{", "{");
            postdata = postdata.replace("}\"", "}");
            postdata = postdata.replace("\\", "");
            postdata = postdata.replace("}\"", "}");

            ApiClient.sendRequest(url, postdata, new UploadCallback<Object>() {
                @Override
                public void onFailure(String m) {
                    dismissLoadingDialog();
                    showToast2("服务器响应失败");

                }

                @Override
                public void postFileResult(Object result, String rltMsg, String rltCode) {
                    try {
                        dismissLoadingDialog();
                        // checkResponse decides whether the answer counts as a success. When it
                        // returns false, this callback stops without opening the payment screen.
                        if (!ApiClient.checkResponse(AddresschangeActivity.this, result)) {
                            return;
                        }
                        //获取到服务结果
                        JSONObject jo = ((JSONObject) result).getJSONObject("rlt_data");
                        // Four fields are copied from rlt_data, and a missing key throws a
                        // JSONException. The catch below then only dismisses the loading dialog.
                        Ans4servicepay ans4servicepay = new Ans4servicepay();
                        ans4servicepay.setCustomer_id(jo.getString("customer_id"));
                        ans4servicepay.setPay_id(jo.getString("pay_id"));
                        ans4servicepay.setPay_reason(jo.getString("pay_reason"));
                        ans4servicepay.setPay_value(jo.getString("pay_value"));
                        Intent intent = new Intent(AddresschangeActivity.this, CourseorderpayActivity.class);
                        intent.putExtra("payid", ans4servicepay.getPay_id());
                        intent.putExtra("payname", ans4servicepay.getActivityname());
                        intent.putExtra("payvalue", ans4servicepay.getPay_value());
                        intent.putExtra("intentype", "coursepay");
                        intent.putExtra("activityextrainfo", ans4servicepay);
                        startActivity(intent);
                    } catch (Exception e) {
                        dismissLoadingDialog();
                        e.printStackTrace();
                    }
                }

            }, null, 10000);
        } catch (Exception ee) {

        }
    }

    /**
     * 用于调起修改课程收获地址的请求的添加.方便用户自己修改课程
     */
    public final void submitDeliveryUpdate() {
        LoginBackVo loginBackVo = PreferenceCache.getMemberInfo();
        JSONObject json = new JSONObject();
        try {
            String nameStr = nameEdit.editText.getText().toString();
            String phoneStr = phoneEdit.editText.getText().toString();
            areaText.getText().toString();
            String detailAddrStr = detailAddrEdit.editText.getText().toString();
            // The region codes come only from selectedArea, so a fill method or the picker must
            // have set it before this runs.
            json.put("customer_id", loginBackVo.getCustomer_id());
            json.put("delivery_address", detailAddrStr);
            json.put("province_code", selectedArea.getProvincecode());
            json.put("city_code", selectedArea.getCitycode());
            json.put("district_code", selectedArea.getDistinctcode());
            json.put("delivery_name", nameStr);
            json.put("delivery_phone", phoneStr);
            // Ties the delivery change to the course whose id initData read from the extras.
            json.put("course_id", courseId);
            json.put("version", AppConfig.getVersion());
            json.put("os_type", AppConfig.osType);
            String postdata = json.toString();
            String postUrl = "/course/updatedelivery.json";
            // Failure only dismisses the loading dialog. A checked success shows a toast and
            // closes the screen.
            ApiClient.sendRequest(postUrl, postdata, new UploadCallback<Object>() {
                @Override
                public void onFailure(String m) {
                    dismissLoadingDialog();
                }

                @Override
                public void postFileResult(Object result, String rltMsg, String rltCode) {
                    try {
                        dismissLoadingDialog();
                        if (!ApiClient.checkResponse(AddresschangeActivity.this, result)) {
                            return;
                        }
                        Toast.makeText(AddresschangeActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, null, 10000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户当前页面用于更新用户的个人地址信息
     */
    public final void submitUserInfoChange() {
        LoginBackVo loginBackVo = PreferenceCache.getMemberInfo();
        JSONObject json = new JSONObject();
        try {
            String nameStr = nameEdit.editText.getText().toString();
            String phoneStr = phoneEdit.editText.getText().toString();
            areaText.getText().toString();
            String detailAddrStr = detailAddrEdit.editText.getText().toString();
            // Sends the form as the profile's delivery details. The street detail goes out as
            // customer_address here, whereas submitDeliveryUpdate sends it as delivery_address.
            json.put("customer_phone", loginBackVo.getCustomer_phone());
            json.put("customer_id", loginBackVo.getCustomer_id());
            json.put("customer_address", detailAddrStr);
            json.put("province_code", selectedArea.getProvincecode());
            json.put("city_code", selectedArea.getCitycode());
            json.put("district_code", selectedArea.getDistinctcode());
            json.put("delivery_name", nameStr);
            json.put("delivery_phone", phoneStr);
            json.put("version", AppConfig.getVersion());
            json.put("os_type", AppConfig.osType);
            String postdata = json.toString();
            String postUrl = "user/changedata.json";
            ApiClient.sendRequest(postUrl, postdata, new UploadCallback<Object>() {
                @Override
                public void onFailure(String m) {
                    dismissLoadingDialog();
                }

                @Override
                public void postFileResult(Object result, String rltMsg, String rltCode) {
                    try {
                        dismissLoadingDialog();
                        if(!ApiClient.checkResponse(AddresschangeActivity.this,result))
                        {
                            return;
                        }
                        // 解析返回的用户信息
                        String loginBackVoString = ((JSONObject) result).getString("rlt_data");
                        LoginBackVo loginBackVo = (LoginBackVo) JsonUtils.fromJsonType(loginBackVoString, new TypeToken<LoginBackVo>() {
                        }.getType());
                        if(loginBackVo==null) {
                            Toast.makeText(AddresschangeActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //更新保存用户信息
                        PreferenceCache.saveLoginInfo(loginBackVo);
                        AddresschangeActivity.this.getIntent();
                        Toast.makeText(AddresschangeActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, null, 10000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
