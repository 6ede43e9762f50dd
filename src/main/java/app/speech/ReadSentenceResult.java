/*
 * Formats a sentence-reading evaluation result as readable text, choosing the layout by the
 * inherited language field.
 */
package app.speech;

/**
 * 朗读句子结果
 */
public class ReadSentenceResult extends EvalResultBase {

	public ReadSentenceResult() {
		this.category = "read_sentence";
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		// Only "cn" takes the Chinese layout, which includes duration. Any other value, including
		// null, takes the English layout, which omits duration and is prefixed with exceptInfo
		// when garbled is set.
		if ("cn".equals(language)) {
			// 中文评测结果展示
			buffer.append("[总体结果]\n");
			buffer.append("评测内容：" + content + "\n");
			buffer.append("朗读时长：" + duration + "\n");
			buffer.append("总分：" + score + "\n\n");
			buffer.append("[朗读详情]");
			buffer.append(ReadDetailFormatter.formatChinese(details));
		} else {
			// 英文评测结果展示
			if (garbled) {
				buffer.append("检测到乱读，");
				buffer.append("except_info:" + exceptInfo + "\n\n");
			}

			buffer.append("[总体结果]\n");
			buffer.append("评测内容：" + content + "\n");
			buffer.append("总分：" + score + "\n\n");
			buffer.append("[朗读详情]");
			buffer.append(ReadDetailFormatter.formatEnglish(details));
		}
		return buffer.toString();
	}
}
