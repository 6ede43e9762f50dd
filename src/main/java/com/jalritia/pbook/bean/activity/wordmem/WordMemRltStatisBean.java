/*
 * Mutable per-word record; rlt starts as WordMemRltType.init, trytimes at zero and txt null until
 * callers update them.
 */
package com.jalritia.pbook.bean.activity.wordmem;

import com.jalritia.pbook.util.IGxtConstants;

public class WordMemRltStatisBean implements IGxtConstants {
	public WordMemRltType rlt = WordMemRltType.init;// 答案
	public int trytimes = 0;//  尝试次数
	public String txt = null;// 文字
}
