/*
 * Response whose rlt_data wraps a UserMenuInfoBean, which in turn holds the organisation
 * LeaderInfo. Either level may be null when it is absent, so callers check both before they read.
 */
package com.jalritia.pbook.bean.member;

import com.jalritia.pbook.bean.Response;
import java.io.Serializable;

public class UserMenuInfoResultBean extends Response {
    private UserMenuInfoBean rlt_data;

    public UserMenuInfoBean getRlt_data() {
        return rlt_data;
    }

    public static class UserMenuInfoBean implements Serializable {
        private LeaderInfo orgLeaderInfo;

        public LeaderInfo getOrgLeaderInfo() {
            return orgLeaderInfo;
        }
    }
}
