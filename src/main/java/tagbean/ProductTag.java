/*
 * Plain bean for one product tag label: its text, background colour and text colour as strings.
 */
package tagbean;

/** One label of a product's tag line: its text and its colours (hex without the leading hash). */
public class ProductTag {
    private String text;
    private String bgColor;
    private String textColor;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
