/*
 * Shared constant values for the client: log tags, a success code, push and app names, event
 * codes, comma-separated sharing type lists, Intent key names and small numeric type strings.
 * AppConfig implements this interface so its code can use these names without qualification.
 */
package app.config2;

/**
 * 客户端相关配置
 */

public interface AppCallback {
    public static final boolean IS_DEBUG_DISABLED = false;

    public static final String LOG_TAG = "GXT";
    public static final String NET_INFO_TAG = "NETINFO";

    public static final String CODE_SUCCESS = "00";

    public static final String PUSH_TYPE_UMENG = "TYPE_YOUMENG_PUSH";

    public static final String APP_NAME = "KLearnhub";

    /**
     * Event codes are kept as six-character strings, so leading zeros such as those in 001001 are
     * preserved, where an int would drop them.
     */
    public static final String EVENT_LOGIN_VIEW = "001001";

    public static final String EVENT_APP_START = "001000";

    public static final String EVENT_HOME_VISIT = "001003";

    public static final String EVENT_COURSE_VISIT = "001004";

    public static final String EVENT_ORDER_VIEW = "002002";

    public static final String EVENT_ORDER_PAY = "002003";

    public static final String EVENT_SHARE_CLICK = "021001";

    public static final String EVENT_PLAYBACK = "003001";

    public static final String EVENT_PROFILE_VIEW = "031001";

    public static final String EVENT_MESSAGE_VIEW = "041001";

    public static final String EVENT_PUSH_OPEN = "500001";

    public static final String EVENT_PUSH_CLICK = "500002";

    public static final String EVENT_PUSH_DISMISS = "500003";

    /**
     * This list is the two entries of SHARING_TYPES_BASIC followed by the three of
     * SHARING_TYPES_ALL, so editing either of those lists does not update it.
     */
    public static final String SHARING_TYPES_FULL = "1,2,5,6,11";

    public static final String SHARING_TYPES_BASIC = "1,2";

    public static final String INTENT_POLICY_KEY = "INTENT_SHARING_POLICY";
    public static final String INTENT_AGREEMENT_KEY = "INTENT_SHARINGXIEYI";

    public static final String SHARING_TYPES_ALL = "5,6,11";

    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";
    public static final String TYPE_THREE = "3";
    public static final String TYPE_FOUR = "4";

    public static final String INTENT_SSO_DIALOG_KEY = "INTENT_TYPE_SSOCHECKE_DIALOG_KEY";

    public static final String INTENT_SSO_KEY = "INTENT_TYPE_SSOCHECKE_KEY";

    public static final String INTENT_SSO_URL_KEY = "INTENT_TYPE_SSOCHECKE_KEY_URL";

    public static final String TYPE_ZERO = "0";
}
