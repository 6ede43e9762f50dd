package app.bralabex;

import com.jalritia.pbook.bean.course.BralabexBean;
import com.jalritia.pbook.bean.course.MusicStepListBean;
import com.jalritia.pbook.controller.util.IBaseListener;
import com.jalritia.pbook.widget.audiov2.AudioListBtnManager;

import java.util.List;

/**
 * Receives items as the steps load and is told when all of them are done.
 */
public interface StepPlayView extends IBaseListener {
    void playAt(int index);
    MusicStepListBean getStepList();
    void addItem(BralabexBean bean);
    AudioListBtnManager getBtnManager();
    List<BralabexBean> getPlayList();
    void onStepsFinished();
}
