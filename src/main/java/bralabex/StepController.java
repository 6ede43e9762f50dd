/*
 * Shows one page per song in a ViewPager and moves between the pages, wrapping at both ends. setup
 * must run before init or any move, since it creates the adapter and pager they use. The view's
 * context must be a FragmentActivity, because setup takes its fragment manager.
 */
package bralabex;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.activity.courseactivity.coursestep.BralaBexAdapter;

import app.bralabex.ListPageView;

/** The disc pages: one BralabexDiscFragment per song, kept on the song that plays. */
public class StepController {
    public ListPageView view;
    public BralaBexAdapter adapter;
    public ViewPager pager;

    public StepController(ListPageView view) {
        this.view = view;
    }

    public void setup() {
        pager = view.getViewPager();
        adapter = new BralaBexAdapter(view.getPlayList(), ((FragmentActivity) view.onGetContext()).getSupportFragmentManager());
        pager.setAdapter(adapter);
    }

    public void init() {
        adapter.notifyDataSetChanged();
        if (!view.getPlayList().isEmpty()) {
            goToStep(view.getPosition());
        }
    }

    public void goToStep(int pos) {
        // Out-of-range positions are ignored, and so is any position when there are no pages.
        if (pos >= 0 && pos < adapter.getCount()) {
            pager.setCurrentItem(pos);
        }
    }

    public void nextStep() {
        int next = pager.getCurrentItem() + 1;
        // Wraps: with 3 pages, from page 2 the next is 3, which is not below 3, so it goes to 0.
        goToStep(next < adapter.getCount() ? next : 0);
    }

    public void previousStep() {
        int previous = pager.getCurrentItem() - 1;
        // From page 0 it wraps to the last page, count - 1; with no pages that is -1, which
        // goToStep ignores.
        goToStep(previous >= 0 ? previous : adapter.getCount() - 1);
    }
}
