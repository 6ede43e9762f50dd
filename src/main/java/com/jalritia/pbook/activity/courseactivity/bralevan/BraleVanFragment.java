/*
 * Builds one page of a drag-and-sort exercise. It reads a page bean from the fragment arguments,
 * lays out 2, 4, 6 or 8 draggable images in a fixed grid, and plays the page's circle voice while
 * the page is visible. During a drag, DragImageView calls canDrag, which tests the view against
 * two target rectangles and records the result as a coincide status. canDrop then snaps a view in
 * a target to a randomized height. The check button compares the placed items with the valid count
 * computed in initPositions. onProgramStart and onProgramStop react to program type 27 by starting
 * or resetting an animated voice icon through voiceHandler.
 */
package com.jalritia.pbook.activity.courseactivity.bralevan;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.bralevan.BraleVanDragItemBean;
import com.jalritia.pbook.bean.course.bralevan.BraleVanPageBean;
import com.jalritia.pbook.bean.course.bralevan.BraleVanPositon;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.util.IGxtConstants;

import bralevan.DragPermission;
import bralevan.GroupingDragState;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static app.helper.AppUtils.isNotBlank;
import static app.helper.AppUtils.loadImageWithTypes;
import static app.helper.AppUtils.logException;
import static app.helper.AppUtils.logGxt;
import static app.helper.AppUtils.resourceMapper;

public class BraleVanFragment extends Fragment implements DragPermission, IGxtConstants {
    public View rootView;
    public RelativeLayout voiceLayout;
    /**
     * Picks one of three voice icons. advanceVoiceHint cycles it through 0, 1 and 2, and
     * resetVoiceIcon puts it back to 0.
     */
    public int voiceStep = 0;
    public ImageView bgImage;
    public BraleVanPageBean pageBean;
    /**
     * Holds the last value passed to setUserVisibleHint. While it is false, playVoice and
     * voiceHandler do nothing.
     */
    public boolean isVisibleToUser;
    public BraleVanActivity activity;
    /**
     * Start slots in px, filled by initPositions: positions1 serves 2 items, positions2 serves 4,
     * positions3 serves 6 and positions4 serves 8. createDragViews uses the list that matches the
     * drag list size, and a failed check moves views back to these slots.
     */
    public List<BraleVanPositon> positions1 = new ArrayList<>();
    public List<BraleVanPositon> positions2 = new ArrayList<>();
    public List<BraleVanPositon> positions3 = new ArrayList<>();
    public List<BraleVanPositon> positions4 = new ArrayList<>();
    /**
     * Item sizes for each layout, in the same order as the slot lists. Their x and y are the two
     * values handed to setViewSize.
     */
    public BraleVanPositon position1 = new BraleVanPositon();
    public BraleVanPositon position2 = new BraleVanPositon();
    public BraleVanPositon position3 = new BraleVanPositon();
    public BraleVanPositon position4 = new BraleVanPositon();

    public Random random = new Random();
    /**
     * Drop targets in px, set by initPositions. canDrag tests the bottom rectangle first, so a
     * view overlapping both targets gets status 1.
     */
    public Rect coincideRectTop = new Rect();
    public Rect coincideRectBottom = new Rect();

    /**
     * Values in dp used by canDrop. The base height is 195 - 20 + nextInt(20), which gives
     * 175..194. The second target adds 93 dp on top of that.
     */
    public int dropBaseOffset = 195;
    public int dropRandomRange = 20;
    public int secondAreaOffset = 93;

    /**
     * Number of drag list entries marked valid. The check button advances only when this many
     * valid items are placed.
     */
    public int validCount = 0;

    /**
     * One state per created drag view, holding its index into the drag list and its start slot.
     */
    public List<GroupingDragState> dragItems = new ArrayList<>(8);
    public ImageView voiceBg;
    public ImageView voiceBtn;
    public ImageView checkBtn;

    public static final int VOICE_MSG = 1;
    /**
     * While the page is visible and audio is playing, each VOICE_MSG advances the icon and posts
     * itself again 300 ms later. The loop ends once playback stops, or when resetVoiceIcon removes
     * the pending message.
     */
    public Handler voiceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == VOICE_MSG && isVisibleToUser) {
                    if (activity.audioManager.isPlaying()) {
                        advanceVoiceHint();
                        voiceHandler.sendEmptyMessageDelayed(VOICE_MSG, 300);
                    }
                }
            } catch (Exception e) {
                logException(e);
            }
        }
    };
    public RelativeLayout dragLayout;


    public BraleVanFragment() {

    }

    /**
     * The bean is stored under the "pageNumber" key, and onCreateView reads it back under that
     * same key.
     */
    public static Fragment newInstance(int pageNumber, BraleVanPageBean bean) {
        Fragment fragment = new BraleVanFragment();
        Bundle args = new Bundle();
        args.putSerializable("pageNumber", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canDrag(DragImageView view) {
        Rect r = new Rect();
        r.left = view.getLeft();
        r.right = view.getRight();
        r.top = view.getTop();
        r.bottom = view.getBottom();

        if (isOverlapping(coincideRectBottom, r)) {
            view.setCoincideStatus(1);
            logGxt("重合");
            return true;
        } else if (isOverlapping(coincideRectTop, r)) {
            logGxt("重合");
            view.setCoincideStatus(2);
            return true;
        } else {
            logGxt("不重合");
        }
        // A view whose top is above 450 dp counts as placed (status 3) even outside both targets,
        // just like a view that has been snapped.
        if (view.getTop() < Float.valueOf(resourceMapper.dipToPx(450)).intValue())
            view.setCoincideStatus(3);
        else
            view.setCoincideStatus(-1);
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Any failure during setup is logged, and rootView is returned as far as it was built,
        // possibly null.
        try {
            logGxt("PageTrace");
            activity = (BraleVanActivity) getActivity();
            pageBean = (BraleVanPageBean) args.getSerializable("pageNumber");
            // Must run before setupViews, because createDragViews reads the slot lists and sizes
            // that initPositions fills.
            initPositions();
            rootView = inflater.inflate(R.layout.fragment_bralevan, container, false);
            voiceLayout = (RelativeLayout) rootView.findViewById(R.id.voice_lay);

            bgImage = rootView.findViewById(R.id.img_bg);
            voiceBg = rootView.findViewById(R.id.voice_bg);
            voiceBtn = rootView.findViewById(R.id.voice_btn);
            checkBtn = rootView.findViewById(R.id.check_btn);
            dragLayout = rootView.findViewById(R.id.drag_lay);
            setupViews();
        } catch (Exception e) {
            logException(e);
        }
        return rootView;
    }

    /**
     * Loads the images, resets the icon, sets the listeners and creates the drag views before the
     * voice starts. playVoice plays only if the page is already visible.
     */
    public final void setupViews() {
        loadImageWithTypes(getActivity(), bgImage, pageBean.getImg_bg());
        loadImageWithTypes(getActivity(), voiceBg, pageBean.getImg_circle());
        resetVoiceIcon();
        setVoiceClickListener();
        createDragViews();
        setCheckClickListener();
        playVoice();
    }

    // Snaps a view dropped on a target area to a randomized height inside that area.
    @Override
    public boolean canDrop(DragImageView view) {

        // Example: nextInt returns 5, so 195 - 20 + 5 = 180 dp. With 4 items, status 1 gives 202
        // dp and status 2 gives 202 + 93 = 295 dp.
        int restrain_random = dropBaseOffset - dropRandomRange + random.nextInt(dropRandomRange);


        if (view.getCoincideStatus() == 1) {
            int pos = 0;
            if (pageBean.getDragList().size() == 2) {
                pos = Float.valueOf(resourceMapper.dipToPx(restrain_random)).intValue();

            }
            if (pageBean.getDragList().size() == 4) {
                pos = Float.valueOf(resourceMapper.dipToPx(restrain_random + 22)).intValue();
            }
            if (pageBean.getDragList().size() == 6) {
                pos = Float.valueOf(resourceMapper.dipToPx(restrain_random + 23)).intValue();
            }
            if (pageBean.getDragList().size() == 8) {
                pos = Float.valueOf(resourceMapper.dipToPx(restrain_random + 26)).intValue();
            }
            logGxt("pos " + pos);
            view.moveTo(view.getLeft(), pos);
            view.setCoincideStatus(3);
        }

        // Status 1 was already changed to 3 above, so at most one of the two branches runs.
        if (view.getCoincideStatus() == 2) {

            int pos = 0;
            if (pageBean.getDragList().size() == 2) {
                pos = Float.valueOf(resourceMapper.dipToPx(restrain_random + secondAreaOffset)).intValue();

            }
            if (pageBean.getDragList().size() == 4) {
                pos = Float.valueOf(resourceMapper.dipToPx(restrain_random + 22 + secondAreaOffset)).intValue();
            }
            if (pageBean.getDragList().size() == 6) {
                pos = Float.valueOf(resourceMapper.dipToPx(restrain_random + 23 + secondAreaOffset)).intValue();
            }
            if (pageBean.getDragList().size() == 8) {
                pos = Float.valueOf(resourceMapper.dipToPx(restrain_random + 26 + secondAreaOffset)).intValue();
            }
            logGxt("pos " + pos);
            view.moveTo(view.getLeft(), pos);
            view.setCoincideStatus(3);
        }
        return false;
    }

    /**
     * Turns a dp pair into a px slot.
     */
    public final BraleVanPositon createPosition(int x, int y) {
        BraleVanPositon p = new BraleVanPositon();
        p.setX(Float.valueOf(resourceMapper.dipToPx(x)).intValue());
        p.setY(Float.valueOf(resourceMapper.dipToPx(y)).intValue());
        return p;
    }

    /**
     * Restores the first icon, sets the step back to 0 and removes the pending VOICE_MSG, which
     * stops the animation loop.
     */
    public final void resetVoiceIcon() {
        voiceBtn.setImageResource(R.drawable.gc_voice);
        voiceStep = 0;
        voiceHandler.removeMessages(VOICE_MSG);
    }

    public final void setVoiceClickListener() {
        voiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoice();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        logGxt("当前是否可视 " + this.isVisibleToUser);

        // pageBean is null until onCreateView runs, so a visibility change before the page exists
        // plays nothing.
        if (this.isVisibleToUser && pageBean != null) {
            playVoice();

        }
    }


    /**
     * Converts every value from dp to px. The top target spans x 0..215 and y 395..450. The bottom
     * target spans x 217..360 and y 300..450. Both end at the same 450 dp line that canDrag uses.
     */
    public final void initPositions() {
        for (int i = 0; i < pageBean.getDragList().size(); i++) {
            if (pageBean.getDragList().get(i).isValidity())
                validCount++;
        }
        logGxt("总有效数 " + validCount);
        coincideRectTop.left = 0;
        coincideRectTop.top = Float.valueOf(resourceMapper.dipToPx(395)).intValue();
        coincideRectTop.right = Float.valueOf(resourceMapper.dipToPx(215)).intValue();
        coincideRectTop.bottom = Float.valueOf(resourceMapper.dipToPx(450)).intValue();
        coincideRectBottom.left = Float.valueOf(resourceMapper.dipToPx(217)).intValue();
        coincideRectBottom.top = Float.valueOf(resourceMapper.dipToPx(300)).intValue();
        coincideRectBottom.right = Float.valueOf(resourceMapper.dipToPx(360)).intValue();
        coincideRectBottom.bottom = Float.valueOf(resourceMapper.dipToPx(450)).intValue();
        positions1 = new ArrayList<>();
        positions1.add(createPosition(47, 500));
        positions1.add(createPosition(170, 500));

        positions2 = new ArrayList<>();
        positions2.add(createPosition(13, 520));
        positions2.add(createPosition(93, 520));
        positions2.add(createPosition(173, 520));
        positions2.add(createPosition(253, 520));

        positions3 = new ArrayList<>();
        positions3.add(createPosition(40, 480));
        positions3.add(createPosition(127, 480));
        positions3.add(createPosition(214, 480));
        positions3.add(createPosition(40, 565));
        positions3.add(createPosition(127, 565));
        positions3.add(createPosition(214, 565));

        positions4 = new ArrayList<>();
        positions4.add(createPosition(15, 480));
        positions4.add(createPosition(97, 480));
        positions4.add(createPosition(179, 480));
        positions4.add(createPosition(261, 480));
        positions4.add(createPosition(15, 563));
        positions4.add(createPosition(97, 563));
        positions4.add(createPosition(179, 563));
        positions4.add(createPosition(261, 563));

        position1 = new BraleVanPositon();
        position1.setX(Float.valueOf(resourceMapper.dipToPx(105)).intValue());
        position1.setY(Float.valueOf(resourceMapper.dipToPx(101)).intValue());

        position2 = new BraleVanPositon();
        position2.setX(Float.valueOf(resourceMapper.dipToPx(77)).intValue());
        position2.setY(Float.valueOf(resourceMapper.dipToPx(75)).intValue());

        position3 = new BraleVanPositon();
        position3.setX(Float.valueOf(resourceMapper.dipToPx(77)).intValue());
        position3.setY(Float.valueOf(resourceMapper.dipToPx(75)).intValue());

        position4 = new BraleVanPositon();
        position4.setX(Float.valueOf(resourceMapper.dipToPx(73)).intValue());
        position4.setY(Float.valueOf(resourceMapper.dipToPx(70)).intValue());


    }

    /**
     * Picks the layout from the drag list size; any other size creates no views. Each view is
     * sized, placed by margins, given this fragment as its drag checker and recorded in dragItems.
     * Its index i matches entry i of the drag list.
     */
    public final void createDragViews() {
        int count = 0;
        BraleVanPositon bitmapPosition = null;
        List<BraleVanPositon> coursePositions = null;

        if (pageBean.getDragList().size() == 2) {
            count = 2;
            bitmapPosition = position1;
            coursePositions = positions1;
        }
        if (pageBean.getDragList().size() == 4) {
            count = 4;
            bitmapPosition = position2;
            coursePositions = positions2;
        }
        if (pageBean.getDragList().size() == 6) {
            count = 6;
            bitmapPosition = position3;
            coursePositions = positions3;
        }
        if (pageBean.getDragList().size() == 8) {
            count = 8;
            bitmapPosition = position4;
            coursePositions = positions4;
        }
        if (count <= 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            DragImageView dragView = new DragImageView(getContext());
            // The view is added first so the layout assigns RelativeLayout params, which
            // setViewSize and setViewPosition then cast and change.
            dragLayout.addView(dragView);
            setViewSize(dragView, bitmapPosition.getX(), bitmapPosition.getY());
            setViewPosition(dragView, coursePositions.get(i).getX(), coursePositions.get(i).getY());
            dragView.setScaleType(ImageView.ScaleType.FIT_XY);
            dragView.setJjICoincideChecker(this);

            GroupingDragState state = new GroupingDragState();
            state.setIndex(i);
            state.setDragView(dragView);
            state.setPosition(coursePositions.get(i));
            loadImageWithTypes(getActivity(), dragView, pageBean.getDragList().get(i).getImg());
            dragItems.add(state);
        }
    }

    /**
     * Edges are compared inclusively, so rectangles that only touch still count. Example: a.top is
     * 300 and b.bottom is 300, which returns true.
     */
    public final boolean isOverlapping(Rect a, Rect b) {
        return b.bottom >= a.top && a.bottom >= b.top && a.left <= b.right && b.left <= a.right;
    }

    /**
     * Positions the view through its left and top margins and keeps the right and bottom margins.
     */
    public void setViewPosition(DragImageView view, int left, int top) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(left, top, params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }

    public void setViewSize(DragImageView view, int width, int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = height;
        params.height = width;
        view.setLayoutParams(params);
    }

    public final void setCheckClickListener() {
        checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any placed item (status 3) whose entry is invalid fails the whole answer, and
                // the loop stops there.
                boolean r = true;
                int findCount = 0;
                for (int i = 0; i < dragItems.size(); i++) {
                    if (dragItems.get(i).getDragView().getCoincideStatus() == 3) {
                        int index = dragItems.get(i).getIndex();
                        if (pageBean.getDragList().get(index).isValidity()) {
                            findCount++;
                            continue;
                        } else {
                            r = false;
                            break;
                        }
                    }
                }
                if (!r) {
                    // After a failure, every view not at -1 goes back to its start slot and to
                    // status -1, and then the wrong sound plays.
                    for (int i = 0; i < dragItems.size(); i++) {
                        if (dragItems.get(i).getDragView().getCoincideStatus() != -1) {
                            BraleVanPositon position = dragItems.get(i).getPosition();
                            dragItems.get(i).getDragView().moveTo(position.getX(), position.getY());
                            dragItems.get(i).getDragView().setCoincideStatus(-1);
                        }
                    }
                    activity.playWrongSound();
                } else {
                    // No invalid item is placed. Example: validCount is 3 and two valid items are
                    // placed, so the encouragement sound plays; when all 3 are placed, the pager
                    // moves on.
                    if (findCount < validCount)
                        activity.playComeOnSound();
                    else activity.goToNextPage();
                }
            }
        });
    }

    /**
     * Plays only when the page is visible, the bean is loaded and the voice path is not blank.
     * Type 27 tags the program so onProgramStart and onProgramStop can recognize it.
     */
    public final void playVoice() {
        if (isVisibleToUser && pageBean != null) {
            if (isNotBlank(pageBean.getVoice_circle())) {
                Program voiceProgram = new Program(pageBean.getVoice_circle(), 27);
                voiceProgram.pagePos = pageBean.getPage_pos();
                activity.audioManager.playProgram(voiceProgram);
            }
        }
    }

    /**
     * Cycles step 0 to 1, 1 to 2, and 2 back to 0, swapping the icon each time.
     */
    public final void advanceVoiceHint() {
        logGxt("当前声音指示 " + voiceStep);
        if (voiceStep == 0) {
            voiceBtn.setImageResource(R.drawable.gc_voice2);
            voiceStep = 1;
        } else if (voiceStep == 1) {
            voiceBtn.setImageResource(R.drawable.gc_voice3);
            voiceStep = 2;
        } else {
            voiceBtn.setImageResource(R.drawable.gc_voice);
            voiceStep = 0;
        }
    }

    /**
     * Only type 27 programs start the icon loop, so other audio leaves the icon alone.
     */
    public void onProgramStart(Program program) {
        if (program.intent.intentype == 27) {
            voiceHandler.sendEmptyMessage(VOICE_MSG);
        }
    }

    public void onProgramStop(Program program) {
        if (program.intent.intentype == 27) {
            resetVoiceIcon();
        }
    }
}
