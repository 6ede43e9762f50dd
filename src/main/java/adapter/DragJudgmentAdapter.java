/*
 * Keeps its own list of step models and builds each card's view in code, with no layout file.
 * setData replaces the whole list, removeItem drops one card, and restoreCard only asks for a
 * redraw; each of them notifies the stack view, which then calls getCount and getView again.
 */
package adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.customer.cardswipelayout.StackCardsView;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;

/**
 * The cards of the true/false step, one step model each (its picture and text), the top card
 * first. A card judged right is removed; one judged wrong is put back on top.
 */
public class DragJudgmentAdapter extends StackCardsView.Adapter {
    public final Activity activity;
    /**
     * setData copies the entries in, so later changes to the caller's list do not reach the cards.
     */
    public final List<Stepmodelinfo> cards = new ArrayList<>();

    public DragJudgmentAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<Stepmodelinfo> data) {
        cards.clear();
        cards.addAll(data);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // position must lie within the list, or remove throws; the cards after it move up one
        // place.
        cards.remove(position);
        notifyDataSetChanged();
    }

    /**
     * The top card, swiped away, comes back into place.
     */
    public void restoreCard() {
        // The list is left as it is; the redraw alone puts the swiped card back at its position.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Stepmodelinfo card = cards.get(position);
        // A new card view is built on every call; convertView is not reused.
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(card.getModel_pic())) {
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Height 0 with weight 1 gives the picture whatever height the text below it leaves.
            layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            AppUtils.loadImageWithTypes(activity, image, card.getModel_pic(), -1);
        }
        TextView text = new TextView(activity);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        text.setTextColor(Color.parseColor("#333333"));
        text.setText(card.getModel_text());
        layout.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }
}
