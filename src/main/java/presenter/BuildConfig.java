package presenter;

public final class BuildConfig {
    public static final boolean DEBUG=false;
    public static final String PACKAGE_NAME="com.example.sdk.base";
    public static final String BUILD_TYPE="release";
    public static final int VERSION_CODE =1;
    public static final String VERSION_NAME="1.7.0.20220329002";
    public static final String LOG_CHANNEL="";
    public static final String GROUP_LAMBDA="";
    public static final String GROUP_ZETA="";
    public static final String DOC_URL="";
    public static final String CHANGELOG_URL="";
    public static final String RUNTIME_LOG_URL="";
    public static final String CLIENT_MONITOR_URL="";
    public static final String CLIENT_MONITOR_EXTRA="";
    public static final String DIAGNOSIS_URL="";
    public static final String LOG_RECEIVER_URL="";
    public static final String ACTIVE_MONITOR_URL="";
    public static final String COLLECT_PROJECT_URL="";
    public static final String README_URL="";
    public static final String CODE_REVIEW_URL="";
    public static final String GRAY_RELEASE_PLAN="";
    public static final String EMERGENCY_PLAN_URL="";
}
