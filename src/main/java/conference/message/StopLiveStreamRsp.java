/*
 * Has no fields or state; toString always returns StopLiveStreamRsp{} exactly.
 */
package conference.message;

public final class StopLiveStreamRsp {

    public StopLiveStreamRsp() {
    }

    @Override
    public String toString() {
        return "StopLiveStreamRsp{" +
            "}";
    }
}
