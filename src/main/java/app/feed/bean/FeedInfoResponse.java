/*
 * Wraps a single FeedInfo as a response holder; it is null by default and stored as given by the
 * other constructor.
 */
package app.feed.bean;

public final class FeedInfoResponse {
    public FeedInfo feedInfo;

    public FeedInfoResponse(FeedInfo feedInfo)
    {
        super();
        this.feedInfo = feedInfo;
    }

    public FeedInfoResponse()
    {
        feedInfo = null;
    }

    public FeedInfo getFeedInfo()
    {
        return feedInfo;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Prints under the label GetFeedInfoRsp and expands the entry through FeedInfo.toString,
        // or prints null.
        sb.append("GetFeedInfoRsp{feedInfo=");
        sb.append(feedInfo);
        sb.append("}");
        return sb.toString();
    }
}
