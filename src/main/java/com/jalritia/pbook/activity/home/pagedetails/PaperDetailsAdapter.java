/*
 * Binds each row of a paper's detail list to a layout chosen by item type: header, web preview,
 * text, image, audio, video, image and text links, and comments. The constructor maps type codes
 * to layouts, and convert dispatches on the holder's view type to one bind method per kind. The
 * host calls setActivity and assigns paperId, audioManager and handler before rows bind. Comment
 * rows report replies and deletes back through handler messages. Likes and reply pages go through
 * ApiClient requests whose callbacks update the CommentList and the row that started them.
 */
package com.jalritia.pbook.activity.home.pagedetails;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.pagedetails.twolevelcmt.TwolevercmtViewer;
import com.jalritia.pbook.bean.activity.paperdetails.IPaperDetailIni;
import com.jalritia.pbook.bean.activity.paperdetails.MultiplePaperDetailItemBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.newspaper.CommentBean;
import com.jalritia.pbook.bean.newspaper.CommentList;
import com.jalritia.pbook.bean.newspaper.Modelbean;
import com.jalritia.pbook.bean.newspaper.Papercmt;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.service.RadioService;
import com.jalritia.pbook.widget.RadioBtnV2;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import app.callback2.UploadCallback;
import app.util3.StringUtils;
import config.AppConfig;
import app.helper.AppUtils;
import app.home.linkjump.ModelLinkHandler;
import app.home.linkjump.VideoLayoutManager;
import logging.ErrorLogger;
import login.LoginNavigator;
import app.ui.SpeedPopup;
import app.util2.ApiClient;
import app.util2.ImageLoader2;
import app.util2.PreferenceCache;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaperDetailsAdapter extends BaseMultiItemQuickAdapter<MultiplePaperDetailItemBean, BaseViewHolder> implements IPaperDetailIni {

    /**
     * Host screen. Comment row click handlers cast it to PaperDetailsActivity to read tryMode, so
     * it must be that type, as setActivity guarantees.
     */
    public Activity activity;

    /**
     * Id put into the web preview URL in bindWebItem, so it must be set before a type 41 row
     * binds.
     */
    public String paperId;
    /**
     * Holds the WebView of the most recently bound web row; each bind of a type 41 row replaces
     * it.
     */
    public WebView webView;

    /**
     * Created in setActivity; receives every URL the web preview tries to navigate to.
     */
    public ModelLinkHandler linkHandler;

    /**
     * Shared player, never assigned in this class. It must be set before audio rows bind, because
     * bindAudioItem calls it during binding, not only on clicks.
     */
    public AudioManager audioManager;
    /**
     * Receives row events as messages: 22 for a reply, 41 for a delete, and 57 and 58 around like
     * requests. It is also passed to the nested reply viewers.
     */
    public Handler handler;
    /**当前正在播放的音频控件*/
    public RadioBtnV2 playingRadio;

    public RadioService paperService;

    /**
     * Registers one layout per type code. Types 2 and 4 share the text layout and 5 and 8 share
     * the video layout, and convert binds each pair the same way.
     */
    public PaperDetailsAdapter(List<MultiplePaperDetailItemBean> data) {
        super(data);
        addItemType(9, R.layout.paperdetails_v2_info_head_item);
        addItemType(41, R.layout.paperdetails_v2_info_web2);
        addItemType(40, R.layout.paperdetails_v2_info_end_item);
        addItemType(1, R.layout.paperdetails_v2_info_audio);
        addItemType(2, R.layout.paperdetails_v2_info_txt);
        addItemType(3, R.layout.paperdetails_v2_info_img);
        addItemType(4, R.layout.paperdetails_v2_info_txt);
        addItemType(5, R.layout.paperdetails_v2_info_video);
        addItemType(6, R.layout.paperdetails_v2_info_imglink);
        addItemType(7, R.layout.paperdetails_v2_info_txtlink);
        addItemType(8, R.layout.paperdetails_v2_info_video);
        addItemType(51, R.layout.paperdetails_v2_commment_empty);
        addItemType(52, R.layout.paperdetails_v2_commment);

        // Created here so that bindVideoItem can register layouts from the very first bind.
        this.videoHelper = new VideoLayoutManager();

    }

    /**
     * Any exception from a bind is caught and logged, including a ParseException thrown by the
     * header date, so that row stays partly bound instead of failing the list.
     */
    @Override
    public void convert(BaseViewHolder holder, MultiplePaperDetailItemBean item) {
        try {

        // Types 40 and 51 have layouts but no branch, so their rows are inflated and nothing is
        // bound.
        switch (holder.getItemViewType()) {
            case 9:
                bindInfoHeadItem(holder, item);
                break;
            case 41:
                bindWebItem(holder, item);
                break;
            case 3:
                //图片模块
                AppUtils.loadImageWithTypes(mContext, (ImageView) holder.getView(R.id.img), item.jjModelBean.getPaper_model_resources());
                break;
            case 2:
            case 4:
                //文字
                holder.setText(R.id.txt, item.jjModelBean.getPaper_model_text());
                break;
            case 1:
                //音频模块
                bindAudioItem(holder, item);
                break;
            case 5:
                bindVideoItem(holder, item);
                break;
            case 52:
                bindCommentItem(holder, item);
                break;
            case 6:
                //图片链接
                PDImageLinkLayout pdImageLinkLayout = holder.getView(R.id.lay);
                pdImageLinkLayout.bind(item.jjModelBean);

                break;

            case 7:
                //文字链接
                PDTXTLinkLayout pdtxtLinkLayout = holder.getView(R.id.lay);
                pdtxtLinkLayout.bindModel(item.jjModelBean);
                break;
            case 8:
                bindVideoItem(holder, item);


                break;

        }
            }catch (Exception ex){
                AppUtils.logException(ex);
            }
    }



    /**
     * Formats millisecond positions as minutes and seconds. The UTC zone makes new Date(ms) read
     * as elapsed time, so 125000 ms gives 02:05 whatever the device zone is.
     */
    public SimpleDateFormat   timeFormat=new SimpleDateFormat("mm:ss");
    { timeFormat.setTimeZone(TimeZone.getTimeZone("UTC")); }

    /**
     * Sets the labels and wires the seek, play and speed controls. It then shows either the
     * player's live progress, when it is playing this row's resource, or an idle state. Because
     * rows are recycled, both branches reset every control they touch.
     */
    public final void bindAudioItem(final BaseViewHolder viewHolder, final MultiplePaperDetailItemBean item) {
        final Modelbean model = item.jjModelBean;

        final RadioBtnV2 radioView=(RadioBtnV2)viewHolder.getView(R.id.radio);

        radioView.setInfo(model.getPaper_model_time(), model.getPaper_model_name(),model.getPaper_model_subname());
        // The timeline starts disabled and is enabled only in the playing branch below, so only
        // the row that is playing can be dragged.
        radioView.getTimeline().setEnabled(false);
        radioView.getTimeline().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends, not on each progress change. The timeline max is
                // the duration, so progress is a position in milliseconds.
                audioManager.seekTo(seekBar.getProgress());
            }
        });

        radioView.getPlayBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Builds a program from this row's resource with type 2, the intent type that
                    // the playing check below compares against, and plays it at once through the
                    // shared manager.
                    Program program = new Program(model.getPaper_model_resources(), 2);
                    program.intent.paperid = model.paperInfoHeadItemBean.paper_id;
                    program.subtitle = model.getPaper_model_subname();
                    program.title = model.getPaper_model_name();
                    program.autoPlay = true;
                    audioManager.playProgram(program);
                } catch (Exception ex) {
                    ErrorLogger.logException(ex);
                }
            }
        });


        //列表中的这条音频正在播放时恢复进度显示
        if (audioManager.isPlaying() && (audioManager.getProgram().url.equals(model.getPaper_model_resources()) && audioManager.getProgram().intent.intentype == 2)) {
            AppUtils.logGxt("播放重启");
            long currentPosition=audioManager.getPosition();
            long totalTime= audioManager.getDuration();
            playingRadio = radioView;


            radioView.getTimeline().setProgress((int)currentPosition);
            radioView.getPlayBtn().setImageResource(R.drawable.rbt_stop);
            // The max is in milliseconds, the same scale as the current position set just above.
            radioView.getTimeline().setMax((int)totalTime);
            radioView.getStartime().setText(timeFormat.format(new Date( currentPosition)));
            radioView.getEndtime().setText(timeFormat.format(new Date(totalTime)));
            radioView.getTimeline().setEnabled(true);

        } else {

            AppUtils.logGxt("播放停止");

            radioView.getPlayBtn().setImageResource(R.drawable.rbt_play);
            radioView.getTimeline().stopAnimation();
            // Idle rows go back to zero so that a recycled view does not show another row's
            // progress.
            radioView.getTimeline().setProgress(0);
            radioView.getStartime().setText("00:00");
            radioView.getTimeline().setEnabled(false);

        }


        radioView.getSpeedtime().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 创建弹出框并传入回调

                SpeedPopup speedPopup = new SpeedPopup(activity,audioManager, new SpeedPopup.SpeedListener() {
                    @Override
                    public void onSpeedSelected(String speed) {
                        // 更新按钮文本
                        radioView.getSpeedtime().setText(speed);
                    }
                });

                // 获取按钮位置并显示弹出框
                int[] place = speedPopup.calculatePosition(radioView.getSpeedtime());

                AppUtils.logGxt("X " + place[0] + " Y " + place[1]);
                speedPopup.showAtLocation(radioView.getSpeedtime(),
                        Gravity.TOP | Gravity.START , place[0], place[1]);
            }
        });

    }

    /**
     * 评论
     */
    public final void bindCommentItem(BaseViewHolder viewHolder, MultiplePaperDetailItemBean item) {

        final CommentList comment = item.jjCommentList;
        String floor = comment.getFloor() + "楼";
        viewHolder.setText(R.id.info_floor, floor);
        viewHolder.setText(R.id.info_author_cmt, comment.getCustomer_name());
        viewHolder.setText(R.id.info_thumbs, comment.getComment_admiration_count());
        viewHolder.setText(R.id.info_date_cmt, comment.getComment_date());
        viewHolder.setText(R.id.info_cmt, comment.getComment());
        ImageLoader2.display((ImageView) viewHolder.getView(R.id.img_head), comment.getCustomer_photo());

        // Any status other than "1" shows the unliked icon.
        if (comment.getComment_admiration_status().equals("1")) {
            viewHolder.setImageResource(R.id.img_thumbs, R.drawable.pdtl_cmt_thumbs);//已赞
        } else {
            viewHolder.setImageResource(R.id.img_thumbs, R.drawable.pdis_thumbs);//未赞
        }

        if (StringUtils.isEmpty(comment.getComment_photo())) {
            viewHolder.getView(R.id.img_photo).setVisibility(View.GONE);
        } else {
            viewHolder.getView(R.id.img_photo).setVisibility(View.VISIBLE);


            // The photo loads with radius 5 and margin 0 on every corner, using a placeholder
            // drawable while loading.
            ImageLoader2.loadWithTransform(mContext, comment.getComment_photo(), R.drawable.empaybanner_bg,
                    (ImageView) viewHolder.getView(R.id.img_photo),
                    new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL));


        }
        // Replies already held by the comment are shown in the nested viewer. diss_list is hidden
        // in both branches.
        if (comment.getCommentBean() != null && comment.getCommentBean().size() != 0) {
            viewHolder.getView(R.id.diss_list).setVisibility(View.GONE);

            TwolevercmtViewer twolevercmtViewer=(TwolevercmtViewer)viewHolder.getView(R.id.lay_diss_list);
            twolevercmtViewer.setVisibility(View.VISIBLE);
            twolevercmtViewer.bindComments(comment.getCommentBean(), comment.getComment_id(), handler,audioManager);

        } else {
            viewHolder.getView(R.id.diss_list).setVisibility(View.GONE);
            viewHolder.getView(R.id.lay_diss_list).setVisibility(View.GONE);
        }

        // The more link appears only when there are over 3 replies, matching the page size of 3
        // that loadSubComments requests. For example, 3 replies hide it and 4 show it.
        if (comment.getSub_comment_count() > 3) {
            viewHolder.getView(R.id.diss_list_more).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.diss_list_more).setVisibility(View.GONE);
        }

        final TextView moreView = (TextView)viewHolder.getView(R.id.diss_list_more);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!((PaperDetailsActivity) activity).tryMode) {

                    loadSubComments(comment, viewHolder,moreView);

                } else {
                    AppUtils.showToast("当前是试用版，请购买后再试");
                }
            }
        });

        final View talkView = (LinearLayout) viewHolder.getView(R.id.lay_talk);
        talkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!((PaperDetailsActivity) activity).tryMode) {
                    //评论id与用户名一起交给回复处理
                    Message msg = new Message();
                    msg.what = 22;
                    // Joins the id and customer name into one string with a fixed separator, so
                    // the receiver of message 22 must split on that same separator.
                    msg.obj = comment.getComment_id() + "_>GXT<_" + comment.getCustomer_name();
                    handler.sendMessage(msg);
                } else {
                    AppUtils.showToast("当前是试用版，请购买后再试");
                }
            }
        });
        final View thumbsView = (LinearLayout) viewHolder.getView(R.id.lay_thumbs);
        thumbsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!((PaperDetailsActivity) activity).tryMode) {

                    LoginBackVo userInfo = PreferenceCache.getMemberInfo();
                    // No cached member means no login, so the login screen opens instead of a
                    // request being sent.
                    if (userInfo == null) {

                        LoginNavigator.startLogin(mContext);
                    } else {
                        // Status "0" sends a like; any other value sends an unlike.
                        if (comment.getComment_admiration_status().equals("0")) {
                            admireComment(comment, viewHolder);
                        } else {
                            cancelAdmire(comment, viewHolder);
                        }
                    }
                } else {
                    AppUtils.showToast("当前是试用版，请购买后再试");
                }
            }
        });


        // Visibility is set on every bind because views are recycled.
        if (((PaperDetailsActivity) activity).tryMode) {
            talkView.setVisibility(View.GONE);
            thumbsView.setVisibility(View.GONE);

        } else {
            talkView.setVisibility(View.VISIBLE);
            thumbsView.setVisibility(View.VISIBLE);
        }
        final TextView deleteView = (TextView) viewHolder.getView(R.id.btn_delete);
        LoginBackVo memberInfo = PreferenceCache.getMemberInfo();
        //只有自己的评论才显示删除
        if (StringUtils.isNotEmpty(comment.getCustomer_id()) && memberInfo != null && comment.getCustomer_id().equals(memberInfo.getCustomer_id())) {
            deleteView.setVisibility(View.VISIBLE);
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The delete is not sent from here. A Papercmt with type "1" and the comment
                    // id goes to the handler as message 41.
                    Papercmt bean = new Papercmt();
                    bean.setCmtType("1");
                    bean.setComment_id(comment.getComment_id());

                    Message message = new Message();
                    message.what = 41;
                    message.obj = bean;
                    handler.sendMessage(message);
                }
            });

        } else {
            deleteView.setVisibility(View.GONE);
        }


    }
    /**10秒内重复点击同一条评论视为点击过快*/
    public final boolean isRecentlyClicked(CommentList comment) {
        // The shared AppConfig map is keyed by comment id. The first call only creates the map and
        // returns false without recording a time, so timing starts on a later call. An id not yet
        // in the map is recorded and returns false.
        if (AppConfig.clickTimes == null) {
            AppConfig.clickTimes = new HashMap<>(20);
            return false;
        } else if (AppConfig.clickTimes.size() == 0){
            AppConfig.clickTimes.put(comment.getComment_id(), System.currentTimeMillis());
            return false;
        }else if (    AppConfig.clickTimes.get(comment.getComment_id()) == null){
            AppConfig.clickTimes.put(comment.getComment_id(), System.currentTimeMillis());
            return false;
        }


        Long lastClickTime = AppConfig.clickTimes.get(comment.getComment_id());
        long currentTime = System.currentTimeMillis();
        // Inside the 10000 ms window the stored time is kept, so repeated clicks do not extend it.
        // For example, clicks at 0, then 4000, then 12000: the click at 4000 returns true, and the
        // click at 12000 returns false and stores 12000.
        boolean recentlyClicked = (currentTime - lastClickTime) < 10000;
        if (!recentlyClicked){
            AppConfig.clickTimes.put(comment.getComment_id(), currentTime);
        }
        return recentlyClicked;
    }


    /**
     * Fills the header from jjPaperInfoHeadItemBean, and returns at once if the item or that bean
     * is null.
     */
    public final void bindInfoHeadItem(BaseViewHolder viewHolder, MultiplePaperDetailItemBean paperConvertBean) throws ParseException {
        if (paperConvertBean == null || paperConvertBean.jjPaperInfoHeadItemBean == null) {
            return;
        }
        AppUtils.loadImageWithTypes(mContext, (ImageView) viewHolder.getView(R.id.img_transfer_photo), paperConvertBean.jjPaperInfoHeadItemBean.paper_author_photo,-1);

        AppUtils.loadImageWithTypes(mContext, ((ImageView)viewHolder.getView(R.id.img_activity_item_photo)), paperConvertBean.jjPaperInfoHeadItemBean.paper_detail_pic,1);

        viewHolder.setText(R.id.header_text, paperConvertBean.jjPaperInfoHeadItemBean.paper_title);
        viewHolder.setText(R.id.info_talk_homepage_bottom, paperConvertBean.jjPaperInfoHeadItemBean.paper_review_times);
        viewHolder.setText(R.id.info_collect_homepage_bottom, paperConvertBean.jjPaperInfoHeadItemBean.paper_comment_count);
        viewHolder.setText(R.id.info_agree_homepage_bottom, paperConvertBean.jjPaperInfoHeadItemBean.paper_admiration_count);
        viewHolder.setText(R.id.info_author, paperConvertBean.jjPaperInfoHeadItemBean.paper_author);
        // The date is set only when a publish date exists. It is parsed with milliseconds and
        // shown as year, month and day; a ParseException reaches the catch in convert.
        if (StringUtils.isNotEmpty(paperConvertBean.jjPaperInfoHeadItemBean.paper_publish_date)) {
            viewHolder.setText(R.id.info_date, StringUtils.formatDate(StringUtils.parseDate(paperConvertBean.jjPaperInfoHeadItemBean.paper_publish_date,"yyyy-MM-dd HH:mm:ss.S"), "yyyy年MM月dd日"));
        }
    }



    /**
     * 阅读页 网页模式
     */
    public final void bindWebItem(BaseViewHolder viewHolder, final MultiplePaperDetailItemBean paperConvertBean) {

        // The web row's progress bar is capped at 100, the scale onProgressChanged reports in.
        final ProgressBar progressBar = ((ProgressBar)viewHolder.getView(R.id.pb)) ;
        progressBar.setMax(100);

        // The preview URL is built from the configured base URL and the current paperId.
        String urlA = AppConfig.getBaseUrl()+"/huisharingadmin/paper/preview.do?paper_id="+paperId;
        webView = (WebView) viewHolder.getView(R.id.web_view);
        AppUtils.networkHelper.setupWebView(webView);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int i) {
                progressBar.setProgress(i);
                // The bar hides once loading reaches 100 and is not shown again for this view.
                if (i >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        //页面内的链接都交给链接处理器
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the link itself, leaving every
                // in-page navigation to linkHandler.
                linkHandler.handleLink(url);
                return true;
            }
        });
        webView.loadUrl(urlA);


    }

    /**
     * Stores the host and builds linkHandler from it. Call it before any row binds, because web,
     * video, speed popup and comment rows all use activity.
     */
    public void setActivity(PaperDetailsActivity activity) {
        this.activity = activity;
        linkHandler = new ModelLinkHandler(activity);
    }

    public VideoLayoutManager videoHelper;



    /**
     * videoHelper.pauseAll runs before each bind, so a recycled view starts from a paused state.
     * The layout then records its adapter position, is added to videoHelper and reports progress
     * to it.
     */
    public final void bindVideoItem(BaseViewHolder viewHolder, final MultiplePaperDetailItemBean paperConvertBean) {
        videoHelper.pauseAll();
        PDVideoLayout videoLayout =(PDVideoLayout) viewHolder.getView(R.id.lay);
        AppUtils.logGxt("原来的位置 "+videoLayout.playPosition+"当前的位置 "+viewHolder.getAdapterPosition());
        videoLayout.setupVideo(paperConvertBean.jjModelBean,activity);
        videoLayout.playPosition = viewHolder.getAdapterPosition();
        videoHelper.addLayout(videoLayout);
        videoLayout.progressTracker = videoHelper;
    }


    /**
     * 获取评论
     */
    public final void loadSubComments(final CommentList comment, final BaseViewHolder holder, final TextView moreView) {
        try {

            JSONObject params = new JSONObject();

            LoginBackVo memberInfo = PreferenceCache.getMemberInfo();
            if (memberInfo != null) {
                params.put("customer_phone", memberInfo.getCustomer_phone());
                params.put("customer_id", memberInfo.getCustomer_id());
            }
            params.put("version", AppConfig.getVersion());
            params.put("os_type", AppConfig.osType);
            params.put("is_encrypt", "1");
            params.put("count", "3");
            params.put("parent_comment_id",comment.getComment_id());


            //第一页随评论一起返回,从第2页开始加载
            if (comment.getCommentpage() <= 0){
                params.put("page_id", 2);

                comment.setCommentpage(2);

            }else{
                int price = comment.getCommentpage() ;
                price++;
                params.put("page_id", price);

                comment.setCommentpage(price);
            }


            //去掉嵌套对象被转义后多出的引号和反斜杠
            String jsonParams = params.toString();
            // Example: a nested value serialized as "{\"a\":1}" becomes {"a":1}, because the
            // quotes around the braces and then every backslash are removed.
            jsonParams = jsonParams.replace("\"{", "{").replace("}\"", "}");
            jsonParams = jsonParams.replace("\\", "");
            jsonParams = jsonParams.replace("}\"", "}");



            ApiClient.sendRequest("/systemutil/readingpaper/subcommentlist.json", jsonParams, new UploadCallback<Object>() {
                @Override
                public void postFileResult(Object resultObjectA, String rltMsg, String rltCode) {

                    try {
                         // When checkResponse returns false, nothing on the comment or the row
                         // changes.
                         if (!ApiClient.checkResponse(activity, resultObjectA)) {
                            return;
                        }
                        JSONObject resultObject = (JSONObject) resultObjectA;

                        JSONObject rltData = resultObject.getJSONObject("rlt_data");
                        if (rltData != null) {
                           // total replaces sub_comment_count, which bindCommentItem uses on later
                           // binds to show or hide the more link.
                           comment.setSub_comment_count(Integer.valueOf (rltData.getString("total")) );

                            JSONArray commentList = rltData.getJSONArray("commentList");
                            List<CommentBean> commentBean = comment.getCommentBean();
                            // An empty page hides the more link and shows a toast, leaving the
                            // reply list as it was.
                            if (commentList.length() <= 0) {

                                Toast.makeText(mContext, "没有更多评论了,亲~", Toast.LENGTH_SHORT).show();
                                moreView.setVisibility(View.GONE);
                                return;
                            }


                            // Each reply copies only the text, ids, name and voice. getString
                            // throws if a key is missing; the catch below then ends the loop,
                            // keeping replies already appended but without rebinding the viewer.
                            for (int i = 0; i < commentList.length(); i++) {
                                JSONObject commentObj = (JSONObject) commentList.get(i);

                                CommentBean bean = new CommentBean();
                                bean.setComment(commentObj.getString("comment"));
                                bean.setComment_id(commentObj.getString("comment_id"));
                                bean.setCustomer_name(commentObj.getString("customer_name"));
                                bean.setCustomer_id(commentObj.getString("customer_id"));
                                bean.setComment_voice(commentObj.getString("comment_voice"));

                                commentBean.add(bean);
                            }

                            TwolevercmtViewer twolevercmtViewer=(TwolevercmtViewer) holder.getView(R.id.lay_diss_list);
                            twolevercmtViewer.setVisibility(View.VISIBLE);
                            twolevercmtViewer.bindComments(comment.getCommentBean(), comment.getComment_id(), handler,audioManager);


                        }

                    } catch (JSONException ex) {
                        AppUtils.logException(ex);
                    }

                }

                @Override
                public void onFailure(String errMsg) {
                }
            }, null, 10000);

        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }
    /**
     * 点赞
     *
     * @param comment 被点赞的评论
     */
    public void admireComment(final CommentList comment, final BaseViewHolder viewHolder) {
        try {
            handler.sendEmptyMessage(57);
            JSONObject params = new JSONObject();

            LoginBackVo memberInfo = PreferenceCache.getMemberInfo();

            if (memberInfo != null) {
                params.put("customer_phone", memberInfo.getCustomer_phone());
                params.put("customer_id", memberInfo.getCustomer_id());
            }
            params.put("is_encrypt", "1");
            params.put("version", AppConfig.getVersion());
            params.put("os_type", AppConfig.osType);
            // The comment id is sent under the key product_detail_id.
            params.put("product_detail_id", comment.getComment_id());

            String jsonParams = params.toString();
            jsonParams = jsonParams.replace("\"{", "{").replace("}\"", "}");
            jsonParams = jsonParams.replace("\\", "");
            jsonParams = jsonParams.replace("}\"", "}");
            ApiClient.sendRequest("/systemutil/readingpaper/commentadmire.json", jsonParams, new UploadCallback<Object>() {
                @Override
                public void postFileResult(Object resultObjectA, String rltMsg, String rltCode) {

                    try {
                        handler.sendEmptyMessage(58);
                         if (!ApiClient.checkResponse(activity, resultObjectA)) {
                            return;
                        }
                        // Example: count "7" becomes "8". A non-numeric count throws before the
                        // status changes, and the exception is only printed.
                        Integer admiration_count = Integer.valueOf(comment.getComment_admiration_count());
                        admiration_count++;
                        comment.setComment_admiration_count(String.valueOf(admiration_count));
                        comment.setComment_admiration_status("1");
                        viewHolder.setText(R.id.info_thumbs, comment.getComment_admiration_count());
                        viewHolder.setImageResource(R.id.img_thumbs, R.drawable.pdtl_cmt_thumbs);


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

                @Override
                public void onFailure(String errMsg) {
                    handler.sendEmptyMessage(58);
                }
            }, null, 10000);

        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * 取消点赞
     *
     * @param comment 被取消点赞的评论
     */
    public final void cancelAdmire(final CommentList comment, final BaseViewHolder viewHolder) {
        try {
            handler.sendEmptyMessage(57);

            JSONObject params = new JSONObject();



            LoginBackVo memberInfo = PreferenceCache.getMemberInfo();

            if (memberInfo != null) {
                params.put("customer_phone", memberInfo.getCustomer_phone());
                params.put("customer_id", memberInfo.getCustomer_id());
            }
            params.put("is_encrypt", "1");
            params.put("version", AppConfig.getVersion());
            params.put("os_type", AppConfig.osType);
            params.put("product_detail_id", comment.getComment_id());

            String jsonParams = params.toString();
            jsonParams = jsonParams.replace("\"{", "{").replace("}\"", "}");
            jsonParams = jsonParams.replace("\\", "");
            jsonParams = jsonParams.replace("}\"", "}");
            ApiClient.sendRequest("/systemutil/readingpaper/commentadmiredel.json", jsonParams, new UploadCallback<Object>() {
                @Override
                public void postFileResult(Object resultObjectA, String rltMsg, String rltCode) {

                    try {
                        handler.sendEmptyMessage(58);
                         if (!ApiClient.checkResponse(activity, resultObjectA)) {
                            return;
                        }
                        // Example: "8" becomes "7", and the unliked icon replaces the liked one.
                        Integer admiration_count = Integer.valueOf(comment.getComment_admiration_count());
                        admiration_count--;
                        comment.setComment_admiration_count(String.valueOf(admiration_count));
                        comment.setComment_admiration_status("0");
                        viewHolder.setText(R.id.info_thumbs, comment.getComment_admiration_count());
                        viewHolder.setImageResource(R.id.img_thumbs, R.drawable.pdis_thumbs);


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

                @Override
                public void onFailure(String errMsg) {
                    handler.sendEmptyMessage(58);
                }
            }, null, 10000);

        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }


}
