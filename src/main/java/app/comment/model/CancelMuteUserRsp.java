/*
 * A response object with no fields; toString prints only the class name and empty braces.
 */
package app.comment.model;

/**
 * 取消禁言用户
 */
public final class CancelMuteUserRsp {

    public CancelMuteUserRsp() {
    }

    @Override
    public String toString() {
        return "CancelMuteUserRsp{"+
                "}";
    }
}
