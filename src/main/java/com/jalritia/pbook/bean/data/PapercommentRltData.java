/*
 * A serializable class with no fields or methods.
 */
package com.jalritia.pbook.bean.data;

import java.io.Serializable;

public class PapercommentRltData implements Serializable {
}
