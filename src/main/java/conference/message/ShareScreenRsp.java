/*
 * Has no fields or state; toString always returns ShareScreenRsp{} exactly.
 */
package conference.message;

public final class ShareScreenRsp {

    public ShareScreenRsp() {
    }

    @Override
    public String toString() {
        return "ShareScreenRsp{" +
            "}";
    }
}
