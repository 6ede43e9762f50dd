/*
 * Shows a text card bound from a Modelbean, with a title, a description and a link caption on a
 * colored background; tapping the card hands that same bean to a ModelLinkHandler. Every
 * constructor inflates the layout and caches the child views and the handler, so bindModel can run
 * any time after construction and can run again to rebind.
 */
package com.jalritia.pbook.activity.home.pagedetails;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.newspaper.Modelbean;

import app.helper.AppUtils;
import app.home.linkjump.ModelLinkHandler;

public class PDTXTLinkLayout extends LinearLayout {
    public Context context;
    public TextView titleView;
    public TextView descView;
    public CardView linkCard;
    public LinearLayout container;
    public TextView linkDescView;
    public ModelLinkHandler clickHandler;

    public PDTXTLinkLayout(Context context) {
        super(context); inflateLayout(context);
    }

    public PDTXTLinkLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs); inflateLayout(context);
    }

    public PDTXTLinkLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr); inflateLayout(context);
    }

    public void bindModel(Modelbean modelbean) {
        titleView.setText(modelbean.getPaper_model_text());
        descView.setText(modelbean.getPaper_model_desc());

        // Handle background color
        String bgColor = "#FFAA8D";
        // Falls back to the fixed color when the bean's color is blank; either string must be in a
        // form Color.parseColor accepts, such as a #RRGGBB value.
        if(AppUtils.isNotBlank(modelbean.getPaper_model_color())) {
            bgColor = modelbean.getPaper_model_color();
        }
        container.setBackgroundColor(Color.parseColor(bgColor));

        linkDescView.setText(modelbean.getLink_desc());
        // Each call sets a new listener that replaces the earlier one, so a rebound view
        // dispatches the latest bean captured here.
        linkCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickHandler.dispatchLink(modelbean);
            }
        });
    }

    /**
     * Runs once from each constructor; inflating with this as root attaches the layout's children
     * under this LinearLayout, which is why findViewById on this view finds them.
     */
    public final void inflateLayout(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.paperdetails_txtlink, this);

        linkCard = (CardView) findViewById(R.id.cardView);
        titleView = (TextView) findViewById(R.id.txt1);
        descView = (TextView) findViewById(R.id.txt2);
        linkDescView = (TextView) findViewById(R.id.txt3);
        container  = (LinearLayout) findViewById(R.id.container);

        clickHandler = new ModelLinkHandler(this.context);

    }
}
