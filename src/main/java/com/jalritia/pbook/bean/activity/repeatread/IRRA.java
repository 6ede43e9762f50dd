package com.jalritia.pbook.bean.activity.repeatread;

/**
 * Marks the parts of the repeat-read screen.
 */
public interface IRRA {
}
