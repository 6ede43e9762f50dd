/*
 * Callbacks for a class message detail screen: the detail bean, or an error message string.
 */
package app.classmanage.view;

import com.jalritia.pbook.bean.classmanage.ClassMessageDetailResultBean;

import app.base.view.BaseView;

public interface ClassMessageDetailView extends BaseView {
    void showMessageDetail(ClassMessageDetailResultBean messageDetail);

    void showDetailError(String errorMessage);
}
