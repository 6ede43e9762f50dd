/*
 * Extends JPush's common service with an empty body, keeping all inherited behavior as is.
 */
package com.jalritia.pbook.service

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService() {
}
