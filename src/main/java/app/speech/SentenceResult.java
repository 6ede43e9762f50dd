package app.speech;

import java.util.ArrayList;

/**
 * 评测到的句子，记录了句子在原文中的位置，评测结果，和框架信息
 */
public class SentenceResult {

	/** 此句评测内容 */
	public String text;

	/** 此句发音错误类型 */
	public int errorType;

	/** 句子评测最终得分 */
	public int score;

	/** 此句长度 */
	public int duration;

	/** 音标 */
	public String phonetic;

	/** 此句评测结果序号，用以表明此句对应的是第几个评测句 */
	public int flag;

	/** 此句子准确度，用以表明句子读音是否足够标准 */
	public float accuracy;

	/** 单词对象 */
	public ArrayList<WordResult> words;

	/** 这句话在全文中的开始位置索引 */
	public int startIndex;

	/** 这句话在全文中的结束位置索引 */
	public int endIndex;

}
