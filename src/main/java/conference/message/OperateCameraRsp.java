/*
 * Has no fields or state; toString always returns OperateCameraRsp{} exactly.
 */
package conference.message;

public final class OperateCameraRsp {

    public OperateCameraRsp() {
    }

    @Override
    public String toString() {
        return "OperateCameraRsp{" +
            "}";
    }
}
