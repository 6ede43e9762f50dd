/*
 * Fluent builder that makes a TextView, ImageView, RelativeLayout or plain View for an EType. It
 * gives each one a generated id at creation, records size, margins and rules, and applies them in
 * build. Style calls act on the view at once, while layout values wait for build. build picks
 * RelativeLayout params only when the parent is a RelativeLayout, so rules given for any other
 * parent are dropped.
 */
package ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalritia.pbook.bean.activity.wordmem.EType;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a view of an EType in code and adds it to its parent: size or match/wrap, margins,
 * RelativeLayout rules, text size and colour, scale type. build() adds it and returns it.
 */
public class ViewBuilder {
    private final View view;
    private final ViewGroup parent;
    /**
     * Width and height default to wrap_content until size, matchParent or wrapContent changes
     * them.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Margins are in px and default to 0.
     */
    private int left, top, right, bottom;
    /**
     * Each entry is a {verb, subject} pair for RelativeLayout.addRule, kept in call order.
     */
    private final List<int[]> rules = new ArrayList<>();

    private ViewBuilder(View view, ViewGroup parent) {
        this.view = view;
        this.parent = parent;
    }

    public static ViewBuilder create(EType type, Context context, ViewGroup parent) {
        View view;
        // Any other type falls back to a plain View.
        switch (type) {
            case txt:
                view = new TextView(context);
                break;
            case img:
                view = new ImageView(context);
                break;
            case relativeLayout:
                view = new RelativeLayout(context);
                break;
            default:
                view = new View(context);
                break;
        }
        // The id is set before the builder is returned, so callers can read it for toRightOf on a
        // sibling built later.
        view.setId(generateId());
        return new ViewBuilder(view, parent);
    }

    public static int generateId() {
        return View.generateViewId();
    }

    public ViewBuilder size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ViewBuilder matchParent() {
        return size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public ViewBuilder wrapContent() {
        return size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ViewBuilder marginLeft(int px) {
        left = px;
        return this;
    }

    public ViewBuilder marginTop(int px) {
        top = px;
        return this;
    }

    public ViewBuilder marginRight(int px) {
        right = px;
        return this;
    }

    public ViewBuilder marginBottom(int px) {
        bottom = px;
        return this;
    }

    /**
     * Rules take effect only under a RelativeLayout parent.
     */
    public ViewBuilder addRule(int verb, int subject) {
        rules.add(new int[]{verb, subject});
        return this;
    }

    public ViewBuilder toRightOf(int id) {
        return addRule(RelativeLayout.RIGHT_OF, id);
    }

    /** Portrait certificate: centred across its parent. */
    public ViewBuilder applyPortraitLayout() {
        return addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
    }

    /** Landscape certificate page: centred in its parent. */
    public ViewBuilder applyCrossScreenLayout() {
        return addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
    }

    /**
     * Only for a txt builder; any other view type throws ClassCastException at the cast. textColor
     * has the same rule.
     */
    public ViewBuilder textSize(float sp) {
        ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ViewBuilder textColor(int color) {
        ((TextView) view).setTextColor(color);
        return this;
    }

    /**
     * Only for an img builder; any other view type throws ClassCastException. image has the same
     * rule.
     */
    public ViewBuilder scaleType(ImageView.ScaleType scaleType) {
        ((ImageView) view).setScaleType(scaleType);
        return this;
    }

    public ViewBuilder image(int resId) {
        ((ImageView) view).setImageResource(resId);
        return this;
    }

    public ViewBuilder hide() {
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        view.setVisibility(View.INVISIBLE);
        return this;
    }

    public View build() {
        ViewGroup.MarginLayoutParams params;
        // Only here are the recorded rules applied. Under another parent, MarginLayoutParams carry
        // the size and margins alone.
        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams relative = new RelativeLayout.LayoutParams(width, height);
            for (int[] rule : rules) {
                relative.addRule(rule[0], rule[1]);
            }
            params = relative;
        } else {
            params = new ViewGroup.MarginLayoutParams(width, height);
        }
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
        // With a null parent the view is returned with its params set but is added nowhere.
        if (parent != null) {
            parent.addView(view);
        }
        return view;
    }
}
