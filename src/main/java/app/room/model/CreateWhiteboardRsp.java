/*
 * Carries a single whiteboard identifier, exposed both as a public field and through a getter.
 */
package app.room.model;

public final class CreateWhiteboardRsp {

    public String whiteboardId;

    public CreateWhiteboardRsp(String whiteboardId) {
        this.whiteboardId = whiteboardId;
    }

    /**
     * Defaults whiteboardId to an empty string rather than null.
     */
    public CreateWhiteboardRsp() {
        this.whiteboardId = "";
    }

    public String getWhiteboardId() {return whiteboardId;}

    @Override
    public String toString() {
        return "CreateWhiteboardRsp{" +
                "whiteboardId=" + whiteboardId +
                "}";
    }
}
