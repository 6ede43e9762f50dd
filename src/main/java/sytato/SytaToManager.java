/*
 * Hands out the room's mic-linking services, each created on first request from the same
 * RoomSession and reused afterwards, and releases them together. The constructor throws a
 * RuntimeException when the RTC service class is not on the classpath or the flag read from the
 * LivePrototype singleton is false. Without both checks passing, no manager and so no service
 * exists.
 */
package sytato;

import com.aliyun.standard.liveroom.lib.LivePrototype;

import sytato.api.BypassService;
import sytato.api.SytaToProvider;
import sytato.api.SytaToService;
import sytato.api.Releasable;
import liveroom.api.RoomSession;

public class SytaToManager implements SytaToProvider, Releasable {

    public final static String RTC_SERVICE_CLASS = "com.aliyun.roompaas.rtc.exposable.RtcService";

    public final RoomSession roomApi;
    public SytaToService sytaToService;
    public BypassService bypassService;

    public SytaToManager(RoomSession roomApi) {
        this.roomApi = roomApi;

        try {
            // Loads the class only to test that the RTC dependency is present.
            Class.forName(RTC_SERVICE_CLASS);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("使用连麦功能, 请先添加Rtc依赖");
        }

        if (!LivePrototype.getInstance().l().l) {
            throw new RuntimeException("未开启连麦功能, 请在LivePrototype的setup时将supportLinkMic设为true");
        }
    }

    @Override
    public void release() {
        // instanceof is false for null, so calling release before either getter has run does
        // nothing.
        if (sytaToService instanceof Releasable) {
            ((Releasable) sytaToService).release();
        }

        if (bypassService instanceof Releasable) {
            ((Releasable) bypassService).release();
        }
    }

    @Override
    public SytaToService getSytaToService() {
        if (sytaToService == null) {
            // Builds the base implementation, while getBypassService builds the subclass
            // separately, so the two getters return different objects.
            sytaToService = new com.aliyun.standard.liveroom.lib.linkmic.impl.CommonServiceImpl(roomApi);
        }
        return sytaToService;
    }

    public final BypassService getBypassService() {
        if (bypassService == null) {
            bypassService = new BypassSytaToService(roomApi);
        }
        return bypassService;
    }
}
