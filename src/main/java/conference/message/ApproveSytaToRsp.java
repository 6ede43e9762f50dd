/*
 * Has no fields or state; toString always returns ApproveSytaToRsp{} exactly.
 */
package conference.message;

public final class ApproveSytaToRsp {

    public ApproveSytaToRsp() {
    }

    @Override
    public String toString() {
        return "ApproveSytaToRsp{" +
            "}";
    }
}
