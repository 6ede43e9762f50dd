/*
 * Computes each item's text from its index on demand; no list of values is stored.
 */
package app.adapter;

import android.content.Context;

/** The numbers min..max for a WheelView, each shown with format and an optional label after it. */
public class NumericWheelAdapter {

    public final Context context;
    private final int minValue;
    private final int maxValue;
    private final String format;
    private String label = "";
    private int textSize = 18;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public int getItemsCount() {
        // Inclusive range: min 1 and max 12 give 12 items; max below min gives 0 or fewer, so
        // every index yields an empty text.
        return maxValue - minValue + 1;
    }

    public String getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return "";
        }
        int value = minValue + index;
        // With format "%02d", value 5 gives "05"; with the label " min" the item reads "05 min".
        String text = format != null ? String.format(format, value) : Integer.toString(value);
        return text + label;
    }

    public void setLabel(String label) {
        // null clears the label rather than appending the text "null".
        this.label = label == null ? "" : label;
    }

    /** Text size in sp. */
    public void setTextSize(int textSize) {
        // Only stored for getTextSize; nothing here applies it.
        this.textSize = textSize;
    }

    public int getTextSize() {
        return textSize;
    }
}
