/*
 * Forwards to GnssStatus.hasCarrierFrequencyHz, which tells whether the satellite at the given
 * index reports a carrier frequency.
 */
package app.location.helpers;

import android.location.GnssStatus;

/**
 * A helper class for {@link android.location.GnssStatus#hasCarrierFrequencyHz}.
 */
public final class GnssCarrierFrequencyCheck {

    public static boolean hasCarrierFrequency(GnssStatus status, int index) {
        return status.hasCarrierFrequencyHz(index);
    }

}
