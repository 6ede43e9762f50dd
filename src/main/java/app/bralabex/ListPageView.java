/*
 * Contract for a list page: it gives the code driving it the play list, current position, button
 * manager and ViewPager.
 */
package app.bralabex;

import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.bean.course.BralabexBean;
import com.jalritia.pbook.controller.util.IBaseListener;
import com.jalritia.pbook.widget.audiov2.AudioListBtnManager;

import java.util.List;

/**
 * 播放器列表的界面
 */
public interface ListPageView extends IBaseListener{
    List<BralabexBean> getPlayList() ;
    Integer getPosition();
    AudioListBtnManager getBtnManager();
    ViewPager getViewPager();
}
