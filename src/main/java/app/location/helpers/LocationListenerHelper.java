/*
 * Offers three static methods that match LocationListenerCompat callbacks. Each body is empty, so
 * a call changes nothing, and the listener, provider, status and extras arguments go unread.
 */
package app.location.helpers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

/**
 * Empty default implementations of the {@link LocationListenerCompat} callbacks.
 */
public final class LocationListenerHelper {

    public static void onProviderEnabled(LocationListenerCompat listener, @NonNull String provider) {
    }

    public static void onProviderDisabled(LocationListenerCompat listener, @NonNull String provider) {
    }

    /**
     * extras may be null, as its annotation allows.
     */
    public static void onStatusChanged(LocationListenerCompat listener, @NonNull String provider,
                                       int status, @Nullable Bundle extras) {
    }

}
