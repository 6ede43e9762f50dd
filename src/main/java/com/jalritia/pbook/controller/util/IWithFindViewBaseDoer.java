/*
 * Adds no behaviour; it narrows the constructor to listeners that can also find views.
 */
package com.jalritia.pbook.controller.util;

/**
 * A doer whose screen lets it find the screen's views.
 */
public abstract class IWithFindViewBaseDoer extends BaseDoer {

    public IWithFindViewBaseDoer(IWithFindViewBaseListener listener) {
        super(listener);
    }
}
