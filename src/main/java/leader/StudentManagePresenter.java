/*
 * Manages students of a class. One call adds students to a class, another searches the
 * organization's students by phone, and both register this presenter as the listener. onAfterNet
 * routes each reply by API path, either to the view's result method or to its error display.
 */
package leader;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.activity.office.AddStudentRequestBean;
import com.jalritia.pbook.bean.activity.office.OrgStudentListRequestBean;
import com.jalritia.pbook.bean.activity.office.result.OrgStudentListResultBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import app.helper.AppUtils;

import leaderview.StudentManageView;

import base.BasePresenter;

public class StudentManagePresenter extends BasePresenter<StudentManageView> implements INetinfo2Listener {
    public void addStudentToClass(String classId, String studentIds) {
        AddStudentRequestBean req = new AddStudentRequestBean();
        req.setClass_id(classId);
        // The ids go over as one string, passed unchanged.
        req.setStudent_ids(studentIds);
        AppUtils.appSettings.requestEncryptedDefault(req, this);
    }

    public void listStudentsByPhone(String classId, String phone) {
        OrgStudentListRequestBean req = new OrgStudentListRequestBean();
        req.setClass_id(classId);
        req.setStudent_phone(phone);
        AppUtils.appSettings.requestEncryptedDefault(req, this);
    }

    @Override
    public void onAfterNet(String api, Response resp, NetErrorBean err, Object ref) {
        // Each path applies its own success rule; replies for any other path are ignored.
        switch (api) {
            case "/org/leader/orgstudentlist.json":
                // Search results reach the view only when the response is the list bean.
                if (resp instanceof OrgStudentListResultBean) {
                    OrgStudentListResultBean data = (OrgStudentListResultBean) resp;
                    view.showStudents(data.getRlt_data());
                } else {
                    view.showError(err != null ? err.msg : "");
                }
                break;
            case "/org/leader/classorder.json":
                // The class order reply counts as success only with result code "00"; a null
                // response or any other code shows err.msg, or an empty message when err is null.
                if (resp != null && "00".equals(resp.getRlt_code())) {
                    view.onClassOrderSuccess();
                } else {
                    view.showError(err != null ? err.msg : "");
                }
                break;
            default:
                break;
        }
    }
}
