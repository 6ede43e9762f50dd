/*
 * Shows the result screen after a question set. It reads the homework and step-model data from the
 * launching Intent, groups the step models into pages by model group, and builds one bar item per
 * page. Each bar is green or red depending on whether the model chosen for that page has a
 * validity other than "0". The number of green pages sets the score image and text, the hint, and
 * the tint of the score icon. Tapping a bar stores its index in QAHomeworkDoer.sentinelIndex, and
 * the finish text sets QAHomeworkDoer.sharedFlag; QAActivity.onResume reads both after this screen
 * closes.
 */
package com.jalritia.pbook.activity.courseactivity.qa.qaresult;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.qa.QABarAdapter;
import com.jalritia.pbook.activity.courseactivity.qa.QabarScrollView;
import com.jalritia.pbook.activity.courseactivity.qa.v2.QAHomeworkDoer;
import com.jalritia.pbook.bean.activity.qa.QABarBean;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Gethomeworkinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.common.MvpBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.ErrorLogger;

import app.util3.StringUtils;

import app.helper.AppUtils;

import app.util2.ImageLoader2;

public class QAResultActivity extends MvpBaseActivity
{

    @ViewInject(R.id.t2)
    public TextView text;
    @ViewInject(R.id.finishtxt)
    public TextView finishTxt;
    @ViewInject(R.id.hintxt)
    public TextView hintTxt;
    @ViewInject(R.id.rimg1)
    public ImageView rimg1;
    @ViewInject(R.id.rimg3)
    public ImageView rimg3;
    @ViewInject(R.id.img2)
    public ImageView img2;
    public List<QABarBean> beans =new ArrayList<QABarBean>(15);
    @ViewInject(R.id.left_img)
    public ImageView leftImg;

    @Override
    public void initData()
    {
        setContentView(R.layout.qa_result);
        ViewUtils.inject(QAResultActivity.this);

        // Result code 19 is the value QAActivity.onActivityResult requires for both request and
        // result code before it reloads the homework.
        AppUtils.configHolder.setResultCode(19, getThis());

        // Neither extra is null-checked, so the caller must put both "homework" and "modelinfo" in
        // the Intent.
        homework = (Ans4Gethomework) getIntent().getSerializableExtra("homework");
        stepModel = (Ans4Stepmodel) getIntent().getSerializableExtra("modelinfo");

        // Drawable names are built at run time; for example, a homework list of 5 entries resolves
        // "qabar_result_gray_5".
        rimg3.setImageResource(getDrawableId("qabar_result_gray_" + homework.getRlt_data().getList().size()));
        pages = buildPages(stepModel.getRlt_data());
        buildBars();

        rimg1.setImageResource(getDrawableId("qabar_result_gray_" + correctCount));
        text.setText(String.valueOf(correctCount));

        if(correctCount == 0){
            img2.setImageResource(R.drawable.qa_rlt_fail);
        }else{
            ImageLoader2.load(QAResultActivity.this, R.drawable.qa_rlt_gg, img2);
        }

        // Every page counts as correct only when correctCount equals the homework list size;
        // otherwise the hint invites tapping a red bar.
        if (correctCount != homework.getRlt_data().getList().size())
            hintTxt.setText("点击红色错题，返回重新答题");
        else
        {
            hintTxt.setText("恭喜你，全部答对了");
            ColorStateList colorStateList = AppCompatResources.getColorStateList(QAResultActivity.this, R.color.class_select);
            // The drawable is wrapped so setTintList also works on older API levels, and it is set
            // back on the view so the tint shows.
            Drawable d = DrawableCompat.wrap(rimg1.getDrawable());
            DrawableCompat.setTintList(d, colorStateList);
            rimg1.setImageDrawable(d);

        }

        barAdapter = new QABarAdapter(this, R.layout.qa_bar_item, beans);

        // The tapped position reaches QAActivity only through the static sentinelIndex;
        // QAActivity.onResume moves its pager there and resets the field to -1.
        barScrollView.setOnItemClickListener(new QabarScrollView.OnItemClickListener()
        {
            @Override
            public void onItemClick(View v, int pos)
            {
                ErrorLogger.debug("点击 " + pos + "个");

                QAHomeworkDoer.sentinelIndex = pos;
                finish();
            }
        });

        leftImg.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        finishTxt.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // sharedFlag makes QAActivity.onResume finish as well, so both screens close.
                QAHomeworkDoer.sharedFlag = true;
                finish();
            }
        });

        // Binding happens after buildBars has filled beans, so the count passed matches the list.
        barScrollView.bindAdapter(barAdapter, beans.size());
        barAdapter.notifyDataSetChanged();
    }

    /**
     * 将模块list按组转化为多页的列表，每个页面内为同一组的模块
     * */

    public List<List<Stepmodelinfo>> pages;
    /**
     * Groups models by getModel_group into pages, keeping the order in which groups first appear
     * and the original order within each group. recorder maps each group to its index in r. For
     * example, groups A, B, A give [[A1, A2], [B1]], and an empty input gives an empty list.
     */
    public final List<List<Stepmodelinfo>> buildPages(List<Stepmodelinfo> models){
        List<List<Stepmodelinfo>> r = new ArrayList<>();

        Map<String ,Integer> recorder = new HashMap<>();
        for(int i = 0; i < models.size(); i++){
            Stepmodelinfo model = models.get(i);

            if(recorder.containsKey(model.getModel_group())){
                r.get(recorder.get(model.getModel_group())).add(model);
            }else{
                int outerCount = r.size();
                recorder.put(model.getModel_group(), outerCount);
                List<Stepmodelinfo> inner = new ArrayList<>();
                inner.add(model);
                r.add(inner);
            }
        }

        return r;
    }


    public Ans4Gethomework homework;
    public Ans4Stepmodel stepModel;

    /**
     * Searches the homework list for the entry whose model id equals model_id. Returns null when
     * any guard fails or no entry matches.
     */
    public Gethomeworkinfo findHomeworkInfo(String model_id){
        if(null != homework && null != homework.getRlt_data() && AppUtils.hasItems(homework.getRlt_data().getList())){
            for(int i = 0; i < homework.getRlt_data().getList().size(); i++)
            {
                if (homework.getRlt_data().getList().get(i).getModel_id().equals(model_id)) {
                    return homework.getRlt_data().getList().get(i);
                }
            }
        }
        return null;
    }

    public int getDrawableId(String name){
        // Looks the name up as a drawable in this app's package; getIdentifier returns 0 when no
        // such resource exists.
        return  this.getResources().getIdentifier(name,"drawable",this.getPackageName());
    }

    @ViewInject(R.id.id_horizontalScrollView)
    public QabarScrollView barScrollView;
    public QABarAdapter barAdapter;
    public int correctCount = 0;

    /**
     * For each page, the first model's id selects the homework entry, and the page model whose id
     * equals that entry's homework_desc is taken as the chosen answer. Page index 2 with a valid
     * answer gets "qabar_green_3" and raises correctCount.
     */
    public final void buildBars() {

        // Clearing beans and resetting correctCount keep repeated calls from adding up.
        beans.clear();

        ErrorLogger.debug("页数 " + pages.size());

        correctCount = 0;
        for(int i = 0; i < pages.size(); i++){
            QABarBean bean = new QABarBean();
            bean.selecType = 6;
            bean.type = 1;

            Stepmodelinfo model = pages.get(i).get(0);
            ErrorLogger.debug("页数指标 " + (i + 1));


            Gethomeworkinfo homeworkinfo = findHomeworkInfo(model.getModel_id());
            Stepmodelinfo correct = null;
            for(int j = 0; j < pages.get(i).size(); j++){
                Stepmodelinfo q = pages.get(i).get(j);
                if(q.getModel_id().equals(homeworkinfo.getHomework_desc())){
                    correct = q;
                    break;
                }
            }

            if(!correct.getModel_validity().equals("0")){
                bean.resId = getDrawableId("qabar_green_" + (i + 1));
                correctCount++;
            }else{
                bean.resId = getDrawableId("qabar_red_" + (i + 1));
            }

            bean.index = i;

            beans.add(bean);
        }

    }

    @Override
    public void handleMessage2(Message msg)
    {

    }
}
