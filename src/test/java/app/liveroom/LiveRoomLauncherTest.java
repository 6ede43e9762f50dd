package app.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.aliyun.roompaas.biz.exposable.enums.LiveStatus;
import com.aliyun.standard.liveroom.lib.LiveActivity;
import com.aliyun.standard.liveroom.lib.LiveService;
import com.aliyun.standard.liveroom.lib.component.view.LiveNotStartView;
import com.jalritia.pbook.OnScreen;
import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.google.gson.Gson;
import com.jalritia.pbook.activity.home.live.custom.CustomLiveBanAllView;
import com.jalritia.pbook.activity.home.live.custom.CustomLiveCloseView;
import com.jalritia.pbook.activity.home.live.custom.CustomLiveMessageHideView;
import com.jalritia.pbook.activity.home.live.custom.CustomLiveMessageView;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.room.model.RoomInfo;
import app.util2.PreferenceCache;

/** Joining a live class as the reading club's broadcast click does: the live page shows the room and its state, and its plug-ins act. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomLauncherTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class and left empty, because the room data in these tests
        // comes from LiveService.publish.
        TestServer.startEmpty();
    }

    @Test
    public void viewerEntersRoomThatStartsLater() {
        RoomInfo room = new RoomInfo();
        room.roomId = "live-7";
        room.title = "Reading club: The Gruffalo";
        room.onlineCount = 12;
        // Published before entering, so the page already finds the room in NOT_START when it is
        // built.
        LiveService.publish(room, LiveStatus.NOT_START, null);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginBackVo member = new LoginBackVo();
        member.setCustomer_phone("13812345678");
        LiveRoomLauncher.enter(host, "live-7", member);

        // enter only starts an activity, which Robolectric does not launch, so the intent is taken
        // from the host's shadow and built by hand.
        Intent intent = shadowOf(host).getNextStartedActivity();
        LiveActivity page = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        assertEquals("Reading club: The Gruffalo", ((TextView) page.findViewById(R.id.view_title)).getText().toString());
        assertEquals("12", ((TextView) page.findViewById(R.id.view_view_count)).getText().toString());
        CustomLiveMessageView chat = page.findViewById(R.id.room_message_layout);
        assertTrue(chat.messages.get(0).content.startsWith("欢迎大家来到直播间"));
        // The not-started overlay is found by its type among the content root's children.
        View notStarted = findNotStart(page);
        assertEquals(View.VISIBLE, notStarted.getVisibility());
        assertEquals("The live has not started yet", OnScreen.word(((LiveNotStartView) notStarted).statusText));

        // Republishing the same room as DOING updates the page built above: the overlay hides and
        // the player starts.
        LiveService.publish(room, LiveStatus.DOING, null);
        assertEquals(View.GONE, notStarted.getVisibility());
        assertTrue(page.liveService.getPlayer().playing);

        // For END, the same overlay reference is kept from before, and its status text is expected
        // to change while the player stops.
        LiveService.publish(room, LiveStatus.END, null);
        assertEquals("直播已结束", ((LiveNotStartView) notStarted).statusText.getText().toString());
        assertTrue(!page.liveService.getPlayer().playing);
    }

    @Test
    public void teacherMutesTheRoomHidesChatAndLeaves() {
        RoomInfo room = new RoomInfo();
        room.roomId = "live-8";
        room.title = "Phonics live";
        LiveService.publish(room, LiveStatus.DOING, null);
        LoginBackVo teacher = new Gson().fromJson("{\"customer_name\":\"Ms Li\",\"customer_level\":\"2\"}", LoginBackVo.class);
        // The member is saved to the preference cache as well as passed to enter, so page code
        // that reads the logged-in member sees this level "2" account, for which the ban-all view
        // is expected to be visible.
        PreferenceCache.saveMemberInfo(teacher);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoomLauncher.enter(host, "live-8", teacher);
        LiveActivity page = Robolectric.buildActivity(LiveActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        // Searched from the decor view, because these plug-ins are located by class, not by id.
        CustomLiveBanAllView banAll = find(page.getWindow().getDecorView(), CustomLiveBanAllView.class);
        assertEquals(View.VISIBLE, banAll.getVisibility());
        banAll.performClick();
        assertEquals("全部禁言成功", ShadowToast.getTextOfLatestToast());
        // The component's ban state is checked as well as the toast, so a toast without an actual
        // ban fails the test.
        assertTrue(banAll.component.hasActiveBan());

        CustomLiveMessageView chat = page.findViewById(R.id.room_message_layout);
        find(page.getWindow().getDecorView(), CustomLiveMessageHideView.class).performClick();
        assertEquals(View.GONE, chat.getVisibility());

        find(page.getWindow().getDecorView(), CustomLiveCloseView.class).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * Depth-first, pre-order search that returns the first view of the given class, the starting
     * view included. It returns null when there is no match, so a caller that clicks the result
     * would throw NullPointerException.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findNotStart(Activity page) {
        // Only the direct children of the content frame's first child are checked; an overlay
        // nested deeper is not found, and the AssertionError below is thrown.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof LiveNotStartView) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no not-started overlay");
    }
}
