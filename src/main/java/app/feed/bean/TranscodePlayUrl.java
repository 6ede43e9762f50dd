/*
 * Holds one play link in two string forms, http and https, with empty strings as the no-argument
 * default and toString printing both.
 */
package app.feed.bean;

public final class TranscodePlayUrl {
    public String http;
    public String https;

    public TranscodePlayUrl(String http, String https)
    {
        super();
        this.http = http;
        this.https = https;
    }

    /**
     * Both forms default to the empty string rather than null, unlike the TranscodePlayUrl
     * references in PlayUrlInfo, which default to null.
     */
    public TranscodePlayUrl()
    {
        http = "";
        https = "";
    }

    public String getHttp()
    {
        return http;
    }

    public String getHttps()
    {
        return https;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("TranscodePlayUrl{http=");
        sb.append(http);
        sb.append(",https=");
        sb.append(https);
        sb.append("}");
        return sb.toString();
    }
}
