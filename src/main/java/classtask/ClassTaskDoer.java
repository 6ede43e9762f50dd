/*
 * Requests a class's message page, the first task page and task-order updates for a teacher. Each
 * request bean goes out encrypted through AppUtils.appSettings, with this presenter as the
 * listener. onAfterNet receives every reply and chooses the outcome by request path and by the
 * response's concrete type. It then forwards data, or error text, to the ClassMessageView held by
 * BasePresenter. onAfterNet calls the view without a null check, so a view must be attached when
 * replies arrive.
 */
package classtask;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.classmanage.ClassMessageListResultBean;
import com.jalritia.pbook.bean.classmanage.CommonResultBean;
import com.jalritia.pbook.bean.classmanage.LearnTaskListResultBean;
import com.jalritia.pbook.bean.classmanage.TaskListQueueRequestBean;
import com.jalritia.pbook.bean.classmanage.TeacherMessageListRequestBean;
import com.jalritia.pbook.bean.classmanage.TeacherTaskListRequestBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import base.BasePresenter;
import app.classmanage.view.ClassMessageView;
import app.helper.AppUtils;

/**
 * 请求班级任务和消息数据的类
 * */
public class ClassTaskDoer extends BasePresenter<ClassMessageView> implements INetinfo2Listener {
    /**
     * 根据pageId 获取任务发布列表
     * @param pageId 请求的页码
     * @param leaderId 老师id
     * @param classId 班级id
     * */
    public void requestMessagePage(int pageId,String leaderId,String classId)
    {
        TeacherMessageListRequestBean requestBean = new TeacherMessageListRequestBean();
        // The page number is sent as text; for example, 3 becomes "3".
        requestBean.setPage_id(Integer.toString(pageId));
        requestBean.setLeader_id(leaderId);
        requestBean.setClass_id(classId);
        AppUtils.appSettings.requestEncryptedDefault(requestBean,this);
    }
    /**
     * 获取第1页的任务完成任务状态列表
     * @param leaderId 老师id
     * @param classId 班级id
     * */
    public void requestTaskPage(String leaderId,String classId)
    {
        TeacherTaskListRequestBean requestBean = new TeacherTaskListRequestBean();
        // Always asks for page "1"; there is no paging parameter for tasks.
        requestBean.setPage_id("1");
        requestBean.setLeader_id(leaderId);
        requestBean.setClass_id(classId);
        AppUtils.appSettings.requestEncryptedDefault(requestBean,this);
    }
    /**
     * 更新学习任务排队的排序
     * @param leaderId 老师id
     * @param classId 班级id
     * @param taskPos 任务位置
     * */
    public void requestTaskQueue(String leaderId,String classId,String taskPos)
    {
        TaskListQueueRequestBean requestBean = new TaskListQueueRequestBean();
        requestBean.setLeader_id(leaderId);
        requestBean.setClass_id(classId);
        // taskPos is passed through unchanged, so the caller sets the string's format.
        requestBean.setTask_pos_str(taskPos);
        AppUtils.appSettings.requestEncryptedDefault(requestBean,this);
    }

    @Override
    public void onAfterNet(String path, com.jalritia.pbook.bean.Response response, NetErrorBean errorBean, Object obj) {
         // Cases match the exact path string; a path with no case is ignored.
         switch (path)
         {
             case "/org/leader/getmessagepage.json":{
                  // Any other response type, including null, counts as a failure; the view gets
                  // errorBean's msg, or "" when there is no errorBean.
                  if (response != null && (response instanceof ClassMessageListResultBean))
                  {
                      ClassMessageListResultBean messageListResultBean = (ClassMessageListResultBean) response;
                      view.showMessageList(messageListResultBean);
                  }else {
                      // A failed message-page request is reported through showTaskListError.
                      view.showTaskListError(errorBean != null ? errorBean.msg : "");
                  }
                 break;
             }
             case "/org/leader/updatetaskpos.json":
             {
                 if (response != null && (response instanceof CommonResultBean))
                 {
                     CommonResultBean commonResultBean = (CommonResultBean) response;
                     // Code "00" hides the loading state; any other code shows the server's
                     // rlt_msg.
                     if ("00".equals(commonResultBean.getRlt_code()))
                     {
                         view.hideMessageLoading();
                     }else {
                         view.showMessageError(commonResultBean.getRlt_msg());
                     }

                 }else {
                     view.showMessageError(errorBean != null ? errorBean.msg : "");
                 }
                 break;
             }
             case "/org/leader/gettaskpage.json":
             {
                 if (response != null && (response instanceof LearnTaskListResultBean))
                 {
                     LearnTaskListResultBean learnTaskListResultBean = (LearnTaskListResultBean)response;
                     view.showLearnTaskList(learnTaskListResultBean);
                 }else {
                     // A failed task-page request is reported through showMessageListError.
                     view.showMessageListError(errorBean != null ? errorBean.msg : "");
                 }
                 break;
             }
         }
    }
}
