/*
 * Returns the carrier frequency, in hertz, that GnssStatus reports for the satellite at the given
 * index.
 */
package app.location.helpers;

import android.location.GnssStatus;

/**
 * A helper class for {@link android.location.GnssStatus#getCarrierFrequencyHz}.
 */
public final class GnssCarrierFrequencyHelper {

    public static float getCarrierFrequency(GnssStatus status, int index) {
        return status.getCarrierFrequencyHz(index);
    }

}
