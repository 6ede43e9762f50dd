/*
 * Has no fields or state; toString always returns RtcMuteAllRsp{} exactly.
 */
package conference.message;

public final class RtcMuteAllRsp {

    public RtcMuteAllRsp() {
    }

    @Override
    public String toString() {
        return "RtcMuteAllRsp{" +
            "}";
    }
}
