/*
 * Callbacks for the class list: each loaded page arrives as one MyClassInfoBean, and a failed
 * request arrives as its message.
 */
package leaderview;

import com.jalritia.pbook.bean.activity.office.result.MyClassResultBean;

import app.base.view.BaseView;

/**
 * Screen that shows the leader's classes page by page (MyClassPresenter).
 */
public interface MyClassView extends BaseView {
    void showClasses(MyClassResultBean.MyClassInfoBean data);

    void showError(String msg);
}
