/*
 * Holds one evaluated word and builds its displayed phoneme text from a space-separated code
 * sequence.
 */
package app.speech;

import java.util.ArrayList;

/**
 * 评测到的单词，记录了此单词的评测等级和内容
 */
public class WordResult {

	/** 此单词发音错误类型 */
	public int wordErrorType;

	/** 单词得分 */
	public int wordScore;

	/** 此单词音标 */
	public String pronunciation;

	/** 音素序列 */
	public String phonemeSequence;

	/** 音素对象 */
	public ArrayList<PhonemeMap> phonemes;

	/** 单词在句子中的开始位置 */
	public int startIndex;

	/** 单词在句子中的结束位置 */
	public int endIndex;

	/**
	 * 获取音素对应的文字序列
	 *
	 * @return 音素文字表示
	 */
	public String getPhonemeText() {
		// 将多个音素的结果转换成文字
		String[] phonemes = phonemeSequence.split(" ");
		// Each code is mapped through PhonemeMap and the results are joined with no separator, so
		// "hh ae t" becomes "hæt"; phonemeSequence must be non-null.
		StringBuilder phonemeBuilder = new StringBuilder();
		for (int i = 0; i < phonemes.length; i++) {
			phonemeBuilder.append(PhonemeMap.mapPhoneme(phonemes[i]));
		}
		return phonemeBuilder.toString();
	}

}
