/*
 * Creates RadioPlayback2Service and registers its binder for every bind to its component name, so
 * any screen binding it connects to this one instance. Every media source reports a 3000 ms
 * duration. Build it before the screens bind, and close it after they are gone.
 */
package com.jalritia.pbook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.jalritia.pbook.widget.audiov2.RadioPlayback2Service;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The phone's part for the audio player: RadioPlayback2Service runs and a screen's bind to it connects; a sound lasts 3 s. */
public final class PhonePlayer implements AutoCloseable {
    private final Application app = Host.app();
    private final ComponentName name = new ComponentName(app, RadioPlayback2Service.class);
    private final ServiceController<RadioPlayback2Service> service;

    public PhonePlayer() {
        // MediaInfo(3000, 0) gives a 3000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        service = Robolectric.buildService(RadioPlayback2Service.class).create();
        // onBind runs once here, and each later bindService to this name receives this same
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.get().onBind(new Intent()));
    }

    /** After the screens that bound it are gone: the player stops, and later binds connect to nothing again. */
    @Override
    public void close() {
        // Idling first lets pending unbind and teardown work reach the service before it is
        // destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        service.destroy();
        // A null binder means later binds to this name connect to nothing.
        shadowOf(app).setComponentNameAndServiceForBindService(name, null);
    }
}
