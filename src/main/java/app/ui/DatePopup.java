/*
 * Shows a full-screen dimmed popup with year, month and day wheels that open on today's date, and
 * on confirm sends the picked date for one course and then tells the caller. The constructor
 * inflates the layout, reads today's date into currentYear, currentMonth and currentDay, builds
 * the wheels through createPickerView, and wires the dismiss and confirm handlers.
 * createPickerView depends on activity and the three current fields being set first. The month
 * wheel's scroll listener rebuilds the day wheel through initDay, which takes its length from
 * getDay. Any exception during setup is logged and not rethrown.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.Ask4UpdateCustomStudyDateBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.widget.WheelView;

import app.wheel.OnWheelChangedListener;

import java.util.Calendar;
import java.util.Date;

import app.adapter.NumericWheelAdapter;

import app.util3.StringUtils;
import app.helper.AppUtils;

/**
 * 修改自定义学习日期
 */
public class DatePopup extends PopupWindow {
    public View rootView;
    public TextView cancelButton;
    public TextView confirmButton;
    public LinearLayout container;
    public LinearLayout dateLayout;
    public Activity activity;
    public UpdateListener listener;

    public View pickerView;
    public LayoutInflater inflater = null;
    public WheelView yearWheel;
    public int currentYear;
    public WheelView monthWheel;
    public int currentMonth;
    public WheelView dayWheel;
    public int currentDay;

    public final int yearRange = 25;
    /**
     * First year on the year wheel; wheel index i stands for year startYear + i, both when today's
     * position is set and when the choice is read back on confirm.
     */
    public int startYear = 2008;

    @SuppressWarnings("deprecation")
    public DatePopup(Activity context, final String courseId, UpdateListener listener) {
        super(context);
        try {
            this.activity = context;
            this.listener = listener;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rootView = inflater.inflate(R.layout.pop_updatecustomstudydate_layout, null);

            container = (LinearLayout) rootView.findViewById(R.id.ll);
            cancelButton = (TextView) rootView.findViewById(R.id.tv_cancle);
            confirmButton = (TextView) rootView.findViewById(R.id.tv_confirm);

            // The date is formatted as yyyyMMdd so fixed slices give the parts: characters 0–4 are
            // the year, 4–6 the 1-based month, and the rest the day, each parsed to an int.
            String currentTime = StringUtils.formatDate(new Date(), "yyyyMMdd");
            currentYear = Integer.parseInt(currentTime.substring(0,4));
            currentMonth = Integer.parseInt(currentTime.substring(4,6));
            currentDay = Integer.parseInt(currentTime.substring(6,currentTime.length()));

            // Must come after the current date fields are filled, because createPickerView
            // positions every wheel from them.
            container.addView(createPickerView());

            // 设置弹出窗体的布局
            setContentView(rootView);
            // 设置弹出窗体的宽
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置弹出窗体的高
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置弹出窗体可点击
            setFocusable(true);
            // 设置半透明背景
            setBackgroundDrawable(new ColorDrawable(0x73000000));
            // 设置弹出窗体点击时消失
            rootView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only a finger lifted above the top of lay_popup, on the dimmed area, closes
                    // the popup; returning true consumes every touch, so nothing reaches views
                    // underneath.
                    int height = rootView.findViewById(R.id.lay_popup)
                            .getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                    return true;
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request carries the course id passed to the constructor and the wheel
                    // choice as "yyyy-MM-dd 00:00:00".
                    Ask4UpdateCustomStudyDateBean ask4 = new Ask4UpdateCustomStudyDateBean();
                    ask4.setCourse_id(courseId);
                    String date = yearWheel.getCurrentItem() + startYear + "";
                    // Wheel indices are zero-based, so one is added, and values under 10 get a
                    // leading zero: month index 2 gives "03" and day index 11 gives "12".
                    date += "-" + ((monthWheel.getCurrentItem() + 1) < 10 ? ("0" + (monthWheel.getCurrentItem() + 1)) : ("" + (monthWheel.getCurrentItem() + 1)));
                    date += "-" + ((dayWheel.getCurrentItem() + 1) < 10 ? ("0" + (dayWheel.getCurrentItem() + 1)) : ("" + (dayWheel.getCurrentItem() + 1)));
                    date += " 00:00:00";
                    ask4.setCustom_study_date(date);
                    // The request goes out through the shared app settings; when it returns, the
                    // caller's listener is told and the popup closes.
                    AppUtils.appSettings.requestEncryptedDefault(ask4, new INetinfo2Listener() {
                        @Override
                        public void onAfterNet(String url, Response response, NetErrorBean err, Object data) {
                            DatePopup.this.listener.onDateUpdated();
                            dismiss();
                        }
                    });
                }
            });
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Inflates the wheel layout and builds the wheels: years run from startYear to the current
     * calendar year, months from 1 to 12 shown with two digits, and days from 1 to the length of
     * today's month. All three wheels loop and show seven rows. Each wheel then starts on today's
     * value turned into a zero-based index, so month 3 becomes index 2 and the year becomes
     * currentYear - startYear.
     */
    public final View createPickerView() {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        pickerView = inflater.inflate(R.layout.wheel_date_picker, null);

        int year = Calendar.getInstance().get(Calendar.YEAR);

        yearWheel = (WheelView) pickerView.findViewById(R.id.year);
        NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(activity, startYear, year);
        numericWheelAdapter1.setTextSize(25);
        numericWheelAdapter1.setLabel("年");
        yearWheel.setViewAdapter(numericWheelAdapter1);
        yearWheel.setCyclic(true);

        monthWheel = (WheelView) pickerView.findViewById(R.id.month);
        NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(activity, 1, 12, "%02d");
        numericWheelAdapter2.setTextSize(25);
        numericWheelAdapter2.setLabel("月");
        monthWheel.setViewAdapter(numericWheelAdapter2);
        monthWheel.setCyclic(true);

        // Only the month wheel gets the listener, so the day count is rebuilt when a month scroll
        // finishes.
        monthWheel.addScrollingListener(scrollListener);

        dayWheel = (WheelView) pickerView.findViewById(R.id.day);
        initDay(currentYear, currentMonth);
        dayWheel.setCyclic(true);

        yearWheel.setVisibleItems(7);
        monthWheel.setVisibleItems(7);
        dayWheel.setVisibleItems(7);

        yearWheel.setCurrentItem(currentYear - startYear);
        monthWheel.setCurrentItem(currentMonth - 1);
        dayWheel.setCurrentItem(currentDay - 1);

        return pickerView;
    }

    /**
     * Replaces the day wheel's adapter with one listing 1 to getDay(year, month) in two-digit
     * form; it does not change the day wheel's current index.
     */
    public final void initDay(int year, int month) {
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(activity, 1, getDay(year, month), "%02d");
        numericWheelAdapter.setTextSize(25);
        numericWheelAdapter.setLabel("日");
        dayWheel.setViewAdapter(numericWheelAdapter);
    }

    /**
     * When a scroll stops, reads the year and month the wheels show and rebuilds the day list. The
     * month is padded to two digits and then parsed back, so "03" becomes 3 before it reaches
     * initDay.
     */
    public OnWheelChangedListener scrollListener = new OnWheelChangedListener() {

        @Override
        public void onScrollFinished(WheelView wheel) {
            int n_year = yearWheel.getCurrentItem() + startYear;
            String year = n_year + "";

            int n_month = monthWheel.getCurrentItem() + 1;
            String month = n_month < 10 ? "0" + n_month : "" + n_month;
            initDay(Integer.valueOf(year), Integer.valueOf(month));

        }

        @Override
        public void onScrollStarted(WheelView wheel) {
        }
    };

    /**
     * Returns 31 for months 1, 3, 5, 7, 8, 10 and 12, 30 for every other value including numbers
     * outside 1–12, and for month 2 returns 29 when the year divides by 4 and 28 otherwise; a year
     * with year % 4 == 2 gives 28.
     */
    public final int getDay(int year, int month) {
        int day = 30;
        boolean flag = false;
        switch (year % 4) {
            case 0:
                flag = true;
                break;
            default:
                flag = false;
                break;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = flag ? 29 : 28;
                break;
            default:
                day = 30;
                break;
        }
        return day;
    }


    /**
     * 更新自定义学习日期
     */
    public interface UpdateListener {
        /**
         * Called once the confirm request has returned, just before the popup closes.
         */
        void onDateUpdated();
    }
}
