/*
 * Drives the horizontal question bar of a QAActivity, writing to fields owned by that activity.
 * setup stores the activity and wires the RecyclerView and its adapter, so it must run before any
 * other method, which would otherwise dereference a null activity. selectItem moves the highlight
 * by changing selecType values, notifies changed rows and scrolls ahead of the selection.
 * updateBarBean marks the selected item answered, swapping its drawable and recording the state on
 * the matching homework page.
 */
package app.qa;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalritia.pbook.activity.courseactivity.qa.v2.QAActivity;
import com.jalritia.pbook.activity.courseactivity.qa.v2.QABarAdapter;
import com.jalritia.pbook.bean.activity.qa.QABarBean;
import com.jalritia.pbook.util.IGxtConstants;

import app.helper.AppUtils;

public class QABarController implements IGxtConstants {

    public QAActivity activity;

    public int getDrawableId(String str) {
        // The name is resolved in the drawable folder of the activity's own package; getIdentifier
        // returns 0 when no such resource exists.
        return activity.getResources().getIdentifier(str, "drawable", activity.getPackageName());
    }

    public void setup(QAActivity qaActivity) {
        activity = qaActivity;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        activity.barRecycler.setLayoutManager(linearLayoutManager);

        activity.barAdapter = new QABarAdapter(activity.barItems);
        activity.barAdapter.isFirstOnly(false);
        activity.barAdapter.openLoadAnimation(1);
        ((DefaultItemAnimator) activity.barRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        activity.barAdapter.setPreLoadNumber(8);
        activity.barRecycler.setAdapter(activity.barAdapter);
    }

    public void onItemClicked(int position) {
        selectItem(position);
    }

    public void refreshItem(int position) {
        activity.barAdapter.notifyItemChanged(position);
    }

    public void selectItem(int position) {
        try {
            // The previous item is reset to selecType 6 only when the selection actually moves;
            // reselecting the same position just reapplies 5.
            if (position != activity.barAdapter.selectedIndex) {
                activity.barItems.get(activity.barAdapter.selectedIndex).selecType = 6;
                activity.barAdapter.notifyItemChanged(activity.barAdapter.selectedIndex);
            }
            activity.barItems.get(position).selecType = 5;
            activity.barAdapter.notifyItemChanged(position);

            // keep two items beyond the new selection visible in the direction of movement
            if (position > activity.barAdapter.selectedIndex) {
                if (position + 2 < activity.barItems.size())
                    activity.barRecycler.scrollToPosition(position + 2);
                else
                    activity.barRecycler.scrollToPosition(activity.barItems.size() - 1);
            } else {

                if (position - 2 >= 0)
                    activity.barRecycler.scrollToPosition(position - 2);
                else
                    activity.barRecycler.scrollToPosition(0);
            }

            activity.barAdapter.selectedIndex = position;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void updateBarBean(int index) {
        // This always acts on the selected item; the index parameter is the answer state to store,
        // not a position.
        QABarBean bean = activity.barItems.get(activity.barAdapter.selectedIndex);
        if (bean.resType == 3 || bean.resType == 4) {
            bean.resType = 2;
            // Example: an item with index 0 gets drawable "qabar_yellow_1".
            bean.resId = getDrawableId("qabar_yellow_" + (bean.index + 1));
            activity.barAdapter.notifyItemChanged(activity.barAdapter.selectedIndex);
            //更新保存数据
            activity.homeworkDoer.pageList.get(activity.barAdapter.selectedIndex).answerState = index;
        }
    }

    public void onAdapterChanged(QABarAdapter qabarAdapter, int currentItem) {
        // Both arguments are ignored; the whole bar is rebound.
        activity.barAdapter.notifyDataSetChanged();
    }

}
