/*
 * Holds typed references to the 25 required child views of one item inflated from
 * R.layout.item_fread_layout, under a LinearLayout root. The views are TextViews, ImageViews and
 * RelativeLayout containers. Data flows one way: inflate creates the hierarchy, bind resolves
 * every id once, and callers then read the public final fields, which never change after
 * construction.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ItemFreadLayoutBinding implements ViewBinding {
    /**
     * The outer LinearLayout, returned by getRoot. Unlike the 25 fields below, it is not found by
     * id but is the view passed to bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView closeTitle1;

    @NonNull
    public final TextView closeTitle2;

    @NonNull
    public final TextView dorecodingLeftime;

    @NonNull
    public final TextView dorecodingLeftimeSec;

    /**
     * freadFlag and freadFlag2 are two distinct ImageViews; bind checks freadFlag first, so if
     * both are absent only fread_flag is named in the error.
     */
    @NonNull
    public final ImageView freadFlag;

    @NonNull
    public final ImageView freadFlag2;

    @NonNull
    public final ImageView imgDorecord;

    @NonNull
    public final ImageView imgMyrecord;

    @NonNull
    public final ImageView imgTitle;

    @NonNull
    public final RelativeLayout layClose;

    @NonNull
    public final RelativeLayout layDorecording;

    @NonNull
    public final RelativeLayout layEnd;

    @NonNull
    public final RelativeLayout layOpen;

    @NonNull
    public final RelativeLayout layPlaying;

    @NonNull
    public final RelativeLayout layRecord;

    /**
     * Filled from id lay_titile; the field and the id are spelled differently, so search for both
     * when renaming either.
     */
    @NonNull
    public final RelativeLayout laytitile;

    @NonNull
    public final TextView pagenum;

    @NonNull
    public final TextView playingLeftime;

    @NonNull
    public final TextView playingLeftimeSec;

    @NonNull
    public final ImageView rltDorecord;

    @NonNull
    public final ImageView rltMyrecord;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView txtDomyrecord;

    @NonNull
    public final TextView txtMyrecord;

    /**
     * Parameters run in the same order as the fields and as the lookups in bind. Adding a view
     * means updating all three in step, because bind passes them positionally and swapped
     * arguments of the same type compile without error.
     */
    public ItemFreadLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView closeTitle1, @NonNull TextView closeTitle2,
            @NonNull TextView dorecodingLeftime, @NonNull TextView dorecodingLeftimeSec,
            @NonNull ImageView freadFlag, @NonNull ImageView freadFlag2,
            @NonNull ImageView imgDorecord, @NonNull ImageView imgMyrecord,
            @NonNull ImageView imgTitle, @NonNull RelativeLayout layClose,
            @NonNull RelativeLayout layDorecording, @NonNull RelativeLayout layEnd,
            @NonNull RelativeLayout layOpen, @NonNull RelativeLayout layPlaying,
            @NonNull RelativeLayout layRecord, @NonNull RelativeLayout laytitile,
            @NonNull TextView pagenum, @NonNull TextView playingLeftime,
            @NonNull TextView playingLeftimeSec, @NonNull ImageView rltDorecord,
            @NonNull ImageView rltMyrecord, @NonNull TextView title, @NonNull TextView title2,
            @NonNull TextView txtDomyrecord, @NonNull TextView txtMyrecord) {
        // Assignment only: nothing here rechecks nulls, since @NonNull is not enforced at run time
        // and bind already rejected missing views.
        this.rootView = rootView;
        this.closeTitle1 = closeTitle1;
        this.closeTitle2 = closeTitle2;
        this.dorecodingLeftime = dorecodingLeftime;
        this.dorecodingLeftimeSec = dorecodingLeftimeSec;
        this.freadFlag = freadFlag;
        this.freadFlag2 = freadFlag2;
        this.imgDorecord = imgDorecord;
        this.imgMyrecord = imgMyrecord;
        this.imgTitle = imgTitle;
        this.layClose = layClose;
        this.layDorecording = layDorecording;
        this.layEnd = layEnd;
        this.layOpen = layOpen;
        this.layPlaying = layPlaying;
        this.layRecord = layRecord;
        this.laytitile = laytitile;
        this.pagenum = pagenum;
        this.playingLeftime = playingLeftime;
        this.playingLeftimeSec = playingLeftimeSec;
        this.rltDorecord = rltDorecord;
        this.rltMyrecord = rltMyrecord;
        this.title = title;
        this.title2 = title2;
        this.txtDomyrecord = txtDomyrecord;
        this.txtMyrecord = txtMyrecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout passed to the constructor, which bind obtains by casting
        // the view it was given.
        return rootView;
    }

    @NonNull
    public static ItemFreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to it, while the false flag
        // keeps the root detached. Attaching is then done by hand, so a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_fread_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemFreadLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Twenty-five lookups run in constructor order and stop at the first null. For example,
        // with every view present except lay_end, the eleven views before it are found, id is left
        // at R.id.lay_end, and lay_open through txt_myrecord are never searched.
        missingId: {
            // findChildViewById returns null when it finds no view with the id under rootView, and
            // that null drives each break below.
            id = R.id.close_title1;
            TextView closeTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (closeTitle1 == null) {
                break missingId;
            }

            id = R.id.close_title2;
            TextView closeTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (closeTitle2 == null) {
                break missingId;
            }

            id = R.id.dorecoding_leftime;
            TextView dorecodingLeftime = ViewBindings.findChildViewById(rootView, id);
            if (dorecodingLeftime == null) {
                break missingId;
            }

            id = R.id.dorecoding_leftime_sec;
            TextView dorecodingLeftimeSec = ViewBindings.findChildViewById(rootView, id);
            if (dorecodingLeftimeSec == null) {
                break missingId;
            }

            id = R.id.fread_flag;
            ImageView freadFlag = ViewBindings.findChildViewById(rootView, id);
            if (freadFlag == null) {
                break missingId;
            }

            id = R.id.fread_flag2;
            ImageView freadFlag2 = ViewBindings.findChildViewById(rootView, id);
            if (freadFlag2 == null) {
                break missingId;
            }

            id = R.id.img_dorecord;
            ImageView imgDorecord = ViewBindings.findChildViewById(rootView, id);
            if (imgDorecord == null) {
                break missingId;
            }

            id = R.id.img_myrecord;
            ImageView imgMyrecord = ViewBindings.findChildViewById(rootView, id);
            if (imgMyrecord == null) {
                break missingId;
            }

            id = R.id.img_title;
            ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
            if (imgTitle == null) {
                break missingId;
            }

            // The containers are assigned to RelativeLayout locals. If the layout gives one of
            // these ids to another view type, the assignment throws ClassCastException rather than
            // the missing-view error.
            id = R.id.lay_close;
            RelativeLayout layClose = ViewBindings.findChildViewById(rootView, id);
            if (layClose == null) {
                break missingId;
            }

            id = R.id.lay_dorecording;
            RelativeLayout layDorecording = ViewBindings.findChildViewById(rootView, id);
            if (layDorecording == null) {
                break missingId;
            }

            id = R.id.lay_end;
            RelativeLayout layEnd = ViewBindings.findChildViewById(rootView, id);
            if (layEnd == null) {
                break missingId;
            }

            id = R.id.lay_open;
            RelativeLayout layOpen = ViewBindings.findChildViewById(rootView, id);
            if (layOpen == null) {
                break missingId;
            }

            id = R.id.lay_playing;
            RelativeLayout layPlaying = ViewBindings.findChildViewById(rootView, id);
            if (layPlaying == null) {
                break missingId;
            }

            id = R.id.lay_record;
            RelativeLayout layRecord = ViewBindings.findChildViewById(rootView, id);
            if (layRecord == null) {
                break missingId;
            }

            id = R.id.lay_titile;
            RelativeLayout laytitile = ViewBindings.findChildViewById(rootView, id);
            if (laytitile == null) {
                break missingId;
            }

            id = R.id.pagenum;
            TextView pagenum = ViewBindings.findChildViewById(rootView, id);
            if (pagenum == null) {
                break missingId;
            }

            id = R.id.playing_leftime;
            TextView playingLeftime = ViewBindings.findChildViewById(rootView, id);
            if (playingLeftime == null) {
                break missingId;
            }

            // playing_leftime_sec is the nineteenth lookup; every time text view is required, so a
            // layout that drops one of them cannot be bound here.
            id = R.id.playing_leftime_sec;
            TextView playingLeftimeSec = ViewBindings.findChildViewById(rootView, id);
            if (playingLeftimeSec == null) {
                break missingId;
            }

            id = R.id.rlt_dorecord;
            ImageView rltDorecord = ViewBindings.findChildViewById(rootView, id);
            if (rltDorecord == null) {
                break missingId;
            }

            id = R.id.rlt_myrecord;
            ImageView rltMyrecord = ViewBindings.findChildViewById(rootView, id);
            if (rltMyrecord == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.txt_domyrecord;
            TextView txtDomyrecord = ViewBindings.findChildViewById(rootView, id);
            if (txtDomyrecord == null) {
                break missingId;
            }

            id = R.id.txt_myrecord;
            TextView txtMyrecord = ViewBindings.findChildViewById(rootView, id);
            if (txtMyrecord == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all children are found, so a root
            // of another type fails with ClassCastException at this point.
            return new ItemFreadLayoutBinding((LinearLayout) rootView, closeTitle1, closeTitle2,
                    dorecodingLeftime, dorecodingLeftimeSec, freadFlag, freadFlag2, imgDorecord,
                    imgMyrecord, imgTitle, layClose, layDorecording, layEnd, layOpen, layPlaying,
                    layRecord, laytitile, pagenum, playingLeftime, playingLeftimeSec, rltDorecord,
                    rltMyrecord, title, title2, txtDomyrecord, txtMyrecord);
        }
        // Reached only through a break. id then holds the first missing view's id, and
        // getResourceName renders it as package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
