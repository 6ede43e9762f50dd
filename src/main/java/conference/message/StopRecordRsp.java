/*
 * Has no fields or state; toString always returns StopRecordRsp{} exactly.
 */
package conference.message;

public final class StopRecordRsp {

    public StopRecordRsp() {
    }

    @Override
    public String toString() {
        return "StopRecordRsp{" +
            "}";
    }
}
