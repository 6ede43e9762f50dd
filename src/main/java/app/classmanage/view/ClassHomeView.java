/*
 * Callbacks for a class home screen: one result bean on success, or an error message.
 */
package app.classmanage.view;

import com.jalritia.pbook.bean.classmanage.ClassHomeResultInfo;

import app.base.view.BaseView;

public interface ClassHomeView extends BaseView {
    void showClassHome(ClassHomeResultInfo classHomeResultInfo);

    void showHomeError(String message);
}
