/*
 * Draws one TextView per AnswerItem from the same inflated layout, choosing its look by item kind:
 * "2" is a line break, "1" a blank showing the learner's input, and anything else a fixed word
 * showing expected. The checking flag is the only state that changes colours; setChecking redraws
 * at once, while setEditable only changes the flag. The answers list is read only when stepType is
 * "39".
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.flowlayout.FlowLayout;
import com.jalritia.pbook.customer.flowlayout.TagAdapter;

import java.util.List;

import model.AnswerItem;

/**
 * The words and blanks of a fill-in sentence in a tag flow. While checking, each filled blank is
 * coloured right (green) or wrong (red): for step type "39" any of the answers is right in any
 * blank, otherwise only the blank's own answer.
 */
public class AreaDialogs extends TagAdapter<AnswerItem> {
    public Context context;
    public List<AnswerItem> items;
    public List<String> answers;
    public String stepType;
    public boolean checking = false;

    public AreaDialogs(Context context, List<AnswerItem> items, List<String> answers, String stepType) {
        super(items);
        this.context = context;
        this.items = items;
        this.answers = answers;
        this.stepType = stepType;
    }

    public void refreshItems(List<AnswerItem> items) {
        this.items = items;
        notifyDataChanged();
    }

    public void setChecking(boolean checking) {
        this.checking = checking;
        notifyDataChanged();
    }

    /**
     * false clears the right/wrong colours of a check, for a fresh try.
     */
    public void setEditable(boolean showResult) {
        // No redraw is requested here, so the shown colours change only at the next
        // notifyDataChanged, for example from refreshItems or setChecking.
        this.checking = showResult;
    }

    @Override
    public View getView(FlowLayout parent, int position, AnswerItem item) {
        TextView tv = (TextView) View.inflate(context, R.layout.layout_problem_blank, null);
        if ("2".equals(item.kind)) {
            // A full-width empty item makes the flow start a new line.
            tv.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return tv;
        }
        if ("1".equals(item.kind)) {
            tv.setText(TextUtils.isEmpty(item.input) ? "______" : item.input);
            tv.setBackgroundResource(R.drawable.bg_btn_radius_15px_ffffff);
            // An empty blank is never judged, so it keeps the neutral colour even while checking.
            if (checking && !TextUtils.isEmpty(item.input)) {
                // Example: with answers ["cat", "dog"], a blank expecting "dog" with input "cat"
                // is green for step type "39" and red for any other type.
                boolean right = "39".equals(stepType) ? answers.contains(item.input) : item.input.equals(item.expected);
                tv.setTextColor(right ? Color.parseColor("#3cb371") : Color.RED);
            } else {
                tv.setTextColor(Color.parseColor("#396860"));
            }
        } else {
            tv.setText(item.expected);
            tv.setTextColor(Color.parseColor("#333333"));
        }
        return tv;
    }
}
