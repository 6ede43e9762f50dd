/*
 * Sends a teacher's task requests (detail, file upload and publish) and routes each answer back to
 * the screen by its request path. Every request names this presenter as its listener, so all
 * answers arrive in onAfterNet. That method switches on the url and calls one view method on
 * success and another on failure. Answers that arrive when no view is attached are dropped.
 */
package classtask;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.classmanage.LearnTaskDetailResultBean;
import com.jalritia.pbook.bean.classmanage.TeacherTaskPublishRequestBean;
import com.jalritia.pbook.bean.wiki.UploadFileResultBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

import app.classmanage.view.LearnTaskDetailView;
import app.helper.AppUtils;
import app.util2.PreferenceCache;
import base.BasePresenter;

/**
 * A teacher's page task (TaskPublishEditActivity): loads one task, uploads its pictures and
 * recording, and publishes or updates it. The upload's address goes to showTaskLoadError, as the
 * screen reads it there.
 */
public class LearnTaskDetailPresenter extends BasePresenter<LearnTaskDetailView> implements INetinfo2Listener {

    public void loadTaskDetail(String classId, String taskId) {
        requestTaskDetail(classId, taskId, this);
    }

    /** The task's detail for the member; the answer goes to listener under its path. */
    public static void requestTaskDetail(String classId, String taskId, INetinfo2Listener listener) {
        HttpParams params = new HttpParams();
        // The empty boolean array passes no replace flag to okgo's put.
        params.put("class_id", classId, new boolean[0]);
        params.put("task_id", taskId, new boolean[0]);
        params.put("customer_id", PreferenceCache.getCustomerId(), new boolean[0]);
        AppUtils.appSettings.postForm("/org/user/gettaskdetail.json", params, LearnTaskDetailResultBean.class, listener, "");
    }

    public void uploadFile(String classId, String leaderId, File file) {
        HttpParams params = new HttpParams();
        params.put("class_id", classId, new boolean[0]);
        params.put("leader_id", leaderId, new boolean[0]);
        params.put("customer_id", PreferenceCache.getCustomerId(), new boolean[0]);
        // Putting a File into the params makes the form carry the file itself.
        params.put("file", file);
        AppUtils.appSettings.postForm("/org/leader/uploadfile.json", params, UploadFileResultBean.class, this, "");
    }

    /** isModify "1" updates taskId; a new task and a copy ("2") are published. */
    public void publishTask(String isModify, String taskId, String classId, String canReply, String leaderId,
                            String title, String desc, String contentJson) {
        TeacherTaskPublishRequestBean request = new TeacherTaskPublishRequestBean(isModify);
        // task_id is only sent when isModify is "1"; a new task or a copy goes without one.
        if ("1".equals(isModify)) {
            request.setTask_id(taskId);
        }
        request.setClass_id(classId);
        request.setLeader_id(leaderId);
        request.setCan_reply(canReply);
        request.setTask_name(title);
        request.setTask_desc(desc);
        request.setTask_info(contentJson);
        // Task type is always "1" here.
        request.setTask_type("1");
        AppUtils.appSettings.requestEncryptedDefault(request, this);
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean errorBean, Object obj) {
        // With no view attached there is nowhere to show the answer, so it is dropped.
        if (view == null) {
            return;
        }
        // Failures without an errorBean, such as a response of the wrong type, pass an empty
        // message.
        String msg = errorBean == null ? "" : errorBean.msg;
        // url is the request path, so each case must match exactly the path its request was sent
        // under; an unknown path falls to default and is ignored.
        switch (url) {
            case "/org/user/gettaskdetail.json":
                if (response instanceof LearnTaskDetailResultBean) {
                    view.showTaskDetail((LearnTaskDetailResultBean) response);
                } else {
                    view.showJoinError(msg);
                }
                break;
            case "/org/leader/uploadfile.json":
                if (response instanceof UploadFileResultBean) {
                    view.showTaskLoadError(((UploadFileResultBean) response).getRlt_data());
                } else {
                    view.showLeaveError(msg);
                }
                break;
            case TeacherTaskPublishRequestBean.CreatePublish:
            case TeacherTaskPublishRequestBean.ModifyPublish:
                // Publishing counts as done only when the answer's code is "00"; a null response
                // or any other code is shown as a submit error.
                if (response != null && "00".equals(response.getRlt_code())) {
                    view.hideRefresh();
                } else {
                    view.showSubmitError(msg);
                }
                break;
            default:
                break;
        }
    }
}
