/*
 * Routes a course step to the screen that handles it, choosing by the step type string.
 * dispatchStep records the step in the shared stepinfo field, then either launches an activity
 * directly or first asks the server for the step's homework record. When that record holds exactly
 * one property with a non-blank hotspot, a result screen opens with the hotspot parsed as a
 * number. On a network error or any other response, the step's own screen opens instead. Type "1"
 * steps go through loadStepModel, which posts for the step model and opens the player with its
 * media, sometimes after stepLoader.init and its onStepFinished callback. Every launch built here
 * with an Intent uses request code 10, so the hosting activity sees all their results under that
 * code.
 */
package app.course.step;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.jalritia.pbook.activity.courseactivity.CourseWebTestActivity;
import com.jalritia.pbook.activity.courseactivity.PointreadActivity;
import com.jalritia.pbook.activity.courseactivity.SimplePlayActivity;
import com.jalritia.pbook.activity.courseactivity.StepageActivity;
import com.jalritia.pbook.activity.courseactivity.Texthomework;
import com.jalritia.pbook.activity.courseactivity.courselearnsing.CourseLearnSingActivity;
import com.jalritia.pbook.activity.courseactivity.coursestep.BralaBexStepActivity;
import com.jalritia.pbook.activity.courseactivity.dragjudgment.ui.DragJudgmentActivity;
import com.jalritia.pbook.activity.courseactivity.dragjudgment.ui.ResultCheckoutActivity;
import com.jalritia.pbook.activity.courseactivity.solravan.SolraVanActivity;
import com.jalritia.pbook.activity.courseactivity.dramagame.ui.DramaGameActivity;
import com.jalritia.pbook.activity.courseactivity.draw.DrawWordsActivity;
import com.jalritia.pbook.activity.courseactivity.fillinblank.ui.FillInTheBlankActivity;
import com.jalritia.pbook.activity.courseactivity.flashcard.FlashcardActivity;
import com.jalritia.pbook.activity.courseactivity.fliprecord.FlipRecordActivity;
import com.jalritia.pbook.activity.courseactivity.flipstory.FlipStoryActivity;
import com.jalritia.pbook.activity.courseactivity.followread.FollowReadActivity;
import com.jalritia.pbook.activity.courseactivity.bralevan.BraleVanActivity;
import com.jalritia.pbook.activity.courseactivity.hearing.ui.HearingActivity;
import com.jalritia.pbook.activity.courseactivity.homeworkpic.HomeworkVideoActivity;
import com.jalritia.pbook.activity.courseactivity.homeworkpic.HomeworkpicActivity;
import com.jalritia.pbook.activity.courseactivity.multiplechoice.ui.MultipleChoiceActivity;
import com.jalritia.pbook.activity.courseactivity.pointread.EnglishPointReadActivity;
import com.jalritia.pbook.activity.courseactivity.puzzle.PuzzleActivity;
import com.jalritia.pbook.activity.courseactivity.qa.v2.QAActivity;
import com.jalritia.pbook.activity.courseactivity.repeatread2.RepeatreadActivity;
import com.jalritia.pbook.activity.courseactivity.sepcialeffortspointread.SpecialEffectsPointReadActivity;
import com.jalritia.pbook.activity.courseactivity.shakepage.ShakepageActivity;
import com.jalritia.pbook.activity.courseactivity.simplewordmem.SimpleWordMemActivity;
import com.jalritia.pbook.activity.courseactivity.sort.ui.SortActivity;
import com.jalritia.pbook.activity.courseactivity.spellwords.ui.SpellWordsActivity;
import com.jalritia.pbook.activity.courseactivity.syllablestep.SyllableActivity;
import com.jalritia.pbook.activity.courseactivity.syllablestep.syllablerlt.SyllableRltActivity;
import com.jalritia.pbook.activity.courseactivity.tflow.flow.ui.ObviViaActivity;
import com.jalritia.pbook.activity.courseactivity.videointeractive.ui.VideoInteractiveActivity;
import com.jalritia.pbook.activity.courseactivity.wordmem.WordMemoryActivity;
import com.jalritia.pbook.activity.courseactivity.wordmem.wordmemrlt.WordMemResultActivity;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.activity.wordmem.WordMemResultBean;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4gethomework;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.course.homework.SteppropertylistBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.util.IGxtConstants;

import config.AppConfig;
import app.net.CallbackAdapter;
import app.net.NetHelper;
import app.util2.PreferenceCache;
import app.util3.ApiPaths;
import app.util3.FormatUtils;
import app.util3.StringUtils;
import app.helper.AppUtils;
import app.course2.StepCompleteDoer;
import app.course2.StepCompleteDoer.StepCompleteListener;
import app.course2.StepInfoProvider;

/**
 * 环节跳转处理工具，统一绑定多种环节类型的启动逻辑
 */
public class StepDispatcher implements IGxtConstants, StepInfoProvider, StepCompleteListener, INetinfo2Listener {

    /**
     * Read from the host once in the constructor; used to launch every screen and returned by
     * onGetContext.
     */
    public Activity activity;

    /**
     * Built with this dispatcher passed in and registered as listener, so its completion reaches
     * onStepFinished.
     */
    public StepCompleteDoer stepLoader;

    public final StepHost host;

    /**
     * Step currently being handled. dispatchStep sets it, and the gethomework callbacks overwrite
     * it from their request tag. startStepActivity and onStepFinished read it, so it must be set
     * before either runs.
     */
    public Stepinfo stepinfo;

    /**
     * Holds the last step model parsed in loadStepModel; a later load replaces it.
     */
    public Ans4Stepmodel stepModel;

    /**
     * The host must already be able to return its activity here, because the field is captured
     * only once.
     */
    public StepDispatcher(StepHost host) {
        this.host = host;
        this.activity = host.onGetContext();
        stepLoader = new StepCompleteDoer(this);
        stepLoader.setListener(this);
    }

    // 作业类返回结果的协议回调
    private void handleHomeworkResponse(
            Class<?> targetActivity,
            Stepinfo stepinfo,
            String stepType,
            String protocol,
            Response response,
            NetErrorBean error,
            Object each) {

        // A failed request still opens the step screen, so the user can do the step without its
        // earlier result.
        if (error != null) {
            startStepActivity(targetActivity);
            return;
        }

        Ans4Gethomework res = (Ans4Gethomework) response;
        // The result screen needs exactly one property. An empty list, two or more properties, or
        // a missing rlt_data all fall through to the step screen.
        if (res != null && res.getRlt_data() != null &&
                res.getRlt_data().getSteppropertylist() != null &&
                res.getRlt_data().getSteppropertylist().size() == 1) {

            SteppropertylistBean prop =
                    res.getRlt_data().getSteppropertylist().get(0);

            if (AppUtils.isNotBlank(prop.getHotspot())) {

                WordMemResultBean resBean = new WordMemResultBean();
                resBean.m_stepinfo = stepinfo;
                // Example: a single property with hotspot "8" gives yesNum 8, and
                // ResultCheckoutActivity opens with the stepType passed in. A hotspot that is not
                // a decimal integer makes Integer.valueOf throw.
                resBean.yesNum = Integer.valueOf(prop.getHotspot());
                // Only yesNum comes from the server on this path; allNum is always -1.
                resBean.allNum = -1;

                ResultCheckoutActivity.start(activity, resBean, stepType);
                return;
            }
        }

        // 默认进入作业页面
        startStepActivity(targetActivity);
    }

    // 统一处理作业统计
    public final void openHomeworkStep(Stepinfo step, String stepType, Class<?> targetActivity) {

        // Used by the homework-checked types. The step itself travels as the request tag, while
        // the lambda carries the target screen and type into handleHomeworkResponse.
        Ask4gethomework ask = new Ask4gethomework();
        ask.setCourse_id(step.getCourse_id());
        ask.setStep_id(step.getStep_id());

        AppUtils.appSettings.requestEncrypted(
                ask,
                (url, resp, err, each) -> handleHomeworkResponse(targetActivity, step, stepType, url, resp, err, each),
                step
        );
    }

    // 统一 Intent 启动
    public final void startStepActivity(Class<?> targetActivity) {
        // The extra is the stepinfo field, so callers rely on dispatchStep, or a callback that
        // restored it, having set that field.
        Intent intent = new Intent(activity, targetActivity);
        intent.putExtra("stepinfo", stepinfo);
        activity.startActivityForResult(intent, 10);
    }

    public void dispatchStep(Stepinfo stepinfo) {

        // Stored before the switch, so every startStepActivity branch below sends this step.
        this.stepinfo = stepinfo;

        // A switch on a String throws NullPointerException when the step type is null.
        switch (stepinfo.getStep_type()) {

            // Trial steps, and non-trial steps whose status is "1", load the model at once. Any
            // other status first calls stepLoader.init, and onStepFinished loads the model later.
            case "1":
                if (!stepinfo.istry()) {
                    if (stepinfo.getStep_status().equals("1")) {
                        loadStepModel(stepinfo.getStep_id(), stepinfo);
                    } else {
                        stepLoader.init();
                    }
                } else {
                    loadStepModel(stepinfo.getStep_id(), stepinfo);
                }
                return;

            // Types 2 and 28 build their own Intent, because they add isfirst=true, which
            // startStepActivity does not send.
            case "2": {
                Intent intent = new Intent(activity, HomeworkpicActivity.class);
                intent.putExtra("stepinfo", stepinfo);
                intent.putExtra("isfirst", true);
                activity.startActivityForResult(intent, 10);
                return;
            }
            case "28": {
                Intent intent = new Intent(activity, HomeworkVideoActivity.class);
                intent.putExtra("stepinfo", stepinfo);
                intent.putExtra("isfirst", true);
                activity.startActivityForResult(intent, 10);
                return;
            }

            case "3":
                startStepActivity(PointreadActivity.class);
                return;

            case "4":
                startStepActivity(StepageActivity.class);
                return;

            // Types 5, 11 and 14 share the repeat-read screen. Likewise 18 and 21 share
            // follow-read, and 8 and 10 share English point-read.
            case "5":
            case "11":
            case "14":
                startStepActivity(RepeatreadActivity.class);
                return;

            case "6":
                startStepActivity(Texthomework.class);
                return;

            case "7":
                startStepActivity(CourseWebTestActivity.class);
                return;

            case "8":
                startStepActivity(EnglishPointReadActivity.class);
                return;

            case "9":
                startStepActivity(FlashcardActivity.class);
                return;

            case "10":
                startStepActivity(EnglishPointReadActivity.class);
                return;

            case "12":
                startStepActivity(BralaBexStepActivity.class);
                return;

            case "13":
                startStepActivity(CourseLearnSingActivity.class);
                return;

            case "15":
                startStepActivity(SolraVanActivity.class);
                return;

            case "16":
                startStepActivity(ShakepageActivity.class);
                return;

            case "17":
                startStepActivity(FlipStoryActivity.class);
                return;

            case "18":
            case "21":
                startStepActivity(FollowReadActivity.class);
                return;

            case "19":
                startStepActivity(QAActivity.class);
                return;

            case "20":
                startStepActivity(PuzzleActivity.class);
                return;

            // Type 22 uses this object as the listener. onAfterNet then picks the word-memory
            // result screen or the word-memory screen.
            case "22": {
                Ask4gethomework req = new Ask4gethomework();
                req.setCourse_id(stepinfo.getCourse_id());
                req.setStep_id(stepinfo.getStep_id());
                // The step is passed as the tag, so onAfterNet can restore stepinfo from it.
                AppUtils.appSettings.requestEncrypted(req, this, stepinfo);
                return;
            }

            case "23":
                startStepActivity(FlipRecordActivity.class);
                return;

            case "24":
                openSyllableStep(stepinfo);
                return;

            case "25":
                openSimpleWordMemStep(stepinfo);
                return;

            case "26":
                startStepActivity(SpecialEffectsPointReadActivity.class);
                return;

            case "27":
                startStepActivity(BraleVanActivity.class);
                return;

            // Type 29 builds its own Intent but adds no isfirst flag.
            case "29": {
                Intent intent = new Intent(activity, DrawWordsActivity.class);
                intent.putExtra("stepinfo", stepinfo);
                activity.startActivityForResult(intent, 10);
                return;
            }

            case "30":
                // Homework-checked types pass their type on to ResultCheckoutActivity. Types 31
                // and 39 pass getStep_type(), so the result screen can tell them apart.
                openHomeworkStep(stepinfo, "30", DragJudgmentActivity.class);
                return;

            case "31":
            case "39":
                openHomeworkStep(stepinfo, stepinfo.getStep_type(), FillInTheBlankActivity.class);
                return;

            case "32":
                openHomeworkStep(stepinfo, "32", MultipleChoiceActivity.class);
                return;

            case "33":
                startStepActivity(VideoInteractiveActivity.class);
                return;

            case "34":
                openHomeworkStep(stepinfo, "34", SpellWordsActivity.class);
                return;

            case "35":
                openHomeworkStep(stepinfo, "35", HearingActivity.class);
                return;

            case "36":
                startStepActivity(ObviViaActivity.class);
                return;

            case "37":
                startStepActivity(SortActivity.class);
                return;

            case "38":
                startStepActivity(DramaGameActivity.class);
                return;

            // An unknown type launches nothing and only asks the host to report it.
            default:
                host.showUnsupportedStep();
        }
    }

    // ---------------------------------
    // Syllable 音节环节处理
    // ---------------------------------
    public final void openSyllableStep(Stepinfo step) {

        // Follows the same request-and-choose pattern as openHomeworkStep. Here the result goes to
        // SyllableRltActivity, which receives no step type.
        Ask4gethomework ask = new Ask4gethomework();
        ask.setCourse_id(step.getCourse_id());
        ask.setStep_id(step.getStep_id());

        AppUtils.appSettings.requestEncrypted(ask, new INetinfo2Listener() {

            @Override
            public void onAfterNet(String protocol, Response response, NetErrorBean error, Object each) {

                // A network error opens the syllable screen, like the success path.
                if (error != null) {
                    startStepActivity(SyllableActivity.class);
                    return;
                }

                Ans4Gethomework res = (Ans4Gethomework) response;
                if (res != null && res.getRlt_data() != null &&
                        res.getRlt_data().getSteppropertylist() != null &&
                        res.getRlt_data().getSteppropertylist().size() == 1) {

                    // Same rule as the homework path: exactly one property with a non-blank
                    // hotspot opens the syllable result. Example: hotspot "12" gives yesNum 12 and
                    // allNum -1.
                    SteppropertylistBean prop = res.getRlt_data().getSteppropertylist().get(0);

                    if (AppUtils.isNotBlank(prop.getHotspot())) {

                        WordMemResultBean rs = new WordMemResultBean();
                        rs.m_stepinfo = step;
                        rs.yesNum = Integer.valueOf(prop.getHotspot());
                        rs.allNum = -1;

                        SyllableRltActivity.start(activity, rs);
                        return;
                    }
                }

                // This is reached on a null response, on a property count other than one, or on a
                // blank hotspot.
                startStepActivity(SyllableActivity.class);
            }
        }, step);
    }

    // listener 回调统一
    @Override
    public void onAfterNet(String protocol, Response response, NetErrorBean error, Object each) {
        // Only the gethomework path is handled; a response for any other protocol is ignored. The
        // compare is exact, so the path string must match what requestEncrypted reports.
        if (protocol.equals("/course/gethomework.json")) {
            // The tag is the step sent with the request, so a later dispatch that changed the
            // field does not redirect this result.
            stepinfo = (Stepinfo) each;

            if (error != null) {
                startStepActivity(WordMemoryActivity.class);
                return;
            }

            Ans4Gethomework res = (Ans4Gethomework) response;
            // All four checks run in order with short-circuiting, so get(0) is reached only when
            // the list has exactly one entry.
            if (res != null && res.getRlt_data() != null &&
                    res.getRlt_data().getSteppropertylist() != null &&
                    res.getRlt_data().getSteppropertylist().size() == 1 &&
                    AppUtils.isNotBlank(res.getRlt_data().getSteppropertylist().get(0).getHotspot())) {

                WordMemResultBean rs = new WordMemResultBean();
                rs.m_stepinfo = stepinfo;
                // Only a non-blank hotspot reaches this parse; an empty or null value falls back
                // to the word memory screen.
                rs.yesNum = Integer.valueOf(res.getRlt_data().getSteppropertylist().get(0).getHotspot());
                rs.allNum = -1;

                // The result bean carries the step restored from the tag, not any step chosen
                // since.
                WordMemResultActivity.start(activity, rs);
            } else {
                startStepActivity(WordMemoryActivity.class);
            }
        }
    }

    /**
     * Posts the step id, OS type and app version. The customer id is added only when the cached
     * member has both a non-empty phone and a non-empty id; otherwise the request goes without it.
     */
    public final void loadStepModel(String stepId, Stepinfo step) {
        Ask4Stepmodel bean = new Ask4Stepmodel();
        final String act = "/course/stepmodel.json";
        bean.setStep_id(stepId);
        bean.setOs_type(AppConfig.OS_TYPE);
        bean.setVersion(AppConfig.getVersion());
        LoginBackVo backVo = PreferenceCache.getMemberInfo();
        if (backVo != null && StringUtils.isNotEmpty(backVo.getCustomer_phone()) &&
                StringUtils.isNotEmpty(backVo.getCustomer_id())) {
            bean.setCustomer_id(backVo.getCustomer_id());
        }
        String json = JsonManage.getRequestJson(bean);
        // The response is handled in CallbackAdapter's success or failure, not through onAfterNet.
        NetHelper.postEncrypted(ApiPaths.buildUrl(act), json, new CallbackAdapter() {
            @Override
            public void success(JsonObject jso) {
                // The parsed model is kept in the field before checking it, so it is replaced even
                // when rlt_data turns out empty.
                stepModel = JsonManage.getGson().fromJson(jso, Ans4Stepmodel.class);


                // A null model, or a missing or empty rlt_data, launches nothing. Only the first
                // model entry is used, and its name becomes the player title.
                if (stepModel != null && stepModel.getRlt_data() != null && stepModel.getRlt_data().size() != 0) {
                    Intent intent = new Intent(activity, SimplePlayActivity.class);
                    intent.putExtra("title", stepModel.getRlt_data().get(0).getModel_name());


                    // Model type "5" sends model_resources both as the videosrc extra and as the
                    // intent data. It also copies that value into the static Stepinfo.testv1.
                    if(stepModel.getRlt_data().get(0).getModel_type().equals("5"))
                    {
                        intent.putExtra("videosrc", stepModel.getRlt_data().get(0).getModel_resources());

                        intent.setData(Uri.parse(stepModel.getRlt_data().get(0).getModel_resources()));
                        Stepinfo. testv1=    stepModel.getRlt_data().get(0).getModel_resources();
                    }

                    // Model type "7" signs the URL through appendSign for the extra but sets the
                    // unsigned URL as the intent data. Types other than "5" and "7" open the
                    // player with only the title and step.
                    if(stepModel.getRlt_data().get(0).getModel_type().equals("7"))
                    {
                        intent.putExtra("videosrc", FormatUtils.appendSign(stepModel.getRlt_data().get(0).getModel_url()));
                        intent.setData(Uri.parse(stepModel.getRlt_data().get(0).getModel_url()));
                        Stepinfo. testv1=stepModel.getRlt_data().get(0).getModel_url();
                    }


                    // This extra is the step parameter, not the stepinfo field.
                    intent.putExtra("stepinfo", step);
                    activity.startActivityForResult(intent, 10);

                }

            }

            // A failed request launches nothing and shows nothing.
            @Override
            public void failure(String s) {
            }

        }, 1 * 1000);
    }

    // ---------------------------------
    // SimpleWordMem 单词记忆环节处理
    // ---------------------------------
    public final void openSimpleWordMemStep(Stepinfo step) {

        // Same pattern as onAfterNet, except that the fallback is SimpleWordMemActivity.
        Ask4gethomework ask = new Ask4gethomework();
        ask.setCourse_id(step.getCourse_id());
        ask.setStep_id(step.getStep_id());

        AppUtils.appSettings.requestEncrypted(ask, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String url, Response response, NetErrorBean error, Object each) {
                // The field is restored from the tag before any launch, so both branches use the
                // step that was requested.
                stepinfo = (Stepinfo) each;
                if (error != null) {
                    startStepActivity(SimpleWordMemActivity.class);
                    return;
                }

                Ans4Gethomework res = (Ans4Gethomework) response;
                if (res != null && res.getRlt_data() != null &&
                        res.getRlt_data().getSteppropertylist() != null &&
                        res.getRlt_data().getSteppropertylist().size() == 1 &&
                        AppUtils.isNotBlank(res.getRlt_data().getSteppropertylist().get(0).getHotspot())) {

                    SteppropertylistBean prop = res.getRlt_data().getSteppropertylist().get(0);

                    WordMemResultBean rs = new WordMemResultBean();
                    rs.m_stepinfo = stepinfo;
                    // Only a non-blank hotspot reaches this parse; an empty value opens the simple
                    // word memory screen.
                    rs.yesNum = Integer.valueOf(prop.getHotspot());
                    rs.allNum = -1;

                    WordMemResultActivity.start(activity, rs);
                    return;
                }

                // This is reached on a null response, on a property count other than one, or on a
                // blank hotspot.
                startStepActivity(SimpleWordMemActivity.class);
            }
        }, step);
    }

    /**
     * Loads the model for whatever step the field holds when stepLoader reports completion.
     */
    @Override
    public void onStepFinished() {
        // 环节结束，加载环节模型并启动
        loadStepModel(stepinfo.getStep_id(), stepinfo);
    }

    @Override
    public Activity onGetContext() {
        return activity;
    }

    /**
     * Returns the field as it stands, so it reflects the latest dispatch or restored response tag.
     */
    @Override
    public Stepinfo getStepInfo() {
        return stepinfo;
    }

    /**
     * Implemented by the screen that owns the dispatcher. It supplies the launching activity and
     * reports step types the switch does not know.
     */
    public interface StepHost {
        Activity onGetContext();

        void showUnsupportedStep();
    }
}
