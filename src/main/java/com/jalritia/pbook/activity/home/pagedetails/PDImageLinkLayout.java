/*
 * Shows a card with a title, a description and an image taken from a Modelbean, and passes card
 * taps to a ModelLinkHandler. Each constructor calls init, which inflates paperdetails_imagelink,
 * looks up the views and creates the handler; bind then fills the views and sets the click
 * listener, so bind must come after construction.
 */
package com.jalritia.pbook.activity.home.pagedetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.newspaper.Modelbean;

import app.helper.AppUtils;
import app.home.linkjump.ModelLinkHandler;

public class PDImageLinkLayout extends LinearLayout {

    public Context context;
    public CardView cardView;
    public TextView titleText,descText;
    public ImageView image;
    public ModelLinkHandler loader;
    public PDImageLinkLayout(Context context) {
        super(context);
        init(context);
    }

    public PDImageLinkLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PDImageLinkLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each call replaces the card's listener, so a tap dispatches the bean from the latest bind.
     */
    public void bind(Modelbean bean){

        titleText.setText(bean.getPaper_model_text());
        descText.setText(bean.getLink_desc());
        AppUtils.loadImageWithTypes(context,image,bean.getPaper_model_resources());
        cardView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                loader.dispatchLink(bean);
            }
        });
    }

    /**
     * Stores the constructing context, which bind later uses for image loading, and creates one
     * ModelLinkHandler per view with it.
     */
    public final void init(Context context){
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.paperdetails_imagelink, this);
        cardView = (CardView)findViewById(R.id.cardView);
        titleText = (TextView)findViewById(R.id.txt);
        descText = (TextView)findViewById(R.id.txt2);
        image = (ImageView)findViewById(R.id.img);
        loader = new ModelLinkHandler(context);
    }




}
