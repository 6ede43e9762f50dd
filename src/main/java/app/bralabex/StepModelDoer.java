/*
 * Fetches the models of each step in the view's step list one request at a time and turns every
 * model into a BralabexBean passed to view.addItem. The index field holds the step in flight. init
 * starts at step 0 with the loading dialog shown. Each success or failure callback moves index on
 * and requests the next step, and after the last one calls view.onStepsFinished. locatePlaying
 * separately shuffles the play list and plays the current song at its new index.
 */
package app.bralabex;

import com.jalritia.pbook.bean.AudioListStatusBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.BralabexBean;
import com.jalritia.pbook.bean.course.MusicStepListBean;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.radio.Radio4stepage;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.widget.audiov2.AudioListBtnManager;

import app.steplist.view.LoadingDialogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StepModelDoer extends BaseDoer implements INetinfoListener {
    public StepPlayView view;
    public MusicStepListBean stepList;
    public int index = 0;
    public NetAskAnsDoer netDoer;

    public LoadingDialogHelper loadingDialog;

    public StepModelDoer(StepPlayView view) {
        super(view);
        this.view = view;

        this.netDoer = new NetAskAnsDoer(this);
        //初始化加载模型听读弹框
        this.loadingDialog = new LoadingDialogHelper(this.jjBaseContext);
    }

    //定位到正在播放的歌曲
    public void locatePlaying() {
        AudioListBtnManager btnManager = view.getBtnManager();
        List<BralabexBean> playList = view.getPlayList();

        // With a current program its url is used; without one, the url of the item at getFirstSong
        // is read before shuffling. The list from getPlayList is shuffled in place, then the url's
        // new index is played; if the url is not found, pos stays 0.
        AudioListStatusBean statusBean = btnManager.getCurrentStatus();
        int pos = 0;

        if (statusBean != null && statusBean.taskProgram != null) {
            String url = statusBean.taskProgram.url;
            Collections.shuffle(playList);
            for(int i = 0; i < playList.size(); i++) {
                if(url.equals(playList.get(i).url)) {
                    pos = i;
                    break;
                }
            }

            view.playAt(pos);
        }else{

            String url = playList.get(btnManager.getFirstSong()).url;
            Collections.shuffle(playList);
            for(int i = 0; i < playList.size(); i++) {
                if(url.equals(playList.get(i).url)) {
                    pos = i;
                    break;
                }
            }
            view.playAt(pos);
        }
    }

    public void requestModels(Stepinfo stepinfo) {
        List<Object> list = new ArrayList<Object>();
        // The step id is the only parameter; onSuccessAfterNet matches the reply by this same path
        // string.
        list.add(stepinfo.getStep_id());
        netDoer.netInfo(list, "/course/stepmodel.json");
    }

    @Override
    public void init() {
        stepList = view.getStepList();
        index = 0;
        //加载模型听读弹框
        loadingDialog.showDialog();
        // Step 0 is requested without a check, so the step list must hold at least one step.
        requestModels(stepList.getStepinfoList().get(index));
    }



    @Override
    public void onFailuerAfterNet(String url, String rltCode, String msg, Object act) {
        // Example: with 3 steps, a failure at index 1 requests step 2, and one at index 2 ends the
        // run. The dialog closes at the first failure and is not shown again.
        loadingDialog.dismissDialog();
        // A failed step is skipped. If it is the last step, onStepsFinished is called directly.
        if(index < stepList.getStepinfoList().size()-1) {
            index++;
            Stepinfo stepinfo = stepList.getStepinfoList().get(index);
            requestModels(stepinfo);
        }else{
            view.onStepsFinished();
        }
    }

    @Override
    public void onSuccessAfterNet(String url, Object ans, Object act) {
        switch (url) {
            case "/course/stepmodel.json": {
                // Each model becomes one bean with its audio, name and picture, plus a
                // Radio4stepage carrying this step's lesson, course, period and step ids and the
                // model name.
                Stepinfo stepinfo = stepList.getStepinfoList().get(index);

                for (Stepmodelinfo obj : ((Ans4Stepmodel) ans).getRlt_data()) {
                    BralabexBean bean = new BralabexBean();
                    bean.url = obj.getModel_audio();
                    bean.title = obj.getModel_name();
                    bean.pic = obj.getModel_pic();
                    Radio4stepage radio4stepage = new Radio4stepage();
                    radio4stepage.lessonid = stepinfo.getLesson_id();
                    radio4stepage.coursename = stepinfo.getCourse_name();
                    radio4stepage.periodid = stepinfo.getPeriod_id();
                    radio4stepage.stepid = stepinfo.getStep_id();
                    radio4stepage.courseid = stepinfo.getCourse_id();
                    radio4stepage.name = obj.getModel_name();
                    bean.radio4stepage = radio4stepage;

                    view.addItem(bean);
                }

                // The pre-increment moves index before the check: with 3 steps, the success at
                // index 2 makes index 3, so the dialog closes and onStepsFinished is called.
                if(++index < stepList.getStepinfoList().size()) {
                    requestModels(stepList.getStepinfoList().get(index));
                }else{
                        loadingDialog.dismissDialog();
                        view.onStepsFinished();
                    }

                break;
            }

            // Replies for any other path are ignored.
            default: {
            }
            break;
        }
    }
}
