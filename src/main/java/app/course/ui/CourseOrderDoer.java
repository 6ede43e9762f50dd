/*
 * Starts a course purchase from the course data supplied by a CourseDataListener. If no member is
 * cached, it refreshes the view and opens login. Otherwise a course of type "2" is ordered
 * directly through its CourseOrderFlow. Other courses open either the order confirmation screen or
 * a package-choice dialog through startActivityForResult. The class is also the CourseTextListener
 * of its own flow, supplying the package id, course name and course id that the flow's requests
 * read back. Both init and onDetailsResult need view.getCourseData() to be non-null once a member
 * is logged in.
 */
package app.course.ui;

import android.app.Activity;
import android.content.Intent;

import com.jalritia.pbook.activity.courseactivity.CourseordersureActivity;
import com.jalritia.pbook.activity.courseactivity.coursedetails.CoursedetailsSureDialogAcitivy;
import com.jalritia.pbook.bean.course.Ans4Coursedetails;
import com.jalritia.pbook.bean.course.Courepackage;
import com.jalritia.pbook.bean.customerbean.IntentBean;
import com.jalritia.pbook.controller.util.BaseDoer;

import app.util2.PreferenceCache;
import login.LoginNavigator;

/**
 * @Description: 购买课程执行者
 */
public class CourseOrderDoer extends BaseDoer implements CourseTextListener {

    /**
     * Source of the course data, the header refresh and the hosting activity; the same object is
     * passed to BaseDoer through super.
     */
    public CourseDataListener view;
    public CourseOrderFlow orderFlow;
    public CourseOrderDoer(CourseDataListener view) {
        super(view);
        this.view = view;
        // The flow gets this object as its text source, so its order requests fetch the course and
        // package ids back through getTextThree and getTextOne.
        orderFlow = new  CourseOrderFlow(this);
    }

    @Override
    public String getTextOne() {
        // Returns the first package's id, or null when the data or package list is missing or
        // empty; for example, packages [A, B] give A's id.
        if(view.getCourseData() != null && view.getCourseData().getPackagelist()!= null && view.getCourseData().getPackagelist().size() > 0)
            return view.getCourseData().getPackagelist().get(0).getPackage_id();
        return null;
    }



    /**
     * The checks run in order: login, then free course, then a single package, then the selection
     * dialog.
     */
    public void onDetailsResult(Ans4Coursedetails entry){
        if(PreferenceCache.getMemberInfo()==null)
        {
            view.refresh();
            LoginNavigator.startLogin(jjBaseContext);

        }
        else
        {

            // Type "2" means a free course, which skips package choice and sends the order
            // straight through the flow.
            if(view.getCourseData().getCourse_type().equals("2"))
            {
               //免费课，进入orderout流程中去。
                orderFlow.init();
            }
            else {
                // With exactly one package, the confirmation screen opens directly with that
                // package and the answer's renew status. Zero packages, several packages or
                // missing data open the dialog with the whole entry instead.
                if(entry.getRlt_data() != null && entry.getRlt_data().getPackagelist() != null && entry.getRlt_data().getPackagelist().size() == 1)
                {
                    openOrderSure(entry.getRlt_data().getPackagelist().get(0), entry.getRlt_data().getRenew_status());
                }
                else {
                    final Intent intent = new Intent(jjBaseContext,CoursedetailsSureDialogAcitivy.class);
                    intent.putExtra("INTENT_TYPE_ENTRY", entry);
                    // Copies the caller's "intentbean" extra so the next screen receives the same
                    // context object.
                    if(jjBaseContext.getIntent().hasExtra("intentbean"))
                    {
                        IntentBean intentBean= (IntentBean)(jjBaseContext.getIntent().getSerializableExtra("intentbean"));
                        intent.putExtra("intentbean",intentBean);
                    }
                    // Every launch in this class uses request code 20.
                    jjBaseContext.startActivityForResult(intent,20);
                    // Passing 0 and 0 turns off the open animation for the dialog activity.
                    jjBaseContext.overridePendingTransition(0,0);
                }
            }
        }
    }






    /**
     * Builds the confirmation intent from the current course data plus the given package and renew
     * status, and forwards "intentbean" when present.
     */
    public final void openOrderSure(Courepackage tmpcoursepackage,String renew_status){
        Intent intent= new Intent(jjBaseContext,CourseordersureActivity.class);
        intent.putExtra("courseid", view.getCourseData().getCourse_id());
        intent.putExtra("imgpic",view.getCourseData().getCourse_detail_pic());
        intent.putExtra("coursename",view.getCourseData().getCourse_name());
        intent.putExtra("feetype", view.getCourseData().getCourse_type());
        intent.putExtra("packageinfo", tmpcoursepackage);
        intent.putExtra("renew_status", renew_status);
        intent.putExtra("showlesson",view.getCourseData().getShow_lesson());
        intent.putExtra("vipdiscount", view.getCourseData().getVip_discount());
        if(jjBaseContext.getIntent().hasExtra("intentbean"))
        {
            IntentBean intentBean= (IntentBean)(jjBaseContext.getIntent().getSerializableExtra("intentbean"));
            intent.putExtra("intentbean",intentBean);
        }
        jjBaseContext.startActivityForResult(intent,20);
    }

    /**
     * Follows the same login and free-course checks as onDetailsResult, but never shows the
     * dialog. It takes the package from the view and the renew status from the course data.
     */
    @Override
    public void init(){
        if(PreferenceCache.getMemberInfo()==null){
            view.refresh();
            LoginNavigator.startLogin(jjBaseContext);
        } else
        {
            if("2".equals(view.getCourseData().getCourse_type()))
            {
                //免费课，进入orderout流程中去。
                orderFlow.init();
            }
            else {
                final Intent intent = new Intent(jjBaseContext,CourseordersureActivity.class);
                intent.putExtra("courseid", view.getCourseData().getCourse_id());
                intent.putExtra("imgpic",view.getCourseData().getCourse_detail_pic());
                intent.putExtra("coursename",view.getCourseData().getCourse_name());
                intent.putExtra("feetype", view.getCourseData().getCourse_type());
                // CoursePageDoer's getCoursePackage returns null, so through that caller this
                // extra is null.
                intent.putExtra("packageinfo", view.getCoursePackage());
                intent.putExtra("renew_status", view.getCourseData().getRenew_status());
                intent.putExtra("vipdiscount", view.getCourseData().getVip_discount());
                intent.putExtra("showlesson",view.getCourseData().getShow_lesson());
                if(jjBaseContext.getIntent().hasExtra("intentbean"))
                {
                    IntentBean intentBean= (IntentBean)(jjBaseContext.getIntent().getSerializableExtra("intentbean"));
                    intent.putExtra("intentbean",intentBean);
                }
                jjBaseContext.startActivityForResult(intent,20);
            }
        }
    }

    @Override
    public String getTextTwo() {
        return view.getCourseData().getCourse_name();
    }

    @Override
    public Activity onGetContext() {
        return jjBaseContext;
    }

    @Override
    public String getTextThree() {
        return view.getCourseData().getCourse_id();
    }
}
