/*
 * Has no fields or state; toString always returns SetCustomLayoutRsp{} exactly.
 */
package conference.message;

public final class SetCustomLayoutRsp {

    public SetCustomLayoutRsp() {
    }

    @Override
    public String toString() {
        return "SetCustomLayoutRsp{" +
            "}";
    }
}
