/*
 * Drives the final result page of the flip-record flow. When the page becomes visible it checks
 * whether every recordable page has an answer. If not, it shows an "unfinished" layout whose
 * button jumps to the first unanswered page. If so, it averages the per-page scores into a 0–3
 * level and submits it, with this object as the network listener. The request's reply then shows
 * the star image for that level. The close, replay, share and play buttons work only after
 * homeworkReady has been set by checkHomeworkDone. The share link carries the customer and step
 * ids, encrypted and Base64-encoded into a query parameter.
 */
package app.drasabex;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.CourseWebTestActivity;
import com.jalritia.pbook.activity.courseactivity.fliprecord.FlipRecordActivity;
import com.jalritia.pbook.activity.courseactivity.fliprecord.FragmentFlipRecord;
import com.jalritia.pbook.activity.courseactivity.songrepeat.GenSongWebViewActivity;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.fliprecord.FlipRecordPageBean;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ask4submithomework;
import com.jalritia.pbook.bean.course.GenSongWebViewBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import config.AppConfig;

import java.net.URLEncoder;

import pl.droidsonroids.gif.GifDrawable;

import app.util2.PreferenceCache;

import app.helper.AppUtils;
import app.helper.CommonUtils;

public class FlipRecordResultView implements INetinfo2Listener {
    public FlipRecordActivity activity;
    public FragmentFlipRecord fragment;
    public View rootView;
    public RelativeLayout unfinishLayout;
    public TextView toFinishText;
    public TextView shareText;
    public TextView replayText;
    public ImageView closeImg;
    public ImageView starImg;
    public ImageView playImg;
    public ImageView bgImg;
    public ImageView aniImg;

    /**
     * Snapshot of the activity's homework answer taken by checkHomeworkDone.
     */
    public Ans4Gethomework homeworkResult;

    /**
     * Set only by checkHomeworkDone; every button on this page and the flash animation depend on
     * it.
     */
    public boolean homeworkReady = false;

    /**
     * Level string "0"–"3" computed by submitScore and read by onAfterNet to choose the star
     * image.
     */
    public String resultLevel = "0";

    /**
     * Averages the page scores over the recordable page count and maps the average to a level. It
     * then resets the recorder, plays the page sound and submits the level; a failure anywhere is
     * only logged.
     */
    public void submitScore() {
        try {
            double totalscore = 0;
            for (FlipRecordPageBean bean : activity.beans) {
                // Pages without an answer, and the start and end pages, have a null total_score
                // and add nothing to the sum.
                if (bean.total_score != null) {
                    totalscore += bean.total_score;
                }
            }
            // The divisor excludes the start and end pages. Three pages scoring 3, 2 and 1 give 6
            // / 3 = 2.0 before rounding.
            double b = totalscore / activity.recordUploader.getTotalPages();
            b = AppConfig.round(b);
            // Thresholds sit halfway between levels, so an average of 2.0 lands in ">= 1.5" and
            // becomes "2", while 0.4 becomes "0".
            if (b >= 2.5) {
                resultLevel = "3";
            } else if (b >= 1.5) {
                resultLevel = "2";
            } else if (b >= 0.5) {
                resultLevel = "1";
            } else {
                resultLevel = "0";
            }
            activity.recordController.init();
            activity.playPageSound();
            // The submitted value appends the level to the step properties as the last
            // colon-separated field, the same form DataManager parses with split(":")[1].
            String stepProps = activity.stepInfo.getStep_properties() + ":" + resultLevel;
            Ask4submithomework ask4submithomework = new Ask4submithomework();
            ask4submithomework.setCourse_id(activity.stepInfo.getCourse_id());
            ask4submithomework.setStep_id(activity.stepInfo.getStep_id());
            ask4submithomework.setIs_autocomment("false");
            ask4submithomework.setStep_properties_scores(stepProps);
            // The reply arrives in onAfterNet on this object, which then shows the stars.
            AppUtils.appSettings.requestEncryptedDefault(ask4submithomework, this);

            // The flash animation plays only when checkHomeworkDone has already confirmed that
            // every page is answered.
            if (homeworkReady) {
                aniImg.setVisibility(View.VISIBLE);
                GifDrawable drawable = new GifDrawable(activity.getResources(), R.drawable.flrlt_flash);
                aniImg.setImageDrawable(drawable);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Does nothing unless the result fragment is visible. It stops playback and hides the header,
     * then either shows the unfinished layout or finishes the step.
     */
    public void refreshResult() {
        try {
            if (!fragment.userVisible || activity == null) return;

            activity.audioManager.stopPlayback();
            activity.hideHeader();
            if (!checkHomeworkDone()) {
                unfinishLayout.setVisibility(View.VISIBLE);
                aniImg.setVisibility(View.INVISIBLE);
                bindToFinish();
            } else {
                unfinishLayout.setVisibility(View.GONE);
                aniImg.setVisibility(View.VISIBLE);
                // A submit_homework value of "0" skips scoring and submission; it only resets the
                // recorder and plays the page sound.
                if (AppUtils.isNotBlank(activity.stepInfo.getSubmit_homework()) && activity.stepInfo.getSubmit_homework().equals("0")) {
                    activity.recordController.init(); // 重置录音信息
                    activity.playPageSound();
                } else {
                    submitScore();
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Builds the showhomework link. Returns null if either id is not numeric or any other step
     * throws.
     */
    public String getShareUrl(boolean shouldShare) {
        try {
            // The customer id bytes come first and the step id bytes follow, in one array that is
            // encrypted as a unit.
            byte[] uid = CommonUtils.intToBytes(Integer.valueOf(PreferenceCache.getMemberInfo().getCustomer_id()));
            byte[] sid = CommonUtils.intToBytes(Integer.valueOf(activity.stepInfo.getStep_id()));
            byte[] usersidByte = new byte[uid.length + sid.length];
            System.arraycopy(uid, 0, usersidByte, 0, uid.length);
            System.arraycopy(sid, 0, usersidByte, uid.length, sid.length);

            byte[] encodedBytes = CourseWebTestActivity.encryptDes(usersidByte, "YOUR_KEY");
            String base_57 = new String(Base64.encode(encodedBytes, Base64.NO_WRAP));
            AppUtils.logDebug("GXT", "当前附加值 " + base_57);
            try {
                // If URL encoding throws, the raw Base64 text is used as it is.
                base_57 = URLEncoder.encode(base_57, "utf-8");
            } catch (Exception e) {
            }

            String base = AppConfig.getBaseUrl();
            String DO_HOMEWORK = base + "/homework/course/showhomework.do?qcode={value}";
            String url = DO_HOMEWORK.replace("{value}", base_57);
            // The share flag is appended after qcode, so the caller chooses between the plain view
            // link and the share link.
            if (shouldShare) {
                url += "&share=true";
            }

            return url;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return null;
    }

    /**
     * Binds this helper to the result fragment's views and listeners. It needs the fragment's
     * activity and rootView to be set, and the step models to be loaded, because the background
     * reads model 0.
     */
    public void init(FragmentFlipRecord f) {
        try {
            fragment = f;
            activity = f.activity;
            rootView = f.rootView;
            if (f.userVisible) {
                activity.hideHeader();
            }

            unfinishLayout = (RelativeLayout) rootView.findViewById(R.id.unfinish);
            toFinishText = (TextView) rootView.findViewById(R.id.tofinish);
            shareText = (TextView) rootView.findViewById(R.id.sharetxt);
            replayText = (TextView) rootView.findViewById(R.id.replaytxt);
            closeImg = (ImageView) rootView.findViewById(R.id.closeimg);
            starImg = (ImageView) rootView.findViewById(R.id.app_nums);
            playImg = (ImageView) rootView.findViewById(R.id.playimg);
            bgImg = (ImageView) rootView.findViewById(R.id.bgimg);
            aniImg = (ImageView) rootView.findViewById(R.id.ani_img);

            // Every button is ignored until checkHomeworkDone has set homeworkReady, so an
            // unfinished step cannot be closed, replayed or shared from here.
            closeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (homeworkReady) {
                        activity.finish();
                    }
                }
            });

            replayText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (homeworkReady) {
                        // Replay returns the pager to page 0, the first page in the bean list.
                        activity.pager.setCurrentItem(0);
                    }
                }
            });

            shareText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (homeworkReady) {
                        shareHomework();
                    }
                }
            });

            playImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (homeworkReady) {
                        Intent i = new Intent(activity, GenSongWebViewActivity.class);
                        GenSongWebViewBean bean = new GenSongWebViewBean();
                        bean.customer_id = PreferenceCache.getMemberInfo().getCustomer_id();
                        bean.stepinfo = activity.stepInfo;
                        i.putExtra("INTENT_VALUE", bean);
                        i.putExtra("FlipRecord", "FlipRecord");//代表是本页面跳转
                        activity.startActivity(i);
                    }
                }
            });

            // The result background reuses the first model's picture.
            String modelPic = activity.stepModelAnswer.getRlt_data().get(0).getModel_pic();
            AppUtils.loadImageWithTypes(activity, bgImg, modelPic);

            aniImg.setVisibility(View.INVISIBLE);

            // Steps that do not submit homework never show the star image.
            if (AppUtils.isNotBlank(activity.stepInfo.getSubmit_homework()) && activity.stepInfo.getSubmit_homework().equals("0")) {
                starImg.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Shares the link built with share=true, titled with the period name, using the app's share
     * helper and a fixed image.
     */
    public void shareHomework() {
        String shareUrl = getShareUrl(true);
        String title = "我在Love Reading完成了《" + activity.stepInfo.getPeriod_name() + "》录音";
        String desc = "销魂小奶音全程高能，快来听听吧。";
        AppUtils.logDebug("GXT", "作业分享URL " + shareUrl);
        AppUtils.configHolder.shareResource(activity, title, shareUrl, desc, R.drawable.followreadshar_img);
    }

    /**
     * Compares the number of returned answers with the number of pages that need one, and records
     * the outcome in homeworkReady.
     */
    public boolean checkHomeworkDone() {
        this.homeworkResult = activity.homeworkAnswer;
        if (activity.recordUploader.isStartPage()) {
            // 根据作业完成个数来判定
            if (homeworkResult != null && homeworkResult.getRlt_data() != null && homeworkResult.getRlt_data().getList() != null && homeworkResult.getRlt_data().getList().size() == activity.stepModelAnswer.getRlt_data().size() - 1) {
                homeworkReady = true;
            } else {
                homeworkReady = false;
                return false;
            }
            return true;
        } else {
            if (homeworkResult != null && homeworkResult.getRlt_data() != null && homeworkResult.getRlt_data().getList() != null && homeworkResult.getRlt_data().getList().size() == activity.stepModelAnswer.getRlt_data().size()) {
                homeworkReady = true;
            } else {
                homeworkReady = false;
                return false;
            }
            return true;
        }
    }

    /**
     * Handles the reply to submitScore's request. An error only shows its message; otherwise the
     * star image for resultLevel is shown unless the step does not submit homework.
     */
    @Override
    public void onAfterNet(String tag, Response response, NetErrorBean errorBean, Object object) {
        if (errorBean != null) {
            AppUtils.showToast(errorBean.msg);
        } else {
            if (AppUtils.isNotBlank(activity.stepInfo.getSubmit_homework()) && activity.stepInfo.getSubmit_homework().equals("0")) {
                starImg.setVisibility(View.INVISIBLE);
            } else {
                starImg.setVisibility(View.VISIBLE);
                switch (resultLevel) {
                    case "0":
                        starImg.setImageResource(R.drawable.flrlt_0);
                        break;
                    case "1":
                        starImg.setImageResource(R.drawable.flrlt_1);
                        break;
                    case "2":
                        starImg.setImageResource(R.drawable.flrlt_2);
                        break;
                    case "3":
                        starImg.setImageResource(R.drawable.flrlt_3);
                        break;
                }
            }
        }
    }

    /**
     * Points the "to finish" button at the first page that still has no homework answer.
     */
    public void bindToFinish() {
        toFinishText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int page = 0;
                for (int i = 0; i < activity.beans.size(); i++) {
                    // Index 0 is skipped when it is a start page, because it never receives an
                    // answer.
                    if (activity.recordUploader.isStartPage() && i == 0) {
                        continue;
                    } else {
                        if (activity.beans.get(i).homeworkItem == null) {
                            page = i;
                            break;
                        }
                    }
                }
                // The end page has no answer either, so when every real page is answered the loop
                // stops at the last index and this sends the user to page 0. With start, 3 pages
                // and end (indices 0–4), if only page 3 is missing the target is 3.
                if (page >= activity.beans.size() - 1) {
                    activity.pager.setCurrentItem(0);
                } else {
                    activity.pager.setCurrentItem(page);
                }
            }
        });
    }
}
