/*
 * Turns JSON into start/end segments: fromJsonArray calls fromJson on each element and collects
 * the results in array order.
 */
package app.timeline;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimelineSegment {

    /**
     * 时间轨片段起始时间戳
     */
    public long start;

    /**
     * 时间轨片段结束时间戳
     */
    public long end;

    public static final String TIME_LINE_INFO = "TimeLineInfo";


    public static List<TimelineSegment> fromJsonArray(JSONArray jsonArray) {
        // Null input gives null, but an empty array gives an empty list, so callers see two
        // different empty cases.
        if (jsonArray == null) {
            return null;
        }
        List<TimelineSegment> timeline = new ArrayList<>();
        for (int i = 0, len = jsonArray.length(); i < len; i++) {
            try {
                // An element that is not an object makes getJSONObject throw and is skipped, so
                // [{"start":1,"end":5},3] yields one segment.
                JSONObject json = jsonArray.getJSONObject(i);
                TimelineSegment segment = fromJson(json);
                if (segment != null) {
                    timeline.add(segment);
                }
            } catch (JSONException e) {
                // ignored
            }
        }
        return timeline;
    }

    public static TimelineSegment fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        TimelineSegment segment = new TimelineSegment();
        segment.start = JsonUtils.getLong(json, "start");
        segment.end = JsonUtils.getLong(json, "end");
        return segment;
    }

}
