/*
 * Maps the evaluator's English phoneme codes to phonetic symbols for display through a static
 * lookup table. Each instance holds one scored phoneme with its symbol, timing and error type.
 * getPhoneme converts the instance's symbol through the same table that WordResult uses for whole
 * sequences.
 */
package app.speech;

import java.util.HashMap;

/**
 * 音素符号映射表
 */
public class PhonemeMap {

	/** 标准发音 */
	public String symbol;
	
	/**
	 * 音素声调
	 */
	public int dp_message;
	
	/** 起始时间 */
	public int startTime;
	
	/** 结束时间 */
	public int endTime;
	
	/** 发音错误类型 */
	public int errorType;
	

	/**
	 * 音标与文字音素的映射表，若转换成功则返回文字音素，否则返回原字符串
	 * 
	 * @param symbol
	 *            原英文音素
	 * @return 替换后的文字音素
	 */
	public static String mapPhoneme(String symbol) {
		// Codes found in PHONEME_MAP are replaced, so "ae" becomes "æ"; unknown codes are returned
		// unchanged, and null also comes back as null because HashMap.get accepts a null key.
		String value = PHONEME_MAP.get(symbol);
		if (value != null) {
			return value;
		} else {
			return symbol;
		}
	}

	/*
	 * 音标映射为读音符号的映射表
	 */
	public static HashMap<String, String> PHONEME_MAP = new HashMap<String, String>();
	static {
		// Pure Vowel
		PHONEME_MAP.put("aa", "ɑ:");
		PHONEME_MAP.put("oo", "ɔ");
		PHONEME_MAP.put("ae", "æ");
		PHONEME_MAP.put("ah", "ʌ");
		PHONEME_MAP.put("ao", "ɔ:");
		PHONEME_MAP.put("aw", "aʊ");
		PHONEME_MAP.put("ax", "ə");
		PHONEME_MAP.put("ay", "aɪ");
		PHONEME_MAP.put("eh", "e");
		PHONEME_MAP.put("er", "ə:");
		PHONEME_MAP.put("ey", "eɪ");
		PHONEME_MAP.put("ih", "ɪ");
		PHONEME_MAP.put("iy", "i:");
		PHONEME_MAP.put("ow", "əʊ");
		PHONEME_MAP.put("oy", "ɔɪ");
		PHONEME_MAP.put("uh", "ʊ");
		PHONEME_MAP.put("uw", "ʊ:");

		// Consonants
		PHONEME_MAP.put("ch", "tʃ");
		PHONEME_MAP.put("dh", "ð");
		PHONEME_MAP.put("hh", "h");
		PHONEME_MAP.put("jh", "dʒ");
		PHONEME_MAP.put("ng", "ŋ");
		PHONEME_MAP.put("sh", "ʃ");
		PHONEME_MAP.put("th", "θ");
		PHONEME_MAP.put("zh", "ʒ");
		PHONEME_MAP.put("y", "j");
		PHONEME_MAP.put("d", "d");
		PHONEME_MAP.put("k", "k");
		PHONEME_MAP.put("l", "l");
		PHONEME_MAP.put("m", "m");
		PHONEME_MAP.put("n", "n");
		PHONEME_MAP.put("b", "b");
		PHONEME_MAP.put("f", "f");
		PHONEME_MAP.put("g", "g");
		PHONEME_MAP.put("p", "p");
		PHONEME_MAP.put("r", "r");
		PHONEME_MAP.put("s", "s");
		PHONEME_MAP.put("t", "t");
		PHONEME_MAP.put("v", "v");
		PHONEME_MAP.put("w", "w");
		PHONEME_MAP.put("z", "z");

		// R Vowel
		PHONEME_MAP.put("ar", "eə");
		PHONEME_MAP.put("ir", "iə");
		PHONEME_MAP.put("ur", "ʊə");

		// These entries map to themselves, which gives the same output as leaving them out, since
		// unmapped codes already pass through unchanged.
		PHONEME_MAP.put("tr", "tr");
		PHONEME_MAP.put("dr", "dr");
		PHONEME_MAP.put("ts", "ts");
		PHONEME_MAP.put("dz", "dz");
	}
	
	/**
	 * 获取音标字符串
	 */
	public String getPhoneme() {
		return mapPhoneme(symbol);
	}
}
