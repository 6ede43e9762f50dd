/*
 * Plain bean with public fields and matching accessors; selected starts false, and nothing here
 * ensures that only one item is selected.
 */
package picker;

/** One day of the check-in date strip: its label (blank for a spacer), its time and whether it is picked. */
public class DateItem {
    public String dateText;
    /**
     * Stays 0 until set.
     */
    public long timeInMillis;
    public boolean selected;

    public String getDateText() {
        return dateText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
