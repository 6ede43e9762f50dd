// Stand-in for iFlytek MSC's EvaluatorResult (speech service, not rebuilt): one piece of an evaluation result.
package com.iflytek.cloud;

public class EvaluatorResult {
    private final String resultString;

    public EvaluatorResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
