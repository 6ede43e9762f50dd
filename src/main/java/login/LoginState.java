/*
 * Reads PreferenceCache fresh on every call. It is stricter than LoginNavigator.checkLogin, which
 * accepts any non-null member info.
 */
package login;

import com.jalritia.pbook.bean.entity.LoginBackVo;

import app.util2.PreferenceCache;
import app.util3.StringUtils;

/**
 * Whether a member is signed in: the cached member info holds a customer id.
 */
public class LoginState {

    public static boolean isLoggedIn() {
        LoginBackVo member = PreferenceCache.getMemberInfo();
        return member != null && StringUtils.isNotEmpty(member.getCustomer_id());
    }
}
