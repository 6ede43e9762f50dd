/*
 * Runs one page of a fill-in puzzle: the page's words are laid out as text and drop-target
 * selectors across three rows, and its pieces are shown as draggable images in shuffled slots.
 * resetPuzzle builds everything from the PuzzlePageBean passed in the arguments, with layoutItems
 * assigning rows before buildItems adds views, and it can be called again to start over. The
 * selectors and PuzzleLineHolder pieces call back through the listener methods to share
 * currentHolder, answers, completed and finished. When completed reaches the selector count, the
 * page audio replays and, after a delay, the activity is told to show the page result. Audio is
 * played only while the page is visible and only for its own audio path.
 */
package com.jalritia.pbook.activity.courseactivity.puzzle;

import common.AppUtil;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalritia.pbook.R;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import image.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import gifanim.AnimGifDrawable;

import pl.droidsonroids.gif.GifImageView;

import views.BorderTransformation;
import views.PuzzleLineHolder;

import app.util3.DensityUtil;

public class FragmentPuzzle extends Fragment implements PuzzleLineHolder.Listener, PuzzleSelector.Listener, AudioManager.Listener {
    private View rootView;

    public ImageView imgBg;
    public GifImageView gifView;
    public LinearLayout line1;
    public LinearLayout line2;
    public LinearLayout line3;
    public LinearLayout bgLayout;

    public AudioManager audioManager;

    public PuzzleLineHolder currentHolder = null;

    public boolean finished = false;

    public int completed = 0;
    public int pageCount;

    public boolean visible = false;
    public boolean selected = false;
    public long duration = 0;
    public Map<String, String> answers = new HashMap<>();

    private static final String KEY_PAGE_NUMBER = "pageNumber";
    private static final String NEW_LINE = "\r\n";

    private PuzzlePageBean pageBean;

    /**
     * Message codes used by this fragment: 18 plays the page audio, 1 pulses the piece images and
     * re-posts itself, 11 shows the dragged piece's image again and clears currentHolder, and 12
     * asks the activity to show pageBean.result.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 18:
                        playPuzzle();
                        break;
                    case 1:
                        pulseLines();
                        break;
                    case 11:
                        if (currentHolder != null &&
                                currentHolder.imageView != null) {
                            currentHolder.imageView.setVisibility(View.VISIBLE);
                            currentHolder = null;
                        }
                        break;
                    case 12:
                        ((PuzzleActivity)getActivity()).showPageResult(pageBean.result);
                        break;
                }
            } catch (Exception e) {
                AppUtil.logError(e);
            }
        }
    };

    public int animDuration = 700;
    public Random random = new Random();
    public Map<String, PuzzleLineHolder> holders = new HashMap<>();
    public boolean allDone = false;

    /**
     * Checks the six slots line_v1 to line_v6, and only visible ones pulse, each after a random
     * delay under 1000 ms. The loop keeps going by posting message 1 again every 3000 ms.
     */
    private void pulseLines() {
        for (int i = 0; i < 6; i++) {
            View line = this.getActivity().findViewById(AppUtil.res.getId("line_v" + (i + 1)));
            if (line.getVisibility() == View.VISIBLE) {
                int delay = random.nextInt(1000);
                YoYo.with(Techniques.Pulse)
                        .duration(animDuration)
                        .delay(delay)
                        .playOn(line);
            }
        }

        handler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * The bean is stored in the arguments, and onCreateView reads it back under the same key.
     * pageNumber is not stored.
     */
    public static Fragment newInstance(int pageNumber, PuzzlePageBean pageBean) {
        Fragment fragment = new FragmentPuzzle();
        Bundle args = new Bundle();
        args.putSerializable(KEY_PAGE_NUMBER, pageBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Piece i goes into slot line_v(i+1), so the shuffled order of pieces decides which slot each
     * image lands in. Holders are keyed by item.text, so a later piece with the same text replaces
     * the earlier one in the map, while both slots stay visible.
     */
    private void createHolders(View rootView) {
        holders = new HashMap<>();
        for (int i = 0; i < pageBean.pieces.size(); i++) {
            PuzzleItemBean item = pageBean.pieces.get(i);
            PuzzleLineHolder holder = new PuzzleLineHolder();
            holder.bean = item;
            holder.id = AppUtil.res.getId("line_v" + (i + 1));
            holder.imageView = rootView.findViewById(holder.id);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.answer = item.answer;
            holder.audioManager = audioManager;
            AppUtil.loadImage(getActivity(), holder.imageView, item.imageUrl);
            holder.callback = this;
            holder.init();
            holders.put(item.text, holder);
        }
    }

    /**
     * layoutItems must run first, because it sets bean.line, and that value picks the row layout
     * line1, line2 or line3 each view is added to. Rows start hidden and are shown only when an
     * item lands in them.
     */
    private void buildItems(View rootView) {
        try {
            List<PuzzleItemBean> items = pageBean.words;
            layoutItems(items, rootView);

            for (int i = 0; i < items.size(); i++) {
                PuzzleItemBean bean = items.get(i);

                LinearLayout line = rootView.findViewById(AppUtil.res.getId("line" + bean.line));

                if (line.getVisibility() != View.VISIBLE) {
                    line.setVisibility(View.VISIBLE);
                }

                switch (bean.type) {
                    case txt:
                        TextView textView = new TextView(getActivity());
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        textView.setTextColor(Color.parseColor("#000000"));
                        textView.setText(bean.text);
                        textView.setPadding(0, 0, DensityUtil.dip2px(getActivity(), 11), 0);
                        textView.getPaint().setFakeBoldText(true);
                        textView.setSingleLine(true);
                        line.addView(textView);
                        break;
                    // The selector gets the shared audioManager and this fragment as its listener,
                    // and through those callbacks it reports answers and completion.
                    case selector:
                        PuzzleSelector selector = new PuzzleSelector(getActivity());
                        selector.setPadding(0, 0, DensityUtil.dip2px(getActivity(), 11), 0);
                        line.addView(selector);
                        selector.item = bean;
                        selector.listener = this;
                        selector.audioManager = audioManager;
                        break;
                }
            }

        } catch (Exception e) {
            AppUtil.logError(e);
        }
    }

    // Assigns each item to one of at most three lines by its measured width
    private void layoutItems(List<PuzzleItemBean> list, View v) {
        try {
            int itemGap = Float.valueOf(AppUtil.res.scale(11)).intValue();
            int lineWidth = Float.valueOf(AppUtil.res.scale(370)).intValue();
            int maxSelectorWidth = Float.valueOf(AppUtil.res.scale(62)).intValue();
            int maxTextViewWidth = 0;
            int currentLine = 1;
            for (int i = 0; i < list.size(); i++) {
                PuzzleItemBean bean = list.get(i);

                int currentWidth = 0;

                // Text is measured with the same 15sp bold-less paint settings used for display,
                // and selectors are given a fixed width. A type outside these two cases adds only
                // the gap.
                switch (bean.type) {
                    case txt:
                        TextView textView = new TextView(getActivity());
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        textView.setTextColor(Color.parseColor("#000000"));
                        textView.setText(bean.text);
                        textView.setSingleLine(true);
                        float textWidth = textView.getPaint().measureText(bean.text);
                        currentWidth = Float.valueOf(textWidth).intValue();
                        break;
                    case selector:
                        currentWidth = maxSelectorWidth;
                        break;
                }

                maxTextViewWidth += currentWidth;
                maxTextViewWidth += itemGap;

                // Each item's width plus one gap is added to the running total. If that passes
                // lineWidth, the item moves to the next line. For example, with a running total of
                // 300, a 62 selector and an 11 gap give 373, which is more than 370. Since 362 is
                // not more than 370, the selector stays on this line and the next item starts a new
                // one.
                if (maxTextViewWidth > lineWidth) {
                    if (maxTextViewWidth - itemGap <= lineWidth) {
                        maxTextViewWidth = lineWidth;
                    } else {
                        currentLine++;
                        // Here the item does not fit even without its gap. For example, a running
                        // total of 340 plus a 50-wide text and an 11 gap gives 401, and 390 is
                        // still over 370, so the item opens a new line and the total restarts at
                        // 61.
                        maxTextViewWidth = currentWidth + itemGap;
                    }
                }

                bean.line = currentLine > 3 ? 3 : currentLine;

                // A forced break sends the next item to a new line with an empty total. The
                // current item keeps the line it was just given.
                if (bean.lineBreak) {
                    currentLine++;
                    maxTextViewWidth = 0;
                }
            }

        } catch (Exception e) {
            AppUtil.logError(e);
        }
    }


    /**
     * Looks up the holder by the piece text used as its key in createHolders. It returns null when
     * no piece has that text.
     */
    @Override
    public PuzzleLineHolder getHolder(String match) {
        PuzzleLineHolder result = holders.get(match);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Reacts only to this page's own audio, so events from other pages' audio are ignored. When
     * the audio starts, allDone is cleared and the second animation is shown, looping ten times.
     */
    @Override
    public void onProgramStarted(Program program) {
        try {
            if (isMatching(program)) {
                allDone = false;
                AnimGifDrawable drawable = new AnimGifDrawable(getResources(), R.drawable.puzzle_ani2);
                drawable.setLoopCount(10);
                gifView.setImageDrawable(drawable);
            }
        } catch (Exception e) {
            AppUtil.logError(e);
        }
    }

    @Override
    public void onProgramPaused(Program program) {

    }

    @Override
    public void onProgramEnded(Program program) {

    }

    /**
     * The activity is told before the flag is stored, so while that call runs, isFinished still
     * returns the old value.
     */
    @Override
    public void onFinishedChanged(boolean finished) {
        if (finished) {
            ((PuzzleActivity)getActivity()).onPuzzleFinished();
        }
        this.finished = finished;
    }

    /**
     * The map is used as a set of answers already given, and hasAnswer reads it. Adding the same
     * answer twice leaves one entry.
     */
    @Override
    public void onAnswer(String answer) {
        answers.put(answer, answer);
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void setCurrentHolder(PuzzleLineHolder holder) {
        currentHolder = holder;
    }

    /**
     * The length of this page's audio is kept so onItemComplete can wait for the replay to end
     * before showing the result.
     */
    @Override
    public void onProgramChanged(Program program) {
        if (isMatching(program)) {
            this.duration = audioManager.getDuration();
        }
    }

    @Override
    public void onDropDone() {
        handler.sendEmptyMessage(11);
    }

    /**
     * completed is compared with pageCount, which is the number of selector words. Once every
     * selector is complete, the audio replays and message 12 is posted after duration plus 300 ms.
     * For example, a 2500 ms clip gives a 2800 ms wait, and when no duration is known the wait is
     * 1000 ms.
     */
    @Override
    public void onItemComplete() {
        ((PuzzleActivity)getActivity()).onItemProgress();
        completed++;
        if (completed >= pageCount) {
            allDone = true;
            playPuzzle();

            int delay = 1000;
            if (duration > 0) {
                delay = Long.valueOf(duration + 300).intValue();
            }
            handler.sendEmptyMessageDelayed(12, delay);
        }
    }

    @Override
    public boolean isAllDone() {
        return allDone;
    }

    /**
     * This pairs with onItemComplete so that a selector that is emptied again no longer counts
     * toward pageCount.
     */
    @Override
    public void onItemUndone() {
        completed--;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_puzzle_layout, container, false);
        String s = "适配示例 " +   AppUtil.dimen(R.dimen.y640) +" X " + AppUtil.dimen(R.dimen.x360);
        AppUtil.log(s);
        try {
            imgBg = rootView.findViewById(R.id.img);
            ImageView img3 = rootView.findViewById(R.id.img33);
            gifView = rootView.findViewById(R.id.img3);
            line1 = rootView.findViewById(R.id.line1);
            line2 = rootView.findViewById(R.id.line2);
            line3 = rootView.findViewById(R.id.line3);
            bgLayout = rootView.findViewById(R.id.bglay);


            img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s = "land " +   AppUtil.dimen(R.dimen.landport) + " X255 [" + AppUtil.dimen(R.dimen.x255) + "] x360 [" + AppUtil.dimen(R.dimen.x360) +  "] Y640 [" + AppUtil.dimen(R.dimen.y640) + "]";
                }
            });

            // pageCount stays 0 when the bean or its word list is missing.
            pageBean = (PuzzlePageBean) getArguments().getSerializable(KEY_PAGE_NUMBER);
            if (pageBean != null && pageBean.words != null) {
                int count = 0;
                for (int i = 0; i < pageBean.words.size(); i++) {
                    if (pageBean.words.get(i).type == IGxtConstants.PuzzleType.selector) {
                        count++;
                    }
                }
                pageCount = count;
            }

            // The manager must exist before resetPuzzle, because createHolders and buildItems hand
            // this same instance to every holder and selector.
            audioManager = new AudioManager(getActivity(), this);

            resetPuzzle();

        }
        catch (Exception e) {
            AppUtil.logError(e);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            List<Integer> categories = new ArrayList<>();
            categories.add(19);
            categories.add(18);
            // The released categories include 19, the program type that playPuzzle plays and
            // isMatching checks.
            audioManager.release(categories);
        } catch (Exception e) {
            AppUtil.logError(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        audioManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            audioManager.resume();

        } catch (Exception e) {
            AppUtil.logError(e);
        }
    }

    /**
     * Clears all progress state so the page can be replayed from scratch. Removing the row views
     * first keeps buildItems from adding a second copy of each word.
     */
    public void resetPuzzle() {
        try {
            this.completed = 0;
            this.finished = false;
            this.currentHolder = null;
            this.allDone = false;
            this.answers = new HashMap<>();

            // The pieces are shuffled inside the bean itself, so each reset gives a new slot
            // order.
            Collections.shuffle(pageBean.pieces);
            line1.removeAllViews();
            line2.removeAllViews();
            line3.removeAllViews();
            createHolders(rootView);
            buildItems(rootView);
            // A drop on the background counts as a drop that missed a selector, so the dragged
            // piece's image is shown again through message 11. Once the page is finished, this
            // waits 1150 ms. Returning true for every action lets the layout keep receiving drag
            // events, including the drop.
            bgLayout.setOnDragListener(new View.OnDragListener() {

                @Override

                public boolean onDrag(View view, DragEvent event) {

                    if (event.getAction() == DragEvent.ACTION_DROP) {
                        AppUtil.log("DragListener fragment "+" ACTION_DROP");
                        if(finished){
                            handler.sendEmptyMessageDelayed(11, 1150);
                        }else {
                            handler.sendEmptyMessage(11);
                        }
                    }
                    return true;
                }
            });

            ImageLoader.with(getActivity())
                    .load( pageBean.imageUrl)
                    .placeholder(R.drawable.default_glide_load2)
                    .transform(new BorderTransformation(getActivity(), 4, getActivity().getResources().getColor(R.color.white)))
                    .into(imgBg);

            AnimGifDrawable drawable = new AnimGifDrawable(getResources(), R.drawable.puzzle_ani1);
            gifView.setImageDrawable(drawable);
            gifView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playPuzzle();
                }
            });

            // The first playback is posted 350 ms later instead of being run now, and playPuzzle
            // still skips it if the page is not visible then.
            handler.sendEmptyMessageDelayed(18, 350);
        } catch (Exception ex) {
            AppUtil.logError(ex);
        }

    }

    /**
     * Shows the slot image of the piece whose text matches. An unknown text does nothing.
     */
    @Override
    public void showHolder(String match) {
        PuzzleLineHolder holder = holders.get(match);
        if (holder != null) {
            if (holder.imageView != null) {
                holder.imageView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A program counts as this page's only if it is type 19, this page is visible, and its url
     * equals the page audio path. An audio event from a neighbouring page fails the visible check.
     */
    public boolean isMatching(Program program) {
        return program != null &&
                program.intent.intentype == 19 &&
                visible &&
                program.url.equals(pageBean.audioPath);
    }

    /**
     * This can be called before onCreateView, so the visibility flag is stored first, and playback
     * is skipped until the bean, audio manager and animation view exist. Becoming hidden also
     * calls playPuzzle, which then returns at once.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;

        if (pageBean == null || audioManager == null || gifView == null) {
            return;
        }

        playPuzzle();
    }

    /**
     * Each call builds a new type-19 Program for the page audio and restarts the first animation
     * with ten loops. It is reached from message 18, a tap on the animation, becoming visible, and
     * completing the page.
     */
    public void playPuzzle() {
        try {
            if (!visible) {
                return;
            }

            Program program = new Program(pageBean.audioPath, 19);
            audioManager.play(program);

            AnimGifDrawable drawable = new AnimGifDrawable(getResources(), R.drawable.puzzle_ani1);
            drawable.setLoopCount(10);
            gifView.setImageDrawable(drawable);
        } catch (Exception ex) {
            AppUtil.logError(ex);
        }
    }

    @Override
    public boolean hasAnswer(String answer) {
        return answers != null && answers.containsKey(answer);
    }

    @Override
    public PuzzleLineHolder getCurrentHolder() {
        return currentHolder;
    }
}
