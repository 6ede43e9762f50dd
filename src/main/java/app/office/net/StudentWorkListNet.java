/*
 * Presenter that loads one page of a class's homework list, filtered by student and status, and
 * hands the result to its StudentWorkListView. The request is sent encrypted with this object as
 * listener. onAfterNet reacts only to the student homework list path and forwards either the
 * result's rlt_data or an error message.
 */
package app.office.net;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.activity.office.StudentWorkListRequestBean;
import com.jalritia.pbook.bean.activity.office.result.StudentWorkListResultBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import base.BasePresenter;

import pelvatia.StudentWorkListView;

import app.util2.PreferenceCache;

import app.helper.AppUtils;

public class StudentWorkListNet extends BasePresenter<StudentWorkListView> implements INetinfo2Listener {

    /**
     * type is sent as the status filter and page as its decimal string; student_id fills the
     * student customer id field.
     */
    public void fetchStudentWorkList(String class_id, String student_id, String type, int page) {
        StudentWorkListRequestBean beanRequest = new StudentWorkListRequestBean();
        beanRequest.setPage_id(Integer.toString(page));
        beanRequest.setClass_id(class_id);
        beanRequest.setStudent_cust_id(student_id);
        beanRequest.setStatus(type);

        LoginBackVo memberBean = PreferenceCache.getMemberInfo();
        // The teacher id is the cached member's leader id, or empty when no member is cached.
        beanRequest.setTeacher_id(memberBean == null ? "" : memberBean.getLeader_id());

        AppUtils.appSettings.requestEncryptedDefault(beanRequest, this);
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean errorBean, Object obj) {
        switch (url) {
            case "/org/homework/studenthomeworklist.json":
                if (response instanceof StudentWorkListResultBean) {
                    StudentWorkListResultBean.StudentWorkListInfoBean listBean = ((StudentWorkListResultBean) response).getRlt_data();
                    view.showStudentWork(listBean);
                } else {
                    // Without an error bean the view gets an empty message, and a null response
                    // also ends up here.
                    view.showMessage(errorBean == null ? "" : errorBean.msg);
                }
                break;
        }
    }
}
