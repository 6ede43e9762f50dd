/*
 * A minimal callback pair for screens that only dismiss loading and show toasts.
 */
package app.classmanage.view;

import app.base.view.BaseView;

public interface LoadView extends BaseView {
    void hideLoading();
    void showToast(String info);

}
