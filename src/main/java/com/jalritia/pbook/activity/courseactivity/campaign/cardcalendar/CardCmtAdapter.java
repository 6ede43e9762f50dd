/*
 * Turns check-in records into AdapterItem rows keyed by view id and binds them to
 * item_cardcmtlist. toItems copies each record's fields into valueMap and builds the photo tiles.
 * convert reads the same keys back to fill the texts, avatar, voice row and a three-column photo
 * grid. A row with an empty tile list hides the grid, and a row without voice hides the voice
 * layout.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.trainging.getmytrainingrecord.Ans4GetmytrainingrecordBean;
import com.jalritia.pbook.bean.activity.trainging.gettrainingrecord.Ans4GetTrainingRecordBean;
import com.jalritia.pbook.bean.activity.trainging.gettrainingrecord.TrainingRecordItemBean;
import com.jalritia.pbook.bean.campaign.CmtPhotoItemBean;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;

/**
 * The check-in records of a camp (one day's, or the member's own): name, avatar, text, date, likes
 * and comments, the voice (played through the screen's AudioManager as list 22, the screen marks
 * "songlength"/"songpic" while it plays) and up to nine photo tiles.
 */
public class CardCmtAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder> {
	public static final int MAX_TILES = 9;

	public Context context;
	/**
	 * The constructor leaves this null, so the owning screen must assign it before any voice row
	 * is tapped.
	 */
	public AudioManager audioManager;

	public CardCmtAdapter(Context context, List<AdapterItem> data) {
		super(R.layout.item_cardcmtlist, data);
		this.context = context;
	}

	public List<AdapterItem> toItems(Ans4GetTrainingRecordBean bean) {
		// Expects getRlt_data() to be non-null. A null list inside it yields an empty result.
		return toItems(bean.getRlt_data().getList());
	}

	public List<AdapterItem> toItems(Ans4GetmytrainingrecordBean bean) {
		return toItems(bean.getRlt_data().getList());
	}

	/** One row a record; sublist holds every photo, sublist2 the tiles (the last tile counts the rest). */
	public List<AdapterItem> toItems(List<TrainingRecordItemBean> records) {
		List<AdapterItem> items = new ArrayList<>();
		if (records == null) return items;
		for (TrainingRecordItemBean record : records) {
			AdapterItem item = new AdapterItem();
			item.valueMap.put("cmtid", record.getComment_id());
			item.valueMap.put("img1", record.getCustomer_photo());
			item.valueMap.put("txt1", record.getCustomer_name());
			item.valueMap.put("txt3", record.getComment());
			item.valueMap.put("txt4", record.getComment_date());
			item.valueMap.put("lay2", record.getComment_audio());
			item.valueMap.put("info_thumbs", record.getAdmiration_count());
			item.valueMap.put("info_talk", record.getSub_comment_count());
			item.valueMap.put("admiration_status", record.getAdmiration_status());
			// A missing photo list becomes an empty one, so the tile loop and convert need no null
			// checks.
			item.sublist = record.getPhoto_list() == null ? new ArrayList<String>() : record.getPhoto_list();
			item.sublist2 = new ArrayList<>();
			for (int i = 0; i < item.sublist.size() && i < MAX_TILES; i++) {
				CmtPhotoItemBean tile = new CmtPhotoItemBean();
				tile.picurl = item.sublist.get(i);
				// Only the ninth tile of a longer list gets leftNum. With 12 photos, tiles 0–8 are
				// built and tile 8 carries leftNum "3".
				if (i == MAX_TILES - 1 && item.sublist.size() > MAX_TILES) {
					tile.leftNum = String.valueOf(item.sublist.size() - MAX_TILES);
				}
				item.sublist2.add(tile);
			}
			items.add(item);
		}
		return items;
	}

	@Override
	public void convert(BaseViewHolder helper, final AdapterItem item) {
		helper.setText(R.id.txt1, text(item.get("txt1")));
		helper.setText(R.id.txt3, text(item.get("txt3")));
		helper.setText(R.id.txt4, text(item.get("txt4")));
		helper.setText(R.id.info_thumbs, text(item.get("info_thumbs")));
		helper.setText(R.id.info_talk, text(item.get("info_talk")));
		if (AppUtils.isNotBlank(item.get("img1"))) {
			AppUtils.loadCircleAvatar(context, (ImageView) helper.getView(R.id.img1), item.get("img1"));
		} else {
			helper.setImageResource(R.id.img1, R.drawable.rround_empty_avatar);
		}

		final String voice = item.get("lay2");
		View voiceLayout = helper.getView(R.id.lay_voice);
		if (AppUtils.isNotBlank(voice)) {
			voiceLayout.setVisibility(View.VISIBLE);
			voiceLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Program program = new Program(voice, 22);
					program.id = item.get("cmtid");
					audioManager.playProgram(program);
				}
			});
			// The value is divided by 1000 and shown as at least 1. So 1500 and 400 both show 1",
			// while 0 or a missing value shows nothing. Long.valueOf throws if the value is not
			// numeric.
			long length = item.get("songlength") == null ? 0 : Long.valueOf(item.get("songlength"));
			helper.setText(R.id.txt5, length > 0 ? Math.max(1, length / 1000) + "\"" : "");
			ImageView wave = helper.getView(R.id.img2);
			if ("1".equals(item.get("songpic"))) {
				// The background is set on every bind, in both branches, because rows are reused.
				// Otherwise a row that stopped playing could keep the animation.
				wave.setBackgroundResource(R.drawable.twolevelradio_anim);
				((AnimationDrawable) wave.getBackground()).start();
			} else {
				wave.setBackgroundResource(R.drawable.play_wave03);
			}
		} else {
			voiceLayout.setVisibility(View.GONE);
		}

		RecyclerView photos = helper.getView(R.id.ryclist1);
		if (item.sublist2 != null && item.sublist2.size() > 0) {
			// A new photo adapter is made on each bind and carries the comment id for its tiles.
			CardCmtPhotoAdapter photoAdapter = new CardCmtPhotoAdapter(context, item.sublist2);
			photoAdapter.cmtId = item.get("cmtid");
			photos.setVisibility(View.VISIBLE);
			photos.setLayoutManager(new GridLayoutManager(context, 3));
			photos.setAdapter(photoAdapter);
		} else {
			photos.setVisibility(View.GONE);
		}
	}

	private static String text(String value) {
		return value == null ? "" : value;
	}
}
