/*
 * Single hook through which doers obtain the Activity they act on.
 */
package com.jalritia.pbook.controller.util;

import android.app.Activity;

/**
 * The screen a doer works for: every doer reaches its activity through it.
 */
public interface IBaseListener {
    Activity onGetContext();
}
