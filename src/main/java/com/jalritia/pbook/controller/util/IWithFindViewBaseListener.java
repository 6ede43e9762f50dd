/*
 * Adds view lookup by resource id to the base screen contract.
 */
package com.jalritia.pbook.controller.util;

import android.view.View;

/**
 * A screen that also lets its doer look up the screen's views.
 */
public interface IWithFindViewBaseListener extends IBaseListener {
    View onFindViewById(int id);
}
