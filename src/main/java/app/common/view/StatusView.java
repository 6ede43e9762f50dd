/*
 * Callbacks that report a status outcome as either an error or an informational message string.
 */
package app.common.view;

import app.base.view.BaseView;

public interface StatusView extends BaseView {
    void showStatusError(String errorMessage);
    void showStatusMessage(String message);
}
