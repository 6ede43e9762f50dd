/*
 * Loads the students of one class. loadClassStudents sends an encrypted request carrying the class
 * id, with this presenter as listener, and onAfterNet hands the student data to the view or
 * reports an error.
 */
package leader;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.activity.office.ClassStudentListRequestBean;
import com.jalritia.pbook.bean.activity.office.result.ClassStudentListResultBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import app.helper.AppUtils;

import leaderview.ClassStudentView;

import base.BasePresenter;

/**
 * 班级学生列表 Presenter
 */
public class ClassStudentPresenter extends BasePresenter<ClassStudentView> implements INetinfo2Listener {
    public void loadClassStudents(String classId) {
        ClassStudentListRequestBean request = new ClassStudentListRequestBean();
        request.setClass_id(classId);
        AppUtils.appSettings.requestEncryptedDefault(request, this);
    }

    @Override
    public void onAfterNet(String api, Response resp, NetErrorBean err, Object attach) {
        switch (api) {
            case "/org/leader/classstudentlist.json":
                // Any other response type, including null, counts as a failure and shows err.msg,
                // or an empty message when err is null; responses for other APIs are ignored.
                if (resp instanceof ClassStudentListResultBean) {
                    ClassStudentListResultBean data = (ClassStudentListResultBean) resp;
                    view.showStudents(data.getRlt_data());
                } else {
                    view.showError(err == null ? "" : err.msg);
                }
                break;
        }
    }
}
