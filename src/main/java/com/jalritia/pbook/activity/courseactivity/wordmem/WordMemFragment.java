/*
 * Shows one page of the word memory step inside the activity's pager. A page with a group1Bean
 * becomes a learn page: the picture, the centered text under it, and a tap on the picture plays
 * the word through the host activity. Any other page is a test page: the helper draws its pads,
 * and order plus asked track which pad's word is being asked. The host reads askedItem and moves
 * asked on in onPadPicked, while padListener drops taps on pads already answered.
 */
package com.jalritia.pbook.activity.courseactivity.wordmem;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalritia.pbook.bean.activity.wordmem.EType;
import com.jalritia.pbook.bean.activity.wordmem.WordMemGroup1Bean;
import com.jalritia.pbook.bean.activity.wordmem.WordMemPageBean;
import com.jalritia.pbook.databinding.FragmentWordmemLayoutBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.helper.AppUtils;
import ui.ViewBuilder;

/**
 * One page of the word memory step: a learn page (group 1: the word's picture and text, a tap
 * plays it again) or a test page (group 2: picture pads; the words are asked in random order).
 */
public class WordMemFragment extends Fragment {

    /**
     * Set in onCreateView. The host reads page, helper and order from outside, so they hold data
     * only once the view exists.
     */
    public FragmentWordmemLayoutBinding binding;
    public WordMemPageBean page;
    public final WordMemGroup2Helper helper = new WordMemGroup2Helper();
    /** Test page: pad positions in the order their words are asked; asked indexes into it. */
    public final List<Integer> order = new ArrayList<>();
    /**
     * Number of words already answered. askedItem and the tap filter both compare against it, and
     * only the host's onPadPicked raises it.
     */
    public int asked = 0;

    /**
     * The page travels in the arguments, and onCreateView reads it back under the same "page" key.
     */
    public static WordMemFragment newInstance(WordMemPageBean page) {
        WordMemFragment fragment = new WordMemFragment();
        Bundle args = new Bundle();
        args.putSerializable("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWordmemLayoutBinding.inflate(inflater, container, false);
        page = (WordMemPageBean) getArguments().getSerializable("page");
        if (page.group1Bean != null) {
            drawLearnPage(page.group1Bean);
        } else {
            // The page position is passed on as the pads' title.
            helper.draw(binding.body, padListener, "page" + page.pagePos);
            // Each time the view is created, the order is rebuilt and reshuffled and asked goes
            // back to 0, so a recreated view starts asking from scratch. For example, four pads
            // could give the order [2, 0, 3, 1], which asks pad 2's word first.
            order.clear();
            for (int i = 0; i < helper.viewers.size(); i++) {
                order.add(i);
            }
            Collections.shuffle(order);
            asked = 0;
        }
        return binding.getRoot();
    }

    public final void drawLearnPage(WordMemGroup1Bean item) {
        ImageView pic = (ImageView) ViewBuilder.create(EType.img, getActivity(), binding.body)
                .wrapContent().applyCrossScreenLayout().scaleType(ImageView.ScaleType.FIT_CENTER).build();
        if (item.piclist != null && !item.piclist.isEmpty()) {
            AppUtils.loadImageWithTypes(getActivity(), pic, item.piclist.get(0), -1);
        }
        TextView txt = (TextView) ViewBuilder.create(EType.txt, getActivity(), binding.body)
                .wrapContent().applyPortraitLayout().addRule(RelativeLayout.BELOW, pic.getId())
                .textSize(30).build();
        txt.setGravity(Gravity.CENTER);
        txt.setText(item.txt);
        pic.setOnClickListener(v -> host().playAudio(item.url, null));
    }

    /** The word asked now on a test page, or null when all are answered. */
    public WordMemGroup1Bean askedItem() {
        // With the order [2, 0, 3, 1] and asked 1, this returns itemList entry 0. Pad positions
        // equal itemList indexes because the helper draws the pads in list order.
        return asked < order.size() ? page.group2Bean.itemList.get(order.get(asked)) : null;
    }

    public WordMemoryActivity host() {
        return (WordMemoryActivity) getActivity();
    }

    /**
     * Gives the helper the host and the page, and forwards pad taps to the host.
     */
    public final WordMemGroup2Helper.Listener padListener = new WordMemGroup2Helper.Listener() {
        @Override
        public WordMemoryActivity getActivity() {
            return host();
        }

        @Override
        public WordMemPageBean getPageBean() {
            return page;
        }

        @Override
        public void onPadClick(int pos) {
            // Pads already answered take no more taps.
            if (order.indexOf(pos) < asked) {
                return;
            }
            // With the order [2, 0, 3, 1] and asked 2, taps on pads 2 and 0 stop above. Taps on
            // pads 3 or 1 reach the host, which judges them right or wrong.
            host().onPadPicked(WordMemFragment.this, pos);
        }
    };
}
