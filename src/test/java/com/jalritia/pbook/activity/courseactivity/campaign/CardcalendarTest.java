/*
 * Exercises the camp calendar screen and the screens it opens, against one stub server seeded once
 * per class. The seed holds training 7 running from today to five days on, an order covering
 * periods 31 and 32, and one punch for period 31. It also holds two shares and two records dated
 * today: 501 from customer 102 with audio and two photos, and 502 from member 101. Each test logs
 * in, builds CardcalendarActivity with a TrainingDescIntentBean and polls for the asynchronous
 * loads before asserting. Only the last test writes, adding trainingcomments and trainingadmires
 * rows that the others never read.
 */
package com.jalritia.pbook.activity.courseactivity.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.OnScreen;
import com.jalritia.pbook.PhonePlayer;
import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.CardPhotoActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.CardcalendarActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.mycardrecord.MyCardrecordActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.recordetails.RecordetailsAvtivity;
import com.jalritia.pbook.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;
import com.jalritia.pbook.test.cardcalendar.ccdar.EnumCardDayStatus;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import server.StubServer;

/** The camp's check-in calendar (today's task done, one to come), the day's records with photos, my records, and a record's detail. */
@RunWith(RobolectricTestRunner.class)
public class CardcalendarTest {
    /**
     * Both dates are computed once when the class loads, so the seeded range and the expected day
     * count assume the run does not cross midnight.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    /**
     * LocalDate.toString also gives yyyy-MM-dd, so both ends of the range share one format. A
     * range from today to today plus five is what makes the days-left field read "5".
     */
    static final String IN_FIVE_DAYS = java.time.LocalDate.now().plusDays(5).toString();

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("1");
        // The range ends carry a 00:00:00.0 time part, while the record dates below are bare
        // yyyy-MM-dd strings.
        ExtrasStore.write("trainings", "[{\"training_id\":\"7\",\"training_name\":\"21天阅读营\",\"training_date_status\":\"3\","
                + "\"training_rangefrom\":\"" + TODAY + " 00:00:00.0\",\"training_rangeto\":\"" + IN_FIVE_DAYS + " 00:00:00.0\"}]");
        ExtrasStore.write("trainingorders", "[{\"training_id\":\"7\",\"customer_id\":\"101\",\"order_status\":\"1\","
                + "\"course_id\":\"11\",\"begin_period\":\"31\",\"end_period\":\"32\"}]");
        ExtrasStore.write("periods", "[{\"period_id\":\"31\",\"course_id\":\"11\",\"period_name\":\"第1课\"},"
                + "{\"period_id\":\"32\",\"course_id\":\"11\",\"period_name\":\"第2课\"}]");
        // One punch out of the two ordered periods gives the asserted 50% (1 of 2) and leaves
        // period 32 open, matching the count of 1 in the expected status text.
        ExtrasStore.write("trainingpunches", "[{\"training_id\":\"7\",\"customer_id\":\"101\",\"period_id\":\"31\"}]");
        // The two share rows are identical, yet the screen counts both, giving the "2" asserted on
        // txt14.
        ExtrasStore.write("trainingshares", "[{\"training_id\":\"7\",\"customer_id\":\"101\"},{\"training_id\":\"7\",\"customer_id\":\"101\"}]");
        // Record 501 belongs to another customer and carries audio and two photos; the voice test
        // and the photo click depend on it. Record 502 is the member's own and is the one
        // MyCardrecordActivity lists.
        ExtrasStore.write("trainingrecords", "[{\"comment_id\":\"501\",\"training_id\":\"7\",\"customer_id\":\"102\",\"training_date\":\"" + TODAY + "\","
                + "\"comment\":\"今天读完了\",\"comment_audio\":\"${server}files/voice.mp3\",\"photo_list\":[\"a.png\",\"b.png\"]},"
                + "{\"comment_id\":\"502\",\"training_id\":\"7\",\"customer_id\":\"101\",\"training_date\":\"" + TODAY + "\",\"comment\":\"打卡\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void calendarRecordsAndMyRecords() throws Exception {
        ExtrasStore.logIn("1");
        TrainingDescIntentBean bean = new TrainingDescIntentBean();
        bean.trainingId = "7";
        CardcalendarActivity screen = Robolectric.buildActivity(CardcalendarActivity.class, new Intent().putExtra("bean", bean)).setup().get();
        // Both conditions are polled together because the status line and the comment list fill
        // independently. Waiting on one alone could let an assertion on the other run early.
        TestServer.waitUntil(() -> screen.statusText.getText().length() > 0 && screen.commentItems.size() == 2);
        assertEquals("1条待打卡任务", screen.statusText.getText().toString());
        // days left, completed and shares
        assertEquals("5", ((TextView) screen.findViewById(R.id.txt11)).getText().toString());
        assertEquals("50%", ((TextView) screen.findViewById(R.id.txt17)).getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.txt14)).getText().toString());
        Calendar today = Calendar.getInstance();
        // Map keys use an unpadded month and day: March 5th gives year-3-5, not the padded TODAY
        // form. Calendar.MONTH is zero-based, so one is added.
        String key = today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH);
        // Today's entry must report green_card; getCardStatus is given null here.
        assertEquals(EnumCardDayStatus.green_card, screen.dayStatusMap.get(key).getCardStatus(null));
        // Only two days carry a status, not one for every day of the six-day range.
        assertEquals(2, screen.dayStatusMap.size());
        // Drawing the first page onto a 700x600 bitmap runs the calendar's real draw code. A
        // rendering exception fails the test even though no pixel is checked.
        screen.calendarAdapter.getPages().get(0).draw(new Canvas(Bitmap.createBitmap(700, 600, Bitmap.Config.ARGB_8888)));
        // Comment items are maps keyed by view id names such as txt1.
        assertEquals("小红", screen.commentItems.get(0).get("txt1"));

        // Rows of the outer list, and the photo list nested in each row, exist only after layout.
        // So the test waits for row 0 and then for the second photo before touching either.
        RecyclerView list = screen.uiBean.list(601).getRecyclerView();
        TestServer.waitUntil(() -> list.getLayoutManager().findViewByPosition(0) != null);
        RecyclerView photos = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.ryclist1);
        TestServer.waitUntil(() -> photos.getLayoutManager().findViewByPosition(1) != null);
        assertTrue(OnScreen.shown(screen.monthPager));
        assertTrue(OnScreen.shown(photos.getLayoutManager().findViewByPosition(1).findViewById(R.id.img1)));
        // Clicking photo index 1 must start CardPhotoActivity; only the target class is checked,
        // not which photo was passed.
        photos.getLayoutManager().findViewByPosition(1).findViewById(R.id.img1).performClick();
        assertEquals(CardPhotoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The view held under 213 must start MyCardrecordActivity, which is then built from that
        // same intent.
        screen.uiBean.get(213).performClick();
        Intent mine = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyCardrecordActivity.class.getName(), mine.getComponent().getClassName());
        MyCardrecordActivity records = Robolectric.buildActivity(MyCardrecordActivity.class, mine).setup().get();
        // Only record 502 belongs to member 101, so exactly one item is expected, and its txt3 is
        // that record's comment.
        TestServer.waitUntil(() -> records.items.size() == 1);
        assertEquals("打卡", records.items.get(0).get("txt3"));
    }

    /** A record's voice: while it plays, its row shows the moving wave and the length; after it ends, the still wave. */
    @Test
    public void recordVoiceShowsItsWaveWhilePlaying() throws Exception {
        ExtrasStore.logIn("1");
        TrainingDescIntentBean bean = new TrainingDescIntentBean();
        bean.trainingId = "7";
        // try-with-resources closes the PhonePlayer and the activity controller even when an
        // assertion fails. visible() attaches the window so the rows get real layout.
        try (PhonePlayer player = new PhonePlayer();
             ActivityController<CardcalendarActivity> c = Robolectric.buildActivity(CardcalendarActivity.class, new Intent().putExtra("bean", bean)).setup().visible()) {
            RecyclerView list = c.get().uiBean.list(601).getRecyclerView();
            TestServer.waitUntil(() -> list.getLayoutManager().findViewByPosition(0) != null);
            list.getLayoutManager().findViewByPosition(0).findViewById(R.id.lay_voice).performClick();
            // One second of main-looper time lets playback start. The row is then looked up again
            // instead of reusing the view found before the click.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            View row = list.getLayoutManager().findViewByPosition(0);
            // While playing, txt5 shows the length as 3 followed by a double quote mark.
            assertEquals("3\"", ((TextView) row.findViewById(R.id.txt5)).getText().toString());
            assertEquals(R.drawable.twolevelradio_anim, shadowOf(row.findViewById(R.id.img2).getBackground()).getCreatedFromResId());

            // Three more seconds, four in all, must carry playback past its end, after which the
            // background is the still play_wave03 frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            row = list.getLayoutManager().findViewByPosition(0);
            assertEquals(R.drawable.play_wave03, shadowOf(row.findViewById(R.id.img2).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void recordDetailCommentsAndLikes() throws Exception {
        ExtrasStore.logIn("1");
        TrainingDescIntentBean bean = new TrainingDescIntentBean();
        bean.trainingId = "7";
        CardcalendarActivity calendar = Robolectric.buildActivity(CardcalendarActivity.class, new Intent().putExtra("bean", bean)).setup().get();
        TestServer.waitUntil(() -> calendar.commentItems.size() == 2);
        // start only queues an intent for the first calendar item. The detail screen is then built
        // from the intent captured on the calendar's shadow.
        RecordetailsAvtivity.start(calendar, calendar.commentItems.get(0));
        RecordetailsAvtivity detail = Robolectric.buildActivity(RecordetailsAvtivity.class, shadowOf(calendar).getNextStartedActivity()).setup().get();

        com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.recordetails.CommentBanner banner = detail.findViewById(R.id.lay_comment);
        // After send, the test waits for one row in the comment list. It then checks that the
        // stored comment is keyed by product_detail_id 501, the comment_id of the record opened.
        banner.send("真棒");
        RecyclerView comments = detail.findViewById(R.id.ryclist2);
        TestServer.waitUntil(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("真棒", StubServer.current().store().get("trainingcomments", "product_detail_id", "501").get("comment").getAsString());

        // The like is checked on both sides: first a trainingadmires row appears, then the
        // on-screen count reaches 1. Checking only the store could read the label before it
        // refreshes.
        detail.findViewById(R.id.lay_thumbs).performClick();
        TestServer.waitUntil(() -> StubServer.current().store().list("trainingadmires").size() == 1);
        TestServer.waitUntil(() -> "1".equals(((android.widget.TextView) detail.findViewById(R.id.info_thumbs)).getText().toString()));
        assertEquals(View.VISIBLE, comments.getVisibility());
        assertEquals("1", ((android.widget.TextView) detail.findViewById(R.id.info_thumbs)).getText().toString());
    }
}
