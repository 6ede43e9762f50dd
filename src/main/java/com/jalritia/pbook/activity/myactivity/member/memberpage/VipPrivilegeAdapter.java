/*
 * Feeds a list view with one row per VIP benefit, showing the benefit's picture, its name in the
 * benefit's own color and an optional action label. getView inflates item_vip_privilege only when
 * no recycled row is offered, and keeps the three found views in a holder stored in the row's tag.
 * Tapping the action label passes the row's item to goPrivilegeDetail. That method opens a ticket,
 * card coupon or bookbag screen by the item's type, and forwards the price and vipPic strings
 * given at construction.
 */
package com.jalritia.pbook.activity.myactivity.member.memberpage;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.myactivity.member.cardcoupon.CardCouponActivity;
import com.jalritia.pbook.activity.myactivity.member.memberbookbag.MemberBookbagActivity;
import com.jalritia.pbook.activity.myactivity.member.memberticket.MemberTickerActivity;
import com.jalritia.pbook.bean.member.VipBenifitsItem;

import java.util.List;

import app.helper.AppUtils;

public class VipPrivilegeAdapter extends BaseAdapter {

    private Context context;
    private List<VipBenifitsItem> dataList;
    /**
     * Not shown in the row; price and vipPic are only forwarded to the detail screens opened from
     * a row.
     */
    private String price;
    private String vipPic;

    public VipPrivilegeAdapter(Context context, List<VipBenifitsItem> dataList,String price,String vipPic) {
        this.context = context;
        this.price = price;
        this.dataList = dataList;
        this.vipPic = vipPic;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VipPrivilegeViewHolder privilegeViewHolder;

        // A recycled row already carries its holder in its tag, so findViewById runs once per
        // inflated row instead of on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_privilege, parent, false);
            privilegeViewHolder = new VipPrivilegeViewHolder();

            privilegeViewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv);
            privilegeViewHolder.hintView = (TextView) convertView.findViewById(R.id.tv_hint);
            privilegeViewHolder.bottomView = (TextView) convertView.findViewById(R.id.tv_bottom);

            convertView.setTag(privilegeViewHolder);
        } else {
            privilegeViewHolder = (VipPrivilegeViewHolder) convertView.getTag();
        }
        //以下进行ui内容的赋值
        final VipBenifitsItem item = getItem(position);
        // getItem returns null only when no list was given; the recycled row then keeps whatever
        // it showed last.
        if (item != null) {

            // Rows without a picture get the default drawable explicitly, otherwise a recycled row
            // would keep the previous benefit's image.
            if (!TextUtils.isEmpty(item.getBenifit_pic())) {
                AppUtils.loadImageWithTypes(context, privilegeViewHolder.iconView, item.getBenifit_pic(), -1);
            } else {
                privilegeViewHolder.iconView.setImageResource(R.drawable.default_glide_load3);
            }
            if (TextUtils.isEmpty(item.getBenifit_name())) {
                privilegeViewHolder.hintView.setText("");
            } else {

                privilegeViewHolder.hintView.setText(item.getBenifit_name());
            }
            // The color is stored without the leading hash, e.g. "ff0000" becomes "#ff0000"; a
            // null, empty or malformed value makes parseColor throw, and the name falls back to
            // the fixed pink resource color.
            try {
                privilegeViewHolder.hintView.setTextColor(Color.parseColor("#" + item.getBenifit_color()));
            } catch (Exception e) {
                privilegeViewHolder.hintView.setTextColor(context.getResources().getColor(R.color.pub_color_fe4b8c));
            }
            // The label shows only when it has text and is_submit is exactly "1"; both other cases
            // use GONE so the hidden label takes no space.
            if (!TextUtils.isEmpty(item.getSubmit_name())) {
                if ("1".equals(item.getIs_submit())) {
                    privilegeViewHolder.bottomView.setText(item.getSubmit_name());
                    privilegeViewHolder.bottomView.setVisibility(View.VISIBLE);
                } else {
                    privilegeViewHolder.bottomView.setVisibility(View.GONE);
                }
            } else {
                privilegeViewHolder.bottomView.setVisibility(View.GONE);
            }
            // A fresh listener is set on each bind so a recycled label always acts on the item now
            // shown, captured as final above.
            privilegeViewHolder.bottomView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goPrivilegeDetail(item);
                }
            });
        }


        return convertView;
    }

    /**
     * An empty or unrecognised type returns without opening anything, so a tap on such a row has
     * no effect.
     */
    private void goPrivilegeDetail(VipBenifitsItem item) {
        String benifit_type = item.getBenifit_type();//权益类型1.电子票 2.卡券  3.书包
        if (TextUtils.isEmpty(benifit_type)) {
            return;
        }
        switch (benifit_type) {
            case "1":
                MemberTickerActivity.start(context, item.getBenifit_id(),price,vipPic);
                break;
            case "2":
                CardCouponActivity.start(context, item.getBenifit_id(),price,vipPic);
                break;
            case "3":
                MemberBookbagActivity.start(context, item.getBenifit_id(),price,vipPic);
                break;
            default:
                break;
        }
    }


    @Override
    public VipBenifitsItem getItem(int position) {
        // Positions outside the list throw; getCount is what bounds the positions the list view
        // asks for.
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows rather than failing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids change whenever rows are inserted or removed.
        return position;
    }


    /**
     * Holds the three views found once per inflated row, reused on every later bind of that row.
     */
    public class VipPrivilegeViewHolder {
        public ImageView iconView;
        public TextView hintView;
        public TextView bottomView;
    }
}
