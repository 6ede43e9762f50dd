/*
 * Robolectric tests of SytaToManager's link-mic services, built over a fake RoomSession whose
 * getPluginService call returns a fake RtcService. Fakes.of routes each call to a handler, and the
 * RTC fake records the method name and arguments in rtcCalls. Each test compares that list with
 * the exact calls the manager forwards. Each test first enters a live room through
 * LiveRoomLauncher with a host activity.
 */
package sytato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.aliyun.roompaas.rtc.exposable.RtcService;
import com.aliyun.standard.liveroom.lib.LivePrototype;
import com.aliyun.standard.liveroom.lib.linkmic.impl.CommonServiceImpl;
import com.jalritia.pbook.Fakes;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.liveroom.LiveRoomLauncher;
import liveroom.api.RoomSession;

/** The room's link-mic services: refused unless the live page was opened with link-mic on; the bypass service sends the anchor's calls to the room's RTC. */
@RunWith(RobolectricTestRunner.class)
public class SytaToManagerTest {

    /**
     * JUnit creates a new test instance for each test method, so this list starts empty in each
     * test.
     */
    private final List<String> rtcCalls = new ArrayList<>();

    @Test
    public void handsOutLinkMicServicesOverTheRoomsRtc() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoomLauncher.enter(host, "live-9", new LoginBackVo());
        RtcService rtc = Fakes.of(RtcService.class, (m, a) -> rtcCalls.add(m + Arrays.toString(a)));
        // Only getPluginService returns something; every other room call returns null.
        RoomSession room = Fakes.of(RoomSession.class, (m, a) -> m.equals("getPluginService") ? rtc : null);
        try {
            new SytaToManager(room);
            fail();
        } catch (RuntimeException e) {
            // Without the assignment below, construction must throw with exactly this message.
            assertEquals("未开启连麦功能, 请在LivePrototype的setup时将supportLinkMic设为true", e.getMessage());
        }

        LivePrototype.getInstance().l().l = true;
        // The same constructor is expected to succeed after that assignment.
        SytaToManager manager = new SytaToManager(room);
        assertTrue(manager.getSytaToService() instanceof CommonServiceImpl);
        // Repeated calls return the same service object.
        assertSame(manager.getSytaToService(), manager.getSytaToService());
        manager.getBypassService().handleApply("u2", true, null);
        manager.getBypassService().kickUser("u3", null);
        // A single kicked user id is forwarded wrapped in a list, as the recorded [[u3], null]
        // shows; the apply answer is forwarded with its arguments unchanged.
        assertEquals(Arrays.asList("handleApplyJoinRtc[u2, true, null]", "kickUserFromRtc[[u3], null]"), rtcCalls);
    }

    /** Stopping the link-mic stream only stops it: the anchor does not join the channel again. */
    @Test
    public void stoppingThePublishDoesNotRejoinTheChannel() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoomLauncher.enter(host, "live-9", new LoginBackVo());
        LivePrototype.getInstance().l().l = true;
        RtcService rtc = Fakes.of(RtcService.class, (m, a) -> {
            rtcCalls.add(m + Arrays.toString(a));
            return null;
        });
        RoomSession room = Fakes.of(RoomSession.class, (m, a) -> m.equals("getPluginService") ? rtc : null);
        // Only stopRoadPublish may reach the RTC fake; any join call would add a second entry to
        // the list.
        new SytaToManager(room).getBypassService().stopRoadPublish(null);
        assertEquals(Arrays.asList("stopRoadPublish[null]"), rtcCalls);
    }
}
