/*
 * Feeds the photo pager one FragmentCardPhoto per CardPhotoBean; the page count is the size of the
 * list.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.cardphoto;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardPhotoAdapter extends FragmentStatePagerAdapter {

	public List<CardPhotoBean> photos = new ArrayList<>();
	public Map<Integer, FragmentCardPhoto> fragments = new HashMap<>();

	public CardPhotoAdapter(List<CardPhotoBean> photos, FragmentManager fm) {
		super(fm);
		this.photos = photos;
	}

	@Override public Fragment getItem(int position) {
		Fragment fragment = FragmentCardPhoto.newInstance(position, photos.get(position));
		// Each fragment is recorded under its position. Creating a position again replaces the
		// earlier entry, and nothing in this adapter removes entries.
		fragments.put(position, (FragmentCardPhoto) fragment);
		return fragment;
	}

	@Override public int getCount() {
		return photos.size();
	}
}
