/*
 * Carries the outcome of a delete call as a success flag and an error message; the no-arg
 * constructor starts it as failed with an empty message.
 */
package oss.model;

public final class DeleteModelResponse {
    public String errorMessage;
    public boolean success;

    public DeleteModelResponse(boolean success, String errorMessage) {
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public DeleteModelResponse() {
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
        return "DeleteModelRsp{success=" + success + ",errorMessage=" + errorMessage + "}";
    }
}
