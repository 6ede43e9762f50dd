/*
 * Builds its whole layout in code: a white vertical LinearLayout with two centred text rows, set
 * as the content at full width and wrapped height. Placing and showing the window is left to the
 * caller.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bottom sheet of the course page's customer-service button: a contact row (its tap goes to the
 * listener, when one is given) and a cancel row; either closes the sheet.
 */
public class CustomerservicePopup extends PopupWindow {

    public CustomerservicePopup(Context context, final View.OnClickListener listener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView contact = row(context, "联系客服");
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the listener runs, so the listener sees it already
                // closing.
                dismiss();
                // A null listener is allowed, and the row then only closes the sheet.
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        TextView cancel = row(context, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(contact);
        root.addView(cancel);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the back key close the sheet, and outside-touchable lets a tap outside it
        // close the sheet.
        setFocusable(true);
        setOutsideTouchable(true);
        // Older Android versions dismiss on an outside tap only when a background is set; a
        // transparent one leaves the white rows as the only visible part.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView row(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // 16 dp converted to pixels: density 2.0 gives 32 px, and the cast truncates, so density
        // 1.33 gives 21 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
