/*
 * Shows the detail screen for one record item handed over as the serialized "model" extra: its
 * header fields, an optional voice clip, a photo grid, and a paged comment list with a comment and
 * thumbs-up banner. initData binds the views in a fixed order and then requests comment page 1.
 * Network replies arrive through INetinfoOnlySuccessListener callbacks, which update the shared
 * comments list, pageNo, totalComments and canAdmire. AudioManager playback callbacks for program
 * types 22 and 23 write "songpic" and "songlength" into either the main item or the comment with
 * the same id, then redraw that part.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.recordetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.CardCmtPhotoAdapter;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcourseset.GridSpacingItemDecoration;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.trainging.admire.Ask4admireBean;
import com.jalritia.pbook.bean.activity.trainging.admire.Ask4admireDelBean;
import com.jalritia.pbook.bean.activity.trainging.trainingcommentlist.Ans4TrainingCommentlistBean;
import com.jalritia.pbook.bean.activity.trainging.trainingcommentlist.Ask4TrainingCommentlistBean;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;

import login.LoginNavigator;

import logging.ErrorLogger;

import app.util3.DensityUtil;

import app.helper.AppUtils;

/**
 * Also receives playback events from the AudioManager it creates, and routes them to the header
 * voice bubble or to a comment row.
 */
public class RecordetailsAvtivity extends MvpBaseActivity implements AudioManager.AudioListener {


    /*************************************************************************************
     * 全体评论区
     *************************************************************************************/
    private List<AdapterItem> comments = new ArrayList<>(5);

    /**
     * Built over the comments list, which loadComments clears and refills in place so the adapter
     * keeps seeing the same list object.
     */
    private RecordTwoCmtAdapter commentAdapter;   //评论


    /*************************************************************************************
     * 声明全局变量
     *************************************************************************************/
    int spacingHorizontal = 0;
    int spacingVertical = 0;
    RecyclerView recyclerView;
    CardCmtPhotoAdapter photoAdapter;   //图片

    /**
     * Uses three columns, matching the GridLayoutManager span in initPhotoGrid.
     */
    RecyclerView.ItemDecoration itemDecoration = new GridSpacingItemDecoration(3, spacingVertical, spacingHorizontal, false);

    private Context context;
    public AdapterItem item;
    UIBean uiHelper;
    AudioManager audioManager;
    CommentBanner commentBanner;  //评论栏

    /**
     * True means the next tap sends an admire request; false means it sends a delete. Starts false
     * when the item's "admiration_status" is "1", and flips only after a successful reply.
     */
    boolean canAdmire = true;
    /**
     * Last comment page loaded successfully; loadComments resets it to 1 and loadMoreComments
     * raises it only on success.
     */
    private int pageNo = 1;
    /**
     * Stays -1 until a non-empty first page arrives; every paging check also requires
     * totalComments >= 0, so no end of list is declared before then.
     */
    private int totalComments = -1;
    private LinearLayout thumbsLayout;
    private TextView thumbsCountText;
    private TextView talkCountText;

    /**
     * The item is read back in initData with getSerializableExtra under the same "model" key.
     */
    public static void start(Context context, AdapterItem item) {
        Intent starter = new Intent(context, RecordetailsAvtivity.class);
        starter.putExtra("model", item);
        context.startActivity(starter);
    }


    @Override
    public void initData() {

        setContentView(R.layout.activity_recordtails_layout);

        //获取传过来的listitem数据
        item = (AdapterItem) getIntent().getSerializableExtra("model");

        uiHelper = new UIBean(this);

        audioManager = new AudioManager(this, this);
        // Paired with unbindRadioService in onDestroy.
        audioManager.bindRadioService();

        // Must be set before the dpToPx calls and initPhotoGrid below, which read this field.
        context = this;

        //评论，点赞栏
        commentBanner = (CommentBanner) findViewById(R.id.lay_comment);
        //绑定事件
        commentBanner.bind(getThis(), item.get("txt1"), item.get("cmtid"), new CommentBanner.CommentBannerListener() {
            @Override
            public void onCommentSent() {
                //重新加载评论
                loadComments();
            }

            @Override
            public void onAdmireClick() {
                //点赞
                toggleAdmire();
            }
        });

        commentBanner.initView();



        /******************************************************************************
         * 主内容区
         ******************************************************************************/

        spacingHorizontal = AppUtils.configHolder.dpToPx(context, 18);
        spacingVertical = AppUtils.configHolder.dpToPx(context, 18);

        //图片列表
        recyclerView = (RecyclerView) findViewById(R.id.ryclist1);

        //初始化item
        bindItemData();
        //初始化语音
        refreshVoiceLayout();
        //初始化图片
        initPhotoGrid();

        /*************************************************************************************
         * 底下的评论区域
         *************************************************************************************/
        initCommentList();

        //点赞和评论数初始化
        initThumbsAndTalk();


        //重新加载
        uiHelper.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });

        //底下更多评论按钮
        findViewById(R.id.diss_list_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMoreComments();
            }
        });

    }

    /**
     * For example, with totalComments 25 and 20 comments shown, a tap asks for page pageNo + 1;
     * once 25 are shown, the next tap only ends loading and hides the button without a request.
     */
    private void loadMoreComments() {
        if (comments.size() >= totalComments && totalComments >= 0) {
            commentAdapter.loadMoreEnd();
            findViewById(R.id.diss_list_more).setVisibility(View.GONE);
        } else {
            // The next page is requested, and pageNo is raised only once the response is ok, so
            // a failed request asks for the same page again on the next tap.
            final int nextPage = pageNo + 1;
            Ask4TrainingCommentlistBean reqbean = new Ask4TrainingCommentlistBean();
            reqbean.setProduct_detail_id(item.get("cmtid"));
            reqbean.setPage_id(nextPage);
            AppUtils.appSettings.requestWithLoadingNoTag(getThis(), reqbean, new INetinfoOnlySuccessListener() {
                @Override
                public void onAfterNet(Response response, Object object) {
                    if (!AppUtils.isResponseOk(response)) return;
                    pageNo = nextPage;
                    Ans4TrainingCommentlistBean ansbean = (Ans4TrainingCommentlistBean) response;

                    List<AdapterItem> lst_comments = commentAdapter.convertComments(ansbean);
                    commentAdapter.addData(lst_comments);

                    commentAdapter.loadMoreComplete();

                    // Rechecked after appending, so the button hides as soon as the last page
                    // arrives instead of on the next tap.
                    if (comments.size() >= totalComments && totalComments >= 0) {
                        commentAdapter.loadMoreEnd();
                        findViewById(R.id.diss_list_more).setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Rebuilds the header voice bubble from the item's map each time; onPlaying and onPaused
     * change "songpic" and "songlength" and call this again. The section shows only when "lay2"
     * holds a non-blank URL.
     */
    private void refreshVoiceLayout() {
        final AdapterItem item = this.item;

        LinearLayout lay3 = (LinearLayout) findViewById(R.id.lay3);
        final String cmtid = item.valueMap.get("cmtid");
        String voiceUrl = null;
        boolean showVoice = false;
        if (item.valueMap.containsKey("lay2")) {
            voiceUrl = item.valueMap.get("lay2");
            if (AppUtils.isNotBlank(voiceUrl)) {
                showVoice = true;
            }
        }
        if (showVoice) {

            RelativeLayout layvoice = (RelativeLayout) findViewById(R.id.lay_voice);
            ImageView voiceicon = (ImageView) findViewById(R.id.img2);
            TextView voicetxt = (TextView) findViewById(R.id.txt5);

            lay3.setVisibility(View.VISIBLE);

            // Each call sets a new listener, which replaces the one from the previous call.
            lay3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The URL is read from the map at click time, not captured when the listener
                    // was set.
                    String voiceUrl = item.valueMap.get("lay2");
                    Program pro = createAudioProgram(voiceUrl, cmtid);
                    audioManager.playProgram(pro);
                }
            });

            // "songlength" is a millisecond count; onPlaying fills it from
            // audioManager.getDuration.
            long len = 0;
            if (item.get("songlength") != null) {
                len = Long.valueOf(item.get("songlength"));
                showVoiceDuration(item, len);
            } else {
                // Without a known length, the bubble gets no text and a fixed 80dp width.
                voicetxt.setText("");
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layvoice.getLayoutParams();
                params.width = DensityUtil.dip2px(context, 80.0F);
                layvoice.setLayoutParams(params);
            }


            // "songpic" equal to "1" marks the clip as playing and starts the animated icon;
            // onPaused removes the key, so the next redraw shows the static wave icon.
            if (item.get("songpic") != null && item.get("songpic").equals("1")) {

                voiceicon.setBackgroundResource(R.drawable.twolevelradio_anim);
                AnimationDrawable animationDrawable = (AnimationDrawable) voiceicon.getBackground();
                AppUtils.logGxt("" + animationDrawable.isRunning());
                animationDrawable.start();
            } else {
                voiceicon.setBackgroundResource(R.drawable.play_wave03);
            }

        } else {
            lay3.setVisibility(View.GONE);
        }
    }

    /**
     * Type 22 is what isValidPlayProgram, onPlaying and onPaused use to tie a program to this
     * header item; the id is the item's "cmtid".
     */
    private Program createAudioProgram(String voiceUrl, String cmtid) {
        AppUtils.configHolder.getTempResPath(context, voiceUrl, IGxtConstants.TempResType.audio);
        Program pro = new Program(voiceUrl, 22);
        pro.id = cmtid;
        return pro;
    }

    /**
     * Pages of nine photos are preloaded; the same sublist2 is passed to the constructor and to
     * setNewData.
     */
    private void initPhotoGrid() {
        photoAdapter = new CardCmtPhotoAdapter(context, item.sublist2);
        photoAdapter.cmtId = item.get("cmtid");
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        ((DefaultItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//取消更新动画
        // Removing before adding keeps a repeat call from stacking a second copy of the
        // decoration.
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(photoAdapter);
        photoAdapter.isFirstOnly(false);
        photoAdapter.openLoadAnimation(2);
        photoAdapter.setPreLoadNumber(9);

        photoAdapter.setNewData(item.sublist2);
    }

    /**
     * Wires list 602 of the UI helper to the comment adapter and gives the adapter the shared
     * audioManager so comment rows can start playback. It then requests page 1.
     */
    private void initCommentList() {
        commentAdapter = new RecordTwoCmtAdapter(getThis(), comments);
        uiHelper.list(602).init();
        uiHelper.list(602).getRecyclerView().setAdapter(commentAdapter);
        commentAdapter.isFirstOnly(false);
        commentAdapter.audioManager = audioManager;
        commentAdapter.openLoadAnimation(2);
        commentAdapter.setPreLoadNumber(5);
        //加载评论，默认加载第一页
        loadComments();

    }

    /**
     * Tapping the talk area opens the banner's comment input, and tapping the thumbs area toggles
     * the admire state.
     */
    private void initThumbsAndTalk() {
        LinearLayout lay1 = (LinearLayout) findViewById(R.id.lay_talk);
        thumbsLayout = (LinearLayout) findViewById(R.id.lay_thumbs);
        lay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentBanner.showInput();
            }
        });

        thumbsCountText = (TextView) findViewById(R.id.info_thumbs);
        talkCountText = (TextView) findViewById(R.id.info_talk);

        if (item.get("info_thumbs") != null) {
            thumbsCountText.setText(item.get("info_thumbs"));
        }

        if (item.get("admiration_status") != null) {
            String admistatus = item.get("admiration_status");
            // "1" means the user has already admired this item, so the first tap cancels it.
            if (admistatus.equals("1")) {
                canAdmire = false;
            }
        }

        thumbsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAdmire();
            }
        });
    }

    /**
     * Fills the header from the item's map. Missing values give empty text or the default round
     * avatar, and "txt3" is cleared when it is empty as well. View 102 is always hidden.
     */
    private void bindItemData() {

        final AdapterItem item = this.item;
        if (item.get("img1") != null) {

            AppUtils.loadCircleAvatar(getThis(), uiHelper.img(1).getView(), item.get("img1"));
        } else {
            uiHelper.img(1).setImageResource(R.drawable.rround_empty_avatar);
        }

        if (item.get("txt1") != null) {
            uiHelper.txt(101).setText(item.get("txt1"));
        } else {
            uiHelper.txt(101).setText("");
        }

        if (item.get("txt4") != null) {

            uiHelper.txt(104).setText(item.get("txt4"));
        } else {
            uiHelper.txt(104).setText("");
        }
        if (item.get("txt3") != null && !item.get("txt3").equals("")) {

            uiHelper.txt(103).setText(item.get("txt3"));
        } else {
            uiHelper.txt(103).setText("");
        }

        //点赞数
        if (item.get("info_thumbs") != null) {
            ((TextView) findViewById(R.id.info_thumbs)).setText(item.get("info_thumbs"));
        } else {
            ((TextView) findViewById(R.id.info_thumbs)).setText("");
        }

        uiHelper.get(102).setVisibility(View.GONE);

    }

    @Override
    public void onDestroy() {
        // Only a type 22 program is stopped here before unbinding; any exception during teardown
        // is logged instead of thrown.
        super.onDestroy();
        try {
            if (audioManager != null) {
                audioManager.stopProgramIfPlaying(22);
                audioManager.unbindRadioService();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * A failure while resuming playback is logged and does not stop the screen from resuming.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            audioManager.resumePlayback();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void handleMessage2(Message msg) {
    }

    /**
     * True only for a program with a non-blank URL and type 22 or 23; playback callbacks ignore
     * every other program.
     */
    private boolean isValidPlayProgram(Program pro) {

        if (AppUtils.isNotBlank(pro.url) && (pro.intent.intentype == 22 || pro.intent.intentype == 23)) {
            return true;
        }
        return false;
    }

    /**
     * Reverts the playing marks. For type 22 the header bubble is redrawn; for type 23 the comment
     * with the same id loses "songpic" and only that row is refreshed.
     */
    @Override
    public void onPaused(Program pro) {
        if (!isValidPlayProgram(pro)) return;

        if (pro.intent.intentype == 22) {
            String voiceUrl = item.get("lay2");
            // The URL must equal the item's current "lay2", so a type 22 program for another clip
            // leaves this screen alone.
            if (voiceUrl != null && pro.url.equals(voiceUrl) && pro.intent.intentype == 22) {
                item.valueMap.remove("songpic");
                refreshVoiceLayout();
            }
        }
        if (pro.intent.intentype == 23) {
            // indexOfComment returns -1 when the comment is no longer in the list, for example
            // after a reload. That case is skipped.
            int idx = indexOfComment(pro.id);
            if (idx < 0) return;
            comments.get(idx).valueMap.remove("songpic");
            commentAdapter.notifyItemChanged(idx);
        }
    }

    @Override
    public void onProgramChanged(Program pro) {

    }

    /**
     * Finishing is drawn the same way as pausing.
     */
    @Override
    public void onCompleted(Program pro) {
        onPaused(pro);
    }

    /**
     * Marks the program as playing. For example, a type 23 program whose id matches the third
     * comment stores the player's duration in that comment as "songlength", sets "songpic" to "1",
     * and calls notifyItemChanged(2).
     */
    @Override
    public void onPlaying(Program pro) {
        if (!isValidPlayProgram(pro)) return;

        if (pro.intent.intentype == 22) {
            String voiceUrl = item.get("lay2");
            if (voiceUrl != null && pro.url.equals(voiceUrl) && pro.intent.intentype == 22) {
                // Stores the duration so refreshVoiceLayout can size the bubble through
                // showVoiceDuration.
                long len = audioManager.getDuration();
                item.valueMap.put("songlength", String.valueOf(len));
                item.valueMap.put("songpic", "1");
                refreshVoiceLayout();
            }
        }
        if (pro.intent.intentype == 23) {
            int idx = indexOfComment(pro.id);
            // A comment missing from the list, for example after a reload, is skipped.
            if (idx < 0) return;
            long len = audioManager.getDuration();
            comments.get(idx).valueMap.put("songlength", String.valueOf(len));
            comments.get(idx).valueMap.put("songpic", "1");
            commentAdapter.notifyItemChanged(idx);
        }
    }

    /**
     * Linear scan that returns the first comment whose "cmtid" equals the given id, or -1.
     */
    private int indexOfComment(String cmtid) {
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).get("cmtid").equals(cmtid)) {
                return i;
            }
        }
        return -1;
    }


    /*********************************************************************************************
     * 音频时长设置
     * @param item
     * @param len
     */
    public void showVoiceDuration(AdapterItem item, long len) {
        try {
            RelativeLayout layvoice = (RelativeLayout) findViewById(R.id.lay_voice);
            TextView voicetxt = (TextView) findViewById(R.id.txt5);

            // Lengths of 0 or less, or of 1,000,000 ms or more, leave the label and width as they
            // were.
            if (len <= 0 || len >= 1000000) {
                return;
            }
            int duration = (int) len / 1000;
            // Clips shorter than one second still show 1".
            if (duration == 0) duration = 1;
            voicetxt.setText(duration + "\"");

            int postwidth = 0;

            if (len < 60000) {
                //小于1分钟
                int linelen = (int) (len * 24 / 60000);
                postwidth = 50 + (linelen * 10);
            } else {
                postwidth = 290;
            }

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layvoice.getLayoutParams();
            params.width = DensityUtil.dip2px(context, postwidth);
            layvoice.setLayoutParams(params);

        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Returns without a request when the user is not logged in. Otherwise it sends an admire or an
     * admire-delete request for the item's "cmtid" according to canAdmire. Only a successful reply
     * flips the flag and changes the shown count by one.
     */
    private void toggleAdmire() {

        if (!LoginNavigator.checkLogin(getThis())) {
            return;
        }

        if (canAdmire) {
            Ask4admireBean reqbean = new Ask4admireBean();
            reqbean.setProduct_detail_id(item.get("cmtid"));
            AppUtils.appSettings.requestWithLoadingNoTag(getThis(), reqbean, new INetinfoOnlySuccessListener() {
                @Override
                public void onAfterNet(Response object, Object obj) {
                    if (!AppUtils.isResponseOk(object)) return;
                    AppUtils.showToast("点赞成功");
                    canAdmire = false;


                    // The shown count is parsed back as an integer. The empty text set when
                    // "info_thumbs" is missing counts as 0.
                    String thumbsText = thumbsCountText.getText().toString();
                    int thumbscount = thumbsText.isEmpty() ? 0 : Integer.valueOf(thumbsText);

                    thumbsCountText.setText(thumbscount + 1 + "" );
                }
            });
        } else {
            Ask4admireDelBean reqbean = new Ask4admireDelBean();
            reqbean.setProduct_detail_id(item.get("cmtid"));
            AppUtils.appSettings.requestWithLoadingNoTag(getThis(), reqbean, new INetinfoOnlySuccessListener() {
                @Override
                public void onAfterNet(Response object, Object obj) {
                    if (!AppUtils.isResponseOk(object)) return;
                    AppUtils.showToast("取消点赞成功");
                    canAdmire = true;

                    int thumbscount = Integer.valueOf(thumbsCountText.getText().toString());
                    // The shown count goes down by one after the admire is cancelled.
                    thumbsCountText.setText(thumbscount - 1+"");
                }
            });
        }

    }

    /**
     * Loads page 1 and replaces the whole list. The more button is shown first and then hidden
     * once the reply shows nothing more remains. For example, with a total of 12 and 10 comments
     * received, the button stays visible; with a total of 8 and 8 comments received, loading ends
     * and the button is hidden.
     */
    private void loadComments() {
        findViewById(R.id.diss_list_more).setVisibility(View.VISIBLE);
        Ask4TrainingCommentlistBean reqbean = new Ask4TrainingCommentlistBean();
        reqbean.setProduct_detail_id(item.get("cmtid"));
        pageNo = 1;
        reqbean.setPage_id(pageNo);
        AppUtils.appSettings.requestWithLoadingNoTag(getThis(), reqbean, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object obj) {
                if (!AppUtils.isResponseOk(response)) return;
                Ans4TrainingCommentlistBean object = (Ans4TrainingCommentlistBean) response;
                // An empty or missing comment list hides both the list and the more button, and
                // leaves comments and totalComments unchanged.
                if (object == null || object.getRlt_data() == null || object.getRlt_data().getCommentList() == null
                        || object.getRlt_data().getCommentList().size() <= 0) {
                    findViewById(R.id.ryclist2).setVisibility(View.GONE);
                    findViewById(R.id.diss_list_more).setVisibility(View.GONE);

                    return;
                } else {
                    findViewById(R.id.ryclist2).setVisibility(View.VISIBLE);
                }
                totalComments = Integer.valueOf(object.getRlt_data().getTotal());
                List<AdapterItem> lst_comments = commentAdapter.convertComments(object);
                // Clearing and refilling in place keeps the list the adapter was built with.
                comments.clear();
                comments.addAll(lst_comments);
                commentAdapter.setNewData(comments);
                if (comments.size() >= totalComments && totalComments >= 0) {
                    commentAdapter.loadMoreEnd();
                    findViewById(R.id.diss_list_more).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.diss_list_more).setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
