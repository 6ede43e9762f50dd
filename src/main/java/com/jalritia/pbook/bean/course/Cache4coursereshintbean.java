/*
 * Maps string keys to booleans; the public map is null until assigned.
 */
package com.jalritia.pbook.bean.course;

import java.io.Serializable;
import java.util.Map;

public class Cache4coursereshintbean implements Serializable {
    public Map<String, Boolean> maps;
}
