/*
 * Has no fields or state; toString always returns ReportRtcMuteRsp{} exactly.
 */
package conference.message;

public final class ReportRtcMuteRsp {

    public ReportRtcMuteRsp() {
    }

    @Override
    public String toString() {
        return "ReportRtcMuteRsp{" +
            "}";
    }
}
