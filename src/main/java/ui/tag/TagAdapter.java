/*
 * Renders each ProductTag as an inflated TextView label for a flow layout, coloured from the tag's
 * text and background colour values with a rounded rectangle background.
 */
package ui.tag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.flowlayout.FlowLayout;

import java.util.List;

import tagbean.ProductTag;

public class TagAdapter extends com.jalritia.pbook.customer.flowlayout.TagAdapter<ProductTag> {

    public final Context context;

    public TagAdapter(Context context, List<ProductTag> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, ProductTag tag) {
        TextView label = (TextView) View.inflate(context, R.layout.layout_label, null);
        label.setText(tag.getText());
        // The tag's colours are stored without the leading '#'; Color.parseColor throws
        // IllegalArgumentException on a value it cannot parse.
        label.setTextColor(Color.parseColor("#" + tag.getTextColor()));
        // The radius of 6 is in pixels, since setCornerRadius does not convert from
        // density-independent units.
        GradientDrawable drawable = createRoundedBackground(Color.parseColor("#" + tag.getBgColor()), 6f);
        label.setBackground(drawable);
        return label;
    }

    public static GradientDrawable createRoundedBackground(@ColorInt int backgroundColor, final float radius) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(backgroundColor);
            drawable.setCornerRadius(radius);
            return drawable;
        } catch (Exception ex) {
            return new GradientDrawable();
        }
    }
}
