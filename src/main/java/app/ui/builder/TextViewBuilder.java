/*
 * Wraps a TextView so its text can be set in a chain, with setText returning this builder.
 */
package app.ui.builder;

import android.content.Context;
import android.widget.TextView;

public class TextViewBuilder {

    public Context context;

    public TextView textView;

    public TextViewBuilder(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }


    public TextViewBuilder setText(String str) {
        textView.setText(str);
        return this;
    }
}
