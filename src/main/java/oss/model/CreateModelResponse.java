/*
 * Holds the result of a create call: an object key and uuid, temporary credentials (access key id,
 * secret and security token), the endpoint and bucket they apply to, and a success flag with its
 * error message. The no-arg constructor sets every string to "" and success to false, so nothing
 * is null until a caller assigns it. The fields are public, so the getters and direct field access
 * see the same values.
 */
package oss.model;

public final class CreateModelResponse {
    public String errorMessage;
    public String ossObject;
    public String uuid;
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String endpoint;
    public String bucket;
    public boolean success;

    /**
     * The argument order differs from the field order; success and errorMessage come last.
     */
    public CreateModelResponse(String ossObject, String uuid, String accessKeyId, String accessKeySecret,
                               String securityToken, String endpoint, String bucket, boolean success,
                               String errorMessage) {
        this.ossObject = ossObject;
        this.uuid = uuid;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
        this.endpoint = endpoint;
        this.bucket = bucket;
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public CreateModelResponse() {
        this.ossObject = "";
        this.uuid = "";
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

    public String getUuid() {
        return uuid;
    }

    /**
     * The output contains every field, including accessKeySecret and securityToken verbatim.
     */
    @Override
    public String toString() {
        return "CreateModelRsp{ossObject=" + ossObject + ",uuid=" + uuid + ",accessKeyId=" + accessKeyId
                + ",accessKeySecret=" + accessKeySecret + ",securityToken=" + securityToken + ",endpoint=" + endpoint
                + ",bucket=" + bucket+ ",success=" + success + ",errorMessage=" + errorMessage + "}";
    }
}
