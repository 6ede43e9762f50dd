/*
 * Result callback that receives either a list of chosen items or a cancel.
 */
package app.picture.callback;

import java.util.List;

public interface MediaResultCallback<T> {

    void onSuccess(List<T> result);

    void onCancel();
}
