/*
 * Declares nothing beyond Response; no field refers to ClassHomeResultInfo.
 */
package com.jalritia.pbook.bean.classmanage;

import com.jalritia.pbook.bean.Response;

public class ClassHomeResultBean extends Response {
}
