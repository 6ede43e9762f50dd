/*
 * Four display states a one-day calendar card can be in.
 */
package com.jalritia.pbook.test.cardcalendar.ccdar;

/**
 * 每天卡片的状态
 */
public enum EnumCardDayStatus{
    green_card,
    gray_card,
    gray_txt,
    black_txt;
}
