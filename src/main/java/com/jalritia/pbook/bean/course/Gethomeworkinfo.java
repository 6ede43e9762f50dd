/*
 * One homework item in the reply: id, description, model id, a path and a scores string, all
 * read-only after parsing.
 */
package com.jalritia.pbook.bean.course;

import java.io.Serializable;

public class Gethomeworkinfo implements Serializable {
    private String homework_desc;
    private String homework_id;
    private String model_id;
    private String path;
    /**
     * Same name as the scores string that Ask4submithomework sends, held here as returned.
     */
    private String step_properties_scores;

    public String getHomework_desc() {
        return homework_desc;
    }

    public String getHomework_id() {
        return homework_id;
    }

    public String getModel_id() {
        return model_id;
    }

    public String getPath() {
        return path;
    }

    public String getStep_properties_scores() {
        return step_properties_scores;
    }
}
