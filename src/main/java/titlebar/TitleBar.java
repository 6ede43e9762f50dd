/*
 * Builds a title bar in code: a white RelativeLayout with a back image pinned left, a single-line
 * title centred across the whole bar, and an action image pinned right. The constructor makes all
 * three views. The setters then change them, and getView returns the root for the caller to place.
 * The right image stays hidden until setRightIcon or setRightVisibility shows it.
 */
package titlebar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The title bar MvpBaseActivity puts above a screen's content: a back button on the left, the title
 * in the middle and an action icon on the right.
 */
public class TitleBar {

    private final RelativeLayout root;
    private final ImageView leftView;
    private final TextView titleView;
    private final ImageView rightView;

    public TitleBar(Activity activity) {
        root = new RelativeLayout(activity);
        root.setBackgroundColor(Color.WHITE);
        // The same 12 dp horizontal padding is used for both side images, so their tap areas are
        // wider than the icons.
        int pad = dp(activity, 12);

        leftView = new ImageView(activity);
        // The left view gets a generated id, unlike the title and right views.
        leftView.setId(View.generateViewId());
        leftView.setPadding(pad, 0, pad, 0);
        // Starts with a platform media icon until setIcon, setIconResource or setImage replaces
        // it.
        leftView.setImageResource(android.R.drawable.ic_media_previous);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        root.addView(leftView, lp);

        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        RelativeLayout.LayoutParams tp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // Centred on the bar itself, not between the side views, so a long title can run under
        // them.
        tp.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(titleView, tp);

        rightView = new ImageView(activity);
        rightView.setPadding(pad, 0, pad, 0);
        // Hidden at first, so an unused right action takes no space.
        rightView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        root.addView(rightView, rp);
    }

    /**
     * Rounds to the nearest pixel, e.g. 12 dp at density 3 gives 36.5, which becomes 36, and at
     * density 2.75 gives 33.5, which becomes 33.
     */
    private static int dp(Activity activity, int dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public View getView() {
        return root;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setLeftVisibility(int visibility) {
        leftView.setVisibility(visibility);
    }

    /** The left (back) button's picture. */
    public void setIcon(Drawable icon) {
        leftView.setImageDrawable(icon);
    }

    public void setIconResource(int resId) {
        leftView.setImageResource(resId);
    }

    /**
     * Like setIcon and setIconResource, this replaces the left back button's picture.
     */
    public void setImage(Bitmap bitmap) {
        leftView.setImageBitmap(bitmap);
    }

    /** Shows the right action icon. */
    public void setRightIcon(int resId) {
        // Setting an icon also makes the right view visible.
        rightView.setImageResource(resId);
        rightView.setVisibility(View.VISIBLE);
    }

    /**
     * Can hide the right action again after setRightIcon.
     */
    public void setRightVisibility(int visibility) {
        rightView.setVisibility(visibility);
    }

    /** The right action reloads the screen. */
    public void setOnRetryClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }
}
