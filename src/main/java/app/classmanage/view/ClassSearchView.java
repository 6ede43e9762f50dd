/*
 * Callbacks for class search: a searching state, the result bean, an empty outcome that receives
 * the searched keyword, and an error.
 */
package app.classmanage.view;

import com.jalritia.pbook.bean.classmanage.SearchClassResultBean;

import app.base.view.BaseView;

public interface ClassSearchView extends BaseView {
    void showSearching();
    void showSearchResults(SearchClassResultBean resultBean);

    void showNoResult(String keyword);

    void showSearchError(String msg);
}
