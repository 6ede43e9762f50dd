package com.jalritia.pbook.activity.velrinex;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.jalritia.pbook.activity.home.pagedetails.PaperDetailsActivity;
import com.jalritia.pbook.bean.activity.velrinex.Ans4SpecoldetailsBean;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;

import config.AppConfig;

import app.helper.AppUtils;

import app.util3.StringUtils;

/**
 * Screen controller for a course detail page: wires the back, discussion and share buttons of a
 * VelrinexDetailsView.
 */
public class VelrinexDetailsDoer2 extends BaseDoer {

    public VelrinexDetailsView view;

    public String velrinexId;
    public String velrinexName;
    public VelrinexDetailsDoer2(VelrinexDetailsView view) {
        super(view);
        this.view = view;
    }
    @Override
    public void init(){
        // Both start empty, so a share tapped before setVelrinexInfo builds a title with an empty
        // name and a URL ending in "show_.do".
        velrinexId = "";
        velrinexName = "";
        view.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.onGetContext().finish();
            }
        });

        view.getDiscussView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discussion opens only once details have loaded and carry a non-blank velrinex id;
                // otherwise a message is shown instead of starting an empty page.
                if(view.getVelrinexDetails() != null && view.getVelrinexDetails().getRlt_data() != null &&
                        StringUtils.isNotBlank(view.getVelrinexDetails().getRlt_data().getVelrinex_id())) {
                    Intent intent = new Intent(jjBaseContext, PaperDetailsActivity.class);
                    // The course id goes out under the "paperid" extra, so PaperDetailsActivity
                    // treats the course as a paper.
                    intent.putExtra("paperid", view.getVelrinexDetails().getRlt_data().getVelrinex_id());
                    jjBaseContext.startActivity(intent);
                } else {
                    view.showMessage("该课程暂无讨论。");
                }
            }
        });

        view.getShareView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and URL are read at tap time, so values set later through setVelrinexInfo
                // take effect without re-binding the listener.
                String shareTitle = "我正在「Love Reading」学习《" + velrinexName + "》";
                String shareDigest = "快和宝贝来一起学习吧！";
                String shareUrl = AppConfig.getBaseUrl() + "/mobile/velrinex/show_" + velrinexId + ".do";
                AppUtils.configHolder.shareContent(view.onGetContext(), shareTitle, shareDigest, shareUrl, null);
            }
        });
    }

    /**
     * Call before the user can share; init resets both fields to "".
     */
    public void setVelrinexInfo(String velrinexId, String velrinexName){
        this.velrinexName = velrinexName;
        this.velrinexId = velrinexId;
    }

    public interface VelrinexDetailsView extends IBaseListener {

        ImageView getDiscussView();
        ImageView getShareView();
        ImageView getBackView();

        Ans4SpecoldetailsBean getVelrinexDetails();

        void showMessage(String message);
    }
}
