/*
 * Wraps a list of FeedInfo entries as a response holder; the list is null after the no-argument
 * constructor and is stored without copying by the other.
 */
package app.feed.bean;

import java.util.ArrayList;

public final class FeedInfoListResponse {
    public ArrayList<FeedInfo> feedInfoList;

    public FeedInfoListResponse(ArrayList<FeedInfo> feedInfoList)
    {
        super();
        this.feedInfoList = feedInfoList;
    }

    public FeedInfoListResponse()
    {
        feedInfoList = null;
    }

    public ArrayList<FeedInfo> getFeedInfoList()
    {
        return feedInfoList;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // The printed label is GetFeedInfoListRsp, not the class name; the list renders through
        // ArrayList.toString, one FeedInfo.toString per entry.
        sb.append("GetFeedInfoListRsp{feedInfoList=");
        sb.append(feedInfoList);
        sb.append("}");
        return sb.toString();
    }
}
