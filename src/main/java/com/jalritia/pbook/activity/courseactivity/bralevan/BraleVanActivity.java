/*
 * Runs a grouping exercise as a pager of fragments, timing the user and ending on a pass panel.
 * When the step reply arrives, onAfterNet builds the pages and showPages installs the adapter.
 * showPages also restarts a once-a-second ticker on the main looper that advances elapsedSeconds
 * and the time label. goToNextPage, playWrongSound and playComeOnSound are the public hooks for
 * the pages. Stepping past the last page calls showPass, which stops the ticker and audio, marks
 * the step complete and plays the pass sound. AudioManager playback events go to the fragment on
 * screen, and onDestroy releases the ticker and the audio service.
 */
package com.jalritia.pbook.activity.courseactivity.bralevan;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.ExerciseStepActivity;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.course.bralevan.BraleVanPageBean;
import com.jalritia.pbook.databinding.ActivityBralevanBinding;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.helper.AppUtils;
import bralevan.GroupingPageBuilder;
import pl.droidsonroids.gif.GifDrawable;

/**
 * Grouping step (type 27): one BraleVanFragment page a model group (GroupingPageBuilder); a page
 * checked right moves on, and after the last the pass panel shows the time taken and offers OK
 * (step done) or a restart.
 */
public class BraleVanActivity extends ExerciseStepActivity implements AudioManager.AudioListener {

    public ActivityBralevanBinding binding;
    public AudioManager audioManager;
    public List<BraleVanPageBean> pages = new ArrayList<>();
    public BraleVanPageAdapter pageAdapter;
    public int elapsedSeconds = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            binding.timetxt.setText(formatTime());
            // The ticker reposts itself, so it runs until its callbacks are removed. The first
            // tick lands one second after showPages, and the label then reads 00:01.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBralevanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layPassBg.setVisibility(View.GONE);
        binding.img1.setOnClickListener(v -> finish());
        binding.passOk.setOnClickListener(v -> finish());
        binding.passRestart.setOnClickListener(v -> restart());
        audioManager = new AudioManager(this, this);
        startStep("wmem_no.mp3", "try_again.mp3", "wmem_pass.mp3");
    }

    /** The pages are built from the whole reply (GroupingPageBuilder), so the reply is taken here. */
    @Override
    public void onAfterNet(String requestCode, Response response, NetErrorBean bean, Object addParam) {
        // Only an error-free stepmodel reply with data is taken here. Errors and any other reply
        // fall through to the base class.
        if (bean == null && response instanceof Ans4Stepmodel && ((Ans4Stepmodel) response).getRlt_data() != null) {
            pages = new GroupingPageBuilder().buildPages((Ans4Stepmodel) response);
            showPages();
        } else {
            super.onAfterNet(requestCode, response, bean, addParam);
        }
    }

    /**
     * Left empty because the pages are built from the full reply in onAfterNet.
     */
    @Override
    public void onStepModels(List<Stepmodelinfo> models) {
    }

    public final void showPages() {
        pageAdapter = new BraleVanPageAdapter(pages, getSupportFragmentManager());
        binding.pager.setAdapter(pageAdapter);
        // Resetting the count and removing the pending ticker before posting it again keeps a
        // restart from running two tickers, which would count two seconds per second.
        elapsedSeconds = 0;
        handler.removeCallbacks(ticker);
        handler.postDelayed(ticker, 1000);
    }

    public final String formatTime() {
        // Minutes are not capped at 59 and widen as needed: 3725 seconds gives 62:05.
        return String.format(Locale.US, "%02d:%02d", elapsedSeconds / 60, elapsedSeconds % 60);
    }

    public void goToNextPage() {
        int next = binding.pager.getCurrentItem() + 1;
        // With an empty page list, the current item is 0 and next is 1, so this goes straight to
        // the pass panel.
        if (next < pages.size()) {
            binding.pager.setCurrentItem(next);
        } else {
            showPass();
        }
    }

    public final void showPass() {
        // The ticker is stopped before the time is read, so the panel shows the final count.
        handler.removeCallbacks(ticker);
        audioManager.stopPlayback();
        stepCompleteDoer.init();
        binding.txtAcctime.setText(formatTime());
        binding.layPassBg.setVisibility(View.VISIBLE);
        // If the GIF fails to load, the failure is only logged; the panel still shows and the pass
        // sound still plays.
        try {
            binding.img4.setImageDrawable(new GifDrawable(getResources(), R.drawable.puzzle_ani3));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        playSound(2);
    }

    public final void restart() {
        binding.layPassBg.setVisibility(View.GONE);
        showPages();
    }

    public void playWrongSound() {
        playSound(0);
    }

    public void playComeOnSound() {
        playSound(1);
    }

    /**
     * This is null until pages are built, so audio callbacks that arrive earlier are ignored.
     */
    public final BraleVanFragment currentFragment() {
        return pageAdapter == null ? null : pageAdapter.getFragment(binding.pager.getCurrentItem());
    }

    @Override
    public void onPlaying(Program program) {
        BraleVanFragment fragment = currentFragment();
        if (fragment != null) {
            fragment.onProgramStart(program);
        }
    }

    @Override
    public void onPaused(Program program) {
        BraleVanFragment fragment = currentFragment();
        if (fragment != null) {
            fragment.onProgramStop(program);
        }
    }

    @Override
    public void onCompleted(Program program) {
        // Completion is handled like a pause, so the fragment gets onProgramStop here too.
        onPaused(program);
    }

    @Override
    public void onProgramChanged(Program program) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only audio pauses here; the ticker keeps counting while the screen is in the background.
        audioManager.pausePlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null token removes every pending ticker run, so no tick touches the binding after
        // destroy.
        handler.removeCallbacksAndMessages(null);
        audioManager.stopPlayback();
        audioManager.unbindRadioService();
    }
}
