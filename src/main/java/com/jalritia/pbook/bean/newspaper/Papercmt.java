/*
 * Names a comment by its id and parent id, together with a comment type. The type and id can be
 * set, but parent_comment_id has only a getter, so it keeps whatever value was filled in at the
 * start.
 */
package com.jalritia.pbook.bean.newspaper;

public class Papercmt {
    private String cmtType;
    private String comment_id;
    private String parent_comment_id;

    public String getCmtType() {
        return cmtType;
    }

    public void setCmtType(String cmtType) {
        this.cmtType = cmtType;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getParent_comment_id() {
        return parent_comment_id;
    }
}
