/*
 * Hosts the pager and bottom bar for a QA step. initContent injects views, creates the bar
 * controller, step tracker and QAHomeworkDoer, and submits the training step, then wires bar
 * clicks and the pager. QAHomeworkDoer calls back through QAHomeworkListener to reach the
 * adapters, the bar items and completion. When a page's answerState is not -1 and differs from
 * savedAnswerState, leaving that page, closing or submitting uploads the model at stepList index
 * answerState + 1 together with the id of stepList[0]. The static sentinelIndex and sharedFlag of
 * QAHomeworkDoer, set by the result screen, are consumed in onResume.
 */
package com.jalritia.pbook.activity.courseactivity.qa.v2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.qa.QABarBean;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

import app.qa.QABarController;

import app.course.statis.StudyStepTracker;

import app.course2.TrainingStepCompleter;

import logging.ErrorLogger;

import app.helper.AppUtils;

public class QAActivity extends FragmentActivity implements IGxtConstants, QAHomeworkDoer.QAHomeworkListener
{

    @ViewInject(R.id.id_horizontalScrollView)
    public RecyclerView barRecycler;
    public QABarController barController;
    public QABarAdapter barAdapter;

    @ViewInject(R.id.pager)
    public ViewPager pager;
    public QAPagerAdapter pagerAdapter;
    public QAHomeworkDoer homeworkDoer;

    public List<QABarBean> barItems = new ArrayList<>(15);
    public Stepinfo stepInfo;
    public StudyStepTracker tracker;

    @ViewInject(R.id.close)
    public RelativeLayout closeLayout;

    @Override
    public void setBarBusy(boolean b)
    {
        // true selects item 0 and refreshes the bar; false replays a click on the adapter's
        // selectedIndex through the controller.
        if(b)
        {
            barController.selectItem(0);
            barAdapter.notifyDataSetChanged();
        }
        else
            barController.onItemClicked(barAdapter.selectedIndex);
    }

    public final void setupPager()
    {
        pagerAdapter = new QAPagerAdapter(homeworkDoer.pageList, getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // ViewPager keeps up to 8 pages on each side of the current one alive.
        pager.setOffscreenPageLimit(8);

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                barController.selectItem(i);

                // currentPage still holds the page being left here, and is updated at the end. An
                // upload happens only on a real page change where the old page has an answer that
                // differs from its saved one.
                if( currentPage != i
                        && homeworkDoer.pageList.get(currentPage).answerState != -1
                        && homeworkDoer.pageList.get(currentPage).answerState != homeworkDoer.pageList.get(currentPage).savedAnswerState
                ){
                    // For example, answerState 0 uploads stepList[1], while the id of stepList[0]
                    // is passed alongside it.
                    Stepmodelinfo model = homeworkDoer.pageList.get(currentPage).stepList.get(homeworkDoer.pageList.get(currentPage).answerState + 1);
                    Stepmodelinfo modelNext = homeworkDoer.pageList.get(currentPage).stepList.get(0);
                    ErrorLogger.debug("上一个页面的选中答案 " + model.getModel_id() + " " + model.getModel_validity());
                    homeworkDoer.uploadHomework(model, modelNext.getModel_id());
                }

                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 19 is the code QAResultActivity registers; loadHomework(null) reloads the data on
        // return.
        if (resultCode == requestCode && resultCode == 19) {
            homeworkDoer.loadHomework(null);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initContent();
    }

    /**
     * Index of the page last reported by onPageSelected, starting at 0. Close, bar clicks and page
     * changes read it.
     */
    public int currentPage = 0;
    @Override
    public void onPause()
    {
        super.onPause();
        // Pairs with the recordStep(stepInfo, 1) call in onResume.
        tracker.recordStep(stepInfo, 2);
    }
    @Override
    public void onResume()
    {
        super.onResume();
        tracker.recordStep(stepInfo, 1);

        // The flag is cleared before finishing so that it acts only once.
        if(QAHomeworkDoer.sharedFlag){
            QAHomeworkDoer.sharedFlag = false;
            finish();
        }
        // Set when a bar was tapped on the result screen. The bar is refilled and the pager jumps
        // to that page, then the handler selects the same bar item 700 ms later. The field is
        // reset so later resumes do nothing.
        if(QAHomeworkDoer.sentinelIndex != -1)
        {
            homeworkDoer.fillBar(homeworkDoer.listener.getBarItems());
            pager.setCurrentItem(QAHomeworkDoer.sentinelIndex);

            Message msg = new Message();
            msg.what = 1;
            msg.obj = QAHomeworkDoer.sentinelIndex;
            handler.sendMessageDelayed(msg, 700);

            QAHomeworkDoer.sentinelIndex = -1;
        }
    }

    /**
     * Views must be injected before any use, and homeworkDoer must be created and initialised
     * before setupPager, because the pager adapter is built on homeworkDoer.pageList.
     */
    public void initContent(){
        setContentView(R.layout.qa_bottombar_v2);
        ViewUtils.inject(QAActivity.this);

        barController = new QABarController();
        barController.setup(this);

        tracker = new StudyStepTracker();

        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");

        new TrainingStepCompleter(this, stepInfo).submitTrainingStep();

        homeworkDoer = new QAHomeworkDoer(QAActivity.this);
        homeworkDoer.init();

        setupItemClicks();
        setupPager();
        closeLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v)
            {
                // With no answer on the current page, the screen simply finishes; otherwise the
                // answer is uploaded and uploadAndClose takes over.
                if(currentPage < 0 || homeworkDoer.pageList.get(currentPage).answerState == -1)
                {
                    finish();
                    return;
                }
                Stepmodelinfo model = homeworkDoer.pageList.get(currentPage).stepList.get(homeworkDoer.pageList.get(currentPage).answerState + 1);
                Stepmodelinfo modelNext = homeworkDoer.pageList.get(currentPage).stepList.get(0);
                ErrorLogger.debug("上一个页面的选中答案 " + model.getModel_id() + " " + model.getModel_validity());

                homeworkDoer.uploadAndClose(model, modelNext.getModel_id());
            }
        });
    }

    @Override
    public void showCompletion()
    {
        // Rebuilds the groups, refills barItems and refreshes the pager so the pages reflect the
        // completed state.
        homeworkDoer.initGroups();
        homeworkDoer.fillBar(barItems);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public QABarController getBarHelper()
    {
        return barController;
    }
    @Override
    public Stepinfo getCurrentStep()
    {
        return stepInfo;
    }
    @Override
    public QABarAdapter getBarAdapter()
    {
        return barAdapter;
    }
    @Override
    public QAPagerAdapter getPageAdapter()
    {
        return pagerAdapter;
    }

    /**
     * The last bar item acts as submit when its type is 2. If the current page has no answer,
     * isClickSubMitQA is set and the homework reloads; otherwise the current answer is uploaded
     * and submitted. Any other item selects its bar and moves the pager. Any exception is logged
     * and completeDoer.init() is called again.
     */
    public final void setupItemClicks()
    {
        barAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i)
            {
                try
                {
                    ErrorLogger.debug("点击 " + i + "个");

                    if (i == barItems.size() - 1)
                    {
                        if (barItems.get(i).type == 2)
                        {
                            homeworkDoer.completeDoer.init();

                            if(homeworkDoer.pageList.get(currentPage).answerState == -1){
                                homeworkDoer.isClickSubMitQA = true;
                                homeworkDoer.loadHomework(null);
                            }
                            else{
                                Stepmodelinfo model = homeworkDoer.pageList.get(currentPage).stepList.get(homeworkDoer.pageList.get(currentPage).answerState + 1);
                                Stepmodelinfo modelNext = homeworkDoer.pageList.get(currentPage).stepList.get(0);
                                ErrorLogger.debug("上一个页面的选中答案 " + model.getModel_id() + " " + model.getModel_validity());

                                homeworkDoer.uploadAndSubmit(model, modelNext.getModel_id());
                            }
                        }
                    }
                    else
                    {
                        barController.selectItem(i);
                        pager.setCurrentItem(i);
                    }

                }
                catch(Exception e)
                {
                    AppUtils.logException(e);
                    homeworkDoer.completeDoer.init();
                }

            }
        });
    }
    @Override
    public void onClose()
    {
        finish();
    }
    @Override
    public Activity onGetContext()
    {
        return QAActivity.this;
    }

    public void scrollToBar(int i){
        barController.updateBarBean(i);
    }

    @Override
    public List<QABarBean> getBarItems()
    {
        return barItems;
    }

    /**
     * Uses the looper of the thread that constructs the activity. A what of 1 carries the bar
     * index to select in obj.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                int i = (int) msg.obj;
                barController.selectItem(i);
            }
        }
    };
}
