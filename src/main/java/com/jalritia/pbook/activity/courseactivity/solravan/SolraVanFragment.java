/*
 * Shows one matching page of up to two rows: each row has a prompt with optional audio and up to
 * two picture options that are dragged onto the prompt while a line follows the finger.
 * onCreateView reads the page bean from the arguments and binds each row. DragableImageView2
 * reports drag start, move and drop here, and the row number it carries selects the pair, line and
 * prompt. A pair object in pairs is shared with that row's DragLineDrawer, so each callback
 * changes the pair and then invalidates the line. A right drop pins the line and counts the row,
 * and the last row calls SolraVanActivity.onPageSolved.
 */
package com.jalritia.pbook.activity.courseactivity.solravan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalritia.pbook.bean.course.solravan.SolraVanBean;
import com.jalritia.pbook.bean.course.solravan.SolraVanItemBean;
import com.jalritia.pbook.databinding.FragmentDragviewLayoutBinding;
import com.jalritia.pbook.widget.audiorecord.widget.AudioImageView;

import java.util.List;

import app.helper.AppUtils;
import app.solravan.DragPosPair;
import app.solravan.SolraVanItem;
import app.util3.StringUtils;

/**
 * One solravan page: each row's options are dragged onto the row's prompt; a line follows the
 * drag. The right option stays linked (pinned) with its mark shown, a wrong one springs back.
 * When every row is linked the page tells SolraVanActivity.
 */
public class SolraVanFragment extends Fragment implements DragableImageView2.DragListener {

    /**
     * Channel number given to every AudioImageView on the page in bindAudio.
     */
    public static final int AUDIO_CHANNEL = 6;

    public FragmentDragviewLayoutBinding binding;
    public SolraVanBean bean;
    public int position;
    /**
     * Line state per row, indexed by row and filled in bindRow; the same object goes to that row's
     * DragLineDrawer, so setting a field here and invalidating the line redraws it. The two slots
     * match the two rows of the layout.
     */
    public final DragPosPair[] pairs = new DragPosPair[2];
    /**
     * Rows whose right option has been linked; link() compares this with the prompt count to
     * decide when the page is finished.
     */
    public int linkedRows = 0;

    /**
     * The bean travels as a Serializable argument and is read back in onCreateView, together with
     * the position that is later passed to onPageSolved.
     */
    public static SolraVanFragment newInstance(int position, SolraVanBean bean) {
        SolraVanFragment fragment = new SolraVanFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDragviewLayoutBinding.inflate(inflater, container, false);
        position = getArguments().getInt("position");
        bean = (SolraVanBean) getArguments().getSerializable("bean");
        AppUtils.loadImageWithTypes(getActivity(), binding.bg, bean.pic, -1);
        bindAudio(binding.allImg, bean.audio);
        // Row 0 uses the "one" views and row 1 uses the "two" views; lineOf, onDrop and link
        // choose the same views by row.
        bindRow(0, binding.oneLay, binding.oneImg, binding.oneLine,
                new DragableImageView2[]{binding.one1, binding.one2}, new ImageView[]{binding.one1Right, binding.one2Right});
        bindRow(1, binding.twoLay, binding.twoImg, binding.twoLine,
                new DragableImageView2[]{binding.two1, binding.two2}, new ImageView[]{binding.two1Right, binding.two2Right});
        return binding.getRoot();
    }

    public final void bindRow(int row, RelativeLayout lay, AudioImageView prompt, DragLineDrawer line,
                              DragableImageView2[] optionViews, ImageView[] rights) {
        // Rows past the prompt count are hidden completely, and pairs[row] stays null for them;
        // their option views get no listener, item or row.
        if (row >= bean.prompts.size()) {
            lay.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            for (int i = 0; i < optionViews.length; i++) {
                optionViews[i].setVisibility(View.GONE);
                rights[i].setVisibility(View.GONE);
            }
            return;
        }
        SolraVanItemBean promptBean = bean.prompts.get(row);
        if (prompt.imageView != null) {
            AppUtils.loadImageWithTypes(getActivity(), prompt.imageView, promptBean.pic, -1);
        }
        bindAudio(prompt, promptBean.audio);
        // A new pair is created on every bind and handed to the line, so the fragment and the
        // drawer hold the same object.
        pairs[row] = new DragPosPair();
        line.setPair(pairs[row]);
        // options is indexed by row, like prompts, with one list of options for each row; at most
        // two are shown because there are two option views.
        List<SolraVanItemBean> options = bean.options.get(row);
        for (int i = 0; i < optionViews.length; i++) {
            // Every mark starts hidden; link shows only the mark beside the right option.
            rights[i].setVisibility(View.GONE);
            if (i >= options.size()) {
                optionViews[i].setVisibility(View.GONE);
                continue;
            }
            SolraVanItem item = new SolraVanItem();
            item.item = options.get(i);
            // The view carries its item and row back into the DragListener callbacks, where the
            // row selects the pair, line and prompt to use.
            optionViews[i].item = item;
            optionViews[i].row = row;
            optionViews[i].listener = this;
            AppUtils.loadImageWithTypes(getActivity(), optionViews[i], item.item.pic, -1);
        }
    }

    public final void bindAudio(AudioImageView view, String audio) {
        // With no audio, the button is made INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
        if (StringUtils.isEmpty(audio)) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        view.setProgram(audio, AUDIO_CHANNEL, false);
        // Casts the host to SolraVanActivity for its shared audio button manager, so this fragment
        // only works inside that activity.
        view.bindManager(((SolraVanActivity) getActivity()).audioBtnManager);
    }

    @Override
    public void onDragStart(DragableImageView2 view) {
        // Start and end both begin at the option's centre, so the line starts at zero length and
        // grows as onDragMove sets the end.
        view.item.pos = DragPos.centerOf(view);
        DragPosPair pair = pairs[view.row];
        pair.startPos = view.item.pos;
        pair.endPos = view.item.pos;
        lineOf(view.row).invalidate();
    }

    @Override
    public void onDragMove(DragableImageView2 view, DragPos pos) {
        pairs[view.row].endPos = pos;
        lineOf(view.row).invalidate();
    }

    @Override
    public void onDrop(DragableImageView2 view, DragPos pos) {
        // The option is sent home on every drop, right or wrong. A linked option also returns, and
        // the pinned line and mark are what show the link.
        view.backHome();
        AudioImageView prompt = view.row == 0 ? binding.oneImg : binding.twoImg;
        // A drop outside the row's own prompt removes the line and plays no sound.
        if (!pos.isOn(prompt)) {
            clearLine(view.row);
            return;
        }
        if (!view.item.item.right) {
            clearLine(view.row);
            ((SolraVanActivity) getActivity()).playErrorSound();
            return;
        }
        link(view, prompt);
    }

    /** The right option is linked to its prompt: the line stays, the mark shows, the row is done. */
    public final void link(DragableImageView2 view, View prompt) {
        DragPosPair pair = pairs[view.row];
        // The free end snaps to the prompt's centre instead of staying where the finger was
        // lifted.
        pair.endPos = DragPos.centerOf(prompt);
        pair.text = view.item.item.text;
        pair.pinned = true;
        lineOf(view.row).invalidate();
        DragableImageView2[] rowViews = view.row == 0
                ? new DragableImageView2[]{binding.one1, binding.one2} : new DragableImageView2[]{binding.two1, binding.two2};
        ImageView[] rights = view.row == 0
                ? new ImageView[]{binding.one1Right, binding.one2Right} : new ImageView[]{binding.two1Right, binding.two2Right};
        // Both options of the row lose dragging, so a row can be linked only once and linkedRows
        // counts each row a single time.
        for (int i = 0; i < rowViews.length; i++) {
            rowViews[i].dragEnabled = false;
            if (rowViews[i] == view) {
                rights[i].setVisibility(View.VISIBLE);
            }
        }
        (view.row == 0 ? binding.oneArrow : binding.twoArrow).setVisibility(View.INVISIBLE);
        linkedRows++;
        SolraVanActivity activity = (SolraVanActivity) getActivity();
        activity.playOkSound();
        // For example, with two prompts the page is reported after the second link; with one
        // prompt it is reported after the first.
        if (linkedRows == bean.prompts.size()) {
            activity.onPageSolved(position);
        }
    }

    public final void clearLine(int row) {
        // With both ends null, the row's line has nothing left to join.
        pairs[row].startPos = null;
        pairs[row].endPos = null;
        lineOf(row).invalidate();
    }

    public final DragLineDrawer lineOf(int row) {
        // Any row other than 0 maps to the second line.
        return row == 0 ? binding.oneLine : binding.twoLine;
    }
}
