/*
 * Has no fields or state; toString always returns PushLiveStreamRsp{} exactly.
 */
package conference.message;

public final class PushLiveStreamRsp {

    public PushLiveStreamRsp() {
    }

    @Override
    public String toString() {
        return "PushLiveStreamRsp{" +
            "}";
    }
}
