package app.tordario;

/**
 * Device-type values for TordarioField.DEVICE_TYPE; they equal the platform names in
 * TordarioField.
 */
public final class TordarioDeviceType {

    /**
     * 手机端
     */
    public static final String IOS = "ios";
    public static final String ANDROID = "android";

    public static final String WEB = "web";

    /**
     * PC端
     */
    public static final String WINDOWS = "win";
    /**
     * The Windows value is the short "win", not "windows", matching TordarioField.WIN.
     */
    public static final String MAC = "mac";

    @Override
    public String toString() {
        return "TordarioDeviceType{}";
    }
}
