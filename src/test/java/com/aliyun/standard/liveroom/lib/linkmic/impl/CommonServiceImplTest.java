/*
 * Tests CommonServiceImpl, the link-mic service, with the RTC service and room session replaced by
 * Fakes proxies that record every call by method name and arguments. The viewer first enters room
 * live-9 through LiveRoomLauncher, and joining is expected to end with a joinRtcWithConfig call
 * naming that room. The service registers an event handler on the fake RTC; the test invokes that
 * handler itself, which makes the service list the channel's users and pass them to its own
 * handler.
 */
package com.aliyun.standard.liveroom.lib.linkmic.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.aliyun.roompaas.base.model.PageModel;
import com.aliyun.roompaas.rtc.exposable.RtcEventHandler;
import com.aliyun.roompaas.rtc.exposable.RtcService;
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
import app.liveroom.LiveRoomLauncher;
import conference.message.ConfUserModel;
import liveroom.api.RoomSession;
import model.LinkMicUser;
import sytato.PermissionHelper;

/** Link-mic in the live room the viewer entered: joining publishes camera and mic into that room's RTC, and the joined channel lists who is on it. */
@RunWith(RobolectricTestRunner.class)
public class CommonServiceImplTest {

    /**
     * Each RTC call is stored as the method name followed by its arguments in Arrays.toString
     * form, in call order.
     */
    private final List<String> rtcCalls = new ArrayList<>();
    private final List<Object> handlers = new ArrayList<>();
    private final List<LinkMicUser> added = new ArrayList<>();

    @Test
    public void joinsTheRoomsChannelAndListsActiveUsers() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoomLauncher.enter(host, "live-9", new LoginBackVo());
        final View preview = new View(host);
        // startRtcPreview returns a plain view, and listRtcUser answers immediately through its
        // callback argument.
        RtcService rtc = Fakes.of(RtcService.class, (m, a) -> {
            rtcCalls.add(m + (a == null ? "" : Arrays.toString(a)));
            if (m.equals("addEventHandler")) handlers.add(a[0]);
            if (m.equals("startRtcPreview")) return preview;
            if (m.equals("listRtcUser")) {
                // u1 has status 3 and u2 keeps the default status; only u1 is expected to be
                // reported as added.
                ConfUserModel on = new ConfUserModel();
                on.userId = "u1";
                on.status = 3;
                ConfUserModel gone = new ConfUserModel();
                gone.userId = "u2";
                PageModel<ConfUserModel> page = new PageModel<>();
                page.a = Arrays.asList(on, gone);
                ((Callback<PageModel<ConfUserModel>>) a[1]).onSuccess(page);
            }
            return null;
        });
        // The session returns the fake RTC for getPluginService and false for isSelf, and null for
        // everything else.
        RoomSession room = Fakes.of(RoomSession.class, (m, a) -> m.equals("getPluginService") ? rtc
                : m.equals("isSelf") ? (Object) false : null);

        CommonServiceImpl linkMic = new CommonServiceImpl(room);
        linkMic.addEventHandler(Fakes.of(PermissionHelper.class, (m, a) -> {
            if (m.equals("onUsersAdded")) added.addAll((List<LinkMicUser>) a[1]);
            return null;
        }));
        linkMic.joinChannel();
        assertTrue(rtcCalls.contains("publishLocalVideo[true]"));
        assertTrue(rtcCalls.contains("muteLocalMic[false]"));
        // The join call must be the last one recorded, after publishing video and unmuting the
        // mic, and its arguments must end with the room id.
        assertTrue(rtcCalls.get(rtcCalls.size() - 1).startsWith("joinRtcWithConfig") && rtcCalls.get(rtcCalls.size() - 1).endsWith(", live-9]"));
        // The service is not online until the RTC handler is called below.
        assertFalse(linkMic.isOnline());

        // the RTC reports the channel joined
        RtcEventHandler handler = (RtcEventHandler) handlers.get(0);
        // The handler's method i(View) is invoked reflectively with the preview; after it, the
        // service is online and has listed u1.
        handler.getClass().getMethod("i", View.class).invoke(handler, preview);
        assertTrue(linkMic.isOnline());
        assertEquals(1, added.size());
        assertEquals("u1", added.get(0).userId);
        assertTrue(linkMic.getUsers().containsKey("u1"));
    }
}
