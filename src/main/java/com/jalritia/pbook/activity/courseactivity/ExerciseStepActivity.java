/*
 * Gives each exercise step screen one base. startStep loads the step's sounds, reads the step from
 * the "stepinfo" extra, reports it as a training step and asks for its models, which reach the
 * subclass through onAfterNet and onStepModels. Subclasses count right answers in correctCount and
 * end with submitScore, which sends the count and, once the server accepts it, opens the result
 * screen and closes this one. startStep must run before onResume, because the start and done marks
 * in onResume and onPause use the StepCompleteDoer it creates.
 */
package com.jalritia.pbook.activity.courseactivity;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.jalritia.pbook.activity.courseactivity.dragjudgment.ui.ResultCheckoutActivity;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.activity.wordmem.WordMemResultBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4submithomework;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;
import app.helper.AppUtils;

/**
 * What the exercise steps share: the "stepinfo" extra, the training-step report, the step models
 * request, the step's sounds, the started/done marks, and the score submit that opens the result screen.
 */
public abstract class ExerciseStepActivity extends MvpBaseActivity implements StepInfoProvider, INetinfo2Listener {

    public Stepinfo stepInfo;
    public StepCompleteDoer stepCompleteDoer;
    /**
     * Subclasses raise this for each right answer; submitScore sends whatever value it has at the
     * time of the call.
     */
    public int correctCount = 0;
    public SoundPool soundPool;
    /**
     * Sound ids from soundPool.load, one per file passed to startStep and in the same order.
     */
    public int[] sounds;

    /** Called from onCreate once the content view is set; the sounds are assets that playSound plays by index. */
    public final void startStep(String... soundFiles) {
        stepCompleteDoer = new StepCompleteDoer(this);
        sounds = new int[soundFiles.length];
        try {
            // At most two sounds play at once.
            soundPool = new SoundPool.Builder().setMaxStreams(2)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
            for (int i = 0; i < soundFiles.length; i++) {
                // A file that fails to open stops the loop; the ids after it stay 0, and the error
                // is only logged.
                sounds[i] = soundPool.load(getAssets().openFd(soundFiles[i]), 1);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        // Without the extra there is no report and no models request, so onStepModels is never
        // called.
        if (stepInfo != null) {
            new TrainingStepCompleter(this, stepInfo).submitTrainingStep();
            Ask4Stepmodel ask = new Ask4Stepmodel();
            ask.setStep_id(stepInfo.getStep_id());
            ask.setStep_type(stepInfo.getStep_type());
            AppUtils.appSettings.requestEncryptedDefault(ask, this);
        }
    }

    /** The step's models have come. */
    public abstract void onStepModels(List<Stepmodelinfo> models);

    @Override
    public void onAfterNet(String requestCode, Response response, NetErrorBean bean, Object addParam) {
        // Any error is shown as a toast and goes no further. Only an Ans4Stepmodel with data
        // reaches onStepModels; other answers are ignored.
        if (bean != null) {
            AppUtils.showToast(bean.msg);
            return;
        }
        if (response instanceof Ans4Stepmodel && ((Ans4Stepmodel) response).getRlt_data() != null) {
            onStepModels(((Ans4Stepmodel) response).getRlt_data());
        }
    }

    /** The models by model_group, in the order they came. */
    public static Map<String, List<Stepmodelinfo>> groupModels(List<Stepmodelinfo> models) {
        // LinkedHashMap keeps the groups in order of first appearance: models in groups A, B, A
        // give {A: [1st, 3rd], B: [2nd]}.
        Map<String, List<Stepmodelinfo>> groups = new LinkedHashMap<>();
        for (Stepmodelinfo model : models) {
            List<Stepmodelinfo> group = groups.get(model.getModel_group());
            if (group == null) {
                group = new ArrayList<>();
                groups.put(model.getModel_group(), group);
            }
            group.add(model);
        }
        return groups;
    }

    public final void playSound(int index) {
        if (soundPool != null) {
            // Full volume on both channels, priority 0, no loop and normal rate; index must be
            // below the number of files given to startStep.
            soundPool.play(sounds[index], 1, 1, 0, 0, 1F);
        }
    }

    /** Sends "properties:correctCount" and opens the result screen of this step type. */
    public final void submitScore(int allNum, String stepType) {
        Ask4submithomework ask = new Ask4submithomework();
        ask.setCourse_id(stepInfo.getCourse_id());
        ask.setStep_id(stepInfo.getStep_id());
        // Sent as the step's properties, a colon and the count: properties "x" with 7 right
        // answers gives "x:7".
        ask.setStep_properties_scores(stepInfo.getStep_properties() + ":" + correctCount);
        // The count is copied so the result shows the value that was sent, even if correctCount
        // changes before the reply.
        final int submitted = correctCount;
        AppUtils.appSettings.requestEncryptedDefault(ask, (requestCode, response, error, addParam) -> {
            // On an error the toast is shown and the screen stays open.
            if (error != null) {
                AppUtils.showToast(error.msg);
                return;
            }
            WordMemResultBean result = new WordMemResultBean();
            result.allNum = allNum;
            result.yesNum = submitted;
            result.m_stepinfo = stepInfo;
            openResult(result, stepType);
            // finish runs after the result is opened, so going back does not return to the
            // finished exercise.
            finish();
        });
    }

    /**
     * Subclasses may override this to open a different result screen.
     */
    public void openResult(WordMemResultBean result, String stepType) {
        ResultCheckoutActivity.start(this, result, stepType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // stepCompleteDoer is created in startStep; resuming before startStep has run would throw.
        stepCompleteDoer.markStepStarted();
    }

    @Override
    public void onPause() {
        super.onPause();
        stepCompleteDoer.markStepDone();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // soundPool stays null if building it failed, hence the check.
        if (soundPool != null) {
            soundPool.release();
        }
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }
}
