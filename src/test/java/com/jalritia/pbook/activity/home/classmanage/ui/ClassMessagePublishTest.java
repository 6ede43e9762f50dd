/*
 * Robolectric tests cover publishing, editing, listing, opening and deleting class broadcasts,
 * against a stub server started on a temporary directory seeded with one teacher. messages() reads
 * the server's class_messages.json back so tests can check what was stored. withText finds a
 * TextView by its text, and publish uses it to press the confirm button of the dialog that the
 * publish tap opens. The first test runs the whole path from a new broadcast to its detail screen.
 * The second preloads ten broadcasts and deletes one while the server is held back.
 */
package com.jalritia.pbook.activity.home.classmanage.ui;

import static com.jalritia.pbook.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.util2.PreferenceCache;
import server.StubServer;

/** A teacher publishes a class broadcast, edits it, and opens it (MessagePublishEditActivity, ClassMessageDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class ClassMessagePublishTest {
    static File dir;

    @BeforeClass
    public static void startServer() throws Exception {
        dir = Files.createTempDirectory("pbook-message").toFile();
        new File(dir, "store").mkdirs();
        // The single user, 201 with leader L1, is the publisher; its name is what the test later
        // expects in a stored message's leader_name.
        Files.write(new File(dir, "store/users.json").toPath(),
                "[{\"customer_id\":\"201\",\"leader_id\":\"L1\",\"customer_name\":\"李老师\"}]".getBytes(StandardCharsets.UTF_8));
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    static JsonArray messages() throws Exception {
        File f = new File(dir, "store/class_messages.json");
        // A missing file reads as an empty array, so before any publish the count is 0 rather than
        // an error.
        return f.exists() ? JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonArray() : new JsonArray();
    }

    /**
     * Depth-first in child order, returning the first match or null. contentEquals compares
     * characters, so styled text with the same characters still matches.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps publish, then the confirm dialog's "确定". */
    static void publish(MessagePublishEditActivity screen) {
        screen.tvPublish.performClick();
        // Idling the main looper lets the confirm dialog fragment be added before the fragments
        // are scanned. Every DialogFragment found gets its "确定" view clicked.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                withText(((DialogFragment) f).getDialog().getWindow().getDecorView(), "确定").performClick();
            }
        }
    }

    @Test
    public void publishEditAndOpenABroadcast() throws Exception {
        // Saves the logged-in member as 201 with leader L1, the user the stub store knows.
        PreferenceCache.saveMemberInfo(new Gson().fromJson("{\"customer_id\":\"201\",\"leader_id\":\"L1\"}", LoginBackVo.class));
        Intent add = new Intent().putExtra("classId", "c1").putExtra("leaderId", "L1");
        MessagePublishEditActivity screen = Robolectric.buildActivity(MessagePublishEditActivity.class, add).setup().get();
        screen.etTitle.setText("周五停课");
        screen.et.setText("周五老师外出");
        publish(screen);
        waitUntil(() -> screen.isFinishing());
        // The second test deletes the store file in its finally block, so this test finds only its
        // own message at index 0, whichever test runs first.
        JsonObject stored = messages().get(0).getAsJsonObject();
        assertEquals("c1", stored.get("class_id").getAsString());
        assertEquals("李老师", stored.get("leader_name").getAsString());
        String messageId = stored.get("message_id").getAsString();

        // "messageId" with "isModify" "1" opens the editor on the stored message. The wait below
        // covers its asynchronous load, since the title would otherwise still be empty.
        Intent edit = new Intent().putExtra("classId", "c1").putExtra("leaderId", "L1")
                .putExtra("messageId", messageId).putExtra("isModify", "1");
        MessagePublishEditActivity editor = Robolectric.buildActivity(MessagePublishEditActivity.class, edit).setup().get();
        waitUntil(() -> editor.et.getText().length() > 0);
        assertEquals("周五停课", editor.etTitle.getText().toString());
        editor.et.setText("周五下午停课");
        publish(editor);
        waitUntil(() -> editor.isFinishing());
        // The count staying at one shows that the edit replaced the message instead of adding
        // another.
        assertEquals(1, messages().size());

        // The teacher's list of the class's broadcasts shows it.
        Intent all = new Intent().putExtra("curSource", "1").putExtra("classId", "c1").putExtra("leaderId", "L1");
        TeacherTaskOrMessageListActivity list = Robolectric.buildActivity(TeacherTaskOrMessageListActivity.class, all).setup().get();
        waitUntil(() -> list.messageAdapter.getData().size() > 0);
        assertEquals(1, list.messageAdapter.getData().size());

        Intent open = new Intent().putExtra("classId", "c1").putExtra("messageId", messageId);
        ClassMessageDetailActivity detail = Robolectric.buildActivity(ClassMessageDetailActivity.class, open).setup().get();
        // The detail loads asynchronously; a non-empty body means both fields have arrived.
        waitUntil(() -> detail.binding.tvContent.getText().length() > 0);
        assertEquals("周五停课", detail.binding.tvName.getText().toString());
        assertTrue(detail.binding.tvContent.getText().toString().contains("周五下午停课"));
    }

    /** A broadcast deleted while the list scrolls on before the answer comes is the one that leaves the list. */
    @Test
    public void theDeletedBroadcastLeavesTheListAfterAScroll() throws Exception {
        // Ten broadcasts d1 to d10 in class c9, a class the first test does not use; the assertion
        // below shows the list puts d10 first.
        JsonArray stored = new JsonArray();
        for (int i = 1; i <= 10; i++) {
            stored.add(JsonParser.parseString("{\"message_id\":\"d" + i + "\",\"class_id\":\"c9\",\"leader_id\":\"L1\",\"message_name\":\"通知" + i + "\"}"));
        }
        File store = new File(dir, "store/class_messages.json");
        Files.write(store.toPath(), stored.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Intent all = new Intent().putExtra("curSource", "1").putExtra("classId", "c9").putExtra("leaderId", "L1");
            TeacherTaskOrMessageListActivity list = Robolectric.buildActivity(TeacherTaskOrMessageListActivity.class, all).setup().get();
            waitUntil(() -> list.rv.getChildCount() > 0);
            assertEquals("d10", list.messageAdapter.getData().get(0).getMessage_id());

            // The server answers the delete only after the list has scrolled on.
            synchronized (StubServer.current().store()) {
                list.rv.getChildAt(0).findViewById(R.id.iv_delete).performClick();
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                list.rv.scrollBy(0, 5000);
            }
            waitUntil(() -> list.messageAdapter.getData().size() == 9);

            assertEquals(9, list.messageAdapter.getData().size());
            // d9 moving to the top shows that the removed row is the tapped d10, not whatever sat
            // at position 0 after the scroll.
            assertEquals("d9", list.messageAdapter.getData().get(0).getMessage_id());
            assertEquals(9, messages().size());
        } finally {
            // Removing the file leaves messages() empty for any test that runs afterwards.
            store.delete();
        }
    }
}
