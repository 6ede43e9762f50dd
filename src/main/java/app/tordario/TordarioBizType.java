package app.tordario;

/**
 * String constants for the business-type field, paired with TordarioField.BIZ_TYPE when
 * reporting.
 */
public final class TordarioBizType {

    /**
     * 标准课堂
     */
    public static final String STANDARD_CLASS = "standard_class";

    /**
     * 标准直播
     */
    public static final String STANDARD_LIVE = "standard_live";

    /**
     * 基础SDK
     */
    public static final String BASIC_SDK = "basic_sdk";

    @Override
    public String toString() {
        return "TordarioBizType{}";
    }
}
