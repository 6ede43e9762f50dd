/*
 * Sends log events for a push session, each on its own background thread. A reporter fixes one
 * random session id for its lifetime and holds a request id that regenerateRequestId replaces. The
 * inner PushInfoProvider reads both, plus state from the pusher and the push config, each time it
 * is asked. reportEvent wraps a topic, a value and extras in a TopicLogInfo bound to this
 * reporter, turns it into ReportParams and passes it to sendLog.
 */
package app.pushlog;

import android.content.Context;

import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushConstants;
import com.alivc.live.pusher.AlivcLivePusher;

import java.util.Map;
import java.util.UUID;

public class PushLogReporter {

    public AlivcLivePusher pusher = null;
    public AlivcLivePushConfig pushConfig = null;
    public Context context = null;
    public String sessionId = null;
    public String requestId = null;

    public PushLogReporter(Context context, AlivcLivePusher pusher, AlivcLivePushConfig config) {
        this.context = context;
        this.pusher = pusher;
        this.pushConfig = config;

        // Two independent random UUIDs in the standard hyphenated form.
        sessionId = UUID.randomUUID().toString();
        requestId = UUID.randomUUID().toString();
    }

    /**
     * Providers read this field when asked, so getPushId reports the new id from now on, while
     * getSessionId keeps its value.
     */
    public void regenerateRequestId() {
        requestId = UUID.randomUUID().toString();
    }

    public final void sendLog(final ReportParams info) {
        // Params are built on the caller's thread, so they capture values at call time even if the
        // request id changes before the sender runs.
        final Map params = info.buildParams();
        // One new thread per log, with no ordering kept between sends.
        Thread sender = new Thread(new Runnable() {
            @Override
            public void run() {
                LogSender.sendLog("alilive-log", params);
            }
        });
        sender.start();
    }

    public void reportEvent(AlivcLivePushConstants.Topic topic, String value, Map<String, String> extra) {
        TopicLogInfo log = new TopicLogInfo(this, topic, value, extra);
        sendLog(new ReportParams(context, log));
    }

    /**
     * Non-static inner class whose getters read the enclosing reporter's fields at call time; the
     * base getTopic and getExtraMap return null for subclasses to fill in.
     */
    public class PushInfoProvider implements ReportParams.ReportSource {

        @Override
        public String getModule() {
            return "AliLiveSDK";
        }

        @Override
        public Map<String, String> getExtraMap() {
            return null;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public String getTopic() {
            return null;
        }

        @Override
        public String getTraceId() {
            return pusher.o1();
        }

        @Override
        public String getPushUrl() {
            return pusher.d();
        }

        @Override
        public String getPushId() {
            return requestId;
        }

        @Override
        public String getExtra() {
            return pushConfig.q();
        }

        @Override
        public boolean isPushing() {
            return pusher.e();
        }

        @Override
        public boolean isExternalStream() {
            return pushConfig.T();
        }

        @Override
        public boolean isVideoOnly() {
            return pushConfig.Y();
        }

        @Override
        public boolean isAudioOnly() {
            return pushConfig.M();
        }

        @Override
        public String getOpenBeauty() {
            if (pushConfig.O()) {
                return "Advance";
            }
            return "Off";
        }

        @Override
        public String getPushProtocol() {
            String protocol = "None";
            String url = getPushUrl();
            if (url != null) {
                String urlLowerCase = url.toLowerCase();
                if (urlLowerCase.indexOf("rtmp") == 0) {
                    protocol = "rtmp";
                } else if (urlLowerCase.indexOf("artc") == 0) {
                    protocol = "rts";
                }
            }

            return protocol;
        }
    }

}
