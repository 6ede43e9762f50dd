/*
 * Wires the course page's header views to course ordering. init takes an icon, a title and a
 * subtitle view from the CourseHeaderListener, creates a CourseOrderDoer with this object as its
 * CourseDataListener, and attaches the click handlers. The details answer set through setDetails
 * or showDetails backs getCourseData, so it must be set before any click or order call. The static
 * helpers pick the cheapest package and build "¥" price strings from prices held in cents.
 */
package app.course.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.jalritia.pbook.bean.course.Ans4Coursedetails;
import com.jalritia.pbook.bean.course.Courepackage;
import com.jalritia.pbook.bean.course.CoursedetailsRltData;
import com.jalritia.pbook.controller.util.BaseDoer;

import java.util.List;

import app.util2.PreferenceCache;
import login.LoginNavigator;
import app.util3.ThrottledClickListener;
import popup.CustomerservicePopup;
import config.AppConfig;

/**
 * @Description: 课程执行者
 */
public class CoursePageDoer extends BaseDoer implements CourseDataListener {
    public CourseHeaderListener view;
    public CoursePageDoer(CourseHeaderListener view) {
        super(view);
        this.view = view;

    }




    /**
     * Null until setDetails or showDetails runs; getCourseData and all three click paths
     * dereference it.
     */
    public Ans4Coursedetails details;
    public void setDetails(Ans4Coursedetails entry){
        details = entry;
    }

    /**
     * Scans once with a strict greater-than test, so ties keep the earliest package. For example,
     * prices "300", "200", "200" pick index 1. An empty list returns null, and a non-numeric price
     * throws NumberFormatException.
     */
    public static Courepackage cheapestPackage(List<Courepackage> packagelist){
        int tmpcheapestindex=-1;
        for  (int z=0;z<packagelist.size();z++){
            if((tmpcheapestindex==-1)||Integer.valueOf(packagelist.get(tmpcheapestindex).getPackage_price())>Integer.valueOf(packagelist.get(z).getPackage_price()))
            {
                tmpcheapestindex=z;
            }
        }
        if( tmpcheapestindex!=-1&& tmpcheapestindex<packagelist.size()){
            return packagelist.get(tmpcheapestindex);
        }
        else {
            return null;
        }
    }

    /**
     * Uses the same scan as cheapestPackage but returns the index, or -1 for an empty list.
     */
    public static int cheapestPackageIndex(List<Courepackage> packagelist){
        int tmpcheapestindex=-1;
        for  (int z=0;z<packagelist.size();z++){
            if((tmpcheapestindex==-1)||Integer.valueOf(packagelist.get(tmpcheapestindex).getPackage_price())>Integer.valueOf(packagelist.get(z).getPackage_price()))
            {
                tmpcheapestindex=z;
            }
        }
        if(tmpcheapestindex!=-1&&tmpcheapestindex<packagelist.size()){
            return tmpcheapestindex;
        }
        else {
            return -1;
        }


    }

    /**
     * The comparison keeps the smallest list price despite the variable's name. For example, list
     * prices 12900 and 9900 give 9900, formatted as formatPrice(99.0) with a "¥" prefix. An empty
     * list gives "".
     */
    public static String listPriceText(List<Courepackage> packagelist){
        int maxprice=-1;
        for  (Courepackage tmpcoursepackage:packagelist){
         // 与原价比较，记录的也是原价
         if((maxprice==-1)||maxprice>(Integer.valueOf(tmpcoursepackage.getPackage_listprice()))) maxprice=Integer.valueOf(tmpcoursepackage.getPackage_listprice());

        }
        if(maxprice==-1){
            return "";
        }
        else {
            return "¥"+ AppConfig.formatPrice((double)maxprice/100);
        }


    }

    /**
     * Finds the lowest package_price in cents and divides it by 100. For example, 1990 and 2990
     * give formatPrice(19.9) with a "¥" prefix. An empty list gives "".
     */
    public static String priceText(List<Courepackage> packagelist){
        int minprice=-1;
        for  (Courepackage tmpcoursepackage:packagelist){
            if((minprice==-1)||minprice>(Integer.valueOf(tmpcoursepackage.getPackage_price()))) minprice=Integer.valueOf(tmpcoursepackage.getPackage_price());

        }
        if(minprice==-1){
            return "";
        }
        else {
            return "¥"+ AppConfig.formatPrice((double)minprice/100);
        }

    }
    /**
     * Created in init, so it is null until init runs.
     */
    public CourseOrderDoer orderDoer;
    /**
     * buyText holds the subtitle view, which is labelled by showDetails and starts ordering.
     * buyButton holds the title view and opens the course list.
     */
    public TextView buyText;
    public TextView buyButton;

    /**
     * 客服
     * */
    public ImageView serviceButton;
    /**
     * Stores the entry and labels the subtitle "免费购买" for course type "2", or "购买" for any other
     * type.
     */
    public void showDetails(Ans4Coursedetails entry){
        this.details = entry;
        if(entry.getRlt_data().getCourse_type().equals("2"))
        {
            view.getSubtitleView().setText("免费购买");
        }
        else
        {
            view.getSubtitleView().setText("购买");

        }
    }



    @Override
    public void init() {
        serviceButton = view.getIconView();
        buyButton = view.getTitleView();
        buyText = view.getSubtitleView();
        orderDoer = new CourseOrderDoer(this);
        buyButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                // 进入课程明细页面
                if (PreferenceCache.getMemberInfo() == null) {
                    // With no cached member, the header is refreshed and login opens instead of
                    // the list.
                    view.refreshHeader();
                    LoginNavigator.startLogin(jjBaseContext);
                } else {
                    CourseDetaiListActivity.start(jjBaseContext, details.getRlt_data().getCourse_id(), details.getRlt_data().getCourse_name(), true,details.getRlt_data().getShow_lesson());
                }
            }
        });

        buyText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                // Hands the whole order decision to CourseOrderDoer, which reads the course
                // through getCourseData.
                orderDoer.onDetailsResult(details);
            }
        });

        serviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CoursePageDoer.this.view is needed because the onClick parameter named view
                // hides the field. The popup is anchored to R.id.customerservice at the bottom
                // centre.
                CustomerservicePopup tmpop=new CustomerservicePopup(CoursePageDoer.this.view.onGetContext(),null);
                tmpop.showAtLocation((View) jjBaseContext.findViewById(R.id.customerservice), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            }
        });
    }

    @Override
    public CoursedetailsRltData getCourseData() {
        return details.getRlt_data();
    }

    @Override
    public Courepackage getCoursePackage() {
        return null;
    }

    @Override
    public void refresh() {
        view.refreshHeader();
    }

    @Override
    public Activity onGetContext() {
        return jjBaseContext;
    }
}
