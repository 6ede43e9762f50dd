/*
 * Pairs a content string with a type string. Both have a getter and a setter, start null, and are
 * not checked.
 */
package com.jalritia.pbook.bean.wiki;

public class QuestionOrReplyHandleInfo {
    private String content;
    private String type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
