/*
 * Turns the step's models into teaching pages and walks the learner through them in a ViewPager.
 * onStepModels groups the models, builds flows and sets the adapter. Every page selection calls
 * playCurrent, which owns the single MediaPlayer in player. next and showNextPage choose between
 * the exercise screen and the following page, and onActivityResult resumes the walk after the
 * exercises. Until flows is filled it is empty, and the size guards turn Next and audio into
 * no-ops.
 */
package com.jalritia.pbook.activity.courseactivity.tflow.flow.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.activity.courseactivity.ExerciseStepActivity;
import com.jalritia.pbook.activity.courseactivity.tflow.exercise.ui.ExerciseActivity;
import com.jalritia.pbook.activity.courseactivity.tflow.flow.bean.ObviViaBean;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.databinding.ActivityTeacherFlowBinding;
import com.jalritia.pbook.databinding.FragmentTeacherFlowBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.helper.AppUtils;
import obvivia.ObviViaBuilder;

/**
 * Teaching-flow step (type 36): the teacher's parts one page each (obvivia.ObviViaBuilder; model
 * group "0" gives the flow's title picture and text). A page's audio plays when it is shown; Next
 * opens the page's exercises (ExerciseActivity) if it has any, then the next page; after the last
 * the end panel offers to finish (step done) or to replay.
 */
public class ObviViaActivity extends ExerciseStepActivity {
    public static final int EXERCISE_REQUEST = 36;

    public ActivityTeacherFlowBinding binding;
    public List<ObviViaBean> flows = new ArrayList<>();
    public MediaPlayer player;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherFlowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.clResult.setVisibility(View.GONE);
        binding.ivClose.setOnClickListener(v -> finish());
        binding.ivPrevious.setOnClickListener(v -> {
            // There is no wrap-around: Previous does nothing on the first page.
            if (binding.vp.getCurrentItem() > 0) {
                binding.vp.setCurrentItem(binding.vp.getCurrentItem() - 1);
            }
        });
        binding.ivNext.setOnClickListener(v -> next());
        binding.tvEnd.setOnClickListener(v -> {
            // Marks the step done through stepCompleteDoer before closing.
            stepCompleteDoer.init();
            finish();
        });
        binding.tvRepaly.setOnClickListener(v -> {
            binding.clResult.setVisibility(View.GONE);
            // setCurrentItem fires no onPageSelected when the pager is already on page 0, so the
            // audio is started here too; playCurrent releases any earlier player first, so a
            // second call only restarts it.
            binding.vp.setCurrentItem(0);
            playCurrent();
        });
        // Swipes and button moves alike restart the audio for the page that became current.
        binding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                playCurrent();
            }
        });
        startStep();
    }

    @Override
    public void onStepModels(List<Stepmodelinfo> models) {
        // Groups the models by model_group and keeps the model order inside each group; for
        // example, groups "0", "1", "1", "2" give {"0": [a], "1": [b, c], "2": [d]}. The HashMap
        // keeps no order among the groups.
        HashMap<String, List<Stepmodelinfo>> groups = new HashMap<>();
        for (Stepmodelinfo model : models) {
            List<Stepmodelinfo> group = groups.get(model.getModel_group());
            if (group == null) {
                group = new ArrayList<>();
                groups.put(model.getModel_group(), group);
            }
            group.add(model);
        }
        List<Stepmodelinfo> title = groups.get("0");
        // The first model of group "0" supplies the title; without that group, both values are
        // null.
        String titlePic = title == null || title.isEmpty() ? null : title.get(0).getModel_pic();
        String titleText = title == null || title.isEmpty() ? null : title.get(0).getModel_text();
        flows = ObviViaBuilder.buildTeachingFlows(groups, titlePic, titleText);
        binding.vp.setAdapter(new FlowPagerAdapter());
        // Setting the adapter shows page 0 without an onPageSelected call, so that page's audio is
        // started here.
        playCurrent();
    }

    /**
     * The current page's exercises first, if it has any; otherwise the next page or the end.
     */
    public final void next() {
        int current = binding.vp.getCurrentItem();
        // Also covers an empty flow list, where the current item is 0 and the size is 0.
        if (current >= flows.size()) {
            return;
        }
        ObviViaBean flow = flows.get(current);
        if (flow.getExercises() != null && !flow.getExercises().isEmpty()) {
            // The page audio is released before the exercise screen opens; it plays again only
            // when a later page is selected.
            stopAudio();
            Intent intent = new Intent(this, ExerciseActivity.class);
            intent.putExtra("ObviViaBean", flow);
            startActivityForResult(intent, EXERCISE_REQUEST);
        } else {
            showNextPage();
        }
    }

    public final void showNextPage() {
        // Example with 3 pages: on page 1, next is 2, so the pager moves there and fires
        // playCurrent; on page 2, next is 3, which is not below 3, so the audio stops and the end
        // panel shows.
        int next = binding.vp.getCurrentItem() + 1;
        if (next < flows.size()) {
            binding.vp.setCurrentItem(next);
        } else {
            stopAudio();
            binding.clResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK moves on; any other result leaves the learner on the same page with its
        // audio stopped.
        if (requestCode == EXERCISE_REQUEST && resultCode == RESULT_OK) {
            showNextPage();
        }
    }

    public final void playCurrent() {
        stopAudio();
        int current = binding.vp.getCurrentItem();
        // Nothing plays past the end of the list or for a page without an audio URL.
        if (current >= flows.size() || TextUtils.isEmpty(flows.get(current).getAudio())) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(flows.get(current).getAudio());
            // prepareAsync keeps the UI thread free; playback starts once preparation ends, and
            // completion releases the player.
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> stopAudio());
            player.prepareAsync();
        } catch (Exception e) {
            AppUtils.logException(e);
            stopAudio();
        }
    }

    public final void stopAudio() {
        // Can be called repeatedly: after release, player is null, so later calls do nothing.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAudio();
    }

    /**
     * Pages are built from flows when needed; each page's root view is its own key, so destroyItem
     * only removes the view.
     */
    public class FlowPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return flows.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ObviViaBean flow = flows.get(position);
            // Inflated without attaching, so instantiateItem adds the page to the container
            // itself.
            FragmentTeacherFlowBinding page = FragmentTeacherFlowBinding.inflate(LayoutInflater.from(ObviViaActivity.this), container, false);
            AppUtils.loadImageWithTypes(ObviViaActivity.this, page.background, flow.getPic(), -1);
            AppUtils.loadImageWithTypes(ObviViaActivity.this, page.header, flow.getTitlePic(), -1);
            page.teacherName.setText(flow.getTitleText());
            page.teacherPoint.setText(flow.getText());
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
