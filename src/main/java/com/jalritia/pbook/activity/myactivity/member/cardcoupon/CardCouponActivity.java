/*
 * Shows the member's benefit coupons in a pull-to-refresh list. start passes benifitId, vipPrice
 * and vipPic as extras. initData reads them, builds a CardCouponAdapter over the shared dataList
 * and triggers the first load. Each refresh clears the list and calls loadCoupons, which requests
 * coupons for benifitId and turns the response into rows through the adapter's buildItems.
 * orderGoods claims a coupon and refreshes again on success.
 */
package com.jalritia.pbook.activity.myactivity.member.cardcoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.bean.member.Ans4GetBenifitsGoodsBean;
import com.jalritia.pbook.bean.member.Ask4BenifitsgoodsorderBean;
import com.jalritia.pbook.bean.member.Ask4GetBenifitsGoodsBean;
import com.jalritia.pbook.bean.member.GetBenifitsGoodsItemBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;

import java.util.ArrayList;
import java.util.List;

import app.util2.PreferenceCache;

import app.helper.AppUtils;

/**
 * 会员优惠卡券
 */
public class CardCouponActivity extends MvpBaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    public CardCouponAdapter adapter;
    public String benifitId;
    public String vipPrice;
    public String vipPic;
    /**
     * Backing list shared with the adapter; onRefresh and loadCoupons clear and refill it in
     * place.
     */
    public List<AdapterItem> dataList = new ArrayList<>();
    public UIBean uiBean;
    public static void start(Context context, String benifitId, String vipPrice, String vipPic) {
        Intent intent = new Intent(context, CardCouponActivity.class);
        intent.putExtra("benifitId", benifitId);
        intent.putExtra("vipPrice", vipPrice);
        intent.putExtra("vipPic", vipPic);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_memberticket_layout);
        Intent intent = getIntent();
        // Missing extras leave these fields null; an empty vipPrice later makes the membership
        // redirect do nothing.
        if (intent != null) {
            benifitId=intent.getStringExtra("benifitId");
            vipPrice=intent.getStringExtra("vipPrice");
            vipPic=intent.getStringExtra("vipPic");
        }
        uiBean = new UIBean(this);
        animateViewIn(uiBean.get(401));

        uiBean.srlay(501).setOnRefreshListener(this);

        uiBean.list(601).init();
        LoginBackVo backVo = PreferenceCache.getMemberInfo();
        String customerStatus = "";
        if (backVo != null)
            customerStatus = backVo.getCustomer_status();
        // Coupons are claimable only when the cached member's customer_status is "2". With no
        // cached member the status stays empty and the adapter is disabled.
        adapter = new CardCouponAdapter(this, dataList, "2".equals(customerStatus), vipPrice, vipPic);
        uiBean.list(601).getRecyclerView().setAdapter(adapter);
        // The load animation replays whenever a row is bound, not only on the first bind.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        adapter.setPreLoadNumber(5);
        onRefresh();

        findViewById(R.id.lay1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reload();
            }
        });
    }


    @Override
    public void handleMessage2(Message msg) {

    }


    @Override
    public void onRefresh() {
        try {
            dataList.clear();
            adapter.notifyDataSetChanged();
            uiBean.srlay(501).setRefreshing(true);
            loadCoupons();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // The indicator is switched off right after the request is issued, not when its response
        // arrives. It is also switched off after an exception.
        uiBean.srlay(501).setRefreshing(false);
    }

    /**
     * Used when nothing was loaded: clears the adapter's data and installs an empty view carrying
     * the no-coupons message.
     */
    public final void checkhasemptypage_orshownone() {
        try {
            if (dataList.size() <= 0) {
                adapter.setNewData(null);
                View emptyListView = uiBean.list(601).createEmptyView(getThis(), "您暂时没有卡券，加油吧！");
                adapter.setEmptyView(emptyListView);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    public final void loadCoupons() {
        Ask4GetBenifitsGoodsBean bean = new Ask4GetBenifitsGoodsBean();
        bean.setBenifit_id(benifitId);
        dataList.clear();
        AppUtils.appSettings.requestWithLoadingNoTag(getThis(), bean, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object customObj) {
                // A failed response returns here, so the cleared list stays empty without the
                // empty view.
                if (!AppUtils.isResponseOk(response)) {
                    return;
                }
                Ans4GetBenifitsGoodsBean bean = (Ans4GetBenifitsGoodsBean)response;
                if(bean!=null&&bean.getRlt_data()!=null&&bean.getRlt_data().size()>0){
                    dataList.clear();
                    GetBenifitsGoodsItemBean getBenifitsGoodsItemBean=new GetBenifitsGoodsItemBean();
                    getBenifitsGoodsItemBean.setSelf_type("-1");
                    // Appends a placeholder with self_type "-1" to the response list. buildItems
                    // turns it into a type "-1" row, which convert renders as the hint block after
                    // the real coupons.
                    bean.getRlt_data().add(getBenifitsGoodsItemBean);
                    List<AdapterItem> adapterItems = adapter.buildItems(bean);
                    dataList.addAll(adapterItems);
                    adapter.setNewData(dataList);
                }else{
                    CardCouponActivity.notifyEmpty(CardCouponActivity.this);
                }
            }
        });
    }

    public void orderGoods(String goods_id){
        Ask4BenifitsgoodsorderBean bean = new Ask4BenifitsgoodsorderBean();
        bean.setGoods_id(goods_id);
        AppUtils.appSettings.requestSilently(bean, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object customObj) {
                // Reloads after a successful order so the claimed coupon shows its new status.
                onRefresh();
            }
        });
    }


    public static void notifyEmpty(CardCouponActivity activity) {
        activity.checkhasemptypage_orshownone();
    }

}
