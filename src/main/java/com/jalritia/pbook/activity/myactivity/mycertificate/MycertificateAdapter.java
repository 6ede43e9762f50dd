/*
 * Turns certificate-award responses into generic key/value rows and binds those rows to the
 * item_mycertificate views. buildItems maps each server item to an AdapterItem under the keys
 * certificate_id, txt1, txt2, txt3 and img1, and only non-blank fields are stored. convert then
 * reads those keys back into three text views and an image. startAnim staggers the entry animation
 * of the first few rows.
 */
package com.jalritia.pbook.activity.myactivity.mycertificate;

import android.animation.Animator;
import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.trainging.getCertificateAward.Ans4GetCertificateAwardBean;
import com.jalritia.pbook.bean.activity.trainging.getCertificateAward.GetCertificateAwardItemBean;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

import app.util3.StringUtils;

import app.helper.AppUtils;

public class MycertificateAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder> implements IGxtConstants {
	public Context context ;
	public MycertificateAdapter(Context context,List<AdapterItem> data) {
		super(R.layout.item_mycertificate, data);
		this.context=context;
	}

	@Override
	public void convert(BaseViewHolder helper, AdapterItem item) {
		// A missing key writes an empty string, so a recycled view never keeps text from an
		// earlier row.
		if(item.get("txt1") != null){
			helper.setText(R.id.txt1,item.valueMap.get("txt1"));
		}else{
			helper.setText(R.id.txt1,"");
		}
		if(item.get("txt2") != null){
			helper.setText(R.id.txt2,item.valueMap.get("txt2"));
		}else{
			helper.setText(R.id.txt2,"");
		}
		if(item.get("txt3") != null){
			helper.setText(R.id.txt3,item.valueMap.get("txt3"));
		}else{
			helper.setText(R.id.txt3,"");
		}
		ImageView img1 = helper.getView(R.id.img1);
		// A blank picture URL falls back to a placeholder drawable.
		if (AppUtils.isNotBlank(item.get("img1"))){
			AppUtils.loadImageWithTypes(mContext,img1, item.get("img1"),-1,-1);
		}else{
			img1.setImageResource(R.drawable.test_pic_bg);
		}

	}

	/**
	 * Returns an empty list when the response, its data or its list is null. An exception while
	 * building one item is logged, that item is skipped, and the loop goes on.
	 */
	public  List<AdapterItem> buildItems(Ans4GetCertificateAwardBean ans) {
		List<AdapterItem> items = new ArrayList<AdapterItem>();
		if (ans != null &&  ans.getRlt_data() != null && ans.getRlt_data().getList() != null) {
			for (int m = 0; m < ans.getRlt_data().getList().size(); ++m) {
				try {
					GetCertificateAwardItemBean item = ans.getRlt_data().getList().get(m);
					AdapterItem it = new AdapterItem();
					if(AppUtils.isNotBlank(item.getCertificate_id())) {
						it.valueMap.put("certificate_id", item.getCertificate_id());
					}
					if(AppUtils.isNotBlank(item.getCertificate_name())) {
						it.valueMap.put("txt1", item.getCertificate_name());
					}
					if(AppUtils.isNotBlank(item.getCustomer_name())) {
						it.valueMap.put("txt2", item.getCustomer_name());
					}
					if(AppUtils.isNotBlank(item.getCertificate_pic())) {
						it.valueMap.put("img1", item.getCertificate_pic());
					}
					if(AppUtils.isNotBlank(item.getAward_date())) {
						// The server's "yyyy-MM-dd HH:mm:ss" timestamp is shown as "yyyy.MM.dd",
						// so only the date part is kept.
						String awardDate=StringUtils.formatDate(StringUtils.parseDate(item.getAward_date(),"yyyy-MM-dd HH:mm:ss"),"yyyy.MM.dd");
						it.valueMap.put("txt3", awardDate);
					}
					items.add(it);
				}catch(Exception ex){
					AppUtils.logException(ex);
				}
			}

		}
		return items;
	}


	@Override
	public void startAnim(Animator anim, int index) {
		super.startAnim(anim, index);
		// Example: index 3 starts 90 ms late. From index 5 on, no extra delay is added.
		if(index < 5) {
			anim.setStartDelay(index * 30);
		}
	}
}
