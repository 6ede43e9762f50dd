/*
 * A response object with no fields; toString prints only the class name and empty braces.
 */
package app.comment.model;

/**
 * 取消全员禁言
 */
public final class CancelMuteAllRsp {

    public CancelMuteAllRsp() {
    }

    @Override
    public String toString() {
        return "CancelMuteAllRsp{"+
                "}";
    }
}
