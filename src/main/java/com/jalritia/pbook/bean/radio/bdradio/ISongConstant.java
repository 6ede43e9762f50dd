package com.jalritia.pbook.bean.radio.bdradio;

/**
 * Marks the radio's song records.
 */
public interface ISongConstant {
}
