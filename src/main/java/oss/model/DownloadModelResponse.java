/*
 * Holds the result of a download call: the object key, temporary credentials (access key id,
 * secret and security token), endpoint and bucket, plus a success flag and an error message. It
 * has the same shape as the create response, without a uuid. The no-arg constructor sets every
 * string to "" and success to false.
 */
package oss.model;

public final class DownloadModelResponse {
    public String errorMessage;
    public String ossObject;
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String endpoint;
    public String bucket;
    public boolean success;

    /**
     * The argument order differs from the field order; success and errorMessage come last.
     */
    public DownloadModelResponse(String ossObject, String accessKeyId, String accessKeySecret, String securityToken,
                                 String endpoint, String bucket, boolean success, String errorMessage) {
        this.ossObject = ossObject;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
        this.endpoint = endpoint;
        this.bucket = bucket;
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public DownloadModelResponse() {
        this.ossObject = "";
        this.accessKeyId = "";
        this.accessKeySecret = "";
        this.securityToken = "";
        this.endpoint = "";
        this.bucket = "";
        this.success = false;
        this.errorMessage = "";
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getBucket() {
        return bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getOssObject() {
        return ossObject;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Prints every field, including accessKeySecret and securityToken verbatim.
     */
    @Override
    public String toString() {
        return "DownloadModelRsp{ossObject=" + ossObject + ",accessKeyId=" + accessKeyId
                + ",accessKeySecret=" + accessKeySecret + ",securityToken=" + securityToken + ",endpoint=" + endpoint
                + ",bucket=" + bucket+ ",success=" + success + ",errorMessage=" + errorMessage + "}";
    }
}
