/*
 * Copies the step's course-position fields, and its training id when it has one, into an upload's
 * parameter map. Empty values are left out.
 */
package homework;

import com.jalritia.pbook.bean.course.Stepinfo;

import java.util.Map;

import app.util3.StringUtils;

/**
 * Adds the step's place in the course (period, lesson, step type) and, for a step opened from a
 * training check-in, its training id to a homework upload's parameters.
 */
public class HomeworkParamsFiller {

    public static void fill(Map<String, String> params, Stepinfo step) {
        // With no map or no step the call does nothing.
        if (params == null || step == null) {
            return;
        }
        putIfSet(params, "period_id", step.getPeriod_id());
        putIfSet(params, "lesson_id", step.getLesson_id());
        putIfSet(params, "step_type", step.getStep_type());
        putIfSet(params, "training_id", step.training_id);
    }

    /**
     * Null or empty values add no key, so a value already in the map under that key is never
     * overwritten with an empty one.
     */
    private static void putIfSet(Map<String, String> params, String key, String value) {
        if (StringUtils.isNotEmpty(value)) {
            params.put(key, value);
        }
    }
}
