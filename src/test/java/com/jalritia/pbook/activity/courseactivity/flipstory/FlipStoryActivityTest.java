/*
 * Drives the flip-story step (type 17) through Robolectric against a stub server seeded once per
 * class with two models under step fs1. The activity turns each model into a DataBean page and
 * adds a result page at the end. The test therefore waits for three pages before it checks the
 * adapter, the page data and the word timing. It then moves to the next page and checks the
 * counter, the last-page flag and the layout of the page and the header.
 */
package com.jalritia.pbook.activity.courseactivity.flipstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.bookstory.TeeItemBean;
import com.jalritia.pbook.bean.activity.syllable.DataBean;
import com.jalritia.pbook.media.MediaSteps;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

/** Step 17 as StepDispatcher opens it: one page per story model, then the result page. */
@RunWith(RobolectricTestRunner.class)
public class FlipStoryActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        String files = "http://127.0.0.1:1/files/";
        // Both models share step_id fs1, the step the intent below opens. Model m1 has four
        // timestamps for its four words, and m2 has two for its two.
        MediaSteps.startServer("["
                + "{\"step_id\":\"fs1\",\"model_id\":\"m1\",\"model_text\":\"Once upon a time\",\"model_timestamp\":\"0,400,800,1200\","
                + "\"model_pic\":\"" + files + "p1.png\",\"model_audio\":\"" + files + "p1.mp3\"},"
                + "{\"step_id\":\"fs1\",\"model_id\":\"m2\",\"model_text\":\"The end\",\"model_timestamp\":\"0,500\","
                + "\"model_pic\":\"" + files + "p2.png\",\"model_audio\":\"" + files + "p2.mp3\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void buildsOnePagePerModelAndAResultPage() throws Exception {
        FlipStoryActivity activity = Robolectric.buildActivity(FlipStoryActivity.class,
                MediaSteps.stepIntent(FlipStoryActivity.class, MediaSteps.step("fs1", "17"))).setup().visible().get();
        // The pages appear only after the models load, so the size is polled. Two models plus the
        // result page make three.
        MediaSteps.waitUntil(() -> activity.pages.size() == 3);

        assertEquals(3, activity.pager.getAdapter().getCount());
        DataBean first = activity.pages.get(0);
        assertEquals("Once upon a time", first.objMap.get("DA_wordtxt"));
        assertFalse((Boolean) first.objMap.get("DA_ISFragmentResult_Page"));
        assertTrue((Boolean) activity.pages.get(2).objMap.get("DA_ISFragmentResult_Page"));
        List<TeeItemBean> words = (List<TeeItemBean>) first.objMap.get("DA_Timestamp_list");
        assertEquals(4, words.size());
        // Worked example: splitting "Once upon a time" against "0,400,800,1200" gives word 1
        // "upon". It starts at character 5, just after "Once ", and has timestamp "400".
        assertEquals("upon", words.get(1).letter);
        assertEquals(5, words.get(1).start);
        assertEquals("400", words.get(1).timestamp);

        activity.pager.setCurrentItem(1);
        // Item 1 is the second of three pages, so the counter reads "2/3". The counter changes
        // after the page turn, hence the wait.
        MediaSteps.waitUntil(() -> "2/3".equals(((TextView) activity.findViewById(R.id.txt1)).getText().toString()));
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.txt1)).getText().toString());
        // isLastPage is already true at item 1 because item 2 is the result page, which leaves
        // item 1 as the last story page.
        assertTrue(activity.isLastPage());
        // the page's text is laid out under its picture; the header's close and page-turn buttons show
        android.view.View page = activity.pager.getChildAt(0);
        MediaSteps.waitUntil(() -> page.findViewById(R.id.txt).getHeight() > 0);
        assertTrue(page.findViewById(R.id.img1).getHeight() > 0);
        android.view.View header = activity.findViewById(R.id.header);
        assertTrue(header.findViewById(R.id.img1).getHeight() > 0);
        assertTrue(header.findViewById(R.id.img2).getHeight() > 0);
    }
}
