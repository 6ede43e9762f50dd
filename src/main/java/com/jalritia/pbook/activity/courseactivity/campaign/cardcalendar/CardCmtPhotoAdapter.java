/*
 * Binds one photo tile in a check-in comment's picture grid and, when the tile is tapped, opens
 * the full-screen viewer at that picture. convert shows an overlay with a remaining-pictures count
 * when leftNum is set, and loads picurl or a default drawable. It also installs a click listener.
 * The listener finds the comment's AdapterItem in the hosting activity by cmtId, builds a
 * CardPhotoIntenBean from every URL in that item's sublist, and passes it to
 * CardPhotoActivity.launch. cmtId must be set before any tile is tapped, and the context given to
 * the constructor must be an Activity.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.cardphoto.CardPhotoBean;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.cardphoto.CardPhotoIntenBean;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.mycardrecord.MyCardrecordActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.recordetails.RecordetailsAvtivity;
import com.jalritia.pbook.bean.campaign.CmtPhotoItemBean;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;

public class CardCmtPhotoAdapter extends BaseQuickAdapter<CmtPhotoItemBean, BaseViewHolder> implements IGxtConstants {

	public Context context;

	/**
	 * Id of the comment whose pictures this adapter shows; the click listener uses it to find that
	 * comment's AdapterItem in the host activity's list.
	 */
	public String cmtId;

	public Activity activity;

	public CardCmtPhotoAdapter(Context context, List<CmtPhotoItemBean> data) {
		super(R.layout.item_cardcmt_pic, data);
		this.context = context;
		// The cast throws ClassCastException unless the context is an Activity. The click
		// handler's instanceof checks run against this reference.
		activity = (Activity) context;
	}

	@Override public void convert(BaseViewHolder helper, final CmtPhotoItemBean photoItem) {
		// A non-null leftNum marks the tile that carries the overlay with the count of further
		// pictures, e.g. leftNum 3 shows "剩余3张图片".
		if (photoItem.leftNum != null) {
			helper.getView(R.id.lay1).setVisibility(View.VISIBLE);
			TextView txt2 = helper.getView(R.id.txt2);
			txt2.setText("剩余" + photoItem.leftNum + "张图片");
		} else {
			helper.getView(R.id.lay1).setVisibility(View.GONE);
		}
		if (photoItem.picurl != null) {
			AppUtils.loadImageWithTypes(context, (ImageView) helper.getView(R.id.img1), photoItem.picurl);
		} else {
			ImageView img1 = helper.getView(R.id.img1);
			img1.setImageResource(R.drawable.default_glide_load_1);
		}
		ImageView img = helper.getView(R.id.img1);
		img.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				AdapterItem item = null;
				// The item comes from whichever host owns this adapter. The two list activities
				// search their comment lists for cmtId; the detail activity holds a single item.
				if (activity instanceof MyCardrecordActivity) {
					int index = ((MyCardrecordActivity) activity).indexOfComment(cmtId);
					item = ((MyCardrecordActivity) activity).items.get(index);
				}
				if (activity instanceof CardcalendarActivity) {
					int index = ((CardcalendarActivity) activity).indexOfComment(cmtId);
					item = ((CardcalendarActivity) activity).commentItems.get(index);
				}
				if (activity instanceof RecordetailsAvtivity) {
					item = ((RecordetailsAvtivity) activity).item;
				}
				List<CardPhotoBean> photos = new ArrayList<>();
				CardPhotoIntenBean intentBean = new CardPhotoIntenBean();
				intentBean.photos = photos;
				// The viewer gets the comment's whole sublist, not just the tiles shown here, so
				// startPosition is an index into sublist. Tapping the URL at sublist index 2 of 5
				// opens page 2, labelled "3/5". startPosition stays 0 when no URL matches.
				for (int i = 0; i < item.sublist.size(); i++) {
					CardPhotoBean bean = new CardPhotoBean();
					bean.url = item.sublist.get(i);
					photos.add(bean);
					// A tile with a null picurl matches no entry.
					if (photoItem.picurl != null && photoItem.picurl.equals(item.sublist.get(i))) {
						intentBean.startPosition = i;
					}
				}
				CardPhotoActivity.launch(context, intentBean);
			}
		});
	}

	/**
	 * Staggers the load animation of the first five tiles by 30 ms each (0, 30, 60, 90, 120 ms);
	 * later tiles keep whatever delay super.startAnim left.
	 */
	@Override public void startAnim(Animator anim, int index) {
		super.startAnim(anim, index);
		if (index < 5) {
			anim.setStartDelay(index * 30);
		}
	}
}
