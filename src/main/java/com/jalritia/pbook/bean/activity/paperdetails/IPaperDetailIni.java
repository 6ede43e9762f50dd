package com.jalritia.pbook.bean.activity.paperdetails;

/**
 * Marks the parts of the paper detail screen.
 */
public interface IPaperDetailIni {
}
