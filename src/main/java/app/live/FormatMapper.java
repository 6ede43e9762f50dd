/*
 * Pure static lookup tables that translate integer codes between two numbering schemes. Unknown
 * inputs fall back to a fixed default instead of failing, so no call throws. Not every pair is
 * symmetric.
 */
package app.live;

public class FormatMapper {
    public static int toImageFormat(int format) {
        if (format == 7) return 17;
        if (format == 5) return 35;
        if (format == 12) return 40;
        return 17;
    }

    /**
     * This direction is many-to-one. Both 35 and 39 give 5, so toImageFormat(fromImageFormat(39))
     * returns 35. Also 42 gives 4, which toImageFormat sends to its default 17.
     */
    public static int fromImageFormat(int format) {
        if (format == 17) return 7;
        if (format == 35) return 5;
        if (format == 40) return 12;
        if (format == 42) return 4;
        if (format == 41) return 1;
        if (format == 39) return 5;
        if (format == 842094169) return 6;
        return 7;
    }

    /**
     * This is the inverse of fromPresetCode over 0, 1 and 7. Its fallback 2 pairs with
     * fromPresetCode's fallback 1.
     */
    public static int toPresetCode(int rawValue) {
        if (rawValue == 0) return 3;
        if (rawValue == 1) return 2;
        if (rawValue == 7) return 4;
        return 2;
    }

    public static int fromPresetCode(int internalValue) {
        if (internalValue == 3) return 0;
        if (internalValue == 2) return 1;
        if (internalValue == 4) return 7;
        return 1;
    }

    public static int toBitDepth(int rawValue) {
        if (rawValue == 2) return 12;
        return 16;
    }

    public static int toChannelCount(int rawValue) {
        if (rawValue == 2) return 2;
        return 1;
    }
}
