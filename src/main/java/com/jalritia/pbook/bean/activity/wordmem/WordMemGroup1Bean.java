/*
 * Serializable word-memory item holding a text, a url, a list of picture strings, randomimg and
 * radomPosList; every field starts null.
 */
package com.jalritia.pbook.bean.activity.wordmem;

import java.io.Serializable;
import java.util.List;

public class WordMemGroup1Bean implements Serializable {
	private static final long serialVersionUID = 1L;
	public String txt = null;
	public String url = null;
	public List<String> piclist= null;
	public String randomimg = null;
	public List<Integer> radomPosList = null;
}
