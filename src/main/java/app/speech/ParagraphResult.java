package app.speech;

import java.util.ArrayList;

/**
 * 段落评测结果，记录评测结果内容和评测等级
 */
public class ParagraphResult {
	

	/** 段落编号，从0开始 */
	public int paragraphIndex;

	/** 此段评测总时长 */
	public int duration;
	
	/** 段落发音得分 */
	public float score;

	/** 此句评测内容 */
	public String text;

	/** 此段第一个单词开始时间 */
	public int startTime;

	/** 此段最后一个单词结束时间 */
	public int endTime;

	/** 段落字数 */
	public int wordCount;

	/** 评测到的句子对象 */
	public ArrayList<SentenceResult> sentences;
}
