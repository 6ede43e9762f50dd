/*
 * Shows the member's unused coupon cards for one product and returns the one tapped, or the "none"
 * choice, to the screen that launched it. launch starts it for a result. initData reads the
 * product and the current choice from the IntentBean, wires the back button, the lay1 row and the
 * list, and then calls requestCards. The reply refills the shared cards list and refreshes
 * CardAdapter. The adapter marks the row whose coupon_code_id equals selectedId and passes a
 * tapped card to choose. choose and the lay1 row report back through setResult and then finish.
 */
package com.jalritia.pbook.activity.myactivity.yhq.yhquse;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.activity.yhq.Ans4UseYhqBean;
import com.jalritia.pbook.bean.activity.yhq.Ask4UseYhqBean;
import com.jalritia.pbook.bean.activity.yhq.UseYhqItemBean;
import com.jalritia.pbook.bean.customerbean.IntentBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.databinding.ActivityYhqselectorLayoutBinding;
import com.jalritia.pbook.databinding.ItemMyhqlistV2LayoutBinding;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;
import config.AppConfig;

/**
 * Picks the coupon card for an order from the member's unused cards for one product, or none. The
 * choice goes back to the order screen as result 24: "Type_Selector_Rlt_Item" (the card) or
 * "Type_Selector_Rlt_NONE".
 */
public class YhqSelectorActivity extends MvpBaseActivity {
    /**
     * Used both as the request code in launch and as the result code in setResult. The caller
     * therefore sees 24, not RESULT_OK, for either choice.
     */
    public static final int REQUEST_CODE = 24;

    public ActivityYhqselectorLayoutBinding binding;
    /**
     * The adapter reads this list directly. Every change to it must be followed by a notify call,
     * as requestCards does.
     */
    public final List<UseYhqItemBean> cards = new ArrayList<UseYhqItemBean>();
    public CardAdapter adapter;
    public String productId;
    public String productType;
    /** coupon_code_id of the card chosen before, marked in the list. */
    public String selectedId;

    /**
     * The bean's objMap carries "productid" and "productype", and "curselectnone" or
     * "curselectitem" (a card id) for the current choice.
     */
    public static void launch(Activity activity, IntentBean intentBean) {
        Intent intent = new Intent(activity, YhqSelectorActivity.class);
        intent.putExtra("intentbean", intentBean);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void initData() {
        binding = ActivityYhqselectorLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extra must be present; a null bean makes the getObj calls below throw
        // NullPointerException.
        IntentBean intentBean = (IntentBean) getIntent().getSerializableExtra("intentbean");
        productId = (String) intentBean.getObj("productid");
        productType = (String) intentBean.getObj("productype");
        // May be null. A null selectedId marks no row, because the bind check needs a non-null
        // card id that equals it.
        selectedId = (String) intentBean.getObj("curselectitem");
        binding.headerText.setText("选择优惠券");
        // Only the presence of "curselectnone" matters, not its value. INVISIBLE rather than GONE
        // keeps the row's layout the same either way.
        binding.noneImgSelecter.setVisibility(intentBean.getObj("curselectnone") != null ? View.VISIBLE : View.INVISIBLE);
        binding.headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the header sets no result, so the caller gets RESULT_CANCELED with no
                // data and keeps its current choice.
                finish();
            }
        });
        binding.lay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("Type_Selector_Rlt_NONE", "Type_Selector_Rlt_NONE");
                setResult(REQUEST_CODE, data);
                finish();
            }
        });
        adapter = new CardAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The adapter is attached before the request, so the reply's notifyDataSetChanged always
        // has a list to refresh.
        requestCards();
    }

    /** Unused cards ("0") of the member that fit this product. */
    public final void requestCards() {
        Ask4UseYhqBean ask = new Ask4UseYhqBean();
        ask.setProduct_detail_id(productId);
        ask.setProduct_type(productType);
        ask.setStatus("0");
        AppUtils.appSettings.requestEncryptedDefault(ask, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String action, Response response, NetErrorBean netErrorBean, Object obj) {
                // A reply that arrives after the screen has closed is dropped, so no toast or list
                // update reaches a finishing activity.
                if (isFinishing()) {
                    return;
                }
                // On an error, or on a null response or null rlt_data, the list shown before is
                // kept unchanged.
                if (netErrorBean != null) {
                    AppUtils.showToast(netErrorBean.msg);
                } else if (response != null && ((Ans4UseYhqBean) response).getRlt_data() != null) {
                    // Clearing first means a repeated request replaces the cards instead of
                    // appending duplicates.
                    cards.clear();
                    cards.addAll(((Ans4UseYhqBean) response).getRlt_data());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public final void choose(UseYhqItemBean card) {
        Intent data = new Intent();
        data.putExtra("Type_Selector_Rlt_Item", card);
        setResult(REQUEST_CODE, data);
        finish();
    }

    @Override
    public void handleMessage2(Message msg) {
    }

    public class CardHolder extends RecyclerView.ViewHolder {
        public final ItemMyhqlistV2LayoutBinding item;

        public CardHolder(ItemMyhqlistV2LayoutBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    /** One row a card: its value (fen), the product it is for, and its expiry date. */
    public class CardAdapter extends RecyclerView.Adapter<CardHolder> {
        @NonNull
        @Override
        public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CardHolder(ItemMyhqlistV2LayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CardHolder holder, int position) {
            final UseYhqItemBean card = cards.get(position);
            String discount = card.getCoupon_code_discount();
            // The discount is in fen. For example, "500" trims to 500, divided by 100.0 gives 5.0,
            // and the text becomes "¥" plus formatPrice(5.0). A blank discount leaves the text
            // empty.
            holder.item.itemTxt1.setText(AppUtils.isNotBlank(discount)
                    ? "¥" + AppConfig.formatPrice(Integer.valueOf(discount.trim()) / 100.0) : "");
            holder.item.itemTxt2.setText(card.getProduct_detail_name());
            holder.item.itemTxt3.setText(AppUtils.isNotBlank(card.getCoupon_expire_date())
                    ? "有效期至" + card.getCoupon_expire_date() : "");
            // Written for every bind because holders are reused; leaving out the INVISIBLE branch
            // would carry a mark over to another card.
            holder.item.itemImgSelecter.setVisibility(
                    card.getCoupon_code_id() != null && card.getCoupon_code_id().equals(selectedId) ? View.VISIBLE : View.INVISIBLE);
            // The listener is replaced on each bind so that it captures the card now at this
            // position, not the card the holder showed before.
            holder.item.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(card);
                }
            });
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }
    }
}
