/*
 * Has no fields or state; toString always returns SetLayoutRsp{} exactly.
 */
package conference.message;

public final class SetLayoutRsp {

    public SetLayoutRsp() {
    }

    @Override
    public String toString() {
        return "SetLayoutRsp{" +
            "}";
    }
}
