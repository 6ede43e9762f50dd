/*
 * Bundles six values as public mutable fields: the strings mediaConfig, token, gslb, appId and
 * nonce, plus a long timestamp. The full constructor takes them in that order, with timestamp
 * fifth. Getters return each field, and toString prints all six in declaration order.
 */
package conference.message;

public final class GetTokenRsp {

    public String mediaConfig;

    public String token;

    public String gslb;

    public String appId;

    public long timestamp;

    public String nonce;

    public GetTokenRsp(String mediaConfig, String token, String gslb, String appId, long timestamp, String nonce) {
        this.mediaConfig = mediaConfig;
        this.token = token;
        this.gslb = gslb;
        this.appId = appId;
        this.timestamp = timestamp;
        this.nonce = nonce;
    }

    /**
     * Every field gets a non-null default here, either an empty string or 0L, so the string
     * getters never return null unless a caller assigns null.
     */
    public GetTokenRsp() {
        this.mediaConfig = "";
        this.token = "";
        this.gslb = "";
        this.appId = "";
        this.timestamp = 0L;
        this.nonce = "";
    }

    public String getAppId() {
        return appId;
    }

    public String getGslb() {
        return gslb;
    }

    public String getMediaConfig() {
        return mediaConfig;
    }

    public String getNonce() {
        return nonce;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "GetTokenRsp{" +
            "mediaConfig=" + mediaConfig +
            ",token=" + token +
            ",gslb=" + gslb +
            ",appId=" + appId +
            ",timestamp=" + timestamp +
            ",nonce=" + nonce +
            '}';
    }
}
