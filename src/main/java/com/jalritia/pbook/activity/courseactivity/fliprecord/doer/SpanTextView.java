/*
 * Edits the view's own text as a SpannableStringBuilder: colour spans over ranges, and icons each
 * held by an image span on one character appended at the end, tagged so they can be found later.
 * Every change reads the current text, changes it and sets it back as spannable text, so spans
 * added by earlier calls are carried into the next one. clearSpans deletes the icons with their
 * characters and then sets the plain string, which drops the colour spans too.
 */
package com.jalritia.pbook.activity.courseactivity.fliprecord.doer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * A text that marks words in colour (the word being read) and carries small icons after it (the
 * audio icon), each icon under a tag so that it can be taken away again.
 */
public class SpanTextView extends AppCompatTextView {

    public SpanTextView(Context context) {
        super(context);
    }

    public SpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private SpannableStringBuilder text() {
        CharSequence t = getText();
        // When getText already returns a builder it is edited directly; otherwise a new builder is
        // made from the text, keeping any spans that text carries.
        return t instanceof SpannableStringBuilder ? (SpannableStringBuilder) t : new SpannableStringBuilder(t);
    }

    /** Colours characters start..end-1 (clamped to the text). */
    public void setColorSpan(int start, int end, int color) {
        SpannableStringBuilder b = text();
        // Clamping example: with a text of length 5, start 3 and end 9 give s=3, e=5; start 7 and
        // end 2 give s=5, e=5, an empty span.
        int s = Math.max(0, Math.min(start, b.length()));
        int e = Math.max(s, Math.min(end, b.length()));
        b.setSpan(new ForegroundColorSpan(color), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(b, BufferType.SPANNABLE);
    }

    /** Puts the drawable after the text, at its own size, under tag. */
    public void addImageSpan(int resId, String tag) {
        Drawable d = ContextCompat.getDrawable(getContext(), resId);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        append(d, tag);
    }

    /**
     * Puts the drawable after the text under tag, size[0] x size[1] px; id is the caller's number
     * for the icon, kept with it.
     */
    public void addImageSpan(int resId, int id, int[] size, String tag) {
        Drawable d = ContextCompat.getDrawable(getContext(), resId);
        d.setBounds(0, 0, size[0], size[1]);
        // The span is returned by append so the caller's id can be stored on it.
        append(d, tag).id = id;
    }

    private TaggedImageSpan append(Drawable d, String tag) {
        SpannableStringBuilder b = text();
        int at = b.length();
        // The object replacement character gives the image span one character to cover, so each
        // icon lands after all text and icons already there.
        b.append('\uFFFC');
        TaggedImageSpan span = new TaggedImageSpan(d, tag);
        b.setSpan(span, at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(b, BufferType.SPANNABLE);
        return span;
    }

    /** Takes away the icons put in under tag. */
    public void removeImageSpan(String tag) {
        SpannableStringBuilder b = text();
        // Only tagged image spans are looked at; colour spans are left in place.
        for (TaggedImageSpan span : b.getSpans(0, b.length(), TaggedImageSpan.class)) {
            if (span.tag.equals(tag)) {
                // The start is read for each span just before its delete, so earlier deletes that
                // shifted the text do not put later deletes in the wrong place.
                int s = b.getSpanStart(span);
                b.removeSpan(span);
                // The placeholder character goes with the span; removing only the span would leave
                // a bare replacement character in the text.
                b.delete(s, s + 1);
            }
        }
        setText(b, BufferType.SPANNABLE);
    }

    /** Takes away every colour and icon, keeping the plain text. */
    public void clearSpans() {
        SpannableStringBuilder b = text();
        for (TaggedImageSpan span : b.getSpans(0, b.length(), TaggedImageSpan.class)) {
            int s = b.getSpanStart(span);
            b.removeSpan(span);
            b.delete(s, s + 1);
        }
        // Setting the plain string drops every remaining span, the colour spans included.
        setText(b.toString());
    }

    /**
     * Image span that remembers the tag it was added under, which is what removeImageSpan matches,
     * and the id given to the four-argument addImageSpan.
     */
    private static class TaggedImageSpan extends ImageSpan {
        final String tag;
        int id;

        TaggedImageSpan(Drawable d, String tag) {
            // ALIGN_BASELINE sits the icon's bottom on the text baseline.
            super(d, ImageSpan.ALIGN_BASELINE);
            this.tag = tag;
        }
    }
}
