/*
 * Holds a list of ConfUserModel entries with a hasMore flag and an int totalCount. The constructor
 * stores all three as given without checking them against each other. For example, a two-entry
 * list with totalCount 5 and hasMore false is kept exactly as passed.
 */
package conference.message;

import java.util.ArrayList;

public final class ListApplySytaToUserRsp {

    public ArrayList<ConfUserModel> userList;

    public boolean hasMore;

    public int totalCount;

    public ListApplySytaToUserRsp(ArrayList<ConfUserModel> userList, boolean hasMore, int totalCount) {
        this.userList = userList;
        this.hasMore = hasMore;
        this.totalCount = totalCount;
    }

    /**
     * userList stays null here, so getUserList returns null and toString prints userList=null
     * until it is assigned.
     */
    public ListApplySytaToUserRsp() {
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
        return "ListApplySytaToUserRsp{" +
            "userList=" + userList +
            ",hasMore=" + hasMore +
            ",totalCount=" + totalCount +
            '}';
    }
}
