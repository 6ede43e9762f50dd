/*
 * Renders one pager page, choosing its layout and helper from the page bean's type: start, normal
 * page or end. The activity forwards playback through dispatchPlayStart and dispatchPlayUpdate,
 * which reach only the start or normal-page helper. Visibility changes call refreshResult,
 * resetRecord or resumeAudio on the helper that matches the type.
 */
package com.jalritia.pbook.activity.courseactivity.fliprecord;

import app.drasabex.FlipRecordResultView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.fliprecord.doer.FlipRecordHolder;
import com.jalritia.pbook.activity.courseactivity.fliprecord.doer.FlipRecordPageHelper;
import com.jalritia.pbook.bean.activity.fliprecord.FlipRecordPageBean;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.util.IGxtConstants;

import app.helper.AppUtils;

public class FragmentFlipRecord extends Fragment implements IGxtConstants {
    public FlipRecordActivity activity;
    public FlipRecordPageBean pageBean;
    public boolean userVisible;
    public View rootView;

    public FlipRecordResultView endPageController;
    public FlipRecordPageHelper practiceController;
    public FlipRecordHolder startController;

    public static Fragment newInstance(int posiition, FlipRecordPageBean bean) {
        Fragment fragment = new FragmentFlipRecord();
        Bundle b = new Bundle();
        // The bean is stored under GEC_INTENT_KEY, and onCreateView reads it back from that key.
        b.putSerializable("GEC_INTENT_KEY", bean);
        fragment.setArguments(b);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        try {
            // The host is cast to FlipRecordActivity. Any exception in this block is only logged,
            // and rootView is then returned as null.
            activity = (FlipRecordActivity) getActivity();
            pageBean = (FlipRecordPageBean) bundle.getSerializable("GEC_INTENT_KEY");
            // All three helpers are created whatever the type, so setUserVisibleHint can always
            // call the one that matches.
            endPageController = new FlipRecordResultView();
            practiceController = new FlipRecordPageHelper();
            startController = new FlipRecordHolder();

            switch (pageBean.type) {
                case end:
                    rootView = inflater.inflate(R.layout.activity_fliprecordrlt, container, false);
                    endPageController.init(this);
                    break;
                case page:
                    rootView = inflater.inflate(R.layout.fragment_fliprecord, container, false);
                    practiceController.bind(this);
                    break;

                // Start and normal pages share a layout but are bound by different helpers.
                case start:
                    rootView = inflater.inflate(R.layout.fragment_fliprecord, container, false);
                    startController.bind(this);

                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        userVisible = isVisibleToUser;
        // setUserVisibleHint can run before onCreateView, when pageBean is still null. In that
        // case nothing is dispatched.
        if (pageBean != null) {
            switch (pageBean.type) {
                case end:
                    endPageController.refreshResult();
                    break;
                case page:
                    practiceController.resetRecord();
                    break;

                case start:
                    startController.resumeAudio();
                    break;
            }
        }
    }

    public void dispatchPlayStop() {
        if (isPracticePage()) {
            practiceController.refresh();
        }
    }

    public void dispatchPlayUpdate(Program p) {
        if (isPracticePage()) {
            practiceController.postPlayMessage(p);
        }
        // The type checks are independent, but a page has exactly one type, so at most one helper
        // receives each update.
        if (isStartPage()) {
            startController.scheduleProgress(p);
        }
    }

    public void dispatchPlayStart(Program p) {
        if (isPracticePage()) {
            practiceController.onPlayerUpdate(p);
        }
        if (isStartPage()) {
            startController.onAudioStateChange(p);

        }
    }

    public boolean isStartPage() {
        // This returns false until onCreateView has read the bean.
        return pageBean != null && pageBean.type == FlipRecordFragmentPageType.start;
    }

    public boolean isPracticePage() {
        return pageBean != null && pageBean.type == FlipRecordFragmentPageType.page;
    }
}
