/*
 * Offers four playback speeds for a shared AudioManager in a transparent popup, and highlights the
 * player's current speed when it opens. Each option sets the speed on the player, moves the
 * highlight, reports a label such as "1.25X" to the SpeedListener, and closes the popup.
 * calculatePosition measures the content to work out screen coordinates that sit to the left of an
 * anchor view, above it when there is room and below it otherwise.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import app.helper.AppUtils;

/**
 * Popup 倍速
 */
public class SpeedPopup extends PopupWindow {
    public View rootView;
    /**
     * Each speed has a row container and a label; highlighting always changes both of a pair
     * together.
     */
    public LinearLayout speed08Layout, speed10Layout, speed12Layout, speed15Layout;
    public TextView speed08Text, speed10Text, speed12Text, speed15Text;

    /** 选中颜色 */
    public int selectedColor = Color.parseColor("#6bed9f");
    /** 未选中颜色 */
    public int unselectedColor = Color.parseColor("#ffffff");

    /** 音频播放器 */
    public AudioManager audioManager;

    /** 监听器 */
    public SpeedListener listener;

    @SuppressWarnings("deprecation")
    public SpeedPopup(Activity context, AudioManager ddPlayer,
                      SpeedListener listener) {
        super(context);
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.popwindow_speedtxt, null);

        speed08Layout = (LinearLayout) rootView.findViewById(R.id.speed08lay);
        speed10Layout = (LinearLayout) rootView.findViewById(R.id.speed10lay);
        speed12Layout = (LinearLayout) rootView.findViewById(R.id.speed12lay);
        speed15Layout = (LinearLayout) rootView.findViewById(R.id.speed15lay);

        speed08Text = (TextView) rootView.findViewById(R.id.speed08txt);
        speed10Text = (TextView) rootView.findViewById(R.id.speed10txt);
        speed12Text = (TextView) rootView.findViewById(R.id.speed12txt);
        speed15Text = (TextView) rootView.findViewById(R.id.speed15txt);

        // The player must be set before highlightSpeed below, which reads its current speed
        // straight away.
        this.audioManager = ddPlayer;
        // 设置弹出窗体的布局
        setContentView(rootView);
        // 设置弹出窗体可点击
        setFocusable(true);
        // 设置透明
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置弹出窗体点击时消失
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A finger lifted above the top of lay_popup closes the popup; returning true
                // consumes every touch.
                int height = rootView.findViewById(R.id.lay_popup).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        // Matches the player's speed with exact float equality, so any value other than the four
        // offered leaves every row as the layout drew it.
        highlightSpeed(this.audioManager.getSpeed());
        // 0.8倍速
        speed08Layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                audioManager.setSpeed(0.8f);
                highlightSpeed(0.8f);
                SpeedPopup.this.listener.onSpeedSelected("0.8X");
                dismiss();
            }
        });

        // 1.0倍速
        speed10Layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                audioManager.setSpeed(1.0f);
                highlightSpeed(1.0f);
                SpeedPopup.this.listener.onSpeedSelected("1.0X");
                dismiss();
            }
        });

        // 1.25倍速
        speed12Layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                audioManager.setSpeed(1.25f);
                highlightSpeed(1.25f);
                SpeedPopup.this.listener.onSpeedSelected("1.25X");
                dismiss();
            }
        });

        // 1.5倍速
        speed15Layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                audioManager.setSpeed(1.5f);
                highlightSpeed(1.5f);
                SpeedPopup.this.listener.onSpeedSelected("1.5X");
                dismiss();
            }
        });
    }

    /**
     * Measures rootView unconstrained to get its natural size, then puts its right edge 20 px left
     * of the anchor's left edge. The box goes above the anchor when the anchor's top is more than
     * the box height from the screen top, otherwise just below it. With the anchor at (600, 900),
     * height 80 and a 200×300 box, it gives (380, 600); with the anchor top at 200, 200 - 300 is
     * not positive, so it gives (380, 280).
     */
    public int[] calculatePosition(View anchor) {
        View speedBoxView = rootView;
        int[] speedBoxPosition = new int[2];
        int[] vPosition = new int[2];
        anchor.getLocationOnScreen(vPosition);
        int rightMargin = 20;
        int h = anchor.getHeight();
        int screenWidth = AppUtils.resourceMapper.getScreenWidth();
        int screenHeight = AppUtils.resourceMapper.getScreenHeight();
        speedBoxView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        int speedBoxHeight = speedBoxView.getMeasuredHeight();
        int speedBoxWidth = speedBoxView.getMeasuredWidth();
        boolean hasSpaceTop = (vPosition[1] - speedBoxHeight) > 0;
        if (hasSpaceTop) {
            speedBoxPosition[0] = vPosition[0]-speedBoxWidth-rightMargin;
            speedBoxPosition[1] = vPosition[1] - speedBoxHeight;
        } else {
            speedBoxPosition[0] = vPosition[0]-speedBoxWidth-rightMargin;
            speedBoxPosition[1] = vPosition[1] + h;
        }

        return speedBoxPosition;
    }

    /**
     * Each branch selects one row and clears the other three; values are compared with ==, so only
     * exactly 0.8f, 1.0f, 1.25f or 1.5f change anything.
     */
    public final void highlightSpeed(float currentSpeed) {
        if (currentSpeed == 0.8f) {
            selectItem(speed08Layout, speed08Text);
            deselectItem(speed10Layout, speed10Text);
            deselectItem(speed12Layout, speed12Text);
            deselectItem(speed15Layout, speed15Text);
        }
        if (currentSpeed == 1.0f) {
            deselectItem(speed08Layout, speed08Text);
            selectItem(speed10Layout, speed10Text);
            deselectItem(speed12Layout, speed12Text);
            deselectItem(speed15Layout, speed15Text);
        }
        if (currentSpeed == 1.25f) {
            deselectItem(speed08Layout, speed08Text);
            deselectItem(speed10Layout, speed10Text);
            selectItem(speed12Layout, speed12Text);
            deselectItem(speed15Layout, speed15Text);
        }
        if (currentSpeed == 1.5f) {
            deselectItem(speed08Layout, speed08Text);
            deselectItem(speed10Layout, speed10Text);
            deselectItem(speed12Layout, speed12Text);
            selectItem(speed15Layout, speed15Text);
        }
    }

    /**
     * Marks a row chosen with the selected background drawable and the selected text color.
     */
    public final void selectItem(LinearLayout layout, TextView text) {
        layout.setBackgroundResource(R.drawable.pop_speed_selected);
        text.setTextColor(selectedColor);
    }

    /**
     * Removes the row's background and sets the unselected text color.
     */
    public final void deselectItem(LinearLayout layout, TextView text) {
        layout.setBackground(null);
        text.setTextColor(unselectedColor);
    }
    /**
     * 更新选中速度
     */
    public interface SpeedListener {
        /**
         * Receives the label of the chosen speed, such as "0.8X", after the player's speed has
         * already been changed.
         */
        void onSpeedSelected(String speedString);
    }
}
