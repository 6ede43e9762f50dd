/*
 * Extends the JPush message receiver without overriding anything, so every inherited callback runs
 * unchanged.
 */
package com.jalritia.pbook.service

import cn.jpush.android.service.JPushMessageReceiver

class JPushReceiver : JPushMessageReceiver() {
}
