/*
 * Robolectric tests of the wiki screens: the home feed fragment, its add menu, the question
 * editor, the question detail list and the answer detail, all run against a server seeded through
 * ExtrasStore. The class setup writes questions and answers to the store once. Tests log in
 * through ExtrasStore.logIn where a user is needed, build screens from intents, and poll with
 * TestServer.waitUntil. They check the drawn rows and what the server stored, either by reading
 * the store file or through StubServer.current().store().
 */
package com.jalritia.pbook.activity.wiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalritia.pbook.OnScreen;
import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;
import com.jalritia.pbook.activity.wiki.ui.CreateQuestionOrReplyActivity;
import com.jalritia.pbook.activity.wiki.ui.QuestionDetailListActivity;
import com.jalritia.pbook.activity.wiki.ui.ReplyDetailActivity;
import com.jalritia.pbook.activity.wiki.ui.WikiDialog;
import com.jalritia.pbook.activity.wiki.ui.WikiHomeFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import server.StubServer;

/** The wiki feed shows answered questions; its "+" menu leads to asking, which stores the question for review. */
@RunWith(RobolectricTestRunner.class)
public class WikiTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("2");
        // Question 71 is published and answered, 72 is published but has no answer, and 73 has
        // publish_status 0 and an answer without customer_id.
        ExtrasStore.write("questions", "[{\"question_id\":\"71\",\"question_name\":\"几岁开始读绘本\",\"customer_id\":\"102\","
                + "\"publish_status\":\"1\",\"update_time\":\"2026-05-01 09:00:00\"},{\"question_id\":\"72\","
                + "\"question_name\":\"没人回答的问题\",\"customer_id\":\"102\",\"publish_status\":\"1\"},"
                + "{\"question_id\":\"73\",\"question_name\":\"客人回答的问题\",\"publish_status\":\"0\"}]");
        // Answer 81's answer_content is a JSON string of blocks holding one text block; answer
        // 82's content is plain text.
        ExtrasStore.write("answers", "[{\"answer_id\":\"81\",\"question_id\":\"71\",\"customer_id\":\"102\","
                + "\"answer_content\":\"{\\\"data\\\":[{\\\"txt\\\":\\\"一岁就可以\\\"}]}\",\"update_time\":\"2026-05-02 10:00:00\"},"
                + "{\"answer_id\":\"82\",\"question_id\":\"73\",\"answer_content\":\"三岁\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void feedShowsAnsweredQuestionsAndAskingStoresOne() throws Exception {
        ExtrasStore.logIn("2");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WikiHomeFragment feed = new WikiHomeFragment();
        // commitNow attaches the fragment synchronously, so its views exist before polling starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        TestServer.waitUntil(() -> feed.adapter.getData().size() > 0);
        // Of the three seeded questions only 71 is expected, leaving out the one with no answer
        // and the one with publish_status 0.
        assertEquals(1, feed.adapter.getData().size());
        assertEquals("几岁开始读绘本", feed.adapter.getData().get(0).getQuestion_name());
        // The first answer's content is parsed with Gson as a block list, and its first block's
        // txt is compared.
        assertEquals("一岁就可以", new com.google.gson.Gson().fromJson(feed.adapter.getData().get(0).getFirstAnswer().get(0)
                .getAnswer_content(), com.jalritia.pbook.bean.wiki.CreateQuestionOrReplyUploadBean.class).getData().get(0).getTxt());

        TestServer.waitUntil(() -> feed.rv.getChildCount() > 0);
        assertEquals("几岁开始读绘本", OnScreen.word(feed.rv.getChildAt(0).findViewById(R.id.tv_problem_name)));
        assertTrue(OnScreen.shown(feed.ivAdd));
        feed.ivAdd.performClick();
        // executePendingTransactions runs the menu's fragment transaction so findFragmentByTag can
        // find it.
        host.getSupportFragmentManager().executePendingTransactions();
        WikiDialog menu = (WikiDialog) host.getSupportFragmentManager().findFragmentByTag(WikiDialog.TAG);
        menu.llQuestion.performClick();
        Intent ask = shadowOf(host).getNextStartedActivity();
        assertEquals(CreateQuestionOrReplyActivity.class.getName(), ask.getComponent().getClassName());

        CreateQuestionOrReplyActivity editor = Robolectric.buildActivity(CreateQuestionOrReplyActivity.class, ask).setup().get();
        RecyclerView rows = editor.binding.rv;
        assertEquals("Submit", OnScreen.word(editor.binding.tvSubmit));
        assertEquals("Cancel", OnScreen.word(editor.binding.tvCancel));
        // A new question's editor has two rows: row 0 holds the title field and row 1 the text
        // field.
        TestServer.waitUntil(() -> rows.getChildCount() == 2);
        assertTrue(OnScreen.shown(rows.getChildAt(1)));
        ((EditText) rows.getChildAt(0).findViewById(R.id.tv_problem_name)).setText("怎样培养阅读习惯");
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_reply)).setText("孩子三岁");
        editor.binding.tvSubmit.performClick();
        TestServer.waitUntil(editor::isFinishing);
        assertTrue(editor.isFinishing());
        String stored = new String(Files.readAllBytes(new File(ExtrasStore.dir, "store/questions.json").toPath()), "UTF-8");
        // The stored file must hold the new title and body with publish_status "0", the value that
        // keeps a question for review; the match depends on a space after the colon. The message
        // argument prints the file on failure.
        assertTrue(stored, stored.contains("怎样培养阅读习惯") && stored.contains("孩子三岁") && stored.contains("\"publish_status\": \"0\""));
    }

    @Test
    public void questionShowsItsAnswersUnderItAndTheAnswerButton() throws Exception {
        ExtrasStore.logIn("2");
        Intent open = new Intent().putExtra("question_id", "71").putExtra("question_name", "几岁开始读绘本");
        QuestionDetailListActivity detail = Robolectric.buildActivity(QuestionDetailListActivity.class, open).setup().get();
        RecyclerView answers = detail.binding.rv;
        TestServer.waitUntil(() -> answers.getChildCount() > 0);
        assertEquals("一岁就可以", OnScreen.word(answers.getChildAt(0).findViewById(R.id.tv_reply_desc)));
        // The header's bottom edge must not pass the refresh layout's top, so the header sits
        // above the answer list instead of over it.
        assertTrue(detail.header.getRoot().getBottom() <= detail.binding.refreshLayout.getTop());
        assertEquals("Answer", OnScreen.word(detail.binding.tvGoReply));
    }

    @Test
    public void guestsAnswerShowsNoWritersName() throws Exception {
        // No logIn call here; answer 82 has no customer_id, so the name field is expected to be
        // empty.
        Intent open = new Intent().putExtra("question_id", "73").putExtra("question_name", "客人回答的问题");
        RecyclerView answers = Robolectric.buildActivity(QuestionDetailListActivity.class, open).setup().get().binding.rv;
        TestServer.waitUntil(() -> answers.getChildCount() > 0);
        assertEquals("三岁", OnScreen.word(answers.getChildAt(0).findViewById(R.id.tv_reply_desc)));
        assertEquals("", ((TextView) answers.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void editedTitleStaysWhenAPictureIsDeleted() throws Exception {
        // Logs in as customer 102, the author of question 72.
        ExtrasStore.logIn("102", "2");
        // The content holds a text block and an image block, which with the title row make three
        // rows.
        Intent edit = new Intent().putExtra("reply", "0").putExtra("question_id", "72").putExtra("question_name", "没人回答的问题")
                .putExtra("question_content", "{\"data\":[{\"txt\":\"想知道\"},{\"image\":\"a.jpg\"}]}");
        CreateQuestionOrReplyActivity editor = Robolectric.buildActivity(CreateQuestionOrReplyActivity.class, edit).setup().get();
        RecyclerView rows = editor.binding.rv;
        TestServer.waitUntil(() -> rows.getChildCount() == 3);
        ((EditText) rows.getChildAt(0).findViewById(R.id.tv_problem_name)).setText("三岁孩子读什么");
        // The picture is clicked first, then its delete icon; the title typed into row 0 must
        // survive the row's removal and the rebind that follows.
        rows.getChildAt(2).findViewById(R.id.iv).performClick();
        rows.getChildAt(2).findViewById(R.id.iv_delete).performClick();
        TestServer.waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("三岁孩子读什么", OnScreen.word(rows.getChildAt(0).findViewById(R.id.tv_problem_name)));
        editor.binding.tvSubmit.performClick();
        TestServer.waitUntil(editor::isFinishing);
        // The stored question's name must be the edited title, read back from the server's store
        // by question_id.
        assertEquals("三岁孩子读什么", StubServer.current().store().get("questions", "question_id", "72").get("question_name").getAsString());
    }

    @Test
    public void questionAndAnswerPicturesShow() throws Exception {
        // Writes a 64×48 PNG into the server's files folder, which the image URL built from the
        // pbook.server system property points at.
        try (FileOutputStream out = new FileOutputStream(new File(ExtrasStore.dir, "files/pic.png"))) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String blocks = "{\"data\":[{\"image\":\"" + System.getProperty("pbook.server") + "files/pic.png\"}]}";
        Intent edit = new Intent().putExtra("reply", "0").putExtra("question_id", "72").putExtra("question_name", "没人回答的问题")
                .putExtra("question_content", blocks);
        RecyclerView rows = Robolectric.buildActivity(CreateQuestionOrReplyActivity.class, edit).setup().get().binding.rv;
        // With only an image block the editor shows a title row and one picture row; the poll also
        // waits for the picture to finish loading.
        TestServer.waitUntil(() -> rows.getChildCount() == 2 && showsPicture(rows.getChildAt(1)));
        assertTrue(showsPicture(rows.getChildAt(1)));

        JsonObject answer = new JsonObject();
        answer.addProperty("question_id", "73");
        answer.addProperty("answer_content", blocks);
        // store().add returns the stored object, and its answer_id opens that answer's detail.
        String answerId = StubServer.current().store().add("answers", "answer_id", answer).get("answer_id").getAsString();
        ListView detail = Robolectric.buildActivity(ReplyDetailActivity.class, new Intent().putExtra("answer_id", answerId)).setup().get().lv;
        // The answer detail's ListView shows two rows, the second holding the picture.
        TestServer.waitUntil(() -> detail.getChildCount() == 2 && showsPicture(detail.getChildAt(1)));
        assertTrue(showsPicture(detail.getChildAt(1)));
    }

    /**
     * Only a BitmapDrawable counts as a loaded picture; a null or other drawable counts as not
     * shown.
     */
    private static boolean showsPicture(View row) {
        return ((ImageView) row.findViewById(R.id.iv)).getDrawable() instanceof BitmapDrawable;
    }
}
