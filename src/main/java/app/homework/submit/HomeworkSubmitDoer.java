/*
 * Submits a homework step and reacts to a homework check, serving as both the view and the step
 * listener of a HomeworkPresenter2 it builds with itself. init either closes the screen for a
 * trial step or asks the presenter to check the homework; an incomplete result prunes one step
 * model from the host. submitHomework sends an encrypted request whose reply is handled in
 * onSubmitResult, which reports the finished step to the presenter on success. Step info and the
 * model list are read from the HomeworkHost on each call.
 */
package app.homework.submit;

import android.app.Activity;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4submithomework;
import com.jalritia.pbook.bean.course.Gethomeworkinfo;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;

import course.homework.HomeworkPresenter2;
import course.homework.HomeworkStepListener;

import app.util3.StringUtils;

import app.helper.AppUtils;

import java.util.List;

public class HomeworkSubmitDoer extends BaseDoer implements HomeworkPresenter2.HomeworkView2, HomeworkStepListener {


    /**
     * Supplies step info and step models, and is also passed to BaseDoer.
     */
    public HomeworkHost host;
    public HomeworkPresenter2 presenter;

    /**
     * 提交作业
     */
    private void onSubmitResult(String api, Response response, NetErrorBean error, Object obj) {
        // A network error takes priority: its message is shown and the response is not examined.
        if (error != null) {
            AppUtils.showToast(error.msg);
            return;
        }

        // Only rlt_code "00" counts as success; a null response or any other code shows the
        // failure toast.
        if (response != null && "00".equals(response.getRlt_code())) {
            presenter.onStepFinished();
        } else {
            AppUtils.showToast("提交失败!");
        }

    }

    /**
     * Linear scan comparing model_id with equals; checkResult and its rlt_data list must be
     * non-null, and a null model_id in the check list throws NullPointerException.
     */
    public final boolean containsModel(Stepmodelinfo stepModel, Ans4Gethomework checkResult) {


        List<Gethomeworkinfo> checkModelList = checkResult.getRlt_data().getList();

        for (Gethomeworkinfo checkModel : checkModelList) {
            if (checkModel.getModel_id().equals(stepModel.getModel_id())) {
                return true;
            }
        }
        return false;
    }

    public final void removeMissingModel(Ans4Gethomework checkResult) {

        // Removes only the first step model whose id is absent from the check result and then
        // returns, so with two missing models one call removes one; returning at once also avoids
        // skipping the element that shifts into index i.
        for (int i = 0; i < host.getStepModels().getRlt_data().size(); i++) {
            Stepmodelinfo stepModel = host.getStepModels().getRlt_data().get(i);
            if (!containsModel(stepModel, checkResult)) {
                host.removeStepModel(i);
                return;
            }
        }
    }


    public HomeworkSubmitDoer(HomeworkHost host) {
        super(host);
        this.host = host;
        // this is passed twice, as the presenter's view and as its step listener.
        this.presenter = new HomeworkPresenter2(this, this);
    }

    @Override
    public void init() {
        // A trial step finishes jjBaseContext without checking the homework.
        if (host.getStepInfo3().istry()) {
            jjBaseContext.finish();
        } else {
            this.presenter.checkHomework();
        }
    }

    @Override
    public final void submitHomework() {
        Ask4submithomework ask = new Ask4submithomework();
        ask.setCourse_id(host.getStepInfo3().getCourse_id());
        ask.setStep_id(host.getStepInfo3().getStep_id());

        // The custom score is sent only when non-empty; otherwise the request keeps its default
        // for that field.
        if (StringUtils.isNotEmpty(host.getStepInfo3().custom_avagescore)) {
            // 自定义分数!
            ask.setStep_properties_scores(host.getStepInfo3().custom_avagescore);
        }

        // For step types 11, 18 and 23 is_autocomment is set to "false"; other types leave it
        // unset.
        if ("11".equals(host.getStepInfo3().getStep_type()) || "18".equals(host.getStepInfo3().getStep_type()) || "23".equals(host.getStepInfo3().getStep_type())) {
            ask.setIs_autocomment("false");
        }

        AppUtils.appSettings.requestEncryptedDefault(ask, (api, response, error, obj) -> {
            onSubmitResult(api, response, error, obj);
        });

    }

    public void reloadData() {
        presenter.requestSubmit();
    }

    @Override
    public Activity onGetContext() {
        return host.onGetContext();
    }

    @Override
    public void hideLoading() {
        // Here hiding the loading state means asking the host to refresh its page.
        this.host.refreshPage();
    }

    @Override
    public Ans4Stepmodel getStepModel() {
        return host.getStepModels();
    }

    @Override
    public void onSkipSubmit() {
        jjBaseContext.finish();
    }

    @Override
    public void showIncompleteHomework(Ans4Gethomework checkResult) {
        removeMissingModel(checkResult);
    }

    @Override
    public Stepinfo getCurrentStep() {
        return host.getStepInfo3();
    }

    /**
     * removeStepModel takes an index into getStepModels().getRlt_data(), as produced by
     * removeMissingModel.
     */
    public interface HomeworkHost extends IBaseListener {
        Stepinfo getStepInfo3();

        Ans4Stepmodel getStepModels();

        void refreshPage();

        void removeStepModel(int index);
    }

}
