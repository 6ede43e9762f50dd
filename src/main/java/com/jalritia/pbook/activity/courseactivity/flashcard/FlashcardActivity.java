/*
 * Shows a flashcard step as a paged set of cards. initData takes the step from the "stepinfo"
 * extra and asks NetAskAnsDoer for its models, whose answer is handled in onSuccessAfterNet. When
 * only a period bean is given, findFlashcardStep first fetches the period's step list and picks
 * the first step of type FLASHCARD_STEP, then loads that step's cards. onCardsLoaded fills the
 * shared cards list that CardAdapter pages through, and showPosition keeps the arrows and the flag
 * in line with the page. A single MediaPlayer at a time plays a card's audio; it is released on
 * each new play and on destroy.
 */
package com.jalritia.pbook.activity.courseactivity.flashcard;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.jalritia.pbook.activity.courseactivity.SteplistActivity;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.activity.intentbean.Intent2SteplistBean;
import com.jalritia.pbook.bean.course.Ans4Steplist;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.StepListRequestBean;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.databinding.ActivityFlashcardV2Binding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.net.CallbackAdapter;
import app.net.NetHelper;
import app.util3.ApiPaths;
import config.AppConfig;
import logging.ErrorLogger;

/**
 * The flash cards of a flashcard step (step_type 9): one picture a page with its word, left and
 * right turn the cards, the centre plays the card's sound, the flag shows on the last card.
 * Opened by StepDispatcher (extra stepinfo) or by the step list in its place (extra "close" with
 * the period's GEC_INTENT_KEY): then the period's flashcard step is looked up, and closing goes
 * back to the step list at its page "closeitem".
 */
public class FlashcardActivity extends MvpBaseActivity implements INetinfoListener {

    public static final String FLASHCARD_STEP = "9";

    public ActivityFlashcardV2Binding binding;
    public Stepinfo stepinfo;
    /**
     * The period's intent bean; close passes it back to SteplistActivity.
     */
    public Intent2SteplistBean periodBean;
    /**
     * Shared by the adapter and the navigation buttons; onCardsLoaded replaces its contents as a
     * whole.
     */
    public final List<Stepmodelinfo> cards = new ArrayList<>();
    public final CardAdapter adapter = new CardAdapter();
    public MediaPlayer player;

    @Override
    public void initData() {
        binding = ActivityFlashcardV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.pager.setAdapter(adapter);
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition();
            }
        });
        // Past either end, ViewPager clamps the index, so taps there do not move; showPosition
        // hides those arrows anyway.
        binding.leftSu.setOnClickListener(v -> binding.pager.setCurrentItem(binding.pager.getCurrentItem() - 1));
        binding.rightSu.setOnClickListener(v -> binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1));
        binding.centerSu.setOnClickListener(v -> playCard(binding.pager.getCurrentItem()));
        binding.closeSu.setOnClickListener(v -> close());

        stepinfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        periodBean = (Intent2SteplistBean) getIntent().getSerializableExtra("GEC_INTENT_KEY");
        // Every path below ends this dialog: when the cards load, when a request fails, or at once
        // when neither extra is present.
        showLoadingDialog();
        // When both extras are given, stepinfo takes precedence.
        if (stepinfo != null) {
            loadCards(stepinfo.getStep_id());
        } else if (periodBean != null) {
            findFlashcardStep();
        } else {
            dismissLoadingDialog();
            // With nothing to load, the pager stays empty and showPosition hides both arrows and
            // the flag.
            showPosition();
        }
    }

    public final void loadCards(String stepId) {
        // The step id is the only request argument; this activity, as the listener, handles the
        // reply in onSuccessAfterNet or onFailuerAfterNet.
        new NetAskAnsDoer(this).netInfo(new ArrayList<Object>(Collections.singletonList(stepId)), "/course/stepmodel.json");
    }

    /** Looks up the flashcard step of the period the step list showed. */
    public final void findFlashcardStep() {
        // Any non-empty istry marks a trial period, which switches both the request bean and the
        // endpoint to the trial step list.
        boolean trial = periodBean.istry != null && !periodBean.istry.isEmpty();
        StepListRequestBean request = new StepListRequestBean(trial);
        request.setCourse_id(periodBean.courseid);
        request.setLesson_id(periodBean.lessonid);
        request.setPeriod_id(periodBean.periodid);
        request.setIs_encrypt("1");
        request.setOs_type(AppConfig.osType);
        request.setVersion(AppConfig.getVersion());
        String url = ApiPaths.buildUrl(trial ? "/course/trialsteplist.json" : "/course/steplist.json");
        NetHelper.postEncrypted(url, JsonManage.getRequestJson(request), new CallbackAdapter() {
            @Override
            public void success(JsonObject json) {
                Ans4Steplist steps = JsonManage.getGson().fromJson(json, Ans4Steplist.class);
                if (steps != null && steps.getRlt_data() != null) {
                    for (Stepinfo step : steps.getRlt_data()) {
                        // Only the first flashcard step of the period is used; the return ends the
                        // search there.
                        if (FLASHCARD_STEP.equals(step.getStep_type())) {
                            stepinfo = step;
                            loadCards(step.getStep_id());
                            return;
                        }
                    }
                }
                // When the list is missing or holds no flashcard step, loading still ends and an
                // empty pager is shown.
                onCardsLoaded(null);
            }

            @Override
            public void failure(String msg) {
                // On failure the cards stay as they were, which is empty on the first load.
                dismissLoadingDialog();
                showToast3(msg);
            }
        }, 1000L);
    }

    @Override
    public void onSuccessAfterNet(String path, Object result, Object extra) {
        // The cast takes the result to be the step-model answer, the only kind of request this
        // listener sends.
        Ans4Stepmodel model = (Ans4Stepmodel) result;
        onCardsLoaded(model == null ? null : model.getRlt_data());
    }

    @Override
    public void onFailuerAfterNet(String path, String code, String msg, Object extra) {
        dismissLoadingDialog();
        showToast3(msg);
    }

    public final void onCardsLoaded(List<Stepmodelinfo> list) {
        dismissLoadingDialog();
        // Cleared before adding, so a second load replaces the cards and never appends to them.
        cards.clear();
        if (list != null) cards.addAll(list);
        // Since getItemPosition returns POSITION_NONE, this rebuilds every page instead of keeping
        // views of the old cards.
        adapter.notifyDataSetChanged();
        // Jumps back to the first card without animation, because the old position may lie past
        // the new list.
        binding.pager.setCurrentItem(0, false);
        showPosition();
    }

    public final void showPosition() {
        int at = binding.pager.getCurrentItem();
        binding.leftSu.setVisibility(at > 0 ? View.VISIBLE : View.INVISIBLE);
        // Example with 5 cards: at index 4, the test 4 < 4 is false, so the right arrow hides and
        // the flag shows; with no cards, size - 1 is -1, so both arrows hide and the flag stays
        // gone.
        binding.rightSu.setVisibility(at < cards.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        binding.allFlag.setVisibility(!cards.isEmpty() && at == cards.size() - 1 ? View.VISIBLE : View.GONE);
    }

    public final void playCard(int position) {
        // Out-of-range positions and cards without audio are ignored and leave any current sound
        // playing.
        if (position < 0 || position >= cards.size() || cards.get(position).getModel_audio() == null) return;
        // The previous player is released first, so tapping a new card cuts off the old sound.
        releasePlayer();
        try {
            player = new MediaPlayer();
            player.setDataSource(cards.get(position).getModel_audio());
            // Playback starts only once the async preparation finishes; the player lives until the
            // next play or onDestroy.
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            // After a failed setup, the half-made player stays in the field until the next play or
            // onDestroy releases it.
            ErrorLogger.logException(e);
        }
    }

    public final void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** Back to the step list when it gave way to the cards; else back to the caller. */
    public final void close() {
        // The "close" flag and a period bean are both needed for the return to the step list,
        // which is then opened at the "closeitem" page, defaulting to 0.
        if (getIntent().getBooleanExtra("close", false) && periodBean != null) {
            Intent intent = new Intent(this, SteplistActivity.class);
            intent.putExtra("GEC_INTENT_KEY", periodBean);
            intent.putExtra("closeitem", getIntent().getIntExtra("closeitem", 0));
            startActivity(intent);
        } else {
            // On this route every close reports RESULT_OK, whatever card was reached.
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the close button, so the return to the step list also happens on back.
        close();
    }

    @Override
    public void onDestroy() {
        // Released before the base teardown, so no sound outlives the screen.
        releasePlayer();
        super.onDestroy();
    }

    public class CardAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return cards.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Stepmodelinfo card = cards.get(position);
            // Each page is built in code: a picture that takes the remaining height, above its
            // word in 24 sp text.
            LinearLayout page = new LinearLayout(container.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.setGravity(Gravity.CENTER);
            ImageView picture = new ImageView(container.getContext());
            page.addView(picture, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            // Glide loads the card's model_pic into the picture view asynchronously.
            Glide.with(picture).load(card.getModel_pic()).into(picture);
            TextView word = new TextView(container.getContext());
            word.setGravity(Gravity.CENTER);
            word.setTextSize(24);
            word.setText(card.getModel_text());
            page.addView(word);
            // The captured position plays this card's sound, so tapping a card does the same as
            // the centre button on that card.
            page.setOnClickListener(v -> playCard(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are never reused; a destroyed page is simply removed from the pager.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
