/*
 * Serializable record of one word-memory page: its position, a type string, a group1Bean and a
 * group2Bean, and an isNeedChangeAni flag.
 */
package com.jalritia.pbook.bean.activity.wordmem;

import java.io.Serializable;

public class WordMemPageBean implements Serializable {
	private static final long serialVersionUID = 1L;
	public int pagePos;
	public String type;
	public WordMemGroup1Bean group1Bean =null;
	public WordMemGroup2Bean group2Bean = null;
	public boolean isNeedChangeAni;
}
