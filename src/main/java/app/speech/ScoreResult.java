/*
 * Carries the return code and total score that SpeechEvaluationManager reads after parsing.
 */
package app.speech;

/**
 * 评测结果
 */
public class ScoreResult extends EvalResultBase {
    public int returnValue; // 返回值
    public float totalScore; // 评测返回总分

    @Override
    public String toString() {
        return "返回值：" + returnValue + "，总分：" + totalScore;
    }
}
