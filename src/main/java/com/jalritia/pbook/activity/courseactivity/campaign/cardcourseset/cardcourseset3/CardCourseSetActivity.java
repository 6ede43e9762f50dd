/*
 * Shows a vertical, snapping list of seven consecutive dates starting today and marks the row that
 * settles in the center as selected. initData inflates the layout, binds the views, builds a
 * DateItem list with a blank row at each end, and hands that same list to PickerAdapter. A scroll
 * listener shares the list and the adapter's selectedPosition with PickerAdapter. When scrolling
 * stops, it clears the old selection, sets the snapped row and redraws both rows.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcourseset.cardcourseset3;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.common.MvpBaseActivity;

import picker.DateItem;

import java.util.ArrayList;
import java.util.Calendar;

public class CardCourseSetActivity extends MvpBaseActivity {

    @BindView(R.id.txt1)
    public TextView txt1;
    @BindView(R.id.txt2)
    public TextView txt2;
    @BindView(R.id.date_picker)
    public RecyclerView dateList;

    /**
     * Indexed by Calendar.MONTH, which counts from 0, so month 0 gives "Jan" and 11 gives "Dec".
     */
    public String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    public static void start(Context context, Stepinfo stepinfo) {
        Intent intent = new Intent(context, CardCourseSetActivity.class);
        if (stepinfo != null) {
            intent.putExtra("stepinfo", stepinfo);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_cardcourseset_v3);
        // Must run after setContentView and before txt1 is used, because binding fills txt1, txt2
        // and dateList from the inflated layout.
        ButterKnife.bind(this);
        txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        final ArrayList<DateItem> items = new ArrayList<>();
        final PickerAdapter pickerAdapter = new PickerAdapter(this, items);
        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(dateList);
        dateList.setLayoutManager(layoutManager);
        dateList.setOnFlingListener(snapHelper);
        dateList.setAdapter(pickerAdapter);

        // blank item used as padding at both ends of the list
        DateItem blankItem = new DateItem();
        blankItem.setDateText("");
        items.add(blankItem);

        Calendar calendar = Calendar.getInstance();

        // Seven rows: today plus the next six days. add(Calendar.DATE, 1) rolls over the ends of
        // months and years, so each label's month and year stay correct. A label reads month
        // abbreviation, day, comma, year, and the stored millis keep the current time of day.
        for (int i = 0; i < 7; i++) {
            DateItem item = new DateItem();
            item.setDateText(monthNames[calendar.get(Calendar.MONTH)] + " " + calendar.get(Calendar.DAY_OF_MONTH) + ", " + calendar.get(Calendar.YEAR));
            item.setTimeInMillis(calendar.getTimeInMillis());
            items.add(item);
            calendar.add(Calendar.DATE, 1);
        }
        // The same blank instance closes the list, so it holds 9 rows: indexes 0 and 8 are padding
        // and 1 to 7 are dates.
        items.add(blankItem);

        ((DefaultItemAnimator) dateList.getItemAnimator()).setSupportsChangeAnimations(false);

        // The selection is updated only when scrolling goes idle, after the snap helper has
        // settled a row into the center.
        dateList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    final View centerView = snapHelper.findSnapView(layoutManager);

                    // selectedPosition starts at -1, so the first settle has nothing to clear.
                    // Later settles unselect and redraw the previous row, which keeps at most one
                    // item selected.
                    if (pickerAdapter.selectedPosition > -1) {
                        items.get(pickerAdapter.selectedPosition).setSelected(false);
                        pickerAdapter.notifyItemChanged(pickerAdapter.selectedPosition);
                    }

                    // The snapped view's adapter position becomes the new selection. For example,
                    // settling on the third date gives pos 3, because index 0 is the blank row.
                    final int pos = layoutManager.getPosition(centerView);
                    items.get(pos).setSelected(true);
                    pickerAdapter.notifyItemChanged(pos);

                    pickerAdapter.selectedPosition = pos;
                }
            }
        });
    }

    @Override
    public void handleMessage2(Message msg) {

    }
}
