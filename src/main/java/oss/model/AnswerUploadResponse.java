/*
 * Carries the outcome of an upload call as a success flag and an error message; the no-arg
 * constructor starts it as failed with an empty message.
 */
package oss.model;

public final class AnswerUploadResponse {
    public String errorMessage;
    public boolean success;

    public AnswerUploadResponse(boolean success, String errorMessage) {
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public AnswerUploadResponse() {
        this.success = false;
        this.errorMessage = "";
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "AnswerUploadRsp{success=" + success + ",errorMessage=" + errorMessage + "}";
    }
}
