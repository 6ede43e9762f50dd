/*
 * Doers capture the activity from their listener once, in the constructor, so the listener must
 * already be able to return it then.
 */
package com.jalritia.pbook.controller.util;

import android.app.Activity;

/**
 * Base of the doers that carry one part of a screen's work; the screen calls init() once its
 * views are ready.
 */
public abstract class BaseDoer {
    public Activity jjBaseContext;

    public BaseDoer(IBaseListener listener) {
        this.jjBaseContext = listener.onGetContext();
    }

    public abstract void init();
}
