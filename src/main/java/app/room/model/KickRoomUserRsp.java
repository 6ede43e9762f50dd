/*
 * Carries one int interval that defaults to zero; the code gives it no unit or meaning beyond
 * storing and printing it.
 */
package app.room.model;

public final class KickRoomUserRsp {

    public int interval;

    public KickRoomUserRsp(int interval) {
        this.interval = interval;
    }

    public KickRoomUserRsp() {
        this.interval = 0;
    }

    public int getInterval() {return interval;}

    @Override
    public String toString() {
        return "KickRoomUserRsp{" +
                "interval=" + interval +
                "}";
    }
}
