/*
 * Has no fields or state; toString always returns StartRecordRsp{} exactly.
 */
package conference.message;

public final class StartRecordRsp {

    public StartRecordRsp() {
    }

    @Override
    public String toString() {
        return "StartRecordRsp{" +
            "}";
    }
}
