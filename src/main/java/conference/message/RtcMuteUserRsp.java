/*
 * Has no fields or state; toString always returns RtcMuteUserRsp{} exactly.
 */
package conference.message;

public final class RtcMuteUserRsp {

    public RtcMuteUserRsp() {
    }

    @Override
    public String toString() {
        return "RtcMuteUserRsp{" +
            "}";
    }
}
