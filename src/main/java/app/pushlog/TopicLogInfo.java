/*
 * Adds a topic, a value and optional extras to the reporter-bound provider, describing one log
 * event.
 */
package app.pushlog;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class TopicLogInfo extends PushLogReporter.PushInfoProvider {

    private final AlivcLivePushConstants.Topic topic;
    private final String value;
    /**
     * Stored by reference, so entries the caller adds before the log params are built are
     * included.
     */
    private final Map extra;

    public TopicLogInfo(PushLogReporter reporter, AlivcLivePushConstants.Topic topic, String value, Map extra) {
        // PushInfoProvider is an inner class and needs its enclosing reporter
        reporter.super();
        this.topic = topic;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public String getTopic() {
        return topic.a();
    }

    @Override
    public Map<String, String> getExtraMap() {
        // Builds a fresh map on each call with value put first, so an extra with the key value
        // overrides it; e.g. value start with extras {code: 0} gives {value: start, code: 0}.
        Map map = new HashMap();
        map.put("value", value);
        if (extra != null && !extra.isEmpty()) {
            map.putAll(extra);
        }

        return map;
    }
}
