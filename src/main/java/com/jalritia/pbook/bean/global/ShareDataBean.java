/*
 * Holds videoFullScreenMap, a String-to-Integer map that starts empty and is separate for each
 * instance.
 */
package com.jalritia.pbook.bean.global;

import java.util.HashMap;
import java.util.Map;

public class ShareDataBean {
    public Map<String, Integer> videoFullScreenMap = new HashMap<>();
}
