/*
 * Plays the read-along part of a course step. initData reads the Stepinfo from the intent,
 * loadStepModel fetches the step's model entries from the server, and PointreadAdapter shows them
 * in a grid. Tapping a cell makes it pulse with a Radiobgview and plays that entry's audio through
 * AudioPlayHelper. While the screen is resumed, RadioReceiver catches the COMPLETE broadcast and
 * stops the pulse. onResume and onPause register and unregister that receiver and record the start
 * and end of study time, so both rely on initData having built the tracker and receiver first.
 */
package com.jalritia.pbook.activity.courseactivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.adapter.indexapt.PointreadAdapter;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.service.Program;

import audio.AudioPlayHelper;
import config.AppConfig;
import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;
import app.net.CallbackAdapter;
import app.net.NetHelper;
import app.util2.PreferenceCache;
import app.course.statis.StudyStepTracker;
import app.util3.ApiPaths;
import app.util3.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 点读
 */
public class PointreadActivity extends MvpBaseActivity implements StepInfoProvider {
    public static final int DEFAULT_COUNT = 11;

    @ViewInject(R.id.header_left) public LinearLayout headerLeft;
    @ViewInject(R.id.header_text) public TextView headerText;
    @ViewInject(R.id.gridview) public GridView gridView;
    @ViewInject(R.id.stepmodel_info) public TextView stepmodelInfo; //步骤模版里显示文字信息处
    /**
     * Null until the first grid tap; after that it holds the last tapped cell, so only one cell
     * pulses at a time and the receiver knows which one to stop.
     */
    public Radiobgview selectedBg; //点读，当前选中的那一个背景

    /**
     * The same list instance is given to PointreadAdapter, so loadStepModel refills it in place
     * and notifies the adapter instead of building a new one.
     */
    public List<Stepmodelinfo> items = new ArrayList<>(5);
    public PointreadAdapter pointreadAdapter;

    public Ask4Stepmodel stepModelRequest; //点读，步骤模版请求
    public Ans4Stepmodel stepModelAnswer; //点读，步骤模版返回

    public Stepinfo stepInfo;

    public String courseId;
    public String lessonId;
    public String periodId;
    public String stepId;

    public boolean isTry;
    public LoginBackVo loginInfo;

    public StudyStepTracker tracker;
    public StepCompleteDoer completeDoer;

    @Override
    public void handleMessage2(Message msg) {

    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    };

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void initData() {
        setContentView(R.layout.pointread_layout);
        ViewUtils.inject(this);

        tracker = new StudyStepTracker();

        loginInfo = PreferenceCache.getMemberInfo();

        receiver = new RadioReceiver();

        // The launching intent must carry a Stepinfo under "stepinfo", because every id below and
        // the header title are read from it.
        stepInfo  = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        // The training step is submitted as soon as the screen opens, before any entry is played.
        new TrainingStepCompleter(getThis(), stepInfo).submitTrainingStep();
        stepId = stepInfo.getStep_id();
        isTry  = stepInfo.istry();
        courseId = stepInfo.getCourse_id();
        lessonId = stepInfo.getLesson_id();
        periodId = stepInfo.getPeriod_id();
        headerText.setText(stepInfo.getStep_name());

        headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });

        pointreadAdapter = new PointreadAdapter(this, R.layout.ponitread_item_layout, items);
        gridView.setAdapter(pointreadAdapter);

        loadStepModel();

        completeDoer = new StepCompleteDoer(this);

        // Each tap stops the previous cell's pulse, resets completeDoer, starts the tapped cell's
        // pulse, and then loads and plays that entry's audio.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (null != selectedBg) {
                    selectedBg.stop();
                }
                completeDoer.init();
                selectedBg = (Radiobgview) view.findViewById(R.id.pointread_img_bg);
                selectedBg.start();

                Program pro = new Program();
                // position indexes the adapter's list, which is items after loadStepModel, so it
                // matches the visible cell.
                pro.url = pointreadAdapter.getList().get(position).getModel_audio();
                pro.playing = false;
                pro.pic = "http://img4.imgtn.bdimg.com/it/u=128811874,840272376&fm=21&gp=0.jpg";

                AudioPlayHelper.load(PointreadActivity.this, pro, 1);
                AudioPlayHelper.play(PointreadActivity.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioPlayHelper.stop(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume; recordStop closes the study interval with
        // state 2, matching the 1 that recordStart sends.
        unregisterReceiver(receiver);
        recordStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking and receiver registration happen on every resume, so a return from the
        // background opens a new interval and listens again.
        recordStart();
        IntentFilter filter= new IntentFilter();
        filter.addAction("com.jalritia.pbook.intent.action.COMPLETE");
        registerReceiver(receiver, filter);
    }

    public class RadioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action must match the one added to the filter in onResume; the null check covers
            // a completion that arrives before any cell was tapped.
            if (intent.getAction().equals("com.jalritia.pbook.intent.action.COMPLETE")
                    && null != selectedBg) { // 试听完一遍
                selectedBg.stop();
            }
        }
    }
    public RadioReceiver receiver;

    public final void loadStepModel() {
        stepModelRequest = new Ask4Stepmodel();
        stepModelRequest.setStep_id(stepId);
        stepModelRequest.setOs_type(AppConfig.osType);
        stepModelRequest.setVersion(AppConfig.getVersion());
        // The customer id is sent only when the cached login has both a phone and an id; otherwise
        // the request goes out without it.
        if (null != loginInfo && StringUtils.isNotEmpty(loginInfo.getCustomer_phone()) &&
                StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
            stepModelRequest.setCustomer_id(loginInfo.getCustomer_id());
        }

        String url = ApiPaths.buildUrl("/course/stepmodel.json");

        String jsonString = JsonManage.getRequestJson(stepModelRequest);

        NetHelper.postEncrypted(url, jsonString, new CallbackAdapter() {
            @Override
            public void success(JsonObject o) {
                stepModelAnswer = JsonManage.getGson().fromJson(o, Ans4Stepmodel.class);
                // A null answer or an empty rlt_data returns early and leaves the grid showing its
                // previous entries.
                if(null==stepModelAnswer||null==stepModelAnswer.getRlt_data()||stepModelAnswer.getRlt_data().size()==0){return;}
                    // The first entry's model_text sets the caption. If it is empty, the caption
                    // is hidden and the entry stays in the grid. If it is not empty, the caption
                    // is shown, and the entry is removed only when it lacks a picture or audio.
                    // For example, [text-only, A, B] gives the caption plus a grid of [A, B].
                    if(StringUtils.isEmpty(stepModelAnswer.getRlt_data().get(0).getModel_text())){
                        stepmodelInfo.setVisibility(View.GONE);
                    }else{
                        stepmodelInfo.setVisibility(View.VISIBLE);
                        stepmodelInfo.setText(stepModelAnswer.getRlt_data().get(0).getModel_text());
                        // 首条缺少图片或音频时只作说明文字，不进入列表
                        if(StringUtils.isNotEmpty(stepModelAnswer.getRlt_data().get(0).getModel_pic())&&StringUtils.isNotEmpty(stepModelAnswer.getRlt_data().get(0).getModel_audio())){
                        }else{
                            stepModelAnswer.getRlt_data().remove(0);
                        }
                    }
                    // Clearing first makes a repeated load replace the entries rather than append
                    // to them.
                    items.clear();
                items.addAll(stepModelAnswer.getRlt_data());
                pointreadAdapter.notifyDataSetChanged();
            }

            @Override
            public void failure(String cause) {
            }
        }, 1000L);
    }


    public void recordStart() {
        tracker.recordStep(stepInfo, 1);
    }
    public void recordStop() {
        tracker.recordStep(stepInfo, 2);
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }
}
