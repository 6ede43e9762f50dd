/*
 * Lists dotted metric names grouped by component; every name ends in .act or .heart, and the
 * classroom, live and basic groups hold only heartbeat names. toString returns fixed text, not the
 * constants.
 */
package app.tordario;

/**
 * 监控指标名称
 */
public final class TordarioMetric {

    @Override
    public String toString() {
        return "TordarioMetric{}";
    }

    /**
     * PaaS SDK 组件相关
     */

    public static final String PAASSDK_RTC_ACT = "paassdk.rtc.act";

    public static final String PAASSDK_RTC_HEART = "paassdk.rtc.heart";

    public static final String PAASSDK_WB_ACT = "paassdk.wb.act";

    public static final String PAASSDK_CHAT_ACT = "paassdk.chat.act";

    public static final String PAASSDK_ROOM_ACT = "paassdk.room.act";

    /**
     * Media PaaS SDK 组件相关
     */

    public static final String META_CLIENT_PUBLISH_ACT = "meta.client.publish.act";

    public static final String META_CLIENT_PLAY_ACT = "meta.client.play.act";

    public static final String METAPATH_CLIENT_LINK_ACT = "metapath.client.link.act";

    /**
     * 标准课堂
     */

    public static final String CLASS_TEACHER_HEART = "class.teacher.heart";

    /**
     * The classroom and live groups give one heart name per role, teacher and student or anchor
     * and audience, under the same headings as TordarioBizType's groups.
     */
    public static final String CLASS_STUDENT_HEART = "class.student.heart";

    /**
     * 标准直播
     */

    public static final String LIVE_ANCHOR_HEART = "live.anchor.heart";

    public static final String LIVE_AUDIENCE_HEART = "live.audience.heart";

    /**
     * 基础SDK
     */

    public static final String BASIC_SDK_HEART = "basic.sdk.heart";
}
