/*
 * Starts activities by class in one of three ways: directly, behind a login check, or with extras
 * whose names come from a per-screen table. toIntent is the entry point. It falls back to the
 * application context when none is given, then tries startKnownActivity against two static name
 * lists, then looks the class up in intentBeans and passes the positional params to
 * startActivityWithExtras. Every path ends in launch, which adds FLAG_ACTIVITY_NEW_TASK when the
 * context is not an Activity. The lists and the table are public static fields, filled once by
 * static initializers when the class loads.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.activity.courseactivity.SimplePlayActivity;
import com.jalritia.pbook.activity.courseactivity.homeworkrecord.MyHomeworkRecordActivity;
import com.jalritia.pbook.activity.courseactivity.recommendedcourse.RmdCourseListActivity;
import com.jalritia.pbook.activity.courseactivity.recommendedcourse.rmdcoursev2.RmdCourseListActivityV2;
import com.jalritia.pbook.activity.courseactivity.recommendedcourse.rmdshare.RmdCourseDialogActivity;
import com.jalritia.pbook.activity.home.pagedetails.PaperDetailsActivity;
import com.jalritia.pbook.activity.home.scan.ScanCourseV2Activity;
import com.jalritia.pbook.activity.home.tabsearch.SearchCourseActivity;
import com.jalritia.pbook.activity.myactivity.MyMsgActivity;
import com.jalritia.pbook.activity.myactivity.MyNewMySettingActivity;
import com.jalritia.pbook.activity.myactivity.myscholarship.MyScholarshipActivity;
import com.jalritia.pbook.activity.myactivity.myscholarship.MyScholarshipListActivity;
import com.jalritia.pbook.activity.myactivity.myscholarship.scholarselect.ScholarshipSelecterActivity;
import com.jalritia.pbook.bean.global.ZIntentBean;
import com.jalritia.pbook.util.IGxtConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import login.LoginNavigator;
import app.util2.PreferenceCache;

/**
 * 页面跳转
 */

public class ActivityLauncher implements IGxtConstants {

    /**
     * 普通跳转
     */
    public static void startActivity(Context context,Class c){
        // No extras are attached; launch decides whether the new-task flag is needed.
        launch(context, new Intent(context,c));
    }

    /**
     * 登录检查跳转
     */
    public static void startActivityIfLoggedIn(Context context,Class c) {
        // Logged-in state is judged only by whether cached member info exists; when it is null the
        // login screen opens instead, and this code never opens the target afterwards.
        if (PreferenceCache.getMemberInfo() == null) {
            LoginNavigator.startLogin(context);
        } else {
            launch(context, new Intent(context, c));
        }
    }

    /**
     * 带参数的Activity 跳转,参数支持String、Integer、Long、Double、Boolean及可序列化类型
     *
     * @param extrasArray    参数值
     * @param extraTypeNames 参数名
     */
    public static void startActivityWithExtras(Context context,Class c, Object[] extrasArray, String... extraTypeNames) {
        // With null or empty values nothing is launched at all, even when every name is a _1 entry
        // that needs no value.
        if (extrasArray == null || extrasArray.length <= 0) return;
        Intent intent = new Intent(context, c);
        int len = extraTypeNames.length;
        // Names drive the loop and values pair with them by index, so values beyond the last name
        // are ignored.
        for (int count = 0; count < len; count++) {
            int lenNeed = count + 1;
            // Example: names {"a", "b_1"} and values {5} give a=5 as an Integer; b_1 has no value,
            // so the else branch adds key "b" with value "b".
            if (extrasArray.length >= lenNeed) {
                Object objExtra = extrasArray[count];
                if (objExtra instanceof String) {
                    intent.putExtra(extraTypeNames[count], (String) objExtra);
                } else if (objExtra instanceof Integer) {
                    intent.putExtra(extraTypeNames[count], (Integer) objExtra);
                } else if (objExtra instanceof Long) {
                    intent.putExtra(extraTypeNames[count], (Long) objExtra);
                } else if (objExtra instanceof Double) {
                    intent.putExtra(extraTypeNames[count], (Double) objExtra);
                } else if (objExtra instanceof Boolean) {
                    intent.putExtra(extraTypeNames[count], (Boolean) objExtra);
                } else if (objExtra != null && Serializable.class.isAssignableFrom(objExtra.getClass())) {
                    intent.putExtra(extraTypeNames[count], (Serializable) extrasArray[count]);
                }
            } else {
                String extraType = extraTypeNames[count];
                //如果参数名字是以_1结尾的情况就把_1替换掉,并使用参数名当参数值
                if (extraType.endsWith("_1")) {
                    // replace removes every "_1" in the name, not only the suffix, so "a_1b_1"
                    // becomes "ab".
                    extraType = extraType.replace("_1", "");
                    intent.putExtra(extraType, extraType);
                }
            }
        }
        launch(context, intent);
    }

    private static void launch(Context context, Intent intent) {
        // Starting an activity from a non-Activity context, such as the application context that
        // toIntent may substitute, needs a new task or the platform rejects the call.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Classes listed here are started through the login check by startKnownActivity; classes in
     * searchActivityNames are started directly.
     */
    public static List<String> plainActivityNames = new ArrayList<>();
    public static List<String> searchActivityNames = new ArrayList<>();
    static{
        //需要登录检查的页面
        Class[] c = {MyMsgActivity.class,ScanCourseV2Activity.class};
        for(int i=0;i<c.length;i++){
            plainActivityNames.add(c[i].getName());
        }
        //直接跳转的页面
        Class[] c2 ={MyNewMySettingActivity.class, SearchCourseActivity.class, MyScholarshipListActivity.class, RmdCourseListActivity.class, RmdCourseListActivityV2.class, MyScholarshipActivity.class};
        for(int i=0;i<c2.length;i++){
            searchActivityNames.add(c2[i].getName());
        }
    }


    /**
     * Each entry pairs a class name with the ordered extra names that toIntent callers must match
     * value by value.
     */
    public static List<ZIntentBean> intentBeans = new ArrayList<>();
    static{
        // Values passed to toIntent for this screen must follow this order: the paper id first,
        // then the collect flag.
        intentBeans.add(createIntentBean(PaperDetailsActivity.class,"paperid","isfrompapercollect"));
        intentBeans.add(createIntentBean(RmdCourseDialogActivity.class,IntentTypeName.courseid.name(),IntentTypeName.fee.name(),IntentTypeName.shareimg.name(),IntentTypeName.coursename.name()));
        intentBeans.add(createIntentBean(MyHomeworkRecordActivity.class,"courseid","stepid"));
        intentBeans.add(createIntentBean(SimplePlayActivity.class,"title","videosrc","initpos"));
        intentBeans.add(createIntentBean(ScholarshipSelecterActivity.class,IntentTypeName.fee.name()));
    }

    /**
     * Returns true when the class was handled; the login-checked list is searched first, so a
     * class in both lists would go through the login check.
     */
    public static boolean startKnownActivity(Context cxt,Class classSource){
        for(String str : plainActivityNames){
            if(str.equals(classSource.getName())){
                //登录检查跳转
                startActivityIfLoggedIn(cxt,classSource);
                return true;
            }
        }
        for(String str : searchActivityNames){
            if(str.equals(classSource.getName())){
                //直接跳转
                startActivity(cxt, classSource);
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the canonical name, which toIntent compares with getName; the two strings match for
     * top-level classes.
     */
    public static ZIntentBean createIntentBean(Class clz,String... params){
        ZIntentBean bean = new ZIntentBean();
        bean.classname = clz.getCanonicalName();
        bean.params = params;
        return bean;
    }

    /**
     * 页面跳转
     *
     * @param context
     * @param classSource  跳转到的Activity
     * @param params       传输到当前Activity 的值
     */
    public static void toIntent(Context context, Class classSource, Object... params) {
        // Exceptions from lookup or launch, such as an unregistered activity, are logged here and
        // the caller gets no signal.
        try {
            if (classSource == null) {
                AppUtils.logGxt("toIntent 失败");
                return;
            }
            if(context == null){
                // Falling back to the application context means launch will add
                // FLAG_ACTIVITY_NEW_TASK.
                context = ApplicationController.getInstance().getApplicationContext() ;
            }
            String className = classSource.getName();

            if(startKnownActivity(context,classSource)){
                return;
            }

            //遍历,按界面取需要传递的参数名
            for(ZIntentBean bean : intentBeans){
                // A class that is in neither list and has no table entry falls through silently
                // and nothing is started.
                if(className.equals(bean.classname)){
                    startActivityWithExtras(context,classSource,params,bean.params);
                    return;
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

}
