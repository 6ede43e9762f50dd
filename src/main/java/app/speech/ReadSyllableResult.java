/*
 * Holds a syllable-reading result whose constructor fixes the language to "cn". It is formatted
 * with the same Chinese layout, including duration, that ReadSentenceResult uses for "cn".
 */
package app.speech;

/**
 * 音节朗读结果
 */
public class ReadSyllableResult extends EvalResultBase {

	public ReadSyllableResult() {
		this.language = "cn";
		this.category = "read_syllable";
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("[总体结果]\n");
		buffer.append("评测内容：" + content + "\n");
		buffer.append("朗读时长：" + duration + "\n");
		buffer.append("总分：" + score + "\n\n");
		buffer.append("[朗读详情]");
		buffer.append(ReadDetailFormatter.formatChinese(details));
		return buffer.toString();
	}
}
