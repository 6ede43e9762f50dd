package app.location.helpers;

import android.location.GnssStatus;

/**
 * A helper class for {@link GnssStatus#getBasebandCn0DbHz(int)}.
 */
public final class GnssBasebandCn0Helper {

    /**
     * Reads the baseband C/N0 of the satellite at index; only meaningful when the matching check
     * returns true.
     */
    public static float getBasebandCn0(GnssStatus status, int index) {
        return status.getBasebandCn0DbHz(index);
    }

}
