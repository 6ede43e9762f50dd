/*
 * Presenter that requests a leader's class list and per-class student homework statistics, then
 * forwards each reply to its ClassWorkView. Both fetch methods build a request bean stamped with
 * the cached member's leader id and send it encrypted through the shared app settings, with this
 * object as listener. Replies come back through onAfterNet, which chooses a handler by URL path. A
 * matching result type sends its rlt_data to the view; anything else shows the error message, or
 * an empty string when no error bean came back.
 */
package app.office.net;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.activity.office.MyClassRequestBean;
import com.jalritia.pbook.bean.activity.office.StudentWorkRequestBean;
import com.jalritia.pbook.bean.activity.office.result.MyClassResultBean;
import com.jalritia.pbook.bean.activity.office.result.StudentWorkResultBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import base.BasePresenter;

import pelvatia.ClassWorkView;

import app.util2.PreferenceCache;

import app.helper.AppUtils;

public class ClassWorkNet extends BasePresenter<ClassWorkView> implements INetinfo2Listener {

    public void fetchMyClasses() {
        MyClassRequestBean beanRequest = new MyClassRequestBean();
        LoginBackVo memberBean = PreferenceCache.getMemberInfo();
        // A missing cached member sends an empty leader id rather than failing.
        beanRequest.setLeader_id(memberBean == null ? "" : memberBean.getLeader_id());
        beanRequest.setPage_id("1");
        // Page 1 with count 999 asks for a single page of up to 999 classes.
        beanRequest.setCount("999");
        AppUtils.appSettings.requestEncryptedDefault(beanRequest, this);
    }

    /**
     * page is sent as its decimal string, so 2 becomes "2"; unlike fetchMyClasses, no count is set
     * here.
     */
    public void fetchStudentWorkStat(String class_id, int page) {
        StudentWorkRequestBean beanRequest = new StudentWorkRequestBean();
        LoginBackVo memberBean = PreferenceCache.getMemberInfo();
        // The teacher id field is filled from the member's leader id, the same value
        // fetchMyClasses sends as leader id.
        beanRequest.setTeacher_id(memberBean == null ? "" : memberBean.getLeader_id());
        beanRequest.setClass_id(class_id);
        beanRequest.setPage_id(Integer.toString(page));
        AppUtils.appSettings.requestEncryptedDefault(beanRequest, this);
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean errorBean, Object obj) {
        String msg = "";
        // Replies for any other path are ignored. A null response fails the instanceof test and
        // lands in the error branch.
        switch (url) {
            case "/org/leader/getmyclasspage.json":
                if (response instanceof MyClassResultBean) {
                    MyClassResultBean.MyClassInfoBean infoBean = ((MyClassResultBean) response).getRlt_data();
                    view.showClassInfo(infoBean);
                } else {
                    view.showMessage(errorBean != null ? errorBean.msg : msg);
                }
                break;
            case "/org/homework/studenthomeworkstat.json":
                if (response instanceof StudentWorkResultBean) {
                    StudentWorkResultBean.StudentWorkInfoBean infoBean = ((StudentWorkResultBean) response).getRlt_data();
                    view.showStudentWorkDetail(infoBean);
                } else {
                    view.showMessage(errorBean != null ? errorBean.msg : msg);
                }
                break;
        }
    }
}
