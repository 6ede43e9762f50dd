/*
 * Lists the coupons of one VIP benefit and lets a member claim them. start packs the benefit id,
 * price and picture into the intent. initData reads them back, decides membership from the cached
 * customer status, builds the adapter and triggers the first load. Each refresh clears the shared
 * items list, requests the benefit's goods and, when a response arrives, converts them through the
 * adapter and hands the list to it; an empty answer shows the placeholder view. Confirming a claim
 * calls submitGoodsOrder, whose callback refreshes the list again.
 */
package com.jalritia.pbook.activity.myactivity.member.memberticket;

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

public class MemberTickerActivity extends MvpBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public UIBean uiBean;
    public MemberTickerAdapter adapter;
    public List<AdapterItem> items = new ArrayList<AdapterItem>();
    public String benifitId;
    public String vipPrice;
    public String vipPic;

    /**
     * All three values travel as string extras under the keys initData reads back; a null value
     * simply reads back as null.
     */
    public static void start(Context context,String benifitId,String price,String vipPic){
        Intent intent = new Intent(context,MemberTickerActivity.class);
        intent.putExtra("benifitId",benifitId);
        intent.putExtra("vipPrice",price);
        intent.putExtra("vipPic",vipPic);
        context.startActivity(intent);
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_memberticket_layout);
        Intent intent = getIntent();
        // Without an intent the three fields stay null, and a null price makes a non-member's
        // claim tap do nothing.
        if (intent!=null){
            benifitId = intent.getStringExtra("benifitId");
            vipPrice = intent.getStringExtra("vipPrice");
            vipPic = intent.getStringExtra("vipPic");
        }
        uiBean = new UIBean(this);
        animateViewIn(uiBean.get(401));
        uiBean.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reload();
            }
        });
        uiBean.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reload();
            }
        });
        //设置loading
        uiBean.srlay(501).setOnRefreshListener(this);
        uiBean.list(601).init();
        //添加适配器
        LoginBackVo bean = PreferenceCache.getMemberInfo();
        // Defaults to empty so a missing cached profile counts as non-member; only customer status
        // "2" is treated as a member.
        String customerStatus = "";
        if (bean != null){
            customerStatus = bean.getCustomer_status();
        }
        boolean vip = "2".equals(customerStatus);
        // The adapter is built on the same items list this activity fills, so later clears and
        // additions here change the rows it holds.
        adapter = new MemberTickerAdapter(this, items,vip,vipPrice,vipPic);
        uiBean.list(601).getRecyclerView().setAdapter(adapter);
        // isFirstOnly(false) replays the load animation whenever a row scrolls into view again,
        // not only the first time.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        adapter.setPreLoadNumber(5);
        // The first load runs only here, after the adapter exists, because requestList notifies
        // that adapter.
        onRefresh();
        findViewById(R.id.lay1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              reload();
            }
        });
    }

    /**
     * Called both by pull-to-refresh and after a claim, so the list is always rebuilt from the
     * server rather than patched in place.
     */
    @Override
    public void onRefresh() {
        try {
            items.clear();
            uiBean.srlay(501).setRefreshing(true);
            requestList();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        uiBean.srlay(501).setRefreshing(false);
    }

    // 暂无数据的布局展示
    public static void notifyEmpty(MemberTickerActivity innerMethodsOut) {
        innerMethodsOut.showEmptyView();
    }

    /**
     * Acts only when no items remain; setNewData(null) gives the adapter its own empty list,
     * detached from items until a later load calls setNewData(items) again.
     */
    public final void showEmptyView() {
        try {
            if (items.size() <= 0) {
                adapter.setNewData(null);
                View emptyView = uiBean.list(601).createEmptyView(getThis(), "您暂时没有卡券，加油吧！");
                adapter.setEmptyView(emptyView);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The list is emptied and the adapter notified before the request, so old rows disappear while
     * the loading indicator shows.
     */
    public final void requestList() {
        Ask4GetBenifitsGoodsBean bean = new Ask4GetBenifitsGoodsBean();
        bean.setBenifit_id(benifitId);
        items.clear();
        adapter.notifyDataSetChanged();
        AppUtils.appSettings.requestWithLoadingNoTag(getThis(), bean, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object askBean) {
                // A response that fails the check leaves the list empty without the placeholder
                // view.
                if (!AppUtils.isResponseOk(response)) return;
                Ans4GetBenifitsGoodsBean ansBean = (Ans4GetBenifitsGoodsBean) response;
                if (ansBean == null || ansBean.getRlt_data() == null || ansBean.getRlt_data().size() <= 0) {
                    notifyEmpty(MemberTickerActivity.this);
                } else {
                    items.clear();
                    // A bean with self_type "-1" is appended after the server's goods and becomes
                    // the info row; e.g. three goods from the server give four rows, the last
                    // being the info panel.
                    GetBenifitsGoodsItemBean getBenifitsGoodsItemBean = new GetBenifitsGoodsItemBean();
                    getBenifitsGoodsItemBean.setSelf_type("-1");
                    ansBean.getRlt_data().add(getBenifitsGoodsItemBean);

                    // If any bean has a delivery status, every bean is marked undeliverable; e.g.
                    // one claimed coupon out of three turns the other two gray and silent as well.
                    boolean canDeliver = false;
                    for (GetBenifitsGoodsItemBean getBenifitsGoodsItemBean1 : ansBean.getRlt_data()) {
                        if (getBenifitsGoodsItemBean1.getDelivery_status() != null){
                            canDeliver = true;
                            break;
                        }
                    }

                    if (canDeliver){
                        for (GetBenifitsGoodsItemBean getBenifitsGoodsItemBean1 : ansBean.getRlt_data()) {
                            getBenifitsGoodsItemBean1.setCanDelivery(false);
                        }
                    }

                    // The converted rows go into items, which then becomes the adapter's data
                    // again.
                    List<AdapterItem> els = adapter.convertToItems(ansBean);
                    items.addAll(els);
                    adapter.setNewData(items);
                }
            }
        });
    }

    /**
     * Sends the claim through requestSilently; its callback calls onRefresh, which reloads every
     * coupon so the claimed one shows its new status.
     */
    public void submitGoodsOrder(String goodsId) {
        Ask4BenifitsgoodsorderBean bean = new Ask4BenifitsgoodsorderBean();
        bean.setGoods_id(goodsId);
        AppUtils.appSettings.requestSilently(bean, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object askBean) {
                //调用onrefresh刷新
                onRefresh();
            }
        });
    }
}
