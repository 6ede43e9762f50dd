/*
 * Serializable result record pairing a Stepinfo with two counters, allNum and yesNum, both
 * starting at zero.
 */
package com.jalritia.pbook.bean.activity.wordmem;

import com.jalritia.pbook.bean.course.Stepinfo;

import java.io.Serializable;

public class WordMemResultBean  implements Serializable {
	private static final long serialVersionUID = 1L;
	public int allNum = 0;// 全部单词数
	public Stepinfo m_stepinfo = null;
	public int yesNum = 0;
}
