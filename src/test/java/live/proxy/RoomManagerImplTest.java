/*
 * Wires RoomManagerImpl to a RoomSession built by Fakes, whose live plug-in and pusher are fakes
 * too, while the room's title, owner and status live in the in-process LiveService. The test
 * checks the callback outcomes of a good start and a null start, the room fields those starts
 * leave behind, and what the wrapped plug-in's pusher records.
 */
package live.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.aliyun.roompaas.biz.exposable.enums.LiveStatus;
import com.aliyun.standard.liveroom.lib.LiveService;
import com.jalritia.pbook.Fakes;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.Callback;
import app.liveplayer.LiveRoom;
import app.liveroom.LiveRoomLauncher;
import app.room.model.RoomInfo;
import liveroom.api.RoomSession;
import param.RoomCreateParam;

/** The anchor's room manager: starting a live names the room on the live service, the room's live plug-in comes back wrapped, and its pusher's status call ends the live. */
@RunWith(RobolectricTestRunner.class)
public class RoomManagerImplTest {

    /**
     * Filled by both the fake pusher and the record() callbacks, so one list shows the order of
     * everything they saw.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void anchorStartsAndEndsTheLive() {
        RoomInfo info = new RoomInfo();
        info.roomId = "live-11";
        info.title = "Not named yet";
        // Publishes live-11 as DOING with a placeholder title, so LiveService has a room whose
        // title and owner the start can overwrite.
        LiveService.publish(info, LiveStatus.DOING, null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoomLauncher.enter(host, "live-11", new LoginBackVo());

        app.liveplayer.LivePusher pusher = Fakes.of(app.liveplayer.LivePusher.class, (m, a) -> calls.add(m + Arrays.toString(a)));
        // getRoomId answers live-11 and createPusher answers the recording pusher; every other
        // method of the fake returns null.
        LiveRoom live = Fakes.of(LiveRoom.class, (m, a) -> m.equals("getRoomId") ? "live-11" : m.equals("createPusher") ? pusher : null);
        RoomSession room = Fakes.of(RoomSession.class, (m, a) -> m.equals("getPluginService") ? live : null);
        RoomManagerImpl manager = new RoomManagerImpl(room);

        RoomCreateParam param = new RoomCreateParam();
        param.roomName = "Phonics live";
        param.ownerId = "t1";
        manager.startLiveRoom(param, record());
        // Only the first start succeeds. A null param goes to onError with the message of
        // Errors.PARAM_ERROR and leaves the title from the first call in place.
        manager.startLiveRoom(null, record());
        assertEquals(Arrays.asList("ok", "error param error"), calls);
        assertEquals("Phonics live", LiveService.roomInfo("live-11").title);
        assertEquals("t1", LiveService.roomInfo("live-11").ownerId);

        LiveRoom session = manager.getPluginService(LiveRoom.class);
        assertTrue(session instanceof LiveRoomSessionProxy);
        calls.clear();
        Callback<Void> status = record();
        ((LiveRoomSession) session).getPusher().setStatusCallback(status);
        // The pusher sees switchCamera with false and the very callback given, matched through its
        // toString, and LiveService then reports END for live-11.
        assertEquals(Arrays.asList("switchCamera[false, " + status + "]"), calls);
        assertEquals(LiveStatus.END, new LiveService("live-11").getStatus());
    }

    /**
     * Each call makes a fresh callback that appends ok to calls on success, or error plus the
     * message on failure.
     */
    private Callback<Void> record() {
        return new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                calls.add("ok");
            }

            @Override
            public void onError(String errorMsg) {
                calls.add("error " + errorMsg);
            }
        };
    }
}
