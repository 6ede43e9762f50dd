/*
 * Requests the score list and hands the reply to the CourseMusicView held by BasePresenter.
 * loadMusicList sends an encrypted Ask4BriviVelList with this presenter as listener. The reply
 * comes back through onAfterNet, which matches it by request URL before calling
 * view.handleMusicList or view.showError.
 */
package app.brivivel;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.Ans4BriviVelList;
import com.jalritia.pbook.bean.course.Ask4BriviVelList;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import base.BasePresenter;
import app.helper.AppUtils;
import app.view.CourseMusicView;

/**
 * 曲谱列表的controller
 *
 */
public class BriviVelController extends BasePresenter<CourseMusicView> implements INetinfo2Listener {
    /**
     * 请求曲谱列表
     */
    public void loadMusicList(){
        //获取全部曲谱列表
        Ask4BriviVelList musicAsk = new Ask4BriviVelList();
        // Always asks for page 1, so only the first page of scores is loaded.
        musicAsk.setPage_id(1);
        musicAsk.setStep_type("1");
        AppUtils.appSettings.requestEncryptedDefault(musicAsk,this);
    }

    /**
     * 请求完毕后的回调方法
     */
    @Override
    public void onAfterNet(String requestUrl, Response object, NetErrorBean errorBean, Object cancel) {
        // Replies for any other request URL are ignored.
        switch (requestUrl){
            case "/course/coursemusiclist.json":
                // Any reply that is not an Ans4BriviVelList counts as a failure; a null
                // errorBean shows an empty message.
                if(object!=null&&object instanceof Ans4BriviVelList){
                    Ans4BriviVelList musiclistans=(Ans4BriviVelList)object;
                    view.handleMusicList(musiclistans);
                }else{
                    view.showError(errorBean==null?"":errorBean.msg);
                }
                break;
        }
    }

}
