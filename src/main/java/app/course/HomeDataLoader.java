/*
 * Each method builds a request bean, posts it encrypted through NetHelper and hands the parsed
 * rlt_data to the presenter's view. The callbacks run after the request returns, so each checks
 * that the view is still set before using it. The two loads report failure differently: the class
 * list calls showError, while the course list passes null to showCourseList.
 */
package app.course;

import com.google.gson.JsonObject;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.classmanage.ClassHomeResultInfo;
import com.jalritia.pbook.bean.classmanage.TeacherClassListRequestBean;
import com.jalritia.pbook.bean.course.Ask4Courselist;
import com.jalritia.pbook.bean.course.mycourselist2.Mycourselist2RltDataBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import app.classhome.view.ClassHomeView;
import app.net.CallbackAdapter;
import app.net.NetHelper;
import app.util2.PreferenceCache;
import app.util3.ApiPaths;
import base.BasePresenter;
import config.AppConfig;

/**
 * Loads the learn tab: the member's classes and the member's courses.
 */
public class HomeDataLoader extends BasePresenter<ClassHomeView> {

    public void loadClassHome() {
        TeacherClassListRequestBean req = new TeacherClassListRequestBean();
        LoginBackVo member = PreferenceCache.getMemberInfo();
        // With no stored member the request still goes out, with an empty leader id.
        req.setLeader_id(member == null ? "" : member.getLeader_id());
        req.setPage_id("0");
        NetHelper.postEncrypted(ApiPaths.buildUrl(TeacherClassListRequestBean.NET_TYPE), JsonManage.getRequestJson(req), new CallbackAdapter() {
            @Override
            public void success(JsonObject result) {
                if (view == null) return;
                view.showClassHome(JsonManage.getGson().fromJson(result.get("rlt_data"), ClassHomeResultInfo.class));
            }

            @Override
            public void failure(String error) {
                if (view != null) view.showError();
            }
        }, 1000);
    }

    public void loadMyCourses() {
        // Only the course load shows a loading state; the class load does not.
        if (view != null) view.showLoading();
        Ask4Courselist req = new Ask4Courselist();
        req.setOs_type(AppConfig.osType);
        req.setVersion(AppConfig.getVersion());
        req.setIs_encrypt("1");
        LoginBackVo member = PreferenceCache.getMemberInfo();
        // Without a stored member no customer id is sent.
        if (member != null) {
            req.setCustomer_id(member.getCustomer_id());
        }
        // A count of 999 on page 0 asks for all courses in one page.
        req.setCount(999);
        req.setPage_id(0);
        NetHelper.postEncrypted(ApiPaths.buildUrl("/course/mycourselist.json"), JsonManage.getRequestJson(req), new CallbackAdapter() {
            @Override
            public void success(JsonObject result) {
                if (view == null) return;
                view.showCourseList(JsonManage.getGson().fromJson(result.get("rlt_data"), Mycourselist2RltDataBean.class));
            }

            @Override
            public void failure(String error) {
                // showCourseList must therefore accept null as the sign of a failed load.
                if (view != null) view.showCourseList(null);
            }
        }, 1000);
    }
}
