/*
 * Serializable holder for a page's item list; PadViewer uses its size to choose the grid layout.
 */
package com.jalritia.pbook.bean.activity.wordmem;

import java.io.Serializable;
import java.util.List;

public class WordMemGroup2Bean implements Serializable {
	private static final long serialVersionUID = 1L;
	public List<WordMemGroup1Bean> itemList =null;
}
