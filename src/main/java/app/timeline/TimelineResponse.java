/*
 * Parses a JSON object into the current value and a list of timeline segments; a null object gives
 * current 0 and timeline null.
 */
package app.timeline;

import java.util.List;

import app.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimelineResponse {


    public static final String TAG = "a";

    /**
     * 当前时间
     */
    public long current;

    public List<TimelineSegment> timeline;

    public static TimelineResponse fromJson(JSONObject json) {
        TimelineResponse response = new TimelineResponse();
        if (json == null) {
            return response;
        }

        response.current = JsonUtils.getLong(json, "current");

        // A missing or non-array timeline raises JSONException and leaves timeline null, while
        // current has already been set.
        try {
            JSONArray timelineJson = json.getJSONArray("timeline");
            response.timeline = TimelineSegment.fromJsonArray(timelineJson);
        } catch (JSONException e) {
            // timeline 缺失时保持为空
        }
        return response;
    }

}
