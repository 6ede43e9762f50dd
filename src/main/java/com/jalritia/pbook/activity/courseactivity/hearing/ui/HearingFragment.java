/*
 * Runs one listening question: it reads a HearingBean from the fragment arguments, shows its text
 * and picture and one of two speaker buttons, and lists the bean's options in a horizontal
 * RecyclerView. The public methods showNextOption and setSpeakerPlaying let the host
 * HearingActivity reveal options one at a time and switch the speaker icon. Answers come back
 * through the adapter's SelectionListener callbacks. A wrong answer hides the list behind a "Try
 * again!" hint. Tapping the hint hides every option, resets currentIndex to 0 and asks the
 * activity to play the current audio again.
 */
package com.jalritia.pbook.activity.courseactivity.hearing.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.fading_entrances.FadeInAnimator;
import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.hearing.adapter.HearingOptionsAdapter;
import com.jalritia.pbook.activity.courseactivity.hearing.bean.HearingBean;
import com.jalritia.pbook.customer.RoundImageView;

import java.util.List;

import app.util3.ThrottledClickListener;

import app.helper.AppUtils;

public class HearingFragment extends Fragment implements HearingOptionsAdapter.SelectionListener {

    public Unbinder unbinder;
    public HearingBean bean;
    public HearingActivity mActivity;
    @BindView(R.id.iv)
    public RoundImageView iv;
    @BindView(R.id.iv_speaker)
    public ImageView ivSpeaker;
    @BindView(R.id.iv_speaker1)
    public ImageView ivSpeaker1;
    @BindView(R.id.tv_try)
    public TextView tvTry;
    @BindView(R.id.tv_problem)
    public TextView tvProblem;
    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * Flipped on each speaker tap and set outright by setSpeakerPlaying, which also uses it to
     * pick the animated or the static speaker image.
     */
    public boolean playing = false;
    /**
     * Index of the next option to reveal, so it also counts the options already shown; setupViews
     * and the retry handler both set it back to 0.
     */
    public int currentIndex;

    public LinearLayoutManager linearLayoutManager;

    public HearingOptionsAdapter adapter;

    public HearingFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hearing, container, false);
        // Binding must come before setupViews and setupRetryListener, because both touch the bound
        // views; the Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        // The host must be a HearingActivity, or this cast throws.
        mActivity = (HearingActivity) getActivity();
        Bundle bundle = getArguments();
        // With no arguments, bean stays null, so setupViews skips all setup and the adapter is
        // never created.
        if (null != bundle) {
            bean = (HearingBean) bundle.getSerializable("HearingBean");
        }
        setupViews();
        setupRetryListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_speaker, R.id.iv_speaker1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_speaker:
            case R.id.iv_speaker1:
                if (null != mActivity) {
                    mActivity.playAudioUrl(bean.getAudio());
                    playing = !playing;
                }
                break;
        }
    }

    /**
     * Without a bean, the views keep their layout defaults.
     */
    private void setupViews(){
        currentIndex = 0;
        if (bean != null) {
            String text = bean.getText();
            String pic = bean.getPic();
            String audio = bean.getAudio();
            if (!TextUtils.isEmpty(text)) {
                tvProblem.setVisibility(View.VISIBLE);
                tvProblem.setText(text);
            } else {
                tvProblem.setVisibility(View.GONE);
                tvProblem.setText("");
            }
            // Picks at most one speaker. Picture plus audio shows ivSpeaker; no picture but audio
            // shows ivSpeaker1; no audio hides both.
            if (!TextUtils.isEmpty(pic)) {
                iv.setVisibility(View.VISIBLE);
                AppUtils.loadImageWithTypes(mActivity, iv, bean.getPic(), -1);
                if (!TextUtils.isEmpty(audio)) {
                    ivSpeaker.setVisibility(View.VISIBLE);
                    ivSpeaker1.setVisibility(View.GONE);
                } else {
                    ivSpeaker.setVisibility(View.GONE);
                    ivSpeaker1.setVisibility(View.GONE);
                }
            } else {
                iv.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(audio)) {
                    ivSpeaker.setVisibility(View.GONE);
                    ivSpeaker1.setVisibility(View.VISIBLE);
                } else {
                    ivSpeaker.setVisibility(View.GONE);
                    ivSpeaker1.setVisibility(View.GONE);
                }
            }

            linearLayoutManager = new LinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(linearLayoutManager);
            // The adapter gets the bean's own options list, so the setVisible changes made here
            // and in the retry handler show up once the adapter is notified.
            adapter = new HearingOptionsAdapter(mActivity, bean, bean.getOptions());
            adapter.setListener(this);
            rv.setAdapter(adapter);
        }
    }

    public void showNextOption() {
        List<HearingBean.OptionsBean> options = bean.getOptions();
        // Once every option is shown, further calls do nothing: with 3 options, the fourth call
        // finds currentIndex 3 and returns.
        if (currentIndex < options.size()) {
            HearingBean.OptionsBean optionsBean = options.get(currentIndex);
            optionsBean.setVisible(true);
            // Only the revealed row is redrawn before the activity loads that option's audio.
            adapter.notifyItemChanged(currentIndex);
            mActivity.loadAudio(optionsBean.getAudio());
            currentIndex++;
        }
    }

    /**
     * Only a speaker that is currently VISIBLE is changed, so the hidden one keeps its image.
     */
    public void setSpeakerPlaying(boolean isPlaying) {
        this.playing = isPlaying;
        if (playing) {
            if (ivSpeaker.getVisibility() == View.VISIBLE) {
                ivSpeaker.setImageResource(R.drawable.anim_white_speaker);
                // The drawable is read back after setImageResource and cast, so anim_white_speaker
                // must be an animation-list; the animation is started by hand.
                AnimationDrawable animationDrawable = (AnimationDrawable) ivSpeaker.getDrawable();
                animationDrawable.start();
            }
            if (ivSpeaker1.getVisibility() == View.VISIBLE) {
                ivSpeaker1.setImageResource(R.drawable.anim_white_speaker);
                AnimationDrawable animationDrawable = (AnimationDrawable) ivSpeaker1.getDrawable();
                animationDrawable.start();
            }
        } else {
            // Replacing the image with the static icon is what stops the visible animation.
            if (ivSpeaker.getVisibility() == View.VISIBLE) {
                ivSpeaker.setImageResource(R.drawable.icon_white_speaker3);
            }
            if (ivSpeaker1.getVisibility() == View.VISIBLE) {
                ivSpeaker1.setImageResource(R.drawable.icon_white_speaker3);
            }
        }
    }

    @Override
    public void onAnswerStart() {
        if (null != mActivity) {
            mActivity.onAnswerWrong();
        }
    }

    @Override
    public void onAnswerResult(boolean isCorrect) {
        // A correct answer lets the activity give feedback and move on. A wrong one hides the
        // options and fades the hint in over 500 ms. Nothing happens if the fragment has no
        // activity.
        if (isCorrect) {
            if (null != mActivity) {
                mActivity.onAnswerCorrect();
                mActivity.delayNextPage();
            }
        } else {
            if (null != mActivity) {
                rv.setVisibility(View.GONE);
                tvTry.setText("Try again!");
                tvTry.setVisibility(View.VISIBLE);
                YoYo.with(new FadeInAnimator()).duration(500).playOn(tvTry);
            }
        }
    }

    private void setupRetryListener() {
        tvTry.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
        // Fade out the retry hint, then reset every option and start over
        YoYo.with(new FadeOutAnimator()).duration(500).onEnd(animator -> {
            tvTry.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            for (int i = 0; i < bean.getOptions().size(); i++) {
                // Every option is hidden again, so the next showNextOption starts from the first
                // option.
                bean.getOptions().get(i).setVisible(false);
            }
            adapter.notifyDataSetChanged();
            currentIndex = 0;
            if(mActivity != null) {
                // Audio restarts only after the options and currentIndex have been reset.
                mActivity.playCurrentAudio();
            }
        }).playOn(tvTry);
            }
        });
    }
}
