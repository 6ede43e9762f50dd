/*
 * Shows a bottom-entering screen where the user scrolls a snapping vertical list of course periods
 * and confirms one as a starting point. startForResult packs the period list and a start index
 * into the intent; onCreate reads them, builds the rows with an empty row at each end, and
 * preselects the start period. When scrolling stops, the snapped row becomes the selected one by
 * rewriting Enum_Wheel_IsSelect on the shared items list. Confirming returns the period id with
 * result code 23 unless the period is locked, and the other button just closes.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcourseset.cardcourseset2.cardcoursesetwheel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.syllable.DataBean;
import com.jalritia.pbook.bean.course.Ans4PeriodlistRltdataBean;
import com.jalritia.pbook.bean.course.Periodlistinfo;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.util.IGxtConstants;

import wheel.WheelCallback;

import java.util.ArrayList;

import app.helper.AppUtils;

public class CardCourseSetWheelActivity extends Activity implements WheelCallback, IGxtConstants {
    @BindView(R.id.txt1)
    public TextView txt1;
    @BindView(R.id.txt2)
    public TextView txt2;
    @BindView(R.id.date_picker)
    public RecyclerView dateList;
    public Ans4PeriodlistRltdataBean periodData;
    /**
     * Shared by reference with wheelAdapter; index 0 and the last index are empty end rows, so
     * period i sits at index i + 1.
     */
    public final ArrayList<AdapterItem> items = new ArrayList<>();
    public CCSWheelAdapter wheelAdapter;
    public LinearSnapHelper snapHelper;
    public LinearLayoutManager layoutManager;
    public int startPosition = 0;

    /**
     * The bundle is attached only for a non-null bean, but loadExtras reads it without a null
     * check, so callers must pass a bean. The request code 23 matches the result code set on
     * confirm.
     */
    public static void startForResult(Activity context, Ans4PeriodlistRltdataBean bean, int startpos) {
        Intent intent = new Intent(context, CardCourseSetWheelActivity.class);
        DataBean dataBean = new DataBean();
        dataBean.objMap.put("periodlist", bean);
        dataBean.objMap.put("startpos", startpos);
        if (bean != null) {
            intent.putExtra("bean", dataBean);
        }
        context.startActivityForResult(intent, 23);
        context.overridePendingTransition(R.anim.bottom_enter, 0);

    }

    public final void loadExtras() {
        DataBean dataBeanExtra = (DataBean) getIntent().getSerializableExtra("bean");
        periodData = (Ans4PeriodlistRltdataBean) dataBeanExtra.objMap.get("periodlist");
        // The start index is stored boxed in objMap and unboxed here.
        startPosition = (int) dataBeanExtra.objMap.get("startpos");
    }

    /**
     * Must run before rows are added, since the adapter is created here around the still empty
     * items list.
     */
    public final void setupWheel() {

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        wheelAdapter = new CCSWheelAdapter(this, items);
        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(dateList);

        dateList.setLayoutManager(layoutManager);
        dateList.setOnFlingListener(snapHelper);
        dateList.setAdapter(wheelAdapter);
        ((DefaultItemAnimator) dateList.getItemAnimator()).setSupportsChangeAnimations(false);

        dateList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when scrolling has fully stopped, so rows are restyled once per settle
                // and not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = snapHelper.findSnapView(layoutManager); // Return: the snapped view
                    // The old row is cleared before the new one is marked, so snapping back to the
                    // same row leaves it at "1". Example: selectedIndex 3 and the list settles on
                    // 5 gives row 3 "2" (shrunk), row 5 "1" (enlarged) and selectedIndex 5.
                    if (wheelAdapter.selectedIndex > -1) {
                        items.get(wheelAdapter.selectedIndex).valueMap.put("Enum_Wheel_IsSelect", "2");
                        wheelAdapter.notifyItemChanged(wheelAdapter.selectedIndex);
                    }
                    final int selectedPosition = layoutManager.getPosition(centerView);
                    items.get(selectedPosition).valueMap.put("Enum_Wheel_IsSelect", "1");
                    wheelAdapter.notifyItemChanged(selectedPosition);
                    wheelAdapter.selectedIndex = selectedPosition;
                }
            }
        });




    }

    /**
     * Takes a period index and adds one to skip the empty first row, so startPosition 0 selects
     * items[1], the first period; items must already be filled.
     */
    public final void selectPosition(int position) {
        int wheelPosition = position + 1;
        items.get(wheelPosition).valueMap.put("Enum_Wheel_IsSelect", "1");
        wheelAdapter.notifyItemChanged(wheelPosition);
        wheelAdapter.selectedIndex = wheelPosition;
        dateList.scrollToPosition(position);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cardcourseset_v3);
        ButterKnife.bind(this);

        loadExtras();


        txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setupWheel();
        // An empty title makes the adapter hide this row, so it works as spacing above the first
        // period.
        AdapterItem extra1 = new AdapterItem();
        extra1.valueMap.put("Enum_Wheel_Title", "");
        items.add(extra1);
        for (int i = 0; i < periodData.getList().size(); i++) {
            Periodlistinfo period = periodData.getList().get(i);
            AdapterItem item = new AdapterItem();

            item.valueMap.put("Enum_Wheel_Title", period.getPeriod_name());
            item.valueMap.put("Enum_Wheel_Context", period.getPeriod_desc());
            // The completion percentage is stored with a "completed" text prefix in front.
            item.valueMap.put("Enum_Wheel_FinishPercent", "已完成" + period.getPeriod_percent());
            item.valueMap.put("Enum_Wheel_Img", period.getPeriod_pic());
            item.valueMap.put("Enum_Wheel_PeriodId", period.getPeriod_id());
            item.valueMap.put("Enum_Wheel_PeriodLock", period.getPeriod_lock());


            items.add(item);
        }

        // Matching empty row below the last period.
        AdapterItem extra2 = new AdapterItem();
        extra2.valueMap.put("Enum_Wheel_Title", "");
        items.add(extra2);

        // Needed because items were added after the adapter was attached to the list.
        wheelAdapter.notifyDataSetChanged();

        selectPosition(startPosition);


        txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the row that is snapped at the moment of the click instead of
                // selectedIndex.
                View centerView = snapHelper.findSnapView(layoutManager);
                int position = layoutManager.getPosition(centerView);
                AdapterItem adapterItem = items.get(position);

                // Locked periods cannot be chosen; the toast asks for an unlocked period and the
                // screen stays open.
                if (AppUtils.isNotBlank(adapterItem.get("Enum_Wheel_PeriodLock")) && adapterItem.get("Enum_Wheel_PeriodLock").equals("1")) {
                    AppUtils.showToast("请选择未加锁的课节作为起始点");
                    return;
                }


                // An empty end row has no period id, so confirming on it closes the screen without
                // setting a result.
                if (AppUtils.isNotBlank(adapterItem.get("Enum_Wheel_PeriodId"))) {
                    Intent intent = new Intent();
                    intent.putExtra("Enum_Wheel_PeriodId", adapterItem.get("Enum_Wheel_PeriodId"));
                    setResult(23, intent);
                }
                finish();
            }
        });


    }

}
