package app.location.helpers;

import android.location.GnssStatus;

/**
 * A helper class for {@link GnssStatus#hasBasebandCn0DbHz(int)}.
 */
public final class GnssBasebandCn0Check {

    /**
     * Tells whether the satellite at index has a baseband C/N0 value to read.
     */
    public static boolean hasBasebandCn0(GnssStatus status, int index) {
        return status.hasBasebandCn0DbHz(index);
    }

}
