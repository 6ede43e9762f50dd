package app.tordario;

/**
 * Stream or role states used as status values. NOT_START equals TordarioField.NOT_START.
 */
public final class TordarioStatusType {

    /**
     * 无流
     */
    public static final String NOT_START = "not_start";

    /**
     * 推流
     */
    public static final String LIVE_PUSH = "live_push";

    /**
     * 拉流
     */
    public static final String LIVE_PLAY = "live_play";

    /**
     * 参与者
     */
    public static final String RTC_PARTICIPANT = "rtc_participant";

    /**
     * 主持人
     */
    public static final String RTC_HOST = "rtc_host";


    @Override
    public String toString() {
        return "TordarioStatusType{}";
    }
}
