/*
 * Callbacks for the reading club's screens.
 */
package sesameview;

import com.jalritia.pbook.bean.home.sesame.SesameHomeInfoBean;

import app.base.view.BaseView;

/**
 * The reading club's screens: the club home takes the index as home info, the live pages take it
 * as broadcasts; each overrides the pair it shows.
 */
public interface SesameBookClubView extends BaseView {

    /**
     * Every method defaults to doing nothing, so a screen that does not override one simply
     * ignores that call.
     */
    default void showHomeInfo(SesameHomeInfoBean info) {
    }

    default void showBroadcasts(SesameHomeInfoBean info) {
    }

    default void showErrorMsg(String msg) {
    }

    default void showError(String msg) {
    }
}
