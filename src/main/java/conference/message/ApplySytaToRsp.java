/*
 * Has no fields or state; toString always returns ApplySytaToRsp{} exactly.
 */
package conference.message;

public final class ApplySytaToRsp {

    public ApplySytaToRsp() {
    }

    @Override
    public String toString() {
        return "ApplySytaToRsp{" +
            "}";
    }
}
