/*
 * Runs the screen where a member claims a benefit gift item: it loads the item for a benefit id,
 * shows its picture and claimed state, and collects the recipient's name, phone,
 * province/city/district area and street address. The goods request in loadGoodsInfo drives the
 * form: a claimed item refills it from its own delivery data, and an unclaimed one is prefilled
 * from cached member info. fillForm resolves area codes through the country area tree cached by
 * PreferenceCache, and loadAreaData downloads that tree when the area field is tapped with no
 * cache. The picked area lives in the static AddresschangeActivity.selectedArea, which fillForm
 * may seed, refreshArea and initData copy into this class's own static field, submitOrder reads
 * for its codes, and onDestroy clears. Claiming goes through membership and validation checks and
 * a confirm dialog, then submitOrder, whose success reloads the goods so the button switches to
 * the claimed label.
 */
package com.jalritia.pbook.activity.myactivity.member.memberbookbag;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.CourseordersureActivity;
import com.jalritia.pbook.activity.courseactivity.CourseorderwaitActivity;
import com.jalritia.pbook.activity.myactivity.AddresschangeActivity;
import com.jalritia.pbook.activity.myactivity.AreaPicker;
import com.jalritia.pbook.activity.myactivity.member.memberopening.MemberOpeningActivity;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.area.Ans4AreaBean;
import com.jalritia.pbook.bean.area.Ans4AreaRltData;
import com.jalritia.pbook.bean.area.AreaItem;
import com.jalritia.pbook.bean.area.CityAreaItem;
import com.jalritia.pbook.bean.area.ProvinceAreaItem;
import com.jalritia.pbook.bean.area.SelectedAreaBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.member.Ans4GetBenifitsGoodsBean;
import com.jalritia.pbook.bean.member.Ask4BenifitsgoodsorderBean;
import com.jalritia.pbook.bean.member.Ask4GetBenifitsGoodsBean;
import com.jalritia.pbook.bean.member.GetBenifitsGoodsItemBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.jalritia.pbook.widget.WithClearEditTextwithnoborder;

import dialog.DialogHelper;
import toast.ToastUtils;

import app.util2.PreferenceCache;

import app.util3.StringUtils;

import app.helper.AppUtils;

/**
 * Implements AreaPicker.AreaPickListener so the area picker dialog built here can call back into
 * onAreaPicked once a choice is made.
 */
public class MemberBookbagActivity extends MvpBaseActivity implements AreaPicker.AreaPickListener {

    /**
     * Static copy of AddresschangeActivity.selectedArea, refreshed in initData and refreshArea and
     * set to null in onDestroy; being static, it is shared by every instance of this screen.
     */
    public static SelectedAreaBean selectedArea;
    /**
     * Null until loadGoodsInfo gets a response with exactly one item; submitOrder reads the goods
     * id from it.
     */
    public GetBenifitsGoodsItemBean goodsItem;
    /**
     * tip颜色
     */
    public static final int hintColor = Color.parseColor("#b8b8b8");

    /**
     * Applied to the area text whenever it shows a real area, while hintColor is used for the
     * placeholder prompt.
     */
    public static final int textColor = Color.parseColor("#333333");

    /**
     * Copied from the cached member info in initData; the value "2" lets the receive button go on
     * to the claim dialog instead of opening the membership screen.
     */
    public String customerStatus;

    /**
     * Read from the launching intent in initData; vipPrice and vipPicture are only passed on to
     * MemberOpeningActivity.
     */
    public String benefitId, vipPrice, vipPicture;

    /**
     * The extra keys written here, including the spelling "benifitId", must match the keys read
     * back in initData, or the benefit id arrives as null.
     */
    public static void start(Context context, String benifitId, String vipPrice, String vipPic) {
        Intent intent = new Intent(context, MemberBookbagActivity.class);
        intent.putExtra("benifitId", benifitId);
        intent.putExtra("vipPrice", vipPrice);
        intent.putExtra("vipPic", vipPic);
        context.startActivity(intent);

    }


    /**
     * The injected view fields stay null until ViewUtils.inject runs in initData, so no view may
     * be touched before that call.
     */
    @ViewInject(R.id.book_img)
    public ImageView goodsImage;

    @ViewInject(R.id.edit_area)
    public TextView areaText;

    /**
     * Its label switches between the claimed and unclaimed texts in loadGoodsInfo, together with
     * the received flag.
     */
    @ViewInject(R.id.txt_lq)
    public TextView receiveButton;

    @ViewInject(R.id.lay1)
    public LinearLayout backLayout;

    /**
     * Each WithClearEditTextwithnoborder exposes an inner editText, and every read and write of
     * the form goes through that inner field.
     */
    @ViewInject(R.id.edit_name)
    public WithClearEditTextwithnoborder nameEdit;

    @ViewInject(R.id.edit_phonenum)
    public WithClearEditTextwithnoborder phoneEdit;

    @ViewInject(R.id.edit_detailaddr)
    public WithClearEditTextwithnoborder addressEdit;

    /**
     * 标识是不是从课程模块中跳转过来的
     */
    public boolean fromCourse = false;

    /**
     * Re-reads the shared selection through refreshArea so the area text reflects what was just
     * picked.
     */
    @Override
    public void onAreaPicked() {

        refreshArea();

    }

    @Override
    public void handleMessage2(Message msg) {

    }

    /**
     * Only non-empty fields replace what the edits hold, so a blank delivery name leaves any typed
     * name in place. Area codes are resolved top down in the cached tree, and each level is looked
     * up only when its parent was found.
     */
    public final void fillForm(GetBenifitsGoodsItemBean goodsItem) {
        // 填写当前收件人地址
        if (StringUtils.isNotEmpty(goodsItem.getDelivery_name())) {
            nameEdit.editText.setText(goodsItem.getDelivery_name());
        }

        if (StringUtils.isNotEmpty(goodsItem.getDelivery_phone())) {
            phoneEdit.editText.setText(goodsItem.getDelivery_phone());
        }

        if (StringUtils.isNotEmpty(goodsItem.getDelivery_address())) {
            addressEdit.editText.setText(goodsItem.getDelivery_address());
        }

        // Worked case: the province code resolves, but the city code is not in that province's
        // list; city and area stay null, the text shows only the province short name, and the
        // shared selection is not seeded.
        if (StringUtils.isNotEmpty(goodsItem.getProvince_code())) {
            ProvinceAreaItem province = findProvince(goodsItem.getProvince_code());
            CityAreaItem city = null;
            AreaItem area = null;
            if (StringUtils.isNotEmpty(goodsItem.getCity_code()) && province != null) {
                city = findCity(province, goodsItem.getCity_code());
            }

            if (StringUtils.isNotEmpty(goodsItem.getDistrict_code()) && city != null) {
                area = findDistrict(city, goodsItem.getDistrict_code());
            }

            // Short names are joined with no separator and missing levels add empty strings, so an
            // unknown province code leaves the area text empty, which validateInput later treats
            // as missing.
            StringBuffer areaInfoBuffer = new StringBuffer()
                    .append(province == null ? "" : province.getShort_name())
                    .append(city == null ? "" : city.getShort_name())
                    .append(area == null ? "" : area.getShort_name());
            // Only the text is set here; the text colour keeps whatever value it had before.
            areaText.setText(areaInfoBuffer.toString());

            // Only seeds the shared selection when none exists, so an area the user already picked
            // is not overwritten. It is seeded only when all three codes resolve in the cached
            // area tree.
            if (AddresschangeActivity.selectedArea == null && province != null && city != null && area != null) {

                AddresschangeActivity.selectedArea = new SelectedAreaBean();

                AddresschangeActivity.selectedArea.setProvincecode(province.getArea_code());
                AddresschangeActivity.selectedArea.setProvincename(province.getShort_name());
                AddresschangeActivity.selectedArea.setCitycode(city.getArea_code());
                AddresschangeActivity.selectedArea.setCityname(city.getShort_name());
                AddresschangeActivity.selectedArea.setDistinctcode(area.getArea_code());
                AddresschangeActivity.selectedArea.setDistinctname(area.getShort_name());
            }
        }
    }

    /**
     * Linear search returning the first district whose code equals areaCode, or null when none
     * does, including when areaCode is null, since equals(null) is false.
     */
    public final AreaItem findDistrict(CityAreaItem optionsItem2, String areaCode) {
        for (AreaItem areaItem : optionsItem2.getArealist()) {
            if (areaItem.getArea_code().equals(areaCode)) {
                return areaItem;
            }
        }
        return null;
    }

    /**
     * Same linear first-match search one level up, over the cities of the given province.
     */
    public final CityAreaItem findCity(ProvinceAreaItem optionsItem1, String areaCode) {
        for (CityAreaItem optionsItem2 : optionsItem1.getArealist()) {
            if (optionsItem2.getArea_code().equals(areaCode)) {
                return optionsItem2;
            }
        }
        return null;
    }

    /**
     * Reads the country area tree from the local cache; a null cache or list yields null.
     */
    public final ProvinceAreaItem findProvince(String provinceCode) {
        /**
         * 从本地缓存中读取全国区域的信息
         */
        final Ans4AreaRltData countryData = PreferenceCache.getCountryAreaInfo();
        // With no cached country tree the lookup yields null, so fillForm shows an empty area and
        // seeds nothing.
        if (countryData == null || countryData.getList() == null) {
            return null;
        }

        // Returns the first province whose code matches; a code that is absent from the cache
        // yields null.
        for (ProvinceAreaItem optionsItem1 : countryData.getList()) {
            if (optionsItem1.getArea_code().equals(provinceCode)) {
                return optionsItem1;
            }
        }
        return null;
    }

    /**
     * 从后台加载全国区域信息
     */
    public void loadAreaData() {

        // One listener handles the reply; it acts only when the reply title is the area path, so
        // replies for other paths are ignored.
        final INetinfoListener listener = new INetinfoListener() {

            @Override
            public void onSuccessAfterNet(String anstitle, Object response, Object respInfoVO) {
                if (anstitle.equals("/area/getmarea.json")) {

                    Ans4AreaBean areaBean = (Ans4AreaBean) response;
                    if (areaBean != null && areaBean.getRlt_data() != null) {
                        // Caching and opening the picker happen only when the result code is not
                        // 1; any other reply leaves the cache untouched and shows nothing.
                        if (areaBean.getRltCode() != 1) {
                            AppUtils.logDebug("GXT", "成功获取全国数据 " + areaBean.getRlt_data().getArea_version() + areaBean.getRlt_data().getList().size());

                            //缓存区域数据
                            PreferenceCache.saveCountryAreaInfo(areaBean.getRlt_data());

                            // The picker is opened only after the tree is saved, and it receives
                            // the current area text as its starting value.
                            AreaPicker.AreaPickerDialog areaPicker = new AreaPicker.AreaPickerDialog(MemberBookbagActivity.this);
                            areaPicker.build(MemberBookbagActivity.this, areaText.getText().toString()).show();
                        }

                    }

                }
            }

            // A failed download is ignored, so the tap simply produces no picker.
            @Override
            public void onFailuerAfterNet(String failureTitle, String failureCode, String failureDesc, Object respInfoVO) {

            }

        };

        // The request carries no parameters; the answer arrives through the listener above.
        final NetAskAnsDoer netTool = new NetAskAnsDoer(listener);
        netTool.netInfo(null, "/area/getmarea.json");

    }

    /**
     * Picks the area text by precedence: the shared selection, then the pending course address
     * when fromCourse is true, then CourseordersureActivity.localAddress when the intent carries
     * the sync extra, and otherwise the placeholder in the hint colour.
     */
    public void refreshArea() {

        selectedArea = AddresschangeActivity.selectedArea;

        //选择的区域信息
        if (selectedArea != null) {
            areaText.setTextColor(textColor);
            // Full names are used when a district name exists, otherwise the stored area info; if
            // both are null the colour changes but the text stays as it was.
            if (selectedArea.getDistinctname() != null) {
                areaText.setText(selectedArea.getProvincename() + selectedArea.getCityname() + selectedArea.getDistinctname());
            } else if (selectedArea.getAreainfo() != null) {
                areaText.setText(selectedArea.getAreainfo());
            }
        } else {

            Intent intent = getIntent();

            if (fromCourse) {
                if (CourseorderwaitActivity.pendingAddress != null && StringUtils.isNotEmpty(CourseorderwaitActivity.pendingAddress.getArea_info())) {
                    areaText.setTextColor(textColor);
                    if (CourseorderwaitActivity.pendingAddress.getArea_info() != null) {
                        areaText.setText(CourseorderwaitActivity.pendingAddress.getArea_info());
                    }
                    // Returning here keeps the placeholder below from overwriting the address text
                    // just shown.
                    return;
                }
            }

            if (intent.hasExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC")) {
                if (CourseordersureActivity.localAddress != null && StringUtils.isNotEmpty(CourseordersureActivity.localAddress.getArea_info())) {
                    areaText.setTextColor(textColor);
                    if (CourseordersureActivity.localAddress.getArea_info() != null) {
                        areaText.setText(CourseordersureActivity.localAddress.getArea_info());
                    }
                    return;
                }
            }

            // validateInput compares the area text against this exact placeholder, so the two
            // strings must be changed together.
            areaText.setTextColor(hintColor);
            areaText.setText("请点击选择送货区域");

        }
    }

    /**
     * Builds the claim from the loaded goods id, the trimmed form fields and the area codes of
     * AddresschangeActivity.selectedArea. If no area was picked, reading those codes throws, the
     * catch logs it and no request is sent.
     */
    public void submitOrder(int submitType) {
        try {

            final Ask4BenifitsgoodsorderBean ask4CourseorderBean = new Ask4BenifitsgoodsorderBean();
            ask4CourseorderBean.setGoods_id(goodsItem.getGoods_id());
            String phoneNum = phoneEdit.editText.getText().toString().trim();
            ask4CourseorderBean.setDelivery_phone(phoneNum);
            ask4CourseorderBean.setDelivery_name(nameEdit.editText.getText().toString().trim());
            ask4CourseorderBean.setDelivery_address(addressEdit.editText.getText().toString().trim());

            ask4CourseorderBean.setCity_code(AddresschangeActivity.selectedArea.getCitycode());
            ask4CourseorderBean.setDistrict_code(AddresschangeActivity.selectedArea.getDistinctcode());
            ask4CourseorderBean.setProvince_code(AddresschangeActivity.selectedArea.getProvincecode());

            AppUtils.appSettings.requestSilently(ask4CourseorderBean, new INetinfoOnlySuccessListener() {
                @Override
                public void onAfterNet(Response response, Object objExt2) {

                    // The only shown caller passes 1, so a reply normally takes the branch that
                    // reloads the goods instead of calling reload.
                    if (submitType == -1) {
                        reload();
                        return;
                    }

                    // Reloading the goods after a reply lets the server's order date and delivery
                    // phone switch the button to its claimed state.
                    if (response != null) {
                        loadGoodsInfo();
                    }
                }
            });
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * True once the loaded item carries both an order date and a delivery phone; it blocks the
     * claim dialog and a second submission.
     */
    public boolean received = false;

    /**
     * Asks for the goods of benefitId and acts only when exactly one item comes back; an empty or
     * longer list leaves the screen unchanged.
     */
    public final void loadGoodsInfo() {
        Ask4GetBenifitsGoodsBean bean = new Ask4GetBenifitsGoodsBean();
        bean.setBenifit_id(benefitId);
        AppUtils.appSettings.requestSilently(bean, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object objExt2) {

                if (response != null) {
                    Ans4GetBenifitsGoodsBean answerBean = (Ans4GetBenifitsGoodsBean) response;
                    if (answerBean.getRlt_data() != null && answerBean.getRlt_data().size() == 1) {
                        //只取第一条数据
                        goodsItem = answerBean.getRlt_data().get(0);
                        //显示商品图片
                        if (!TextUtils.isEmpty(goodsItem.getGoods_pic())) {
                            AppUtils.loadImageWithTypes(MemberBookbagActivity.this, goodsImage, goodsItem.getGoods_pic(), -1);
                        } else {
                            goodsImage.setImageResource(R.drawable.default_glide_load3);
                        }

                        //如果商品是已经领取过的
                        if (AppUtils.isNotBlank(goodsItem.getOrder_date()) && AppUtils.isNotBlank(goodsItem.getDelivery_phone())) {
                            receiveButton.setText("已领取");
                            receiveButton.setTextColor(Color.parseColor("#949494"));
                            received = true;
                            fillForm(goodsItem);
                        } else {
                            receiveButton.setText("领取");
                            received = false;
                            // For an unclaimed item, the cached member info prefills the form;
                            // without cached info the form stays empty.
                            LoginBackVo pojo = PreferenceCache.getMemberInfo();
                            if (pojo != null) {
                                //进入页面时填写默认的会员收件信息
                                GetBenifitsGoodsItemBean goodsItemBean = new GetBenifitsGoodsItemBean();
                                goodsItemBean.setDelivery_name(pojo.getDelivery_name());
                                goodsItemBean.setDelivery_address(pojo.getCustomer_address());
                                goodsItemBean.setDelivery_phone(pojo.getDelivery_phone());
                                // Area codes are copied only when all three are non-blank. With,
                                // for example, a blank district code, the province code stays
                                // empty and fillForm skips the area entirely.
                                if (AppUtils.isNotBlank(pojo.getCity_code()) && AppUtils.isNotBlank(pojo.getProvince_code()) && AppUtils.isNotBlank(pojo.getDistrict_code())) {
                                    goodsItemBean.setProvince_code(pojo.getProvince_code());
                                    goodsItemBean.setCity_code(pojo.getCity_code());
                                    goodsItemBean.setDistrict_code(pojo.getDistrict_code());
                                }


                                fillForm(goodsItemBean);
                            }
                        }
                    }
                }
            }
        });
    }


    @Override
    public void initData() {
        // The layout must be set before ViewUtils.inject so the annotated ids can be found in it.
        setContentView(R.layout.activity_memberbookbag_layout);

        ViewUtils.inject(this);
        Intent intent = getIntent();
        if (intent != null) {
            benefitId = intent.getStringExtra("benifitId");
            vipPrice = intent.getStringExtra("vipPrice");
            vipPicture = intent.getStringExtra("vipPic");
        }

        LoginBackVo pojo = PreferenceCache.getMemberInfo();
        if (pojo != null) {
            customerStatus = pojo.getCustomer_status();
        }
        // Picks up any area already chosen elsewhere before the form is shown.
        selectedArea = AddresschangeActivity.selectedArea;

        // The content root is handed to each edit widget through bindRootView.
        View layout = getWindow().getDecorView().findViewById(android.R.id.content);

        nameEdit.editText.setHint("请输入收件人姓名");
        nameEdit.bindRootView(layout);
        nameEdit.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        nameEdit.editText.setHintTextColor(hintColor);
        nameEdit.editText.setBackgroundResource(R.drawable.editxt_radius_noborder);

        phoneEdit.editText.setHint("请输入手机号码");
        phoneEdit.bindRootView(layout);
        phoneEdit.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        phoneEdit.editText.setHintTextColor(hintColor);
        phoneEdit.editText.setBackgroundResource(R.drawable.editxt_radius_noborder);

        addressEdit.editText.setHint("街道，楼牌号码，不少于5个字");
        addressEdit.editText.setGravity(Gravity.LEFT | Gravity.TOP);
        addressEdit.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        addressEdit.editText.setHintTextColor(hintColor);
        addressEdit.bindRootView(layout);
        addressEdit.editText.setBackgroundResource(R.drawable.editxt_radius_noborder);

        // Focus starts on the name field so typing begins with the recipient.
        nameEdit.editText.setFocusable(true);
        nameEdit.editText.setFocusableInTouchMode(true);
        nameEdit.editText.requestFocus();

        // A cached country tree opens the picker at once; without one, loadAreaData downloads it
        // first and opens the picker on success.
        areaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //如果当前的全国缓存数据都已经有了，就不需要继续向后台进行地址的请求了
                    final Ans4AreaRltData countryData = PreferenceCache.getCountryAreaInfo();

                    if (countryData != null && countryData.getList() != null) {
                        AreaPicker.AreaPickerDialog areaPicker = new AreaPicker.AreaPickerDialog(MemberBookbagActivity.this);
                        areaPicker.build(MemberBookbagActivity.this, areaText.getText().toString()).show();
                    } else {
                        //否则请求后台的地址信息
                        loadAreaData();
                    }

                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });

        // Claiming is allowed when the member status is "2" or no VIP price was passed; otherwise
        // the membership opening screen is launched. Example: status "1" with vipPrice "99" opens
        // MemberOpeningActivity, while status "2" with an item already received does nothing.
        receiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ("2".equals(customerStatus) || TextUtils.isEmpty(vipPrice)) {
                    if (received) {
                        return;
                    }
                } else {
                    MemberOpeningActivity.launch(MemberBookbagActivity.this, vipPrice, vipPicture);
                    return;
                }
                // The confirm dialog warns that the address cannot be changed after claiming,
                // which matches the claimed state refilling the form from server data.
                DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(MemberBookbagActivity.this);
                builder.setTitle(R.string.prompt);
                builder.setMessage("领取后地址将不能修改，是否确认领取?");
                builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Validation shows its own toast on failure and returns before dismiss is
                        // called.
                        if (!validateInput(true)) {
                            return;
                        }

                        // Checks received again in case the state changed while the dialog was
                        // open.
                        if (!received) {
                            submitOrder(1);
                        }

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

            }
        });


        // Runs last, after every view is injected and every listener is set, because its callback
        // writes to those views.
        loadGoodsInfo();
    }

    /**
     * Clearing both static selections keeps an area picked here from carrying over into the next
     * screen that reads AddresschangeActivity.selectedArea.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        selectedArea = null;
        AddresschangeActivity.selectedArea = null;
    }

    /**
     * Checks run in a fixed order, and only the first failure is reported: completeness, name
     * presence, name characters, phone format, address length, then the emoji rule. Example: an
     * empty name with a valid phone, a chosen area and the address "abcd" fails at the name step;
     * the address "abc" passes the earlier steps but fails the length check, since 3 is below 4.
     */
    public final boolean validateInput(boolean showError) {
        String name = nameEdit.editText.getText().toString();
        String phone = phoneEdit.editText.getText().toString();
        String area = areaText.getText().toString();
        String address = addressEdit.editText.getText().toString();

        // An empty area text, such as the one fillForm leaves when the province cannot be
        // resolved, counts as incomplete exactly like the placeholder.
        if ((StringUtils.isEmpty(phone)) || (StringUtils.isEmpty(address)) || (StringUtils.isEmpty(area)) || area.equals("请点击选择送货区域")) {
            if (showError) {
                ToastUtils.show(MemberBookbagActivity.this, "信息没有填写完整");
            }
            return false;
        } else if (StringUtils.isEmpty(name)) {
            if (showError) {
                ToastUtils.show(MemberBookbagActivity.this, "请输入收件人姓名");
            }
            return false;
        } else if (!AppUtils.isValidName(name)) {
            if (showError) {
                ToastUtils.show(MemberBookbagActivity.this, "姓名不正确，只允许有中英文");
            }
            return false;
        } else if (!StringUtils.isPhoneNumber(phone)) {
            if (showError) {
                ToastUtils.show(MemberBookbagActivity.this, "手机号码格式有误");
            }
            return false;
        } else if (address.length() < 4) {
            if (showError) {
                ToastUtils.show(MemberBookbagActivity.this, "详细地址不能少于四个字符");
            }
            return false;
        } else {

            // 地址中不允许出现emoji表情
            if (AppUtils.hasSupplementaryChars(address)) {
                AppUtils.logGxt("存在emoji表情");
                if (showError) {
                    ToastUtils.show(MemberBookbagActivity.this, "地址中不能包含表情符");
                }
                return false;
            }
        }

        return true;
    }
}
