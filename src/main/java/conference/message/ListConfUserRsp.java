/*
 * Holds a list of ConfUserModel entries together with a hasMore flag and an int totalCount.
 * Nothing ties totalCount to the list size: passing an empty list with totalCount 3 is accepted
 * unchanged.
 */
package conference.message;

import java.util.ArrayList;

public final class ListConfUserRsp {

    public ArrayList<ConfUserModel> userList;

    public boolean hasMore;

    public int totalCount;

    public ListConfUserRsp(ArrayList<ConfUserModel> userList, boolean hasMore, int totalCount) {
        this.userList = userList;
        this.hasMore = hasMore;
        this.totalCount = totalCount;
    }

    /**
     * Only the flag and count get defaults; userList is left null, so getUserList can return null.
     */
    public ListConfUserRsp() {
        this.hasMore = false;
        this.totalCount = 0;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public ArrayList<ConfUserModel> getUserList() {
        return userList;
    }

    @Override
    public String toString() {
        return "ListConfUserRsp{" +
            "userList=" + userList +
            ",hasMore=" + hasMore +
            ",totalCount=" + totalCount +
            '}';
    }
}
