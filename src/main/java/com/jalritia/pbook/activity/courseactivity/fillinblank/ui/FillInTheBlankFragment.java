/*
 * Runs one fill-in-the-blank exercise. The question text marks each answer as #answer#; it is
 * parsed into a flat list of AnswerItems (words, blanks and line breaks) shown by tfl_problem. The
 * answer chips in flowLayout fill the blanks in order. items, blankPositions, blankAnswers and
 * selectedIndexes are parallel state that buildAnswerItems fills and resetAnswers clears and
 * rebuilds together. On commit, a wrong answer shakes the panel and resets it, and a right one
 * shows the good-job image and then asks the activity for the next page.
 */
package com.jalritia.pbook.activity.courseactivity.fillinblank.ui;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.attention.ShakeAnimator;
import com.daimajia.androidanimations.library.bouncing_entrances.BounceInLeftAnimator;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.fillinblank.bean.FillInTheBlankInfo;
import com.jalritia.pbook.customer.RoundImageView;
import com.jalritia.pbook.customer.flowlayout.FlowLayout;
import com.jalritia.pbook.customer.flowlayout.TagAdapter;
import com.jalritia.pbook.customer.flowlayout.TagFlowLayout;

import app.helper.AppUtils;
import app.util3.ThrottledClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapter.AreaDialogs;

import model.AnswerItem;

public class FillInTheBlankFragment extends Fragment {
    public Unbinder unbinder;
    public Context context;
    public FillInTheBlankInfo info;
    public FillInTheBlankActivity activity;
    /**
     * Flipped on each audio tap and overwritten by setPlaying; it only decides which play/stop
     * icon is shown.
     */
    public boolean playing = false;
    public List<AnswerItem> items = new ArrayList<>();//填空题所有的练习项目(包括空格、文本、换行等)
    public List<String> answers;//填空正确答案集合
    public AreaDialogs adapter;
    public List<AnswerItem> blankAnswers = new ArrayList<>();//填空题空格预填答案数据
    public List<Integer> blankPositions = new ArrayList<>();//填空题空格位置索引 items
    /**
     * The spaces around the marker make split(" ") yield it as a token of its own, and
     * buildAnswerItems matches that token's inner text exactly.
     */
    public String placeholder = " /*-+ ";
    public List<Integer> selectedIndexes = new ArrayList<>();//每个空格放入的下方答案的index,未放入时为-1

    @BindView(R.id.tfl_problem)
    public TagFlowLayout tfl_problem;
    @BindView(R.id.iv)
    public RoundImageView iv;
    @BindView(R.id.ll_audio)
    public LinearLayout llAudio;
    @BindView(R.id.iv_audio)
    public ImageView ivAudio;
    @BindView(R.id.iv_good_job)
    public ImageView ivGoodJob;
    @BindView(R.id.flow_layout)
    public TagFlowLayout flowLayout;
    @BindView(R.id.tv_commit)
    public TextView tvCommit;
    @BindView(R.id.view)
    public View view;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here: info must be read and the views bound before initView, because
        // initView uses both.
        View v = inflater.inflate(R.layout.fragment_fill_blank, container, false);
        context = getContext();
        activity = (FillInTheBlankActivity) getActivity();
        // Throws if the fragment was created without an arguments bundle.
        info = (FillInTheBlankInfo) getArguments().getSerializable("FillInTheBlankInfo");
        unbinder = ButterKnife.bind(this, v);
        initView();
        setupCommitButton();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view fields are nulled; the parsed lists stay in memory with the fragment.
        unbinder.unbind();
    }

    public final void initView() {
        if (info != null) {
            //解析答案
            answers = parseBlanks(info.getText());
            // Needs answers to be filled and activity to be non-null, because it reads
            // activity.specialChars.
            buildAnswerItems();

            // The adapter gets the live items list; later changes to inputs are pushed through
            // refreshItems.
            adapter = new AreaDialogs(context, items, answers,activity.stepType);
            tfl_problem.setAdapter(adapter);

            if (TextUtils.isEmpty(info.getPic())) {
                iv.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(info.getPic())) {
                    AppUtils.loadImageWithTypes(context, iv, info.getPic(), -1);
                } else {
                    iv.setImageResource(R.drawable.default_glide_circle);
                }
            }

            if (TextUtils.isEmpty(info.getAudio())) {
                llAudio.setVisibility(View.GONE);
            } else {
                llAudio.setVisibility(View.VISIBLE);
            }
            // Limited to the number of blanks parsed from the text.
            flowLayout.setMaxSelectCount(answers.size());

            flowLayout.setAdapter(new TagAdapter<FillInTheBlankInfo.AnswerInfo>(info.getAnswers()) {
                @Override
                public void onItemClick(int position, View v) {
                    FillInTheBlankInfo.AnswerInfo ans = info.getAnswers().get(position);
                    if (ans.isChecked()) {
                        ans.setChecked(false);
                    } else {
                        if (hasEmptyBlank()) {
                            ans.setChecked(true);
                        }
                    }
                    notifyDataChanged();
                    String rightText = ans.getText();

                    // Tapping a chip that is already placed empties its blank; otherwise its text
                    // goes into the first empty blank. Example with two blanks: selectedIndexes
                    // [-1,-1], tap chip 2 → [2,-1] and blank 0 shows chip 2's text; tap chip 2
                    // again → [-1,-1].
                    if (selectedIndexes.contains(position)) {
                        for (int i = 0; i < selectedIndexes.size(); i++) {
                            if (position == selectedIndexes.get(i)) {
                                items.get(blankPositions.get(i)).input = "";
                                adapter.refreshItems(items);
                                selectedIndexes.set(i, -1);
                                break;
                            }
                        }
                    } else {
                        for (int i = 0; i < selectedIndexes.size(); i++) {
                            if (selectedIndexes.get(i) == -1) {
                                items.get(blankPositions.get(i)).input = rightText;
                                adapter.refreshItems(items);
                                selectedIndexes.set(i, position);
                                break;
                            }
                        }
                    }
                }

                @Override
                public View getView(FlowLayout parent, int position, FillInTheBlankInfo.AnswerInfo info) {
                    TextView tv = (TextView) View.inflate(context, R.layout.layout_answer, null);
                    tv.setText(info.getText());

                    if (info.isChecked()) {
                        tv.setBackgroundResource(R.drawable.bg_btn_radius_15px_396860);
                        tv.setTextColor(Color.WHITE);
                    } else {
                        tv.setBackgroundResource(R.drawable.bg_btn_radius_15px_ffffff);
                        tv.setTextColor(Color.parseColor("#999da6"));
                    }

                    return tv;
                }
            });
        }

    }

    @OnClick({R.id.iv_audio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_audio:
                if (activity != null) {
                    // Hands the audio address to the activity, which does the actual playing and
                    // pausing.
                    activity.togglePlay(info.getAudio());
                    playing = !playing;
                }
                break;
        }
    }

    public final void setupCommitButton() {
        tvCommit.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                checkAnswer();
            }
        });
    }

    /**
     * 提交
     */
    public final void checkAnswer() {
        // The first blank that fails ends the check. The current answer is marked answered, the
        // panel shakes for 800 ms, and the answers reset only when the shake ends, so the wrong
        // inputs stay visible during the shake.
        adapter.setChecking(true);
        for (int i = 0; i < blankPositions.size(); i++) {
            AnswerItem item = items.get(blankPositions.get(i));
            // For step type "39", a blank passes if its input is any of the answers, so order does
            // not matter. For other types, each blank must equal its own expected text. Example:
            // answers [cat, dog] with blanks filled dog, cat passes under "39" and fails
            // otherwise.
            if ("39".equals(activity.stepType)) {
                if (!answers.contains(item.input)) {
                    activity.markCurrentAnswered();
                    YoYo.with(new ShakeAnimator()).onEnd(animator -> onShakeEndLeft(animator)).duration(800).playOn(view);
                    return;
                }
            } else {
                if (!item.input.equals(item.expected)) {
                    activity.markCurrentAnswered();
                    YoYo.with(new ShakeAnimator()).onEnd(animator -> onShakeEndRight(animator)).duration(800).playOn(view);
                    return;
                }
            }
        }
        //正确
        if (activity != null) {
            activity.playCorrectSound();
        }
        // Reached only when every blank passed. The next page is requested only after the
        // bounce-in animation ends.
        ivGoodJob.setVisibility(View.VISIBLE);
        YoYo.with(new BounceInLeftAnimator()).duration(800).onEnd(animator -> onGoodJobAnimationEnd(animator)).playOn(ivGoodJob);
    }

    private void onShakeEndLeft(Animator a) {
        resetAnswers();
    }

    private void onShakeEndRight(Animator a) {
        resetAnswers();
    }

    private void onGoodJobAnimationEnd(Animator a) {
        if (activity != null) {
            activity.goNextPage();
        }
    }


    /**
     * 获取被包含的字符
     */
    public List<String> parseBlanks(String content) {
        // Scans one character at a time: the first # opens a span and the next # closes it, and
        // the text between them is added. An unmatched trailing # is ignored, and "##" adds an
        // empty string.
        int begin = -1;
        int end = -1;
        List<String> result = new ArrayList<>();
        int len = content.length();
        for (int i = 0; i < len; i++) {
            String chars = content.substring(i, i + 1);
            int index = chars.indexOf('#');
            if (index != -1) {
                if (begin == -1) {
                    begin = i;
                } else {
                    if (begin != -1 && end == -1) {
                        end = i;
                    } else {
                        begin = i;
                        end = -1;
                    }
                    if (begin != -1 && end != -1) {
                        result.add(content.substring(begin + 1, end));
                        begin = end = -1;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 解析填空题数据
     */
    public final void buildAnswerItems() {
        String sourceContent = info.getText();
        StringBuilder fillBlankAns = new StringBuilder();
        for (int i = 0; i < answers.size(); i++) {
            fillBlankAns.setLength(0);
            String s = "";
            // replaceFirst takes a regex. Answers listed in activity.specialChars get a backslash
            // before them so they are matched literally; all other answers are used as the pattern
            // unescaped.
            if (Arrays.asList(activity.specialChars).contains(answers.get(i))) {
                fillBlankAns.append("#\\");
                fillBlankAns.append(answers.get(i));
                fillBlankAns.append("#");
                s = fillBlankAns.toString();
            } else {
                fillBlankAns.append("#");
                fillBlankAns.append(answers.get(i));
                fillBlankAns.append("#");
                s = fillBlankAns.toString();
            }
            sourceContent = sourceContent.replaceFirst(s, placeholder);
            selectedIndexes.add(-1);
        }
        // Blank items come from the original text in the same left-to-right order in which the
        // placeholders appear, so the blankP counter pairs them up.
        collectBlankAnswers(info.getText());
        // Splitting on single spaces makes each word its own item; the empty tokens left by double
        // spaces are skipped below.
        String[] strings = sourceContent.split(" ");
        int blankP = 0;
        for (String s : strings) {
            if (!TextUtils.isEmpty(s)) {
                // Example: "I #am# here" gives items [I, am(blank), here] and blankPositions [1].
                if ("/*-+".equals(s)) {
                    AnswerItem blankItem = blankAnswers.get(blankP);
                    items.add(blankItem);
                    blankPositions.add(items.size() - 1);
                    blankP++;
                } else if (s.contains("\n")) {
                    StringBuilder ss = new StringBuilder();

                    for (int j = 0; j < s.length(); j++) {
                        if ("\n".equals(String.valueOf(s.charAt(j)))) {
                            AnswerItem A = new AnswerItem();
                            A.expected = ss.toString();
                            A.kind = "0";
                            items.add(A);
                            ss.setLength(0);

                            AnswerItem B = new AnswerItem();
                            B.expected = "";
                            B.kind = "2";
                            items.add(B);
                        } else {
                            ss.append(s.charAt(j));
                            if (j == s.length() - 1) {
                                AnswerItem A = new AnswerItem();
                                A.expected = ss.toString();
                                A.kind = "0";
                                items.add(A);
                                ss.setLength(0);
                            }
                        }
                    }

                } else {
                    AnswerItem item = new AnswerItem();
                    item.expected = s;
                    item.kind = "0";
                    items.add(item);
                }
            }
        }
    }

    /**
     * 是否存在空的空格
     */
    public final boolean hasEmptyBlank() {
        // Treats a null input as empty. With no blanks at all this returns false, so no chip can
        // be checked.
        for (int i = 0; i < blankPositions.size(); i++) {
            AnswerItem item = items.get(blankPositions.get(i));
            if (TextUtils.isEmpty(item.input)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 播放跟暂停切换
     */
    public void setPlaying(boolean b) {
        this.playing = b;
        if (playing) {
            ivAudio.setImageResource(R.drawable.rbt_stop);
        } else {
            ivAudio.setImageResource(R.drawable.rbt_play);
        }
    }

    /**
     * 重置
     */
    public final void resetAnswers() {
        // All four parallel lists are cleared first because buildAnswerItems appends to them;
        // without the clear, stale -1 slots and items would pile up. Rebuilding creates fresh
        // blank items with no input, while answers is kept.
        selectedIndexes.clear();
        items.clear();
        blankPositions.clear();
        blankAnswers.clear();
        adapter.setEditable(false);
        buildAnswerItems();
        adapter.refreshItems(items);
        // Unchecks every chip and refreshes the chip layout so no chip stays highlighted after the
        // reset.
        for (int i = 0; i < info.getAnswers().size(); i++) {
            FillInTheBlankInfo.AnswerInfo ans = info.getAnswers().get(i);
            ans.setChecked(false);
            flowLayout.getAdapter().notifyDataChanged();
        }
    }

    /**
     * 收集各空格对应的答案
     */
    public void collectBlankAnswers(String sourceContent) {
        // Uses the same #…# scan as parseBlanks, but it stores each span as a kind "1" AnswerItem
        // whose expected text is the span, leaving its input unset.
        int begin = -1;
        int end = -1;
        int len = sourceContent.length();
        for (int i = 0; i < len; i++) {
            String chars = sourceContent.substring(i, i + 1);
            int index = chars.indexOf('#');
            if (index != -1) {
                if (begin == -1) {
                    begin = i;
                } else {
                    if (begin != -1 && end == -1) {
                        end = i;
                    } else {
                        begin = i;
                        end = -1;
                    }

                    if (begin != -1 && end != -1) {
                        AnswerItem item = new AnswerItem();
                        item.expected = sourceContent.substring(begin + 1, end);
                        item.kind = "1";
                        blankAnswers.add(item);
                        begin = end = -1;
                    }
                }
            }
        }
    }
}
