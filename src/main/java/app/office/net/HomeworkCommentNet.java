/*
 * Presenter for a teacher's homework review. It loads a student's submitted homework and the
 * step's models, and posts the teacher's scores, written comment and optional voice recording. The
 * two loads go out as encrypted request beans and the comment goes out as a form post, all with
 * this object as listener. onAfterNet therefore receives every reply and routes it by URL path to
 * the HomeworkView. Failures show the error bean's message, or an empty string when there is none.
 */
package app.office.net;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.classmanage.CommonResultBean;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4gethomework;
import com.jalritia.pbook.bean.course.GethomeworkRltData;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.List;

import base.BasePresenter;

import pelvatia.HomeworkView;

import app.helper.AppUtils;

public class HomeworkCommentNet extends BasePresenter<HomeworkView> implements INetinfo2Listener {

    public void updateHomeworkComment(String hc_id, String teacher_id, String scores, String teacher_desc, File voiceFile) {
        HttpParams httpParams = new HttpParams();
        // The empty varargs array passes no replace flag, so okgo's default handling applies.
        httpParams.put("hc_id", hc_id, new boolean[0]);
        httpParams.put("teacher_id", teacher_id, new boolean[0]);
        httpParams.put("step_properties_scores", scores, new boolean[0]);
        httpParams.put("teacher_desc", teacher_desc, new boolean[0]);
        // customer_id comes from the cached preferences, not from the caller.
        httpParams.put("customer_id", PreferenceCache.getCustomerId(), new boolean[0]);
        // The voice part is added only when a file was given and exists on disk, so a comment
        // without a recording still posts.
        if (voiceFile != null && voiceFile.exists()) {
            httpParams.put("voice", voiceFile);
        }
        // This path must match the case label in onAfterNet, or the reply goes unhandled.
        AppUtils.appSettings.postForm("/teacher/updatehomeworkcommentv2.json", httpParams, CommonResultBean.class, this, "");
    }

    /**
     * Loads one student's submission for a step of a course; the reply arrives as
     * /course/gethomework.json.
     */
    public void fetchStudentHomework(String student_cust_id, String step_id, String course_id) {
        Ask4gethomework ask4gethomework = new Ask4gethomework();
        ask4gethomework.setStep_id(step_id);
        ask4gethomework.setCourse_id(course_id);
        ask4gethomework.setStudent_cust_id(student_cust_id);

        AppUtils.appSettings.requestEncryptedDefault(ask4gethomework, this);
    }

    /**
     * step_type travels with the step id; the reply arrives as /course/stepmodel.json and carries
     * a list of models.
     */
    public void fetchStepModel(String student_cust_id, String step_id, String step_type) {
        Ask4Stepmodel ask4Stepmodel = new Ask4Stepmodel();
        ask4Stepmodel.setStep_id(step_id);
        ask4Stepmodel.setStep_type(step_type);
        ask4Stepmodel.setStudent_cust_id(student_cust_id);
        AppUtils.appSettings.requestEncryptedDefault(ask4Stepmodel, this);
    }


    @Override
    public void onAfterNet(String url, Response response, NetErrorBean errorBean, Object obj) {
        String msg = "";
        switch (url) {
            case "/course/gethomework.json":
                if (response instanceof Ans4Gethomework) {
                    GethomeworkRltData data = ((Ans4Gethomework) response).getRlt_data();
                    view.showHomeworkResult(data);
                } else {
                    view.showMessage(errorBean != null ? errorBean.msg : msg);
                }
                break;
            case "/course/stepmodel.json":
                if (response instanceof Ans4Stepmodel) {
                    List<Stepmodelinfo> list = ((Ans4Stepmodel) response).getRlt_data();
                    view.showStepModels(list);
                } else {
                    view.showMessage(errorBean != null ? errorBean.msg : msg);
                }
                break;
            case "/teacher/updatehomeworkcommentv2.json":
                // This reply is not type-checked: only a result code of "00" counts as success,
                // and success is reported to the view through showEmpty.
                if (response != null && "00".equals(response.getRlt_code())) {
                    view.showEmpty();
                } else {
                    view.showMessage(errorBean != null ? errorBean.msg : msg);
                }
                break;
        }
    }
}
