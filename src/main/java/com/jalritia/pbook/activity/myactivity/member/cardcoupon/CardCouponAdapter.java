/*
 * RecyclerView adapter for the coupon list, built on BaseQuickAdapter. buildItems converts each
 * GetBenifitsGoodsItemBean into an AdapterItem with string keys "type", "candelivery", "name",
 * "goodsid" and usually "status". convert reads those keys to choose the row block and style the
 * claim button, then attaches a ButtonClickListener. The enabled flag, fixed at construction from
 * member status, grays every coupon and makes taps redirect to membership opening. vipPrice and
 * vipPic are only passed through to that redirect.
 */
package com.jalritia.pbook.activity.myactivity.member.cardcoupon;

import android.animation.Animator;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.bean.member.Ans4GetBenifitsGoodsBean;
import com.jalritia.pbook.bean.member.GetBenifitsGoodsItemBean;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;

public class CardCouponAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder> implements IGxtConstants {
    /**
     * Status labels written by buildItems from delivery_status and compared in convert and
     * ButtonClickListener.
     */
    public static final String STATUS_GET = "Status_Get";//未领取
    public static final String STATUS_GETED = "Status_Geted";//已领取
    public static final String STATUS_SENDED = "Status_Sended";//已发送
    public static final int COLOR_RED = Color.parseColor("#d90000");
    public static final int COLOR_GRAY = Color.parseColor("#535353");
    public CardCouponActivity activity;
    public boolean enabled = false;
    public String vipPrice;
    public String vipPic;

    public CardCouponAdapter(CardCouponActivity activity, List<AdapterItem> data, boolean enabled, String vipPrice, String vipPic) {
        super(R.layout.item_card_coupon, data);
        this.activity = activity;
        this.enabled = enabled;
        this.vipPrice = vipPrice;
        this.vipPic = vipPic;
    }

    @Override
    public void convert(BaseViewHolder h, AdapterItem a) {

        // A "-1" row shows only the hint block and a "1" row only the coupon block. Both
        // visibilities are set each time because row views are recycled.
        if (a.get("type") != null){
            if (a.get("type").equals("-1")) {
                h.getView(R.id.ll_coupon).setVisibility(View.GONE);
                h.getView(R.id.ll_card_coupon_hint).setVisibility(View.VISIBLE);
            }

            if (a.get("type").equals("1")) {
                h.getView(R.id.ll_coupon).setVisibility(View.VISIBLE);
                h.getView(R.id.ll_card_coupon_hint).setVisibility(View.GONE);
            }
        }
        if (a.get("type") != null && a.get("type").equals("1")) {
            LinearLayout ll_coupon = h.getView(R.id.ll_coupon);
            TextView tv_coupon_name = h.getView(R.id.tv_coupon_name);
            TextView btn = h.getView(R.id.tv_btn);
            //卡券标题
            if (AppUtils.isNotBlank(a.get("status"))) {
                tv_coupon_name.setText(a.get("name"));
                // 未领取
                if (a.get("status").equals(STATUS_GET)) {
//                卡券背景
                    ll_coupon.setBackgroundResource(R.drawable.bg_card_coupon_un);
//                按钮
                    btn.setBackgroundResource(R.drawable.bg_btn_radius_50px_ffffff);
                    btn.setText("领取");
                    btn.setTextColor(mContext.getResources().getColor(R.color.yhq_green));
                }
                //已领取
                if (a.get("status").equals(STATUS_GETED)) {
//                卡券背景
                    ll_coupon.setBackgroundResource(R.drawable.bg_card_coupon_ed);
//                按钮
                    btn.setBackgroundResource(R.drawable.bg_btn_radius_50px_c2c2c2);
                    btn.setText("已领取");
                    btn.setTextColor(mContext.getResources().getColor(R.color.pub_color_c2c2c2));
                }
                //已发放
                if (a.get("status").equals(STATUS_SENDED)) {
//                卡券背景
                    ll_coupon.setBackgroundResource(R.drawable.bg_card_coupon_ed);
//                按钮
                    btn.setText("已发放");
                    btn.setBackgroundResource(R.drawable.bg_btn_radius_50px_c2c2c2);
                    btn.setTextColor(mContext.getResources().getColor(R.color.pub_color_c2c2c2));
                }
            }
            // 不可领取时置灰
            if(a.get("candelivery").equals("-1"))
            {
                ll_coupon.setBackgroundResource(R.drawable.bg_card_coupon_ed);
//                按钮
                btn.setBackgroundResource(R.drawable.bg_btn_radius_50px_c2c2c2);
                btn.setTextColor(mContext.getResources().getColor(R.color.pub_color_c2c2c2));
            }
            // Last override: when claiming is disabled, every coupon row is grayed whatever its
            // status.
            if (!isEnabled()) {
                //                卡券背景
                ll_coupon.setBackgroundResource(R.drawable.bg_card_coupon_ed);
//                    按钮
                btn.setBackgroundResource(R.drawable.bg_btn_radius_50px_c2c2c2);
                btn.setTextColor(mContext.getResources().getColor(R.color.pub_color_c2c2c2));
            }
        }


        // Every row, the hint row included, gets a listener; ButtonClickListener decides what a
        // tap does.
        h.getView(R.id.tv_btn).setOnClickListener(new ButtonClickListener(this, a));
    }


    @Override
    public void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        // Staggers the first five rows by 30 ms each: index 0 starts at once and index 4 after 120
        // ms; rows from index 5 get no delay here.
        if (index < 5) {
            anim.setStartDelay(index * 30);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public String getVipPic() {
        return vipPic;
    }


    /**
     * 组装成 adapter 可用的数据
     *
     * @param ans4GetBenifitsGoodsBean 响应数据
     */
    public List<AdapterItem> buildItems(Ans4GetBenifitsGoodsBean ans4GetBenifitsGoodsBean) {
        List<AdapterItem> itemList = new ArrayList<>();
        if (ans4GetBenifitsGoodsBean != null) {
            if (ans4GetBenifitsGoodsBean.getRlt_data() != null) {
                for (int i = 0; i < ans4GetBenifitsGoodsBean.getRlt_data().size(); ++i) {
                    try {
                        GetBenifitsGoodsItemBean getBenifitsGoodsItemBean = ans4GetBenifitsGoodsBean.getRlt_data().get(i);
                        AdapterItem a = new AdapterItem();

                        // Only an explicit self_type of "-1" marks the hint row; a blank or any
                        // other value gives a normal coupon of type "1".
                        if(AppUtils.isNotBlank(getBenifitsGoodsItemBean.getSelf_type())&&getBenifitsGoodsItemBean.getSelf_type().equals("-1")){
                            a.valueMap.put("type", "-1");
                        }else{
                            a.valueMap.put("type", "1");
                        }

                        // True maps to "1" and false to "-1"; convert and ButtonClickListener test
                        // only for "-1".
                        if(getBenifitsGoodsItemBean.isCanDelivery()){
                            a.valueMap.put("candelivery", "1");
                        }else{
                            a.valueMap.put("candelivery", "-1");
                        }
                        //name
                        if (AppUtils.isNotBlank(getBenifitsGoodsItemBean.getGoods_name())) {
                            a.valueMap.put("name", getBenifitsGoodsItemBean.getGoods_name());
                        }else {
                            a.valueMap.put("name", "");
                        }
                        //goodsid
                        if (AppUtils.isNotBlank(getBenifitsGoodsItemBean.getGoods_id())) {
                            a.valueMap.put("goodsid", getBenifitsGoodsItemBean.getGoods_id());
                        }else {
                            a.valueMap.put("goodsid", "");
                        }

                        //状态
                        if (AppUtils.isNotBlank(getBenifitsGoodsItemBean.getDelivery_status())) {
                            //已领取
                            if (getBenifitsGoodsItemBean.getDelivery_status().equals("0")) {
                                a.valueMap.put("status", STATUS_GETED);
                            }
                            //已发放
                            if (getBenifitsGoodsItemBean.getDelivery_status().equals("1")) {
                                a.valueMap.put("status", STATUS_SENDED);
                            }
                        } else {
                            //未领取
                            a.valueMap.put("status", STATUS_GET);
                        }

                        itemList.add(a);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }
            }
        }
        return itemList;
    }
}
