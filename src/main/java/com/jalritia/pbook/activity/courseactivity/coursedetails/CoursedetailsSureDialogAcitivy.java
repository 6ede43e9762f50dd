/*
 * Confirmation dialog where the user picks one course package before ordering. initData reads the
 * serialized course details from the INTENT_TYPE_ENTRY extra, fills the package list from them,
 * and uses the cheapest package to decide whether the struck-through list price is visible.
 * Tapping a row marks that package selected, unmarks the previous one, and shows its price
 * adjusted by the VIP discount. The confirm button is throttled and also locked by canSubmit for
 * 300 ms; it calls submitOrder, which starts CourseOrderDoer. That presenter is built with this
 * activity as its CourseDataListener, which exposes the chosen package and the course data.
 */
package com.jalritia.pbook.activity.courseactivity.coursedetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.course.ui.CourseOrderDoer;
import app.course.ui.CoursePageDoer;
import app.course.ui.CourseDataListener;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.adapter.base.MyBaseAdapter;
import com.jalritia.pbook.bean.course.Ans4Coursedetails;
import com.jalritia.pbook.bean.course.Courepackage;
import com.jalritia.pbook.bean.course.CoursedetailsRltData;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import logging.ErrorLogger;

import config.AppConfig;

import app.helper.AppUtils;

import me.ViewHolder;

import app.util3.ThrottledClickListener;

/**
 * 套餐购买确认
 */
public class CoursedetailsSureDialogAcitivy extends MvpBaseActivity implements CourseDataListener{

    /**
     * Key of the serialized Ans4Coursedetails extra. Without it, initData stops after inflating,
     * and no listener is wired, not even the close button.
     */
    public static final String entryIntentKey = "INTENT_TYPE_ENTRY";

    public Ans4Coursedetails courseDetailResult;
    public PackageSelectAdapter packageAdapter;
    public List<Courepackage> packages=new ArrayList<>(5);
    /**
     * -1 means no package is chosen yet. Only the row click handler sets it, and submitOrder
     * rejects negative values.
     */
    public int selectedIndex=-1;
    public CourseOrderDoer presenter4;

    @ViewInject(R.id.money)
    public TextView priceView;
    @ViewInject(R.id.signzw) public TextView signView;
    @ViewInject(R.id.originalprice)
    public TextView originalPriceView;
    @ViewInject(R.id.btn_sure)
    public TextView sureButton;
    @ViewInject(R.id.close)
    public RelativeLayout closeLayout;

    @ViewInject(R.id.list_view) public NoScrollListView packageListView;



    @Override
    public void initData() {
        setContentView(R.layout.activity_coursedetails_suredialog_layout);
        ViewUtils.inject(this);

        presenter4=new CourseOrderDoer(this);

        Intent receivedIntent = getIntent();
        if (receivedIntent.hasExtra(entryIntentKey)){
            courseDetailResult = (Ans4Coursedetails) receivedIntent.getSerializableExtra(entryIntentKey);
        }
        if (courseDetailResult==null){
            return;
        }
        // Two guards against double submits: the throttled listener, and the canSubmit flag, which
        // submitHandler turns back on 300 ms later.
        sureButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {

                if (!canSubmit) {
                    ErrorLogger.debug("检测到重复点击了");
                    return;
                }
                // Taps within the 300 ms window after a submit are logged and ignored.
                canSubmit = false;
                submitHandler.sendEmptyMessageDelayed(1, 300);
                submitOrder();
            }
        });

        // The cheapest package decides only whether the list price is visible. Equal price and
        // list price hide it; for example, 99 against 129 shows it.
        Courepackage courepackage = CoursePageDoer.cheapestPackage(courseDetailResult.getRlt_data().getPackagelist());
        if (courepackage.getPackage_price().equals(courepackage.getPackage_listprice())){
            originalPriceView.setVisibility(View.INVISIBLE);
        }else {
            originalPriceView.setVisibility(View.VISIBLE);
        }
        AppConfig.formatPrice(courepackage.getPackage_price());
        // Both price texts stay empty until a row is tapped.
        priceView.setText("");
        originalPriceView.setText("");
        // setFlags replaces all paint flags, so anti-aliasing is passed along with the
        // strike-through.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);//加删除线

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The adapter wraps the packages list itself, so clearing and refilling that list and then
        // notifying updates the rows.
        packageAdapter = new PackageSelectAdapter(CoursedetailsSureDialogAcitivy.this
                ,R.layout.coursedetails_surebuy_item_layout,packages);
        packageListView.setAdapter(packageAdapter);
        packages.clear();
        packages.addAll(courseDetailResult.getRlt_data().getPackagelist());
        packageAdapter.notifyDataSetChanged();

        packageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                signView.setVisibility(View.VISIBLE);
                Courepackage clickedItem = null;
                Courepackage selectedItem=null;
                // The previous selection is looked up before selectedIndex is overwritten, so it
                // can be unmarked below.
                if (selectedIndex>=0){
                    selectedItem=packageAdapter.getItem(selectedIndex);
                }

                clickedItem =packageAdapter.getItem(position);

                if (clickedItem.getPackage_price().equals(clickedItem.getPackage_listprice())){
                    originalPriceView.setVisibility(View.INVISIBLE);
                }else {
                    originalPriceView.setVisibility(View.VISIBLE);
                }
                // The shown price is the package price multiplied by the course's VIP discount
                // through AppUtils.multiplyPrice. The list price gets a "¥" prefix.
                priceView.setText(AppUtils.multiplyPrice(clickedItem.getPackage_price(), courseDetailResult.getRlt_data().getVip_discount()));
                originalPriceView.setText("¥"+AppConfig.formatPrice(clickedItem.getPackage_listprice()));
                // Packages are compared by id. Tapping the already selected package only re-marks
                // it; any other tap also clears the old package's flag, so exactly one row stays
                // highlighted.
                if (selectedItem!=null&&clickedItem.getPackage_id().equals(selectedItem.getPackage_id())){
                    clickedItem.setIsonclick(true);
                    selectedIndex =position;
                }else {
                    clickedItem.setIsonclick(true);
                    if (selectedItem!=null){
                        selectedItem.setIsonclick(false);
                    }

                    selectedIndex =position;
                }
                packageAdapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    public Courepackage getCoursePackage() {
        // Reads the row at selectedIndex, so callers need a selection to have been made first.
        return packageAdapter.getItem(selectedIndex);
    }

    @Override
    public CoursedetailsRltData getCourseData() {
        // Null when the screen was opened without the entry extra.
        if (courseDetailResult == null) {
            return null;
        }
        return courseDetailResult.getRlt_data();
    }

    @Override
    public void refresh() {

    }
    /**
     * Serves both as the request code and as the result code this screen expects back.
     */
    private static final int REQUEST_CODE_PAY_ORDER = 20;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only when both codes equal 20, the code is passed on through configHolder and the dialog
        // closes.
        if (requestCode == REQUEST_CODE_PAY_ORDER&&resultCode==REQUEST_CODE_PAY_ORDER) {
            AppUtils.configHolder.setResultCode(REQUEST_CODE_PAY_ORDER,this);

            finish();
        }
    }

    @Override
    public void onPause() {
        // Clearing the transition before pausing removes the exit animation.
        overridePendingTransition(0,0);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logGxt("页面跟踪");
        // Either global flag closes the dialog when it comes back to the front.
        if (AppConfig.purchaseDone){
            finish();
        }
        if(AppConfig.closePurchasePages){
            finish();
        }
    }

    /**
     * True when a submit is allowed; the confirm listener clears it and submitHandler sets it
     * again.
     */
    public boolean canSubmit=true;

    public final void submitOrder() {

        try {
            if (selectedIndex < 0 || selectedIndex > packages.size()) {
                AppUtils.showToast("请选择一个套餐");
                return;
            }
            // Ordering is handed to the presenter. Any exception here shows a toast and is logged
            // instead of crashing the screen.
            presenter4.init();

        } catch (Exception e) {
            AppUtils.showToast("处理失败请稍后再试");
            AppUtils.logException(e);
        }
    }

    /**
     * Created on the activity's thread; message 1, sent 300 ms after each submit, re-enables
     * submitting.
     */
    public Handler submitHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                try {
                    canSubmit = true;
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                }
            }
        }
    };


    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    /**
     * Each row shows "name : description". The isonclick flag picks white text on the buy shape
     * for the selected package, or grey text on the plain shape.
     */
    public class PackageSelectAdapter extends MyBaseAdapter<Courepackage> {

        public PackageSelectAdapter(Context context, int layoutId, List<Courepackage> dataList) {
            super(context, layoutId, dataList);
        }

        @Override
        public void setConvert(ViewHolder viewHolder, Courepackage item) {
            TextView title = (TextView) viewHolder.getView(R.id.packageinfo);
            viewHolder.setText(R.id.packageinfo,item.getPackage_name()+" : "+item.getPackage_desc());
            if (item.isonclick()){
                title.setTextColor(Color.parseColor("#ffffff"));
                title.setBackgroundResource(R.drawable.coursedetails_buytry_buy_styleshape);
            }else {
                title.setTextColor(Color.parseColor("#585858"));
                title.setBackgroundResource(R.drawable.coursedetails_surebuy_styleshape);
            }
        }
    }
}
