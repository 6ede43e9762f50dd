/*
 * Tests the picture homework page with two steps, 21 and 22, each with its own stored homework
 * holding one old picture, so the two tests never touch the same record. Each test signs in, opens
 * the page and waits until the step model and the kept picture have loaded. It feeds new pictures
 * through the page's PickerCallback the way the picker would, then clicks submit. The stored
 * homework must then be marked 1 and list the kept picture first, followed by the new ones in the
 * order they were picked.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkpic;

import static com.jalritia.pbook.activity.courseactivity.HomeworkTestData.homework;
import static com.jalritia.pbook.activity.courseactivity.HomeworkTestData.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.HomeworkTestData;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** Picture homework as StepDispatcher opens it (step type 2): one picture kept, one added, submitted. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkpicActivityTest {
    /**
     * Temp directory holding the server's data files and the pictures the tests create;
     * homework(dir, step) reads the stored record back from it.
     */
    static File dir;

    @BeforeClass
    public static void startServer() throws Exception {
        dir = Files.createTempDirectory("pbook-pichw").toFile();
        TestServer.write(dir, "stepmodels", "[{\"step_id\":\"21\",\"model_id\":\"m21\",\"model_type\":\"2\","
                + "\"model_text\":\"Draw your family.\"},{\"step_id\":\"22\",\"model_id\":\"m22\",\"model_type\":\"2\","
                + "\"model_text\":\"Draw your garden.\"}]");
        TestServer.write(dir, "homeworks", "[{\"hc_id\":\"h21\",\"customer_id\":\"c1\",\"course_id\":\"k1\",\"step_id\":\"21\","
                + "\"status\":\"0\",\"submit_times\":\"0\",\"max_times\":\"3\",\"flower_status\":\"0\",\"steppropertylist\":[],"
                + "\"list\":[{\"homework_id\":\"p1\",\"model_id\":\"m21\",\"path\":\"${server}files/old.png\",\"homework_desc\":\"\"}]},"
                + "{\"hc_id\":\"h22\",\"customer_id\":\"c1\",\"course_id\":\"k1\",\"step_id\":\"22\","
                + "\"status\":\"0\",\"submit_times\":\"0\",\"max_times\":\"3\",\"flower_status\":\"0\",\"steppropertylist\":[],"
                + "\"list\":[{\"homework_id\":\"p2\",\"model_id\":\"m22\",\"path\":\"${server}files/old.png\",\"homework_desc\":\"\"}]}]");
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void keepsTheOldPictureAndUploadsTheNewOne() throws Exception {
        HomeworkTestData.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeworkpicActivity.class);
        intent.putExtra("stepinfo", HomeworkTestData.step("k1", "21", "2", "Family picture"));
        intent.putExtra("isfirst", true);
        HomeworkpicActivity page = Robolectric.buildActivity(HomeworkpicActivity.class, intent).setup().visible().get();

        // The adapter starts with one entry, the old picture from the stored list.
        assertTrue(waitUntil(() -> page.stepModel != null && page.imageAdapter.getData().size() == 1));
        assertEquals("Family picture", page.binding.headerText.getText().toString());
        // homeworkIds holds p1, the id of the picture already stored, and the submitted list later
        // carries it over as its first entry.
        assertEquals("p1", page.homeworkIds.get(0));
        // the kept picture and the add cell sit side by side in the grid; submit has its word
        RecyclerView grid = page.findViewById(R.id.recycler);
        // Two children: the kept picture and the cell for adding more. The second must have a
        // height and sit to the right of the first.
        assertTrue(waitUntil(() -> grid.getChildCount() == 2 && grid.getChildAt(1).getHeight() > 0));
        assertTrue(grid.getChildAt(1).getLeft() > grid.getChildAt(0).getLeft());
        assertEquals("Submit", page.binding.subHomeworkLay.getText().toString());

        File picture = new File(dir, "family.png");
        // The file's name is what the stored path is later checked against.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia picked = new LocalMedia();
        picked.setPath(picture.getPath());
        picked.setRealPath(picture.getPath());
        picked.setAndroidQToPath(picture.getPath());
        // The picker hands back the whole selection, so the callback gets the current data plus
        // the new item, not the new item alone.
        List<LocalMedia> result = new ArrayList<>(page.imageAdapter.getData());
        result.add(picked);
        // PickerCallback is an inner class of the page, hence page.new; it takes the adapter whose
        // data it replaces.
        page.new PickerCallback(page.imageAdapter).onResult(result);
        // One kept picture plus one picked picture gives two entries.
        assertEquals(2, page.imageAdapter.getData().size());

        page.binding.subHomeworkLay.performClick();

        assertTrue(waitUntil(() -> "1".equals(homework(dir, "21").get("status").getAsString())));
        JsonArray list = homework(dir, "21").getAsJsonArray("list");
        assertEquals(2, list.size());
        // The kept picture keeps its id p1 and stays first; the new one follows with a path ending
        // in family.png.
        assertEquals("p1", list.get(0).getAsJsonObject().get("homework_id").getAsString());
        assertTrue(list.get(1).getAsJsonObject().get("path").getAsString().endsWith("family.png"));
        // after the submit the page reloads the homework with both pictures
        assertTrue(waitUntil(() -> page.exiting && page.imageAdapter.getData().size() == 2));
    }

    /** Picking twice: the picker hands back the grid with one more picture; each picture is uploaded once. */
    @Test
    public void uploadsEachPickedPictureOnce() throws Exception {
        HomeworkTestData.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeworkpicActivity.class);
        intent.putExtra("stepinfo", HomeworkTestData.step("k1", "22", "2", "Garden picture"));
        intent.putExtra("isfirst", true);
        HomeworkpicActivity page = Robolectric.buildActivity(HomeworkpicActivity.class, intent).setup().visible().get();
        assertTrue(waitUntil(() -> page.stepModel != null && page.imageAdapter.getData().size() == 1));

        for (String name : new String[]{"tree.png", "pond.png"}) {
            File picture = new File(dir, name);
            Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            LocalMedia picked = new LocalMedia();
            picked.setPath(picture.getPath());
            picked.setRealPath(picture.getPath());
            picked.setAndroidQToPath(picture.getPath());
            // Each round starts from the adapter's current data, so the second result already
            // contains tree.png; 1 kept + 1 + 1 picked gives 3 entries.
            List<LocalMedia> result = new ArrayList<>(page.imageAdapter.getData());
            result.add(picked);
            page.new PickerCallback(page.imageAdapter).onResult(result);
        }
        assertEquals(3, page.imageAdapter.getData().size());

        page.binding.subHomeworkLay.performClick();

        assertTrue(waitUntil(() -> "1".equals(homework(dir, "22").get("status").getAsString())));
        JsonArray list = homework(dir, "22").getAsJsonArray("list");
        // Three stored entries, the old picture then tree.png then pond.png, show each new picture
        // went in once, even though tree.png was in both picker results.
        assertEquals(3, list.size());
        assertTrue(list.get(1).getAsJsonObject().get("path").getAsString().endsWith("tree.png"));
        assertTrue(list.get(2).getAsJsonObject().get("path").getAsString().endsWith("pond.png"));
    }
}
