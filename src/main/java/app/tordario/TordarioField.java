/*
 * Defines the string keys of reported records: underscore-prefixed keys for metric, trace, event,
 * error and _its fields, and plain snake_case keys for device, app, room, stream, codec, RTC and
 * system statistics. It also holds some value strings, such as protocol names, platforms,
 * not_start, live and class. Many strings appear under two to four constant names, so every alias
 * yields the same key. The class holds only constants, and its toString returns fixed text.
 */
package app.tordario;

public final class TordarioField {

    /**
     * The string, not the constant name, is the key; renaming a constant keeps the key, but
     * editing its text changes it.
     */
    public static final String METRIC_NAME = "_metric_name";
    public static final String DEVICE_TYPE = "device_type";

    /**
     * TRACE_TYPE, TRACE_ID, PROCEDURE_NAME and EVENT_NAME share the underscore prefix with
     * METRIC_NAME, which sets them apart in text from plain keys such as status or duration.
     */
    public static final String TRACE_TYPE = "_trace_type";
    public static final String TRACE_ID = "_trace_id";
    public static final String PROCEDURE_NAME = "_procedure_name";
    public static final String EVENT_NAME = "_event_name";
    public static final String STATUS = "status";
    /**
     * The error pair is underscore-prefixed too, unlike STATUS just above, which is plain.
     */
    public static final String ERROR_CODE = "_error_code";
    public static final String ERROR_MSG = "_error_msg";
    /**
     * DURATION ("duration") and COST_TIME ("cost_time") are separate keys with different text.
     */
    public static final String DURATION = "duration";
    public static final String INFO = "info";
    public static final String UID = "uid";

    /**
     * 协议类型
     */
    public static final String RTC = "rtc";
    /**
     * These five protocol names are values rather than keys; the key PROTO_TYPE ("proto_type") is
     * declared near the end of the class.
     */
    public static final String RTS = "rts";
    public static final String HLS = "hls";
    public static final String FLV = "flv";
    public static final String VOD = "vod";

    /**
     * 流状态
     */
    public static final String NOT_START = "not_start";

    /**
     * 业务类型
     */
    public static final String LIVE = "live";
    /**
     * LIVE and CLASS differ from TordarioBizType's standard_live and standard_class, so the two
     * sets cannot be swapped for each other.
     */
    public static final String CLASS = "class";

    /**
     * REQUEST_ID through WHITEBOARD_ID are plain keys whose text is the constant name in lower
     * case.
     */
    public static final String REQUEST_ID = "request_id";
    public static final String START_TIME = "start_time";
    public static final String STOP_TIME = "stop_time";
    public static final String RESUME_TIME = "resume_time";
    public static final String PAUSE_TIME = "pause_time";
    public static final String COST_TIME = "cost_time";
    public static final String CHANNEL = "channel";
    public static final String REASON = "reason";
    /**
     * NET_TYPE has an alias, NET_TYPE_2, with the same text "net_type".
     */
    public static final String NET_TYPE = "net_type";
    public static final String MODULE = "module";
    public static final String WHITEBOARD_ID = "whiteboard_id";

    public static final String SAMPLE = "sample";
    public static final String EXT_PARAM = "ext_param";
    public static final String PROFILE = "profile";

    /**
     * Same strings as the TordarioDeviceType constants, except that WINDOWS there is named WIN
     * here.
     */
    public static final String WEB = "web";
    public static final String WIN = "win";
    public static final String MAC = "mac";
    public static final String IOS = "ios";
    public static final String ANDROID = "android";

    /**
     * RTC
     */
    public static final String VIDEO_CAPTURE_FPS = "video_capture_fps";
    /**
     * The sending-side statistics below also have suffixed aliases further down; for example,
     * VIDEO_QP and VIDEO_QP_2 both hold "video_qp".
     */
    public static final String VIDEO_ENCODE_FPS = "video_encode_fps";
    public static final String VIDEO_DROP_FRAMES = "video_drop_frames";
    public static final String VIDEO_SKIP_FRAMES = "video_skip_frames";
    public static final String VIDEO_SENT_BITRATE = "video_sent_bitrate";
    public static final String VIDEO_SENT_FPS = "video_sent_fps";
    public static final String VIDEO_SENT_BUFFER = "video_sent_buffer";
    public static final String VIDEO_QP = "video_qp";
    public static final String VIDEO_PSNR = "video_psnr";
    public static final String FPS = "fps";
    public static final String BITRATE = "bitrate";
    public static final String SCREEN_HEIGHT = "screen_height";
    public static final String CAMERA_HEIGHT = "camera_height";
    public static final String AUDIO_NUM_CHANNEL = "audio_num_channel";
    public static final String AUDIO_ENCODE_BITRATE = "audio_encode_bitrate";
    public static final String AUDIO_SENT_BITRATE = "audio_sent_bitrate";
    public static final String AUDIO_SENT_SAMPLERATE = "audio_sent_samplerate";
    public static final String SCREEN_WIDTH = "screen_width";
    public static final String SCREEN_SENT_BITRATE = "screen_sent_bitrate";
    public static final String SCREEN_SENT_FPS = "screen_sent_fps";
    public static final String CAMERA_WIDTH = "camera_width";
    public static final String CAMERA_SENT_BITRATE = "camera_sent_bitrate";
    public static final String CAMERA_SENT_FPS = "camera_sent_fps";
    public static final String AUDIO_VOLUME = "audio_volume";
    public static final String SCREEN_ENCODE_FPS = "screen_encode_fps";
    public static final String CAMERA_ENCODE_FPS = "camera_encode_fps";
    public static final String AUDIO_INPUT_LEVEL = "audio_input_level";
    public static final String AUDIO_DESKTOP_AUDIO = "audio_desktop_audio";

    /**
     * Remote statistics keys start with remote_; eight of these thirteen have _2 aliases later in
     * the class.
     */
    public static final String REMOTE_VIDEO_HEIGHT = "remote_video_height";
    public static final String REMOTE_VIDEO_WIDTH = "remote_video_width";
    public static final String REMOTE_VIDEO_RENDER_FPS = "remote_video_render_fps";
    public static final String REMOTE_VIDEO_DECODE_FPS = "remote_video_decode_fps";
    public static final String REMOTE_VIDEO_FROZEN_TIMES = "remote_video_frozen_times";
    public static final String REMOTE_VIDEO_RENDER_FRAMES_AVG = "remote_video_render_frames_avg";
    public static final String REMOTE_VIDEO_RENDER_FRAMES = "remote_video_render_frames";
    public static final String REMOTE_AUDIO_LOSS_RATE = "remote_audio_loss_rate";
    public static final String REMOTE_AUDIO_NETWORK_TRANSPORT_DELAY = "remote_audio_network_transport_delay";
    public static final String REMOTE_AUDIO_JITTER_BUFFER_DELAY = "remote_audio_jitter_buffer_delay";
    public static final String REMOTE_AUDIO_QUALITY = "remote_audio_quality";
    public static final String REMOTE_AUDIO_TOTAL_FROZEN_TIMES = "remote_audio_total_frozen_times";
    public static final String REMOTE_AUDIO_RCVD_BITRATE = "remote_audio_rcvd_bitrate";

    /**
     * System
     */
    public static final String DOWN_QUALITY = "down_quality";
    /**
     * The system keys include both sys_mem_size and sys_mem, which differ only by the _size
     * suffix.
     */
    public static final String UP_QUALITY = "up_quality";
    public static final String CPU_CORES = "cpu_cores";
    public static final String SYS_MEM_SIZE = "sys_mem_size";
    public static final String CPU_NAME = "cpu_name";
    public static final String GPU_NAME = "gpu_name";
    public static final String APP_CPU = "app_cpu";
    public static final String APP_MEM = "app_mem";
    public static final String SYS_MEM = "sys_mem";
    public static final String SYSTEM_CPU = "system_cpu";

    /**
     * Record (云录制)
     */
    public static final String CONTENT_ID = "content_id";
    public static final String RECORD_ID = "record_id";

    /**
     * From here to the codec group, each constant repeats the text of an earlier unsuffixed one;
     * for example, CAMERA_WIDTH_2 and CAMERA_WIDTH both hold "camera_width".
     */
    public static final String AUDIO_INPUT_LEVEL_2 = "audio_input_level";
    public static final String AUDIO_DESKTOP_AUDIO_2 = "audio_desktop_audio";

    public static final String REMOTE_AUDIO_NETWORK_TRANSPORT_DELAY_2 = "remote_audio_network_transport_delay";
    public static final String REMOTE_AUDIO_JITTER_BUFFER_DELAY_2 = "remote_audio_jitter_buffer_delay";

    public static final String REMOTE_AUDIO_TOTAL_FROZEN_TIMES_2 = "remote_audio_total_frozen_times";
    public static final String REMOTE_AUDIO_RCVD_BITRATE_2 = "remote_audio_rcvd_bitrate";
    public static final String REMOTE_AUDIO_QUALITY_2 = "remote_audio_quality";

    public static final String REMOTE_VIDEO_WIDTH_2 = "remote_video_width";
    public static final String REMOTE_VIDEO_HEIGHT_2 = "remote_video_height";

    public static final String REMOTE_AUDIO_LOSS_RATE_2 = "remote_audio_loss_rate";

    public static final String CAMERA_WIDTH_2 = "camera_width";
    public static final String CAMERA_HEIGHT_2 = "camera_height";
    public static final String CAMERA_SENT_BITRATE_2 = "camera_sent_bitrate";
    public static final String CAMERA_SENT_FPS_2 = "camera_sent_fps";
    public static final String CAMERA_ENCODE_FPS_2 = "camera_encode_fps";
    public static final String SCREEN_WIDTH_2 = "screen_width";
    public static final String SCREEN_HEIGHT_2 = "screen_height";
    public static final String SCREEN_SENT_BITRATE_2 = "screen_sent_bitrate";
    public static final String SCREEN_SENT_FPS_2 = "screen_sent_fps";
    public static final String SCREEN_ENCODE_FPS_2 = "screen_encode_fps";

    /**
     * 编解码
     */
    public static final String ENCODEC = "encodec";
    public static final String ENCODER = "encoder";
    public static final String DECODEC = "decodec";
    public static final String DECODER = "decoder";
    /**
     * HEIGHT and WIDTH are generic keys, distinct from the camera_, screen_ and remote_video_ size
     * keys.
     */
    public static final String HEIGHT = "height";
    public static final String WIDTH = "width";
    /**
     * This group repeats earlier keys again; audio_sent_bitrate and audio_encode_bitrate each have
     * four names, and for the encode one _3 is declared before _2, so the suffix numbers carry no
     * order or meaning.
     */
    public static final String VIDEO_ENCODE_FPS_2 = "video_encode_fps";
    public static final String VIDEO_CAPTURE_FPS_2 = "video_capture_fps";
    public static final String AUDIO_SENT_BITRATE_2 = "audio_sent_bitrate";
    public static final String AUDIO_ENCODE_BITRATE_3 = "audio_encode_bitrate";
    public static final String VIDEO_SKIP_FRAMES_2 = "video_skip_frames";
    public static final String VIDEO_DROP_FRAMES_2 = "video_drop_frames";
    public static final String AUDIO_SENT_SAMPLERATE_2 = "audio_sent_samplerate";
    public static final String VIDEO_SENT_FPS_2 = "video_sent_fps";
    public static final String VIDEO_QP_2 = "video_qp";
    public static final String VIDEO_PSNR_2 = "video_psnr";
    public static final String VIDEO_SENT_BUFFER_2 = "video_sent_buffer";
    public static final String VIDEO_SENT_BITRATE_2 = "video_sent_bitrate";
    /**
     * Changing the text of one alias but not the others would give two different keys for what the
     * names present as one field.
     */
    public static final String AUDIO_SENT_BITRATE_3 = "audio_sent_bitrate";
    public static final String AUDIO_SENT_BITRATE_4 = "audio_sent_bitrate";
    public static final String AUDIO_ENCODE_BITRATE_2 = "audio_encode_bitrate";
    public static final String AUDIO_ENCODE_BITRATE_4 = "audio_encode_bitrate";
    public static final String AUDIO_NUM_CHANNEL_2 = "audio_num_channel";

    /**
     * LIVE_TRANS_EC, LIVE_TRANS_STATE and CONN_STATE are plain keys whose values this class does
     * not define.
     */
    public static final String LIVE_TRANS_EC = "live_trans_ec";
    public static final String LIVE_TRANS_STATE = "live_trans_state";
    public static final String CONN_STATE = "conn_state";

    /**
     * APP_NAME through DEVICE_NAME describe the client; APPID has no underscore between app and
     * id, unlike APP_NAME and APP_VER.
     */
    public static final String APP_NAME = "app_name";
    public static final String APP_VER = "app_ver";
    public static final String OS_NAME = "os_name";
    public static final String OS_VER = "os_ver";
    public static final String APPID = "appid";
    public static final String DEVICE_ID = "device_id";
    public static final String DEVICE_NAME = "device_name";

    /**
     * JOIN_STATUS and LIVE_STATUS are separate keys from STATUS, which has no prefix.
     */
    public static final String ROOM_ID = "room_id";
    public static final String JOIN_STATUS = "join_status";
    public static final String LIVE_STATUS = "live_status";
    public static final String USER_LIST = "user_list";
    public static final String APPLY = "apply";

    /**
     * PUSH_URL, PULL_URL and LIVE_URL (below) are three distinct keys.
     */
    public static final String PUSH_URL = "push_url";
    public static final String PULL_URL = "pull_url";

    /**
     * BIZ_ID and TARGET_UID are plain keys, while UID near the top is the bare "uid".
     */
    public static final String BIZ_ID = "biz_id";
    public static final String BIZ_TYPE = "biz_type";
    public static final String TARGET_UID = "target_uid";

    public static final String NET_TYPE_2 = "net_type";
    /**
     * SOURCE_TYPE, ENGINE_TYPE and PLAY_TYPE are keys only; this class defines no value set for
     * them.
     */
    public static final String SOURCE_TYPE = "source_type";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String PLAY_TYPE = "play_type";

    public static final String RTC_ID = "rtc_id";
    public static final String LIVE_ID = "live_id";
    /**
     * PAASSDK_VER uses the same paassdk spelling as TordarioMetric names such as paassdk.rtc.act.
     */
    public static final String PAASSDK_VER = "paassdk_ver";
    public static final String CDN_IP = "cdn_ip";
    public static final String LIVE_URL = "live_url";

    public static final String SHARE_AUDIO = "share_audio";
    public static final String PROTO_TYPE = "proto_type";

    /**
     * ITS ("_its") is the last underscore-prefixed key.
     */
    public static final String ITS = "_its";

    /**
     * toString returns fixed text and lists none of the constants.
     */
    @Override
    public String toString() {
        return "TordarioField{}";
    }
}
