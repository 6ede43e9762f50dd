/*
 * Robolectric layout tests for the search-history word views: an adapter that fills a
 * SearchHistoryViewGroup in each list row, and the group's own measuring and placing of word
 * views. Each test builds a plain Activity, sets its content view by hand, and idles the main
 * looper so layout runs. It then checks child counts or on-screen rectangles.
 */
package com.jalritia.pbook.activity.home.tabsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalritia.pbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Search-history words: each history row shows its own word, and a word group shows its words inside itself. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @Test
    public void aRowBoundAgainShowsOnlyItsOwnWord() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        activity.setContentView(list);
        SearchCourse2Adapter adapter = new SearchCourse2Adapter(activity, R.layout.item_searchcourse_history,
                new ArrayList<>(Arrays.asList("Phonics", "Maths")));
        list.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();

        // The second notifyDataSetChanged rebinds the existing rows; if binding appended words to
        // the group's old children instead of replacing them, row 0 would hold more than one word.
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();

        SearchHistoryViewGroup group = list.getChildAt(0).findViewById(R.id.myviewgroup);
        assertEquals(1, group.getChildCount());
        assertEquals("Phonics", ((TextView) group.getChildAt(0)).getText().toString());
    }

    @Test
    public void wordsBelowASearchBarShowWhole() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        // A 120 px bar above and a 40 px left margin place the group away from the screen's
        // corner; the word must still be drawn uncut there.
        screen.addView(new View(activity), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        SearchHistoryViewGroup group = new SearchHistoryViewGroup(activity);
        TextView word = new TextView(activity);
        word.setText("Phonics");
        group.addView(word);
        LinearLayout.LayoutParams place = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        place.leftMargin = 40;
        screen.addView(group, place);
        activity.setContentView(screen);
        shadowOf(Looper.getMainLooper()).idle();

        Rect seen = new Rect();
        // getGlobalVisibleRect gives the part of the view visible on screen; matching width and
        // height mean no part of the word is clipped.
        assertTrue(word.getGlobalVisibleRect(seen));
        assertEquals(word.getWidth(), seen.width());
        assertEquals(word.getHeight(), seen.height());
    }

    @Test
    public void manyWordsShowTheirLastRowWhole() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SearchHistoryViewGroup group = new SearchHistoryViewGroup(activity);
        // Each word is 65 px wide in a 320 px group, so a row holds at most four (5 × 65 = 325 >
        // 320) and 15 words need at least four rows.
        for (int i = 0; i < 15; i++) {
            TextView word = new TextView(activity);
            word.setText("Phonics");
            group.addView(word, new ViewGroup.LayoutParams(65, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(group, new LinearLayout.LayoutParams(320, LinearLayout.LayoutParams.WRAP_CONTENT));
        activity.setContentView(screen);
        shadowOf(Looper.getMainLooper()).idle();

        View last = group.getChildAt(14);
        Rect seen = new Rect();
        // The last word is fully visible only if the group's wrap_content height covers every row
        // it lays out.
        assertTrue(last.getGlobalVisibleRect(seen));
        assertEquals(last.getHeight(), seen.height());
    }
}
