/*
 * A response object with no fields; toString prints only the class name and empty braces.
 */
package app.comment.model;

/**
 * 禁言用户
 */
public final class MuteUserRsp {
    public MuteUserRsp() {
    }

    @Override
    public String toString() {
        return "MuteUserRsp{"+
                "}";
    }
}
