/*
 * Fetches one page of learning tasks for a class and a student. The whole result bean goes to the
 * view when that bean arrives, and an error message goes otherwise.
 */
package leader;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.classmanage.LearnTaskListRequestBean;
import com.jalritia.pbook.bean.classmanage.LearnTaskListResultBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import app.helper.AppUtils;

import leaderview.LearnTaskView;

import base.BasePresenter;

public class LearnTaskPresenter extends BasePresenter<LearnTaskView> implements INetinfo2Listener {
    public void loadTaskPage(int pageId, String classId, String studentId) {
        LearnTaskListRequestBean req = new LearnTaskListRequestBean();
        // The page number travels as a string, e.g. 2 becomes "2".
        req.setPage_id(Integer.toString(pageId));
        req.setClass_id(classId);
        req.setStudent_id(studentId);
        AppUtils.appSettings.requestEncryptedDefault(req, this);
    }

    @Override
    public void onAfterNet(String api, Response resp, NetErrorBean err, Object ref) {
        switch (api) {
            case "/org/user/gettaskpage.json":
                // Only the task page API is handled; a null or different response shows err.msg,
                // or an empty message when err is null, and other APIs fall through to default.
                if (resp instanceof LearnTaskListResultBean) {
                    LearnTaskListResultBean data = (LearnTaskListResultBean) resp;
                    view.showTaskList(data);
                } else {
                    view.showError(err == null ? "" : err.msg);
                }
                break;
            default:
                break;
        }
    }
}
