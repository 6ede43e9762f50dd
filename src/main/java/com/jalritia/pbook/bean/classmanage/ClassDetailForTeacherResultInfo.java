/*
 * Declares no members and implements no interface, unlike its Serializable neighbors.
 */
package com.jalritia.pbook.bean.classmanage;

public class ClassDetailForTeacherResultInfo {
}
