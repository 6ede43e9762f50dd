/*
 * Finds a story page's picture and text views once in the constructor; setup then fills them from
 * the page's data map under the keys DA_model_pic and DA_wordtxt.
 */
package ca;

import android.view.View;
import android.widget.ImageView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.fliprecord.doer.SpanTextView;
import com.jalritia.pbook.activity.courseactivity.flipstory.sub.FragmentFlipStory;

import app.util2.ImageLoader2;

/** The views of a story page: its picture and its text, filled from the page's data. */
public class PageHolder {
    public View rootView;
    public FragmentFlipStory fragment;
    public ImageView picture;
    public SpanTextView spanTextView;

    public PageHolder(View rootView, FragmentFlipStory fragment) {
        this.rootView = rootView;
        this.fragment = fragment;
        picture = rootView.findViewById(R.id.img1);
        spanTextView = rootView.findViewById(R.id.txt);
    }

    public void setup() {
        // setup needs the page's dataBean and its objMap to be set, and unlike FragmentBus it does
        // not check them. Both values are cast to String.
        Object pic = fragment.dataBean.objMap.get("DA_model_pic");
        if (picture != null && pic != null) {
            ImageLoader2.display(picture, (String) pic);
        }
        if (spanTextView != null) {
            spanTextView.setText((String) fragment.dataBean.objMap.get("DA_wordtxt"));
        }
    }
}
