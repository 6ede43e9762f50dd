package com.jalritia.pbook.bean;

import java.io.Serializable;

public class Paperclassinfo implements Serializable {
    /**
     * A public selection flag that callers set directly, unlike the other fields, which have only
     * getters and are filled by parsing.
     */
    public boolean isSelected;

    private String basedir;
    private String basepic;
    private String paper_type;
    private String paper_type_name;

    public String getBasedir() {
        return basedir;
    }

    public String getBasepic() {
        return basepic;
    }

    public String getPaper_type() {
        return paper_type;
    }

    public String getPaper_type_name() {
        return paper_type_name;
    }
}
