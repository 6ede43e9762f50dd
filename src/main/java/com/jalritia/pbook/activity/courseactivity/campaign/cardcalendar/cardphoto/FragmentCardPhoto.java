/*
 * Displays a single page of the photo viewer. newInstance stores the CardPhotoBean in the fragment
 * arguments. onCreateView reads the bean back, enables the PhotoView's gestures, loads the URL
 * into it, and makes a tap close the hosting activity.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.cardphoto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bm.library.PhotoView;
import com.jalritia.pbook.R;
import com.jalritia.pbook.util.IGxtConstants;

import app.helper.AppUtils;

public class FragmentCardPhoto extends Fragment implements IGxtConstants {

	public View rootView;
	public PhotoView photoView;

	public CardPhotoBean photoBean;

	public static Fragment newInstance(int position, CardPhotoBean photoBean) {
		Fragment fragment = new FragmentCardPhoto();
		Bundle args = new Bundle();
		// Fragment arguments survive recreation by the state pager, so the bean is kept in the
		// Bundle and read back in onCreateView.
		args.putSerializable("GEC_INTENT_KEY", photoBean);
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		// Any exception during inflation or loading is logged and swallowed. If inflation itself
		// failed, rootView is still null, and null is what gets returned.
		try {
			photoBean = (CardPhotoBean) bundle.getSerializable("GEC_INTENT_KEY");
			rootView = inflater.inflate(R.layout.fragment_cardphoto, container, false);

			photoView = rootView.findViewById(R.id.photoview);
			photoView.enable();
			AppUtils.loadImageWithTypes(getActivity(), photoView, photoBean.url);
			photoView.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					// A tap closes the whole viewer, whose onPause then plays the zoom-out
					// transition.
					getActivity().finish();
				}
			});
		} catch (Exception e) {
			AppUtils.logException(e);
		}
		return rootView;
	}

}
