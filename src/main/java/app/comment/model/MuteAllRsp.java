/*
 * A response object with no fields; toString prints only the class name and empty braces.
 */
package app.comment.model;

/**
 * 全员禁言
 */
public final class MuteAllRsp {

    public MuteAllRsp() {
    }

    @Override
    public String toString() {
        return "MuteAllRsp{"+
                "}";
    }
}
