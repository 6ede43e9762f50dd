/*
 * Bottom-anchored dialog that lets the user pick a course period from a vertical snapping wheel.
 * onCreateView inflates the layout, builds the wheel over an empty item list and requests the
 * period list for courseId. When the reply arrives, onAfterNet stores the periods, and
 * populateItems fills the wheel with a blank row at each end and marks the initial position. When
 * scrolling comes to rest, the selection mark moves to the snapped row, and confirm looks up the
 * centered row's period id in periods, reports the matching period to the listener and dismisses
 * the dialog. setCourseId and setListener take effect only if called before the view is created,
 * since that is when the request is sent.
 */
package com.jalritia.pbook.activity.home.classmanage.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcourseset.cardcourseset2.cardcoursesetwheel.CCSWheelAdapter;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.classmanage.PeriodListRequestBean;
import com.jalritia.pbook.bean.course.Ans4Periodlist;
import com.jalritia.pbook.bean.course.Ans4PeriodlistRltdataBean;
import com.jalritia.pbook.bean.course.Periodlistinfo;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;

public class PeriodListDialog extends DialogFragment implements View.OnClickListener, INetinfo2Listener {
    public static final String TAG = "TaskPublishDialog";
    /**
     * Its selectedIndex is the shared record of which wheel row currently carries the selected
     * mark, read and written by the scroll listener and selectItem.
     */
    public CCSWheelAdapter adapter;
    @Nullable
    public Context context;
    public String courseId;
    /**
     * Index into periods, not into items, of the period to mark first; selectItem adds one to
     * reach its wheel row.
     */
    public int initialPosition = 0;
    /**
     * Rows shown by the wheel: a blank row, one row per period, then another blank row.
     */
    public ArrayList<AdapterItem> items = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public PeriodSelectListener listener;
    /**
     * Set from the server reply and null until then, which the confirm handler checks before
     * matching ids.
     */
    public List<Periodlistinfo> periods;
    public RecyclerView recyclerView;
    public int selectedPosition;
    public LinearSnapHelper snapHelper;
    public TextView tvCancel;
    public TextView tvConfirm;

    public interface PeriodSelectListener {
        void onPeriodSelected(Periodlistinfo periodlistinfo);
    }

    /**
     * Each period row copies the name, description, picture and id into keyed values, with the
     * lock always "0" and the finish percent empty; for example, 3 periods give 5 rows, with
     * period i on row i + 1.
     */
    public final void populateItems() {
        // Blank items at both ends let the first and last periods snap to the center of the wheel
        AdapterItem firstItem = new AdapterItem();
        firstItem.valueMap.put("Enum_Wheel_Title", "");
        this.items.add(firstItem);
        for (int i = 0; i < this.periods.size(); i++) {
            Periodlistinfo periodlistinfo = this.periods.get(i);
            AdapterItem item = new AdapterItem();
            item.valueMap.put("Enum_Wheel_Title", periodlistinfo.getPeriod_name());
            item.valueMap.put("Enum_Wheel_Context", periodlistinfo.getPeriod_desc());
            item.valueMap.put("Enum_Wheel_FinishPercent", "");
            item.valueMap.put("Enum_Wheel_Img", periodlistinfo.getPeriod_pic());
            item.valueMap.put("Enum_Wheel_PeriodId", periodlistinfo.getPeriod_id());
            item.valueMap.put("Enum_Wheel_PeriodLock", "0");
            this.items.add(item);
        }
        AdapterItem lastItem = new AdapterItem();
        lastItem.valueMap.put("Enum_Wheel_Title", "");
        this.items.add(lastItem);
        // A full refresh is used because the adapter was created over this same list before any
        // rows existed.
        this.adapter.notifyDataSetChanged();
        selectItem(this.initialPosition);
    }

    public final void requestPeriods() {
        PeriodListRequestBean bean = new PeriodListRequestBean();
        bean.setCourse_id(this.courseId);
        AppUtils.appSettings.requestEncryptedDefault(bean, this);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Style 1 is DialogFragment.STYLE_NO_TITLE, combined with the app's dialog theme.
        setStyle(1, R.style.wiki_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_period_list, container, false);
        this.context = getContext();
        initViews(rootView);
        // The request is sent only after initViews has built the wheel, so the reply can fill it
        // directly.
        requestPeriods();
        return rootView;
    }

    public final void setupWheel() {
        // Orientation 1 is vertical, not reversed.
        this.layoutManager = new LinearLayoutManager(this.context, 1, false);
        this.adapter = new CCSWheelAdapter(this.context, this.items);
        this.snapHelper = new LinearSnapHelper();
        // The snap helper centers a row after a fling and is also used to find the centered row,
        // both for marking the selection and on confirm.
        this.snapHelper.attachToRecyclerView(this.recyclerView);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setOnFlingListener(this.snapHelper);
        this.recyclerView.setAdapter(this.adapter);
        ((DefaultItemAnimator) this.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the re-marking runs only once
                // motion has stopped.
                if (newState == 0) {
                    // When scrolling stops, move the selection mark to the snapped item
                    View centerView = PeriodListDialog.this.snapHelper.findSnapView(PeriodListDialog.this.layoutManager);
                    if (centerView == null) {
                        return;
                    }
                    // A selectedIndex above -1 means a row is already marked; that row is set to
                    // "2" before the centered row is set to "1", and each change is redrawn
                    // individually.
                    if (PeriodListDialog.this.adapter.selectedIndex > -1) {
                        PeriodListDialog.this.items.get(PeriodListDialog.this.adapter.selectedIndex).valueMap.put("Enum_Wheel_IsSelect", "2");
                        PeriodListDialog.this.adapter.notifyItemChanged(PeriodListDialog.this.adapter.selectedIndex);
                    }
                    int position = PeriodListDialog.this.layoutManager.getPosition(centerView);
                    PeriodListDialog.this.items.get(position).valueMap.put("Enum_Wheel_IsSelect", "1");
                    PeriodListDialog.this.adapter.notifyItemChanged(position);
                    PeriodListDialog.this.adapter.selectedIndex = position;
                }
            }
        });
        this.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reads the row currently under the snap position rather than
                // selectedIndex, and does nothing if no row is centered.
                View centerView = PeriodListDialog.this.snapHelper.findSnapView(PeriodListDialog.this.layoutManager);
                if (centerView == null) {
                    return;
                }
                int position = PeriodListDialog.this.layoutManager.getPosition(centerView);
                AdapterItem item = PeriodListDialog.this.items.get(position);
                // A row whose lock value is "1" is refused with a toast, and the dialog stays
                // open.
                if (AppUtils.isNotBlank(item.get("Enum_Wheel_PeriodLock")) && item.get("Enum_Wheel_PeriodLock").equals("1")) {
                    AppUtils.showToast("请选择未加锁的课节作为起始点");
                } else if (AppUtils.isNotBlank(item.get("Enum_Wheel_PeriodId")) && PeriodListDialog.this.periods != null) {
                    for (int i = 0; i < PeriodListDialog.this.periods.size(); i++) {
                        Periodlistinfo periodlistinfo = PeriodListDialog.this.periods.get(i);
                        if (item.get("Enum_Wheel_PeriodId").equals(periodlistinfo.getPeriod_id())) {
                            if (PeriodListDialog.this.listener != null) {
                                PeriodListDialog.this.listener.onPeriodSelected(periodlistinfo);
                            }
                            PeriodListDialog.this.dismiss();
                            return;
                        }
                    }
                }
            }
        });
    }

    public final void initViews(View rootView) {
        this.tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        this.tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.rv);
        this.tvCancel.setOnClickListener(this);
        setupWheel();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tapping outside the dialog dismisses it, in addition to the cancel button.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The height is 40% of the screen, for example 768 px on a 1920 px display.
        window.setGravity(Gravity.BOTTOM);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (dm.heightPixels * 4) / 10;
        window.setAttributes(lp);
    }

    public final void selectItem(int position) {
        // Item positions are shifted by one because of the leading blank item
        this.items.get(position + 1).valueMap.put("Enum_Wheel_IsSelect", "1");
        // The same shifted row index is redrawn and recorded as selectedIndex, so the scroll
        // listener can unmark it later.
        int i = position + 1;
        this.adapter.notifyItemChanged(i);
        this.adapter.selectedIndex = i;
        this.recyclerView.scrollToPosition(position);
    }

    @Override
    public void onAfterNet(String methodName, Response responseBean, NetErrorBean errorBean, @Nullable Object changeParam) {
        // Only a typed reply on the period-list path is handled; an error, a missing payload or an
        // empty list leaves the wheel blank and shows no message.
        if (methodName.equals("/course/trialperiodlist.json") && responseBean != null && (responseBean instanceof Ans4Periodlist)) {
            Ans4Periodlist rlt = (Ans4Periodlist) responseBean;
            Ans4PeriodlistRltdataBean data = rlt.getRlt_data();
            if (data != null) {
                this.periods = data.getList();
                List<Periodlistinfo> list = this.periods;
                if (list != null && list.size() > 0) {
                    populateItems();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view is registered with this listener; confirm has its own handler set
        // in setupWheel.
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    public String getDialogTag() {
        return "TaskPublishDialog";
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * The listener may stay null, in which case confirming a period only dismisses the dialog.
     */
    public void setListener(PeriodSelectListener listener) {
        this.listener = listener;
    }
}
