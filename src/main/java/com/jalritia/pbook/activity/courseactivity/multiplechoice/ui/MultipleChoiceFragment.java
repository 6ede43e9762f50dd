/*
 * Shows one multiple-choice question and reports the chosen answer to its hosting
 * MultipleChoiceActivity. onCreateView binds the views, reads the question from the arguments and
 * calls showContent. showContent shows or hides the text, picture and audio controls, and picks an
 * image-grid or text-list adapter for the answers. Taps on the two audio controls ask the activity
 * to toggle audio, and the activity is expected to call updatePlayState back; mediaType, set in
 * both places, decides which control's icon that call changes. Adapter callbacks arrive in
 * onAnswerSelected, which tells the activity whether the answer was right.
 */
package com.jalritia.pbook.activity.courseactivity.multiplechoice.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.multiplechoice.adapter.ImageAnswerAdapter;
import com.jalritia.pbook.activity.courseactivity.multiplechoice.adapter.TextAnswerAdapter;
import com.jalritia.pbook.activity.courseactivity.multiplechoice.bean.MultipleChoiceBean;
import com.jalritia.pbook.activity.dictionary.adapter.GridItemDecoration;
import com.jalritia.pbook.customer.RoundImageView;

import java.util.List;

import app.helper.AppUtils;

public class MultipleChoiceFragment extends Fragment implements ImageAnswerAdapter.OnAnswerSelectedListener, TextAnswerAdapter.OnAnswerSelectedListener {

    @BindView(R.id.iv_audio)
    public ImageView ivAudio;
    @BindView(R.id.ll_audio)
    public LinearLayout llAudio;
    @BindView(R.id.iv)
    public RoundImageView iv;
    @BindView(R.id.iv_horn)
    public ImageView ivHorn;
    @BindView(R.id.tv_problem)
    public TextView tvProblem;
    @BindView(R.id.rv)
    public RecyclerView rv;

    public MultipleChoiceActivity activity;
    public MultipleChoiceBean bean;

    /**
     * "0" means the standalone audio bar and "1" the horn icon over the picture; any other value,
     * including null before showContent runs, makes updatePlayState do nothing.
     */
    public String mediaType;
    public boolean playing = false;

    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multiple_choice, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The cast fails with ClassCastException under any other host activity.
        activity = (MultipleChoiceActivity) getActivity();
        // If the bean is missing, every view stays as the layout defines it, since showContent
        // does nothing when bean is null.
        bean = (MultipleChoiceBean) getArguments().getSerializable("MultipleChoiceBean");
        showContent();
        return view;
    }

    /**
     * 展示内容
     */
    public final void showContent() {
        if (bean != null) {
            String text = bean.getText();
            String picture = bean.getPicture();
            String audio = bean.getAudio();
            if (!TextUtils.isEmpty(text)) {
                tvProblem.setVisibility(View.VISIBLE);
                tvProblem.setText(text);
            } else {
                tvProblem.setVisibility(View.GONE);
                tvProblem.setText("");
            }

            if (!TextUtils.isEmpty(picture)) {
                iv.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getPicture())) {
                    AppUtils.loadImageWithTypes(activity, iv, bean.getPicture(), -1);
                } else {
                    iv.setImageResource(R.drawable.default_glide_load2);
                }
            } else {
                iv.setVisibility(View.GONE);
            }

            // Audio with a picture plays from the horn over the image (mediaType "1"); audio
            // without a picture uses the separate audio bar ("0"); with no audio both are hidden.
            if (!TextUtils.isEmpty(audio)) {
                if (!TextUtils.isEmpty(picture)) {
                    mediaType = "1";
                    ivHorn.setVisibility(View.VISIBLE);
                    llAudio.setVisibility(View.GONE);
                } else {
                    mediaType = "0";
                    ivHorn.setVisibility(View.GONE);
                    llAudio.setVisibility(View.VISIBLE);
                }
            } else {
                mediaType = "0";
                ivHorn.setVisibility(View.GONE);
                llAudio.setVisibility(View.GONE);
            }

            List<MultipleChoiceBean.AnswerBean> answers = bean.getAnswers();
            if (answers != null && answers.size() > 0) {
                rv.setItemAnimator(new DefaultItemAnimator());
                // The first answer decides the layout for all of them: if it has a picture, every
                // answer goes in a two-column spaced grid, otherwise in a single-column text list.
                // A null or empty answer list leaves the list without an adapter.
                if (!TextUtils.isEmpty(answers.get(0).getPicture())) {
                    //图片答案
                    GridLayoutManager manager = new GridLayoutManager(activity, 2);
                    GridItemDecoration decoration = new GridItemDecoration.Builder(activity).setVerticalSpacingRes(R.dimen.public_space_20px).setHorizontalSpacingRes(R.dimen.public_space_30px).setColorRes(R.color.transparent2).setIncludeEdge(true).build();
                    rv.addItemDecoration(decoration);
                    rv.setLayoutManager(manager);
                    ImageAnswerAdapter adapter = new ImageAnswerAdapter(activity, bean, answers);
                    adapter.setListener(this);
                    rv.setAdapter(adapter);
                } else {
                    //文字答案
                    rv.setLayoutManager(new LinearLayoutManager(activity));
                    TextAnswerAdapter adapter = new TextAnswerAdapter(activity, bean, answers);
                    adapter.setListener(this);
                    rv.setAdapter(adapter);
                }
            }
        }
    }

    @OnClick({R.id.iv_audio, R.id.iv_horn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_audio:
                if (activity != null) {
                    // Records which control started playback, so updatePlayState changes that
                    // control's icon.
                    mediaType = "0";
                    activity.toggleAudio(bean.getAudio());
                    // updatePlayState later replaces this flipped value with the state it is
                    // given.
                    playing = !playing;
                }
                break;
            case R.id.iv_horn:
                if (activity != null) {
                    mediaType = "1";
                    activity.toggleAudio(bean.getAudio());
                    playing = !playing;
                }
                break;
        }
    }

    /**
     * Example: after a horn tap mediaType is "1", so updatePlayState(true) starts the horn's frame
     * animation and updatePlayState(false) restores the static horn icon. With "0", the audio
     * bar's button swaps between the stop and play images.
     */
    public void updatePlayState(boolean playing) {
        this.playing = playing;
        if ("0".equals(mediaType)) {
            if (playing) {
                ivAudio.setImageResource(R.drawable.rbt_stop);
            } else {
                ivAudio.setImageResource(R.drawable.rbt_play);
            }
        } else if ("1".equals(mediaType)) {
            if (playing) {
                ivHorn.setImageResource(R.drawable.anim_horn);
                ((AnimationDrawable) ivHorn.getDrawable()).start();
            } else {
                ivHorn.setImageResource(R.drawable.icon_horn3);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields set in onCreateView so they are not used after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onAnswerSelected(String isRight) {
        // Only the string "1" counts as right, and "1".equals also copes with null. A wrong answer
        // calls onWrongAnswer alone, so finishCurrentQuestion runs only after a right answer.
        if ("1".equals(isRight)) {
            if (activity != null) {
                activity.onRightAnswer();
                activity.finishCurrentQuestion();
            }
        } else {
            if (activity != null) {
                activity.onWrongAnswer();
            }
        }
    }
}
