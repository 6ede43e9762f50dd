/*
 * Serializable map from string keys to Lessonlistinfo, held in one public field with no logic.
 */
package com.jalritia.pbook.bean;

import com.jalritia.pbook.bean.course.Lessonlistinfo;
import java.io.Serializable;
import java.util.Map;

public class LessonResCacheBean implements Serializable {
    public Map<String, Lessonlistinfo> reslists;
}
