package app.info;

public final class BuildConfig {

    public static final boolean debug = false;
    public static final String packageName = "com.aliyun.roompaas.biz";
    public static final String buildType = "release";
    public static final int versionCode = 1;
    public static final String versionName = "1.7.0.20220329002";
    public static final String optionalString1 = "";
    public static final String optionalString2 = "";
    public static final String optionalString3 = "";
    public static final String optionalString4 = "";
    public static final String optionalString5 = "";
    public static final String optionalString6 = "";
    public static final String optionalString7 = "";
    public static final String optionalString8 = "";
    public static final String optionalString9 = "";
    public static final String optionalString10 = "";
    public static final String optionalString11 = "";
    public static final String optionalString12 = "";
    public static final String optionalString13 = "";
    public static final String optionalString14 = "";
    public static final String optionalString15 = "";
    public static final String optionalString16 = "";
}
