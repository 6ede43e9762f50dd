/*
 * A single callback that gives the Me tab its user menu data.
 */
package contract;

import com.jalritia.pbook.bean.member.UserMenuInfoResultBean;

import app.base.view.BaseView;

/**
 * View of MePresenter: the Me tab.
 */
public interface MeView extends BaseView {
    void showUserMenuInfo(UserMenuInfoResultBean.UserMenuInfoBean bean);
}
