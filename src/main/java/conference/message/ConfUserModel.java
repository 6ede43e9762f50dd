/*
 * Describes one member: userId, nickname, tenantId and deviceId, an extension, an int status with
 * an errorCode string, cameraStatus and micphoneStatus ints, source and sourceId, and the
 * enterTime, leaveTime and duration longs. It appears in ConfInfoModel lists, CommandMessage,
 * InviteMessage, UserStatusChangeMessage and the list responses. All fields are public and
 * mutable, getters return them, and toString lists each in declaration order.
 */
package conference.message;

public final class ConfUserModel {

    public String userId;

    public String nickname;

    public String extension;

    public int status;

    public String errorCode;

    public int cameraStatus;

    public int micphoneStatus;

    public int source;

    public String sourceId;

    public String deviceId;

    public long enterTime;

    public long leaveTime;

    public String tenantId;

    /**
     * duration is an independent field: neither constructor computes it from enterTime and
     * leaveTime, so a 0 here does not mean the two times are equal.
     */
    public long duration;

    /**
     * Stores fourteen arguments in declaration order. cameraStatus, micphoneStatus and source are
     * three consecutive ints, and enterTime and leaveTime are two consecutive longs, so passing
     * them in the wrong order still compiles.
     */
    public ConfUserModel(String userId, String nickname, String extension, int status, String errorCode, int cameraStatus, int micphoneStatus, int source, String sourceId, String deviceId, long enterTime, long leaveTime, String tenantId, long duration) {
        this.userId = userId;
        this.nickname = nickname;
        this.extension = extension;
        this.status = status;
        this.errorCode = errorCode;
        this.cameraStatus = cameraStatus;
        this.micphoneStatus = micphoneStatus;
        this.source = source;
        this.sourceId = sourceId;
        this.deviceId = deviceId;
        this.enterTime = enterTime;
        this.leaveTime = leaveTime;
        this.tenantId = tenantId;
        this.duration = duration;
    }

    /**
     * This constructor leaves no field null: every String becomes empty and every number 0, as the
     * class has no object-typed fields besides Strings.
     */
    public ConfUserModel() {
        this.userId = "";
        this.nickname = "";
        this.extension = "";
        this.status = 0;
        this.errorCode = "";
        this.cameraStatus = 0;
        this.micphoneStatus = 0;
        this.source = 0;
        this.sourceId = "";
        this.deviceId = "";
        this.enterTime = 0L;
        this.leaveTime = 0L;
        this.tenantId = "";
        this.duration = 0L;
    }

    public int getCameraStatus() {
        return cameraStatus;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getDuration() {
        return duration;
    }

    public long getEnterTime() {
        return enterTime;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getExtension() {
        return extension;
    }

    public long getLeaveTime() {
        return leaveTime;
    }

    public int getMicphoneStatus() {
        return micphoneStatus;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSource() {
        return source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getStatus() {
        return status;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "ConfUserModel{" +
            "userId=" + userId +
            ",nickname=" + nickname +
            ",extension=" + extension +
            ",status=" + status +
            ",errorCode=" + errorCode +
            ",cameraStatus=" + cameraStatus +
            ",micphoneStatus=" + micphoneStatus +
            ",source=" + source +
            ",sourceId=" + sourceId +
            ",deviceId=" + deviceId +
            ",enterTime=" + enterTime +
            ",leaveTime=" + leaveTime +
            ",tenantId=" + tenantId +
            ",duration=" + duration +
            '}';
    }
}
