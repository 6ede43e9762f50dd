/*
 * Sends two independent encrypted requests for one homework of a student and routes each answer by
 * its URL to the HomeworkDetailView. Both requests share this presenter as listener, so onAfterNet
 * switches on the URL to tell the step list from the homework data. A failure on either shows the
 * same error callback.
 */
package presenter;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4gethomework;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import app.helper.AppUtils;
import base.BasePresenter;
import contract.HomeworkDetailView;

/**
 * Loads one homework of the student: the step's models (/course/stepmodel.json) and the submitted
 * recordings with the teacher's review (/course/gethomework.json).
 */
public class HomeworkDetailPresenter extends BasePresenter<HomeworkDetailView> implements INetinfo2Listener {

    /**
     * The student, step id and step type fill the step-model request. The answer arrives later in
     * onAfterNet under "/course/stepmodel.json".
     */
    public void loadStepList(String studentId, String stepId, String stepType) {
        Ask4Stepmodel ask4Stepmodel = new Ask4Stepmodel();
        ask4Stepmodel.setStep_id(stepId);
        ask4Stepmodel.setStep_type(stepType);
        ask4Stepmodel.setStudent_cust_id(studentId);
        AppUtils.appSettings.requestEncryptedDefault(ask4Stepmodel, this);
    }

    /**
     * Takes a course id where loadStepList takes a step type. Its answer arrives under
     * "/course/gethomework.json".
     */
    public void loadHomework(String studentId, String stepId, String courseId) {
        Ask4gethomework ask4gethomework = new Ask4gethomework();
        ask4gethomework.setStep_id(stepId);
        ask4gethomework.setCourse_id(courseId);
        ask4gethomework.setStudent_cust_id(studentId);
        AppUtils.appSettings.requestEncryptedDefault(ask4gethomework, this);
    }

    /**
     * url must not be null, because a switch on a null String throws NullPointerException. URLs
     * other than the two cases fall through and do nothing.
     */
    @Override
    public void onAfterNet(String url, Response response, NetErrorBean errorBean, Object obj) {
        if (view == null) {
            return;
        }
        // Worked out once, before the switch, so either branch can report it. It is empty when
        // there is no error bean.
        String msg = errorBean == null ? "" : errorBean.msg;
        switch (url) {
            case "/course/stepmodel.json":
                // A step-model answer with null data counts as an error, so showStepList never
                // receives null from here.
                if (response instanceof Ans4Stepmodel && ((Ans4Stepmodel) response).getRlt_data() != null) {
                    view.showStepList(((Ans4Stepmodel) response).getRlt_data());
                } else {
                    view.showError(msg);
                }
                break;
            case "/course/gethomework.json":
                if (response instanceof Ans4Gethomework) {
                    // Unlike the step list, null data is passed through as it is.
                    view.showHomeworkData(((Ans4Gethomework) response).getRlt_data());
                } else {
                    view.showError(msg);
                }
                break;
        }
    }
}
