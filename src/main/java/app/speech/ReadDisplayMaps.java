/*
 * Static lookup tables that turn numeric error types and special phone codes for silence or noise
 * into Chinese display labels.
 */
package app.speech;

import java.util.HashMap;

public class ReadDisplayMaps {
	/** 发音错误类型对应的名称 */
	public static HashMap<Integer, String> ERROR_TYPE_NAMES = new HashMap<Integer, String>();
	/** 静音、噪音等符号的映射表 */
	public static HashMap<String, String> SPECIAL_PHONE_NAMES = new HashMap<String, String>();

	static {
		ERROR_TYPE_NAMES.put(0, "正常");
		ERROR_TYPE_NAMES.put(16, "漏读");
		ERROR_TYPE_NAMES.put(32, "增读");
		ERROR_TYPE_NAMES.put(64, "回读");
		ERROR_TYPE_NAMES.put(128, "替换");

		SPECIAL_PHONE_NAMES.put("sil", "静音");
		SPECIAL_PHONE_NAMES.put("silv", "静音");
		SPECIAL_PHONE_NAMES.put("fil", "噪音");

	}

	/**
	 * 将静音符号转换成用户能与友好阅读的文字
	 * 
	 * @param phoneme
	 *            原音素或音标
	 * @return 转换后的字符串
	 */
	public static String translateSpecialPhone(String phoneme) {
		String value = SPECIAL_PHONE_NAMES.get(phoneme);
		if (value != null) {
			return value;
		} else {
			return phoneme;
		}
	}

	/**
	 * 发音错误类型对应的名称
	 */
	public static String getErrorTypeName(int errorType) {
		// Only the five listed codes have names; any other value, for example a sum such as 48,
		// returns null rather than a default label.
		return ERROR_TYPE_NAMES.get(errorType);
	}
}
