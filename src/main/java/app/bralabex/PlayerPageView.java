/*
 * Contract for one player page: it exposes the play list, position and step info, the play, next
 * and list-image controls, the button manager, and hides its loading view.
 */
package app.bralabex;

import android.widget.ImageView;

import com.jalritia.pbook.bean.course.BralabexBean;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.controller.util.IBaseListener;
import com.jalritia.pbook.widget.AudioListImageView;
import com.jalritia.pbook.widget.audiov2.AudioListBtnManager;

import java.util.List;

public interface PlayerPageView extends IBaseListener{
    List<BralabexBean> getPlayList() ;
    Integer getPosition();
    Stepinfo getStepInfo();

    void hideLoadingView();

    ImageView getPlayButton();
    ImageView getNextButton();

    AudioListImageView getListImageView();
    AudioListBtnManager getBtnManager();
}
