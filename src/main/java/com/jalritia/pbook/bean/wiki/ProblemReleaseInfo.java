/*
 * Serializable and empty: it holds no fields and no logic.
 */
package com.jalritia.pbook.bean.wiki;

import java.io.Serializable;

public class ProblemReleaseInfo implements Serializable {
}
