/*
 * Drives a paper's detail screen: a swipe-to-refresh list whose rows live in the presenter's items
 * list, with paging, sort and floor-jump options, a comment banner for text, photo and voice
 * comments, a collect toggle, and playback feedback for audio rows and voice comments. The
 * presenter loads data and calls back onContentLoaded. The adapter and banner talk back through
 * the handler by message code. The handler, serviceConnection and RadioReceiver update the playing
 * row through adapter.playingRadio and commentRadioBtn. selectedComment is set by message 41 and
 * read by the deletes chosen in onPickOption, and radioService is filled on connect and mirrored
 * into adapter.paperService. initData must run first, because most other methods read the views,
 * presenter or adapter it creates.
 */
package com.jalritia.pbook.activity.home.pagedetails;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.HomeActivity;
import com.jalritia.pbook.activity.home.TwolevercmtRadioBtn;
import com.jalritia.pbook.bean.activity.paperdetails.IPaperDetailIni;
import com.jalritia.pbook.bean.activity.paperdetails.MultiplePaperDetailItemBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.newspaper.CommentBean;
import com.jalritia.pbook.bean.newspaper.CommentList;
import com.jalritia.pbook.bean.newspaper.Papercmt;
import com.jalritia.pbook.bean.newspaper.PaperdetailPartrefreshBean;
import com.jalritia.pbook.bean.newspaper.PicselectorBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.service.RadioPlaybackService;
import com.jalritia.pbook.service.RadioService;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;
import com.soundcloud.android.crop.Crop;

import app.util2.ApiClient;
import app.util2.FileUtils2;
import app.util2.ImageLoader2;
import app.util2.ImagePicker;
import app.util2.PreferenceCache;

import app.callback2.UploadCallback;

import app.util3.StringUtils;

import app.helper.AppUtils;

import app.file.BitmapFileUtils;
import login.LoginNavigator;
import config.AppConfig;
import toast.ToastUtils;
import logging.ErrorLogger;

import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view, the pull-to-refresh and load-more listener, the receiver of menu
 * choices through onPickOption, and the AudioManager listener whose onPlaying, onPaused and
 * onCompleted callbacks redraw the affected row.
 */
public class PaperDetailsActivity extends MvpBaseActivity implements PaperDetailsPresenter.PaperDetailsView,
        SwipeRefreshLayout.OnRefreshListener, ImagePicker.ImagePickerCallback, BaseQuickAdapter.RequestLoadMoreListener, IPaperDetailIni, AudioManager.AudioListener {

    /**
     * These view fields stay null until ViewUtils.inject runs in initData, so nothing may touch
     * them before that call.
     */
    @ViewInject(R.id.refreshLayout)
    public SwipeRefreshLayout swipeRefresh;
    @ViewInject(R.id.recyclerView)
    public RecyclerView recyclerView;
    @ViewInject(R.id.right_img)
    public ImageView rightImage;
    @ViewInject(R.id.ccc)
    public FrameLayout contentFrame;
    @ViewInject(R.id.lay_head)
    public RelativeLayout headLayout;

    /**
     * Created in initData; owns the item list, the paging fields, sortMode, lastSortMode, keyword
     * and detailBean that the rest of the class reads and writes.
     */
    public PaperDetailsPresenter detailsPresenter;
    /**
     * Built over the presenter's own items list, so the index-based edits made later to
     * detailsPresenter.items line up with adapter positions.
     */
    public PaperDetailsAdapter adapter;
    /**
     * Null until serviceConnection connects and reset to null on disconnect; each use checks for
     * null first.
     */
    public RadioService radioService;
    /**
     * Set by handler message 41 when a comment's menu opens and read by deleteComment or
     * deleteSubComment; those clear it only after the deleted entry is found in the list.
     */
    public Papercmt selectedComment = null;
    /**
     * Looked up by view id in message 60; when a different button is chosen, the old one's
     * animation is reset first.
     */
    public TwolevercmtRadioBtn commentRadioBtn;
    public ImageView centerImage;
    @ViewInject(R.id.lay_comment)
    public CommentBanner commentBanner;
    /**
     * Created and bound in initData, paused in onPause, resumed in onResume and unbound in
     * onDestroy.
     */
    public AudioManager audioManager;
    public RadioReceiver radioReceiver;
    /**
     * Becomes true when the launch intent carries "istry"; it hides the comment banner and blocks
     * the collect button.
     */
    public boolean tryMode = false;
    /**
     * Path of the photo attached to the pending comment: cleared when request 1 returns OK, set
     * from CommentBanner.photoPath for request 3, and set to the scaled crop file after a
     * successful crop.
     */
    public String imagePath = "";

    /**
     * The flag is added only when istry is non-null and true, and initData only checks for the
     * key, so false or null leaves trial mode off.
     */
    public static void launch(Context context, String paperid, Boolean istry) {
        Intent intent = new Intent(context, PaperDetailsActivity.class);
        intent.putExtra("paperid", paperid);
        if (istry != null && istry)
            intent.putExtra("istry", istry);
        context.startActivity(intent);
    }

    /**
     * findProgramPosition returns -1 for program types other than 2 and 4, or when no row holds
     * the program, so then nothing is redrawn.
     */
    @Override
    public void onProgramChanged(Program program) {
        int position = findProgramPosition(program);
        if (position != -1) {
            adapter.notifyItemChanged(position);
        }
    }


    /**
     * Message 32 binds with flags 0, which under Android rules does not create the service, so
     * this connection fires only while the playback service is running.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AppUtils.logDebug("GXT", "服务建立连接");
            // The adapter receives the same AIDL proxy so its rows can control playback; the
            // comment voice button gets it as well if one is selected.
            radioService = RadioService.Stub.asInterface(service);

            adapter.paperService = radioService;
            if (commentRadioBtn != null)
                commentRadioBtn.setPlayer(radioService);

            // Starts the progress-tick loop (message 31) now that position and duration can be
            // read.
            updateProgress();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            AppUtils.logDebug("GXT", "服务连接关闭");
            // Returns the playing row's controls to idle: play icon, timeline animation stopped,
            // both labels "00:00", progress 0 of 100, and seeking disabled.
            if (null != adapter.playingRadio) {
                adapter.playingRadio.getPlayBtn().setImageResource(R.drawable.rbt_play);
                adapter.playingRadio.getTimeline().stopAnimation();
                adapter.playingRadio.getStartime().setText("00:00");
                adapter.playingRadio.getTimeline().setMax(100);
                adapter.playingRadio.getTimeline().setEnabled(false);
                adapter.playingRadio.getPlayBtn().setImageResource(R.drawable.rbt_play);
                adapter.playingRadio.getTimeline().setProgress(0);
                adapter.playingRadio.getEndtime().setText("00:00");
            }
            // Clearing both references makes the later null checks skip every service call until a
            // new bind succeeds.
            radioService = null;
            adapter.paperService = radioService;
        }
    };
    /**
     * Formats millisecond counts as minutes:seconds; UTC keeps the device's zone offset out of the
     * result, so 75000 ms shows "01:15". Hours are dropped, so 3,700,000 ms shows "01:40".
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    { timeFormat.setTimeZone(TimeZone.getTimeZone("UTC")); }

    @Override
    public void handleMessage2(Message msg) {

    }

    /**
     * Message bus for the adapter, the banner and this class, all running on the main thread;
     * messages that arrive after configHolder reports the activity as no longer alive are dropped.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!AppUtils.configHolder.isActivityAlive(getThis())) return;

            switch (msg.what) {
                // Reply request: a logged-out user is sent to login instead; msg.obj carries the
                // id of the comment to reply to.
                case 22:
                    if (PreferenceCache.getMemberInfo() == null) {
                        LoginNavigator.startLogin(PaperDetailsActivity.this);
                        return;
                    }
                    String cmtid = (String) msg.obj;
                    commentBanner.showReply(PaperDetailsActivity.this, cmtid, handler);
                    break;

                // Share uses the four share fields of the presenter's detailBean as they stand
                // when the message is handled.
                case 23:
                    AppUtils.configHolder.shareContent(PaperDetailsActivity.this, detailsPresenter.detailBean.share_title, detailsPresenter.detailBean.share_info, detailsPresenter.detailBean.share_url, detailsPresenter.detailBean.share_img);
                    break;

                case 25:
                    LoginNavigator.startLogin(PaperDetailsActivity.this);
                    break;

                // Progress tick: labels are refreshed first. While nothing is playing, the tick
                // re-posts itself every 900 ms, and removeMessages keeps only one pending tick.
                // Once playing, updateProgress takes over the scheduling.
                case 31:
                    updatePlayerTime();
                    try {
                        // poll again until playback has started
                        if (radioService == null || !radioService.isPlaying()) {
                            handler.removeMessages(31);
                            handler.sendEmptyMessageDelayed(31, 800 + 100);
                        } else {
                            updateProgress();
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        // On a remote failure the tick still falls through to updateProgress,
                        // which reschedules itself or stops when the service is gone.
                        updateProgress();
                    }
                    break;

                // Rebinds when the service reference was lost; it is sent from
                // handleProgramStatus.
                case 32:
                    if (radioService == null) {
                        Intent serviceIntent = new Intent(PaperDetailsActivity.this, RadioPlaybackService.class);
                        bindService(serviceIntent, serviceConnection, 0);
                    }
                    break;

                // Keeps the comment whose menu is opening; the user's choice comes back through
                // onPickOption with type 1 for delete.
                case 41:
                    selectedComment = (Papercmt) msg.obj;
                    ImagePicker.showCommentMenu(PaperDetailsActivity.this, PaperDetailsActivity.this);
                    break;

                case 51:
                    updateProgress();
                    break;

                // Floor jump: the list is emptied, keyword takes the floor text from msg.obj, and
                // pageIndex and pageSize are both set to 1 before reloading.
                case 54:
                    detailsPresenter.items.clear();
                    detailsPresenter.keyword = (String) msg.obj;
                    detailsPresenter.pageIndex = 1;
                    detailsPresenter.pageSize = 1;
                    detailsPresenter.reloadData();
                    break;

                case 53:
                    showToast2("请正确输入楼层，亲");
                    break;
                // Messages 55 to 58 only refresh the list, show the rate-limit toast, or show and
                // hide the loading dialog.
                case 55:
                    onRefresh();
                    break;
                case 56:
                    AppUtils.showToast("点击过于频繁，请稍后再试");
                    break;

                case 57:
                    showLoadingDialog();
                    break;

                case 58:
                    dismissLoadingDialog();
                    break;
                // Submits a voice comment through the banner with a null argument.
                case 59:
                    commentBanner.submitVoiceComment(null);
                    break;
                // arg1 holds the view id of the touched voice button. If it differs from the
                // current one, the old animation is reset before the field switches to the new
                // view.
                case 60:
                    int rdid = msg.arg1;
                    if (commentRadioBtn != null && commentRadioBtn.getId() != rdid) {
                        commentRadioBtn.resetAnimation();
                    }
                    commentRadioBtn = findViewById(rdid);
                    break;
                // Shows the current program's duration on the voice button; handleProgramStatus
                // posts this 500 ms after a type-4 program starts playing.
                case 61:
                    try {
                        if (commentRadioBtn != null && radioService != null) {
                            long duration = radioService.getDuration();
                            commentRadioBtn.showDuration(duration);
                        }
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
                // Redraw loop: onPlaying posts 71 every 800 ms, and this case calls onPlaying
                // again only while audio is still playing, so the loop ends on pause or stop.
                case 71:
                    if (audioManager.isPlaying()) {
                        onPlaying((Program) msg.obj);
                    }
                    break;

                // Top-level comment posted: the temporary photo is deleted, paging restarts at
                // page 1 and the whole list reloads before the banner returns to text input.
                case 14:
                    Toast.makeText(PaperDetailsActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                    if (CommentBanner.photoPath != null) {
                        FileUtils2.deleteFile(CommentBanner.photoPath);
                    }
                    detailsPresenter.pageIndex = 1;
                    onRefresh();
                    commentBanner.resetToInput();
                    break;

                // Reply posted: the input is cleared and only the parent comment's sub-comments
                // are reloaded through handlePartRefresh, with no full refresh.
                case 20:
                    Toast.makeText(PaperDetailsActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                    commentBanner.resetToInput();
                    commentBanner.cmtShowEdit.setText("");
                    handlePartRefresh((PaperdetailPartrefreshBean) msg.obj);
                    break;

                case 15:
                    Toast.makeText(PaperDetailsActivity.this, "评论失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Order matters here. Views are injected before any field is used, and the presenter is
     * created before the adapter, which takes its items list and paper id. The adapter exists
     * before onRefresh, which reaches adapter.videoHelper. radioService is normally still null at
     * this point, so serviceConnection fills adapter.paperService later.
     */
    @Override
    public void initData() {
        setContentView(R.layout.paper_detail_v2);
        ViewUtils.inject(PaperDetailsActivity.this);

        radioReceiver = new RadioReceiver();
        audioManager = new AudioManager(getThis(), PaperDetailsActivity.this);
        audioManager.bindRadioService();
        detailsPresenter = new PaperDetailsPresenter(this);
        detailsPresenter.init();

        swipeRefresh.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        swipeRefresh.setOnRefreshListener(PaperDetailsActivity.this);
        // With change animations off, the frequent notifyItemChanged calls made during playback
        // rebind rows in place rather than cross-fading them.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(PaperDetailsActivity.this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new PaperDetailsAdapter(detailsPresenter.items);
        // With isFirstOnly(false), BaseQuickAdapter plays the load animation each time a row
        // appears, not just on its first showing.
        adapter.isFirstOnly(false);
        adapter.setActivity(PaperDetailsActivity.this);
        adapter.handler = handler;
        adapter.paperService = radioService;
        adapter.audioManager = audioManager;
        adapter.paperId = detailsPresenter.detailBean.paperid;
        adapter.openLoadAnimation(1);

        // Load-more fires when the list scrolls to within 5 rows of its end.
        adapter.setOnLoadMoreListener(PaperDetailsActivity.this, recyclerView);
        adapter.setPreLoadNumber(5);
        recyclerView.setAdapter(adapter);

        onRefresh();

        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitPage();
            }
        });

        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Collect toggle. Trial mode only shows a toast, and a logged-out user gets
                // message 25 (login). Otherwise a stored status of "1" uncollects, any other
                // non-blank status collects, and a missing result or blank status does nothing.
                if (tryMode) {
                    AppUtils.showToast("当前是试用版，请购买后再试");
                    return;
                }

                if (PreferenceCache.getMemberInfo() == null) {
                    handler.sendEmptyMessage(25);
                } else {

                    if (detailsPresenter.detailResult != null && AppUtils.isNotBlank(detailsPresenter.detailResult.getRlt_data().getPaper_store_status())) {
                        if (detailsPresenter.detailResult.getRlt_data().getPaper_store_status().equals("1")) {
                            uncollectPaper();
                        } else {
                            collectPaper();
                        }
                    }
                }
            }
        });

        // Opens the sort menu with the current mode; the choice returns to onPickOption as type
        // 11, 12 or 13.
        centerImage = (ImageView) findViewById(R.id.center_img);
        centerImage.setImageResource(R.drawable.papercmd_positive);
        centerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker.showSortMenu(PaperDetailsActivity.this, PaperDetailsActivity.this, detailsPresenter.sortMode);
            }
        });

        // Reading tryMode after the listeners are set still works, because the click handler
        // checks the field at click time.
        Intent intent = getIntent();
        if (intent.hasExtra("istry")) {
            tryMode = true;
        }

        // Trial mode hides the banner and sets the list's bottom margin to 0.
        if (tryMode) {
            commentBanner.setVisibility(View.GONE);
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) swipeRefresh.getLayoutParams();
            flp.setMargins(flp.leftMargin, flp.rightMargin, flp.rightMargin, 0);
            swipeRefresh.setLayoutParams(flp);
        } else {
            commentBanner.setVisibility(View.VISIBLE);
            // Ties the banner to this paper and to the handler so that it can post its messages
            // back here.
            commentBanner.bindPaperDetails(PaperDetailsActivity.this, detailsPresenter.detailBean.paperid, handler);
        }
    }

    /**
     * Posting to the view's queue lets presenter callbacks change the spinner even before the
     * layout has run.
     */
    public void setRefreshing(final boolean refreshing) {
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(refreshing);
            }
        });
    }

    public void setRadioService(RadioService radioService) {
        this.radioService = radioService;
    }

    @Override
    public View getViewById(int id) {
        return findViewById(id);
    }

    @Override
    public PaperDetailsAdapter getAdapter() {
        return adapter;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void setBannerText(String like, String floor) {
        if (commentBanner != null)
            commentBanner.bindLikeAndFloor(like, floor);
    }

    /**
     * Expects a file-path URI, since ExifInterface reads uri.getPath(). EXIF orientation 6 rotates
     * by 90, 3 by 180 and 8 by 270; other values leave the matrix unchanged. Any exception is
     * printed and skipped, and the square crop of the original URI still starts afterward. The
     * crop result returns through onActivityResult as Crop.REQUEST_CROP.
     */
    public final void loadRotatedPhoto(Uri uri) {
        try {
            // rotate the photo upright according to its EXIF orientation
            ExifInterface exif = new ExifInterface(uri.getPath());
            int iOrientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            matrix.reset();
            if (iOrientation == 6) {
                matrix.postRotate(90);
            }
            if (iOrientation == 3) {
                matrix.postRotate(180);
            }
            if (iOrientation == 8) {
                matrix.postRotate(270);
            }

            Bitmap bm = null;
            try {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inPreferredConfig = Bitmap.Config.RGB_565;
                opts.inPurgeable = true;
                opts.inInputShareable = true;
                // Decodes at a quarter of the width and height in 2-byte RGB_565, so a 4000x3000
                // photo becomes 1000x750, about 1.5 MB.
                opts.inSampleSize = 4;
                bm = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri), null, opts);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // Applies the rotation to a new bitmap, with filtering on; the copy is written to
            // photosrcuri_filepath and both bitmaps are recycled afterward.
            Bitmap dstbmp = Bitmap.createBitmap(bm, 0, 0, bm
                    .getWidth(), bm.getHeight(), matrix, true);


            BitmapFileUtils.writeToFile(dstbmp, PicselectorBean.photosrcuri_filepath);
            recycleBitmap(dstbmp);
            recycleBitmap(bm);

        } catch (Exception e) {
            e.printStackTrace();
        }

        Crop.of(uri, PicselectorBean.cropuri).asSquare().start(this);
    }


    /**
     * Request 1 with OK clears earlier photo paths and runs photosrcuri through rotate-and-crop.
     * Request 3 decodes photosrcuri into the path already held in CommentBanner.photoPath and
     * shows it. Crop results go to handleCropResult, and a gallery pick with OK sends the picked
     * URI through rotate-and-crop.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                CommentBanner.photoPath = "";
                imagePath = "";
                loadRotatedPhoto(PicselectorBean.photosrcuri);
            }
        } else if (requestCode == 3) {
            if (data == null) {
                return;
            }
            imagePath = CommentBanner.photoPath;
            AppUtils.saveBitmapToFile(this, decodeUriBitmap(PicselectorBean.photosrcuri), imagePath);
            commentBanner.showPhoto(imagePath);
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCropResult(resultCode, data);
        } else if (requestCode == Crop.REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            loadRotatedPhoto(data.getData());
        }
    }

    /**
     * On success the cropped image is scaled by ImageLoader2.scaleBitmap with 300, written to
     * crop4net_filepath and shown in the banner. On cancel the banner icon is reset and the three
     * temporary files are deleted. On a crop error only the error message is shown.
     */
    public final void handleCropResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Bitmap bitmap = decodeUriBitmap(PicselectorBean.cropuri);
            Bitmap scaledBitmap = ImageLoader2.scaleBitmap(bitmap, 300);

            BitmapFileUtils.writeToFile(scaledBitmap, PicselectorBean.crop4net_filepath);
            commentBanner.showPhoto(PicselectorBean.crop4net_filepath);

            // The chained assignment points imagePath and the shared static
            // CommentBanner.photoPath at the same file, which message 14 deletes after a
            // successful comment.
            imagePath = CommentBanner.photoPath = PicselectorBean.crop4net_filepath;
            recycleBitmap(bitmap);
            recycleBitmap(scaledBitmap);

        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(data).getMessage(),
                    Toast.LENGTH_SHORT).show();
        } else if (resultCode == Activity.RESULT_CANCELED) {
            commentBanner.photoImage.setImageResource(R.drawable.pdtl_photo);
            FileUtils2.deleteFile(PicselectorBean.crop4net_filepath);
            FileUtils2.deleteFile(PicselectorBean.cropfilepath);
            FileUtils2.deleteFile(PicselectorBean.photosrcuri_filepath);
        }
    }

    /**
     * Decodes at full resolution with no sampling, and returns null when the URI's stream cannot
     * be opened.
     */
    public final Bitmap decodeUriBitmap(Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Member fields are sent only when someone is logged in. The replace chain un-nests
     * string-encoded JSON: a value {"a":1} serialized as "{\"a\":1}" loses its outer quotes and
     * its backslashes and becomes {"a":1}. It also strips any other backslash in the body.
     */
    public final void collectPaper() {
        try {
            JSONObject jsonObject = new JSONObject();
            LoginBackVo memberInfo = PreferenceCache.getMemberInfo();
            if (memberInfo != null) {
                jsonObject.put("customer_phone", memberInfo.getCustomer_phone());
                jsonObject.put("customer_id", memberInfo.getCustomer_id());
            }
            jsonObject.put("version", AppConfig.getVersion());
            jsonObject.put("os_type", AppConfig.osType);
            jsonObject.put("product_detail_id", detailsPresenter.detailBean.paperid);
            jsonObject.put("is_encrypt", "1");

            ApiClient.sendRequest("/systemutil/readingpaper/storeadd.json", jsonObject.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new UploadCallback<Object>() {
                @Override
                public void postFileResult(Object rawResponse, String rltMsg, String rltCode) {
                    try {
                        if (!ApiClient.checkResponse(PaperDetailsActivity.this, rawResponse)) {
                            return;
                        }
                        JSONObject responseJson = (JSONObject) rawResponse;
                        String data = responseJson.getString("rlt_data");
                        detailsPresenter.detailResult.getRlt_data().setPaper_store_status("1");
                        rightImage.setImageResource(R.drawable.pdtl_collected);
                        ToastUtils.show(getThis(), "收藏成功");
                    } catch (JSONException e) {
                        AppUtils.logException(e);
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            }, null, 10000);
        } catch (Exception e) {
        }

    }


    /**
     * Mirrors collectPaper with the delete endpoint; on success the status becomes "0", so the
     * next click collects again.
     */
    public final void uncollectPaper() {
        try {
            JSONObject jsonObject = new JSONObject();
            LoginBackVo memberInfo = PreferenceCache.getMemberInfo();
            if (memberInfo != null) {
                jsonObject.put("customer_phone", memberInfo.getCustomer_phone());
                jsonObject.put("customer_id", memberInfo.getCustomer_id());
            }
            jsonObject.put("version", AppConfig.getVersion());
            jsonObject.put("os_type", AppConfig.osType);
            jsonObject.put("product_detail_id", detailsPresenter.detailBean.paperid);
            jsonObject.put("is_encrypt", "1");

            ApiClient.sendRequest("/systemutil/readingpaper/storedel.json", jsonObject.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new UploadCallback<Object>() {
                @Override
                public void postFileResult(Object rawResponse, String rltMsg, String rltCode) {
                    try {
                        if (!ApiClient.checkResponse(PaperDetailsActivity.this, rawResponse)) {
                            return;
                        }
                        JSONObject responseJson = (JSONObject) rawResponse;
                        String data = responseJson.getString("rlt_data");
                        detailsPresenter.detailResult.getRlt_data().setPaper_store_status("0");
                        rightImage.setImageResource(R.drawable.pdtl_collect);
                        ToastUtils.show(getThis(), "取消收藏成功");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            }, null, 10000);
        } catch (Exception e) {
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        audioManager.pausePlayback();
    }

    /**
     * Runs 5 ms later on the list's queue. When the presenter's item count has reached maxPage and
     * maxPage is non-negative, loading ends: 20 items with maxPage 20 ends, while any count with
     * maxPage -1 keeps loading.
     */
    @Override
    public void onLoadMoreRequested() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {

                final int currentItemCount = detailsPresenter.itemCount();
                if (currentItemCount >= detailsPresenter.maxPage && detailsPresenter.maxPage >= 0) {
                    adapter.loadMoreEnd();
                } else {
                    detailsPresenter.loadMore();
                }

            }

        }, 5);
    }

    /**
     * Video players are released before the rows are rebuilt. The spinner stays up until
     * onContentLoaded turns it off after the presenter's refresh completes.
     */
    @Override
    public void onRefresh() {
        adapter.videoHelper.releaseAll();
        setRefreshing(true);
        detailsPresenter.refresh();
    }

    /**
     * Type 1 deletes selectedComment as a top-level comment when its cmtType is "1" and as a
     * sub-comment otherwise. Types 11 to 13 set sortMode to "1", "2" or "3" and update the center
     * icon. Exceptions are logged.
     */
    @Override
    public void onPickOption(int type) {
        try {
            switch (type) {
                case 1:
                    if (selectedComment != null && selectedComment.getCmtType().equals("1")) {
                        deleteComment();
                    } else {
                        deleteSubComment();
                    }
                    break;
                case 11:
                    centerImage.setImageResource(R.drawable.papercmd_positive);
                    // lastSortMode keeps only modes "1" and "2": switching from "2" to "3" stores
                    // "2", while switching away from "3" leaves the earlier value in place.
                    if (detailsPresenter.sortMode.equals("1") || detailsPresenter.sortMode.equals("2")) {
                        detailsPresenter.lastSortMode = detailsPresenter.sortMode;
                    }
                    detailsPresenter.sortMode = "1";
                    detailsPresenter.keyword = "";
                    onRefresh();
                    break;

                case 12:
                    if (detailsPresenter.sortMode.equals("1") || detailsPresenter.sortMode.equals("2")) {
                        detailsPresenter.lastSortMode = detailsPresenter.sortMode;
                    }
                    detailsPresenter.sortMode = "2";
                    centerImage.setImageResource(R.drawable.papercmd_reverse);
                    detailsPresenter.keyword = "";
                    onRefresh();
                    break;

                case 13:
                    if (detailsPresenter.sortMode.equals("1") || detailsPresenter.sortMode.equals("2")) {
                        detailsPresenter.lastSortMode = detailsPresenter.sortMode;
                    }
                    detailsPresenter.sortMode = "3";
                    centerImage.setImageResource(R.drawable.papercmd_jump);
                    // Mode "3" opens the floor dialog with maxPage as its bound and does not
                    // refresh on its own.
                    ImagePicker.showFloorDialog(this, PaperDetailsActivity.this, this, detailsPresenter.maxPage);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Swaps the row and voice-button states by program type. Type 2 playing, or type 4 stopped,
     * gives the row a stop icon and resets the voice animation. Type 2 stopped, or type 4 playing,
     * puts the row back to its play icon, stops its timeline and progress ticks, and animates the
     * voice button. For example, type 4 with playing true takes the second branch.
     */
    public final void updatePlayState(Program program, boolean playing) {
        if (program.intent.intentype == 2 && playing
                || program.intent.intentype == 4 && !playing) {

            if (null != adapter.playingRadio) {
                adapter.playingRadio.getPlayBtn().setImageResource(R.drawable.rbt_stop);
            }

            if (commentRadioBtn != null)
                commentRadioBtn.resetAnimation();
        }

        if (program.intent.intentype == 2 && !playing
                || program.intent.intentype == 4 && playing) {

            if (null != adapter.playingRadio) {
                adapter.playingRadio.getPlayBtn().setImageResource(R.drawable.rbt_play);
                adapter.playingRadio.getTimeline().stopAnimation();
                handler.removeMessages(31);
            }

            if (commentRadioBtn != null) {
                commentRadioBtn.showPlayingAnimation();
            }
        }
    }


    /**
     * A null program is ignored, and a lost service is rebound through message 32. A type-4
     * program that starts playing schedules the duration display 500 ms later, replacing any
     * pending one. A type-2 program that starts playing restarts the progress ticks.
     */
    public final void handleProgramStatus(Program program, boolean playing) {
        if (program == null) {
            return;
        }
        try {
            if (radioService == null) {
                handler.sendEmptyMessage(32);
            }
            if (program.intent.intentype == 4 && playing) {
                handler.removeMessages(61);
                handler.sendEmptyMessageDelayed(61, 500);
            }
            if (program.intent.intentype == 2 && playing) {
                updateProgress();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Only the "submit_add" type is handled. The row whose comment-list id equals bean.subcmtid
     * gets its first page of sub-comments reloaded; when no row matches, nothing happens.
     */
    public final void handlePartRefresh(PaperdetailPartrefreshBean bean) {
        if (bean == null)
            return;
        switch (bean.type) {
            case "submit_add":
                int position = -1;
                for (int i = 0; i < detailsPresenter.items.size(); i++) {
                    MultiplePaperDetailItemBean tmpBean = detailsPresenter.items.get(i);
                    CommentList cll = tmpBean.jjCommentList;
                    if (cll != null) {
                        String comment_id = cll.getComment_id();
                        if (StringUtils.isNotEmpty(comment_id) && comment_id.equals(bean.subcmtid)) {
                            position = i;
                            break;
                        }
                    }
                }

                if (position != -1) {
                    loadSubComments(detailsPresenter.items.get(position).jjCommentList, position);
                }
                break;
        }

    }

    /**
     * Requests page 1 with count "3" of the parent's sub-comments. On success the sub-comment
     * total is updated, and the row's list is replaced and redrawn. The callback writes to the
     * item at the index found before the request, so the list must not shift in between.
     */
    public final void loadSubComments(final CommentList clist, final int position) {
        try {
            JSONObject reqJson = new JSONObject();
            LoginBackVo ucm = PreferenceCache.getMemberInfo();
            reqJson.put("customer_phone", ucm.getCustomer_phone());
            reqJson.put("customer_id", ucm.getCustomer_id());
            reqJson.put("version", AppConfig.getVersion());
            reqJson.put("os_type", AppConfig.osType);
            reqJson.put("count", "3");
            reqJson.put("parent_comment_id", clist.getComment_id());
            reqJson.put("page_id", 1);
            reqJson.put("is_encrypt", "1");
            ApiClient.sendRequest("/systemutil/readingpaper/subcommentlist.json", reqJson.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new UploadCallback<Object>() {
                @Override
                public void postFileResult(Object rawResponse, String rltMsg, String rltCode) {
                    try {
                        if (!ApiClient.checkResponse(PaperDetailsActivity.this, rawResponse)) {
                            return;
                        }
                        JSONObject jo = (JSONObject) rawResponse;

                        JSONObject rd = jo.getJSONObject("rlt_data");
                        if (rd != null) {
                            clist.setSub_comment_count(Integer.valueOf(rd.getString("total")));
                            JSONArray ja = rd.getJSONArray("commentList");
                            // An empty result keeps the current sub-comment list and only shows a
                            // toast, although the total has already been updated.
                            if (ja.length() <= 0) {
                                Toast.makeText(PaperDetailsActivity.this, "没有更多评论了,亲~", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            List<CommentBean> cbs = new ArrayList<>();
                            for (int t = 0; t < ja.length(); t++) {
                                JSONObject o = (JSONObject) ja.get(t);
                                CommentBean cb = new CommentBean();
                                cb.setComment(o.getString("comment"));
                                cb.setComment_id(o.getString("comment_id"));
                                cb.setCustomer_name(o.getString("customer_name"));
                                cb.setCustomer_id(o.getString("customer_id"));
                                cb.setComment_voice(o.getString("comment_voice"));
                                cbs.add(cb);
                            }

                            detailsPresenter.items.get(position).jjCommentList.setCommentpage(1);
                            detailsPresenter.items.get(position).jjCommentList.setCommentBean(cbs);
                            adapter.notifyItemChanged(position);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            }, null, 10000);
        } catch (Exception e) {
        }

    }

    /**
     * Sends the comment id and its parent id. On success the parent row is found by parent id,
     * then the entry in its loaded sub-list. A match lowers the sub-comment count by one and
     * removes the entry. The row is redrawn whenever the parent is found, even without a match in
     * the sub-list.
     */
    public final void deleteSubComment() {
        try {
            JSONObject reqJson = new JSONObject();
            LoginBackVo ucm = PreferenceCache.getMemberInfo();
            if (ucm != null) {
                reqJson.put("customer_phone", ucm.getCustomer_phone());
                reqJson.put("customer_id", ucm.getCustomer_id());
            }
            reqJson.put("version", AppConfig.getVersion());
            reqJson.put("os_type", AppConfig.osType);
            reqJson.put("comment_id", selectedComment.getComment_id());
            reqJson.put("parent_comment_id", selectedComment.getParent_comment_id());
            reqJson.put("is_encrypt", "1");

            ApiClient.sendRequest("/systemutil/readingpaper/subcommentdel.json", reqJson.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new UploadCallback<Object>() {
                @Override
                public void postFileResult(Object rawResponse, String rltMsg, String rltCode) {
                    try {
                        if (!ApiClient.checkResponse(PaperDetailsActivity.this, rawResponse)) {
                            return;
                        }
                        showToast2("评论删除成功");

                        int ccl = -1;
                        for (int i = 0; i < detailsPresenter.items.size(); i++) {
                            MultiplePaperDetailItemBean tmpBean = detailsPresenter.items.get(i);
                            CommentList cll = tmpBean.jjCommentList;
                            if (cll != null) {
                                String comment_id = cll.getComment_id();
                                if (StringUtils.isNotEmpty(comment_id)
                                        && comment_id.equals(
                                        selectedComment.getParent_comment_id())) {
                                    ccl = i;
                                    break;
                                }
                            }
                        }

                        if (ccl != -1) {
                            CommentList cll = detailsPresenter.items.get(ccl).jjCommentList;
                            int sub = -1;
                            for (int j = 0; j < cll.getCommentBean().size(); j++) {
                                String comment_id = cll.getCommentBean().get(j).getComment_id();
                                if (selectedComment != null && StringUtils.isNotEmpty(comment_id) && comment_id.equals(
                                        selectedComment.getComment_id())) {
                                    sub = j;
                                    break;
                                }
                            }

                            if (sub != -1) {
                                cll.setSub_comment_count(cll.getSub_comment_count() - 1);
                                cll.getCommentBean().remove(sub);
                            }
                            adapter.notifyItemChanged(ccl);
                            selectedComment = null;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            }, null, 10000);
        } catch (Exception e) {
        }

    }

    /**
     * On success, removes the row whose comment-list id equals the deleted comment's id. When the
     * presenter reports no more items, it adds a type-51 item and resets pageIndex to 1; otherwise
     * it recomputes pageIndex from the remaining count.
     */
    public final void deleteComment() {
        try {
            JSONObject reqJson = new JSONObject();
            LoginBackVo ucm = PreferenceCache.getMemberInfo();
            if (ucm != null) {
                reqJson.put("customer_phone", ucm.getCustomer_phone());
                reqJson.put("customer_id", ucm.getCustomer_id());
            }
            reqJson.put("is_encrypt", "1");
            reqJson.put("version", AppConfig.getVersion());
            reqJson.put("os_type", AppConfig.osType);
            reqJson.put("comment_id", selectedComment.getComment_id());
            ApiClient.sendRequest("/systemutil/readingpaper/commentdel.json", reqJson.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new UploadCallback<Object>() {
                @Override
                public void postFileResult(Object rawResponse, String rltMsg, String rltCode) {
                    try {
                        if (!ApiClient.checkResponse(PaperDetailsActivity.this, rawResponse)) {
                            return;
                        }
                        showToast2("评论删除成功");

                        int ccl = -1;
                        for (int i = 0; i < detailsPresenter.items.size(); i++) {
                            MultiplePaperDetailItemBean tmpBean = detailsPresenter.items.get(i);
                            CommentList cll = tmpBean.jjCommentList;
                            if (cll != null) {
                                String comment_id = cll.getComment_id();
                                if (StringUtils.isNotEmpty(comment_id) && comment_id.equals(selectedComment.getComment_id())) {
                                    ccl = i;
                                    break;
                                }
                            }
                        }

                        if (ccl != -1) {
                            detailsPresenter.items.remove(ccl);
                            // Rows after the removed one are rebound so their positions refresh:
                            // with 10 items and index 3 removed, size becomes 9 and rows 3 through
                            // 8 are notified. When the last row was removed, no range follows it.
                            adapter.notifyItemRemoved(ccl);
                            if (ccl != detailsPresenter.items.size()) {
                                adapter.notifyItemRangeChanged(ccl, (detailsPresenter.items.size() - ccl));
                            }
                            if (!detailsPresenter.hasMoreItems()) {
                                MultiplePaperDetailItemBean tmpBean = new MultiplePaperDetailItemBean(51);
                                detailsPresenter.items.add(tmpBean);
                                detailsPresenter.pageIndex = 1;
                                adapter.notifyItemChanged(ccl);
                            } else {
                                // six comments per page
                                int itemCount = detailsPresenter.itemCount();
                                // This is a ceiling division: 12 items gives page 2 and 13 items
                                // gives page 3.
                                if (itemCount % 6 == 0) {
                                    detailsPresenter.pageIndex = itemCount / 6;
                                } else {
                                    detailsPresenter.pageIndex = (itemCount / 6) + 1;
                                }
                            }

                            selectedComment = null;
                        }
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            }, null, 10000);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Null or already recycled bitmaps are skipped, so calling this twice on the same bitmap is
     * harmless.
     */
    public void recycleBitmap(Bitmap bitmap) {
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
            System.gc();
        }
    }

    /**
     * Presenter callback after a load. The spinner stops and the adapter gets the presenter's
     * list. If audio is still playing, onPlaying restarts the redraw loop so the rebuilt row shows
     * its playing state.
     */
    @Override
    public void onContentLoaded() {
        try {
            if (!AppUtils.configHolder.isActivityAlive(this)) return;
            setRefreshing(false);
            adapter.setNewData(detailsPresenter.items);

            if (audioManager != null && audioManager.getProgram() != null && audioManager.isPlaying()) {
                onPlaying(audioManager.getProgram());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Works only while the service reports playing. A duration of 0 returns early, so the timeline
     * max is never set to 0. A position of 65000 with duration 180000 shows "01:05" and "03:00".
     */
    public final void updatePlayerTime() {
        try {
            if (radioService == null) {
                return;
            }
            boolean b = radioService.isPlaying();
            if (b) {
                long position = radioService.getPosition();
                long duration = radioService.getDuration();
                if (duration == 0) {
                    return;
                }
                if (null != adapter.playingRadio) {
                    adapter.playingRadio.getTimeline().setProgress((int) position);
                    adapter.playingRadio.getTimeline().setMax((int) duration);
                    adapter.playingRadio.getStartime().setText(timeFormat.format(new Date(position)));
                    adapter.playingRadio.getEndtime().setText(timeFormat.format(new Date(duration)));
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFloorHint(String hint) {
        if (commentBanner != null) {
            commentBanner.setFloorHint(hint);
        }
    }

    /**
     * Redraws the program's row and schedules message 71 for 800 ms later, replacing any pending
     * one. This keeps the loop going while playback lasts; with no matching row, no loop starts.
     */
    @Override
    public void onPlaying(Program program) {
        int position = findProgramPosition(program);
        if (position != -1) {
            adapter.notifyItemChanged(position);
            handler.removeMessages(71);
            Message msg = new Message();
            msg.what = 71;
            msg.obj = program;
            handler.sendMessageDelayed(msg, 800);
        }
    }

    /**
     * Completion is treated like a pause: the row is redrawn from the player's current state.
     */
    @Override
    public void onCompleted(Program program) {
        onPaused(program);
    }

    @Override
    public void onPaused(Program program) {
        int position = findProgramPosition(program);
        if (position != -1) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Cancels the pending tick and records this position for the next comparison. The next tick is
     * timed to 900 - (pos % 1000) ms: position 12340 gives 560 ms. Position 12950 gives -50, which
     * Android's Handler clamps to 0, so it runs at once.
     */
    public final void updateProgress() {
        try {
            if (radioService == null) {
                return;
            }
            handler.removeMessages(31);
            long pos = radioService.getPosition();
            if (null != adapter.playingRadio) {
                // an unchanged position means playback is stalled
                if (pos == adapter.playingRadio.lastPosition) {
                    adapter.playingRadio.getTimeline().startAnimation();
                } else {
                    adapter.playingRadio.getTimeline().stopAnimation();
                }
                adapter.playingRadio.lastPosition = pos;
            }
            long mod = pos % 1000;
            handler.sendEmptyMessageDelayed(31, 900 - mod);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Handles only types 4 and 2; any other type returns -1. It returns the first row that is
     * either a type-1 item whose model resource URL equals program.url or a type-52 item with a
     * loaded sub-comment whose voice URL equals it.
     */
    public final int findProgramPosition(Program program) {
        if (program.intent.intentype == 4 || program.intent.intentype == 2) {
            int position = -1;
            for (int i = 0; i < detailsPresenter.items.size(); i++) {
                MultiplePaperDetailItemBean bean = detailsPresenter.items.get(i);

                if (bean.getItemType() == 1
                        && bean.jjModelBean.getPaper_model_resources().equals(program.url)) {
                    position = i;
                    break;
                }

                if (bean.getItemType() == 52) {
                    if (containsVoice(bean.jjCommentList, program)) {
                        position = i;
                        break;
                    }
                }
            }
            return position;
        }
        return -1;
    }

    /**
     * Checks only the sub-comments already loaded into the list, so a voice clip on an unloaded
     * page is not found.
     */
    public final boolean containsVoice(CommentList comments, Program program) {
        String voiceUrl = program.url;
        for (CommentBean bean : comments.getCommentBean()) {
            if (bean.getComment_voice().equals(voiceUrl)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Video players and the web view are released after the service is unbound; exceptions there
     * are logged and do not stop destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        audioManager.unbindRadioService();
        try {
            adapter.videoHelper.releaseAll();
            if (adapter.webView != null)
                adapter.webView.destroy();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        audioManager.resumePlayback();
    }

    /**
     * Back is first offered to the banner, and when the banner handles it the key goes no further.
     * Otherwise exitPage runs before the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (commentBanner.handleBack()) {
                return true;
            }
            exitPage();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Launches that carry "isfromfm" open HomeActivity with that extra, and those that carry
     * "isfromraio" or "NEED_RESTART" open it plain. Each branch ends with reload().
     */
    public final void exitPage() {
        Intent intent = getIntent();
        if (intent.hasExtra("isfromfm")) {
            Intent homeIntent = new Intent(this, HomeActivity.class);
            homeIntent.putExtra("isfromfm", "isfromfm");
            startActivity(homeIntent);
            reload();
        } else if (intent.hasExtra("isfromraio") || intent.hasExtra("NEED_RESTART")) {
            startActivity(new Intent(this, HomeActivity.class));
            reload();
        } else {
            reload();
        }
    }

    /**
     * Each broadcast carries a serialized Program. PROGRAM_CHANGED is treated as playing started.
     * PLAYING_STATUS_CHANGED reads "is_playing", with a default of true, then updates the icons
     * and the service and progress state. COMPLETE resets the voice button for type 4 or the row
     * controls for type 2. Any exception, such as a missing program, is logged.
     */
    public class RadioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Program program = (Program) intent.getSerializableExtra("program");
                AppUtils.logGxt("接收到音乐广播信息: " + program.intent.intentype + "--->" + intent.getAction());
                if (intent.getAction().equals("com.jalritia.pbook.intent.action.PROGRAM_CHANGED")) {
                    updatePlayState(program, true);
                }

                if (intent.getAction().equals("com.jalritia.pbook.intent.action.PLAYING_STATUS_CHANGED")) {
                    boolean isPlaying = intent.getBooleanExtra("is_playing", true);
                    AppUtils.logInfo("GXT", "音乐播放状态： " + isPlaying);
                    updatePlayState(program, isPlaying);
                    handleProgramStatus(program, isPlaying);
                }

                if (intent.getAction().equals("com.jalritia.pbook.intent.action.COMPLETE")) {

                    if (program.intent.intentype == 4) {
                        if (commentRadioBtn != null) {
                            commentRadioBtn.resetAnimation();
                        }
                    }

                    if (program.intent.intentype == 2) {

                        if (adapter != null && null != adapter.playingRadio) {
                            adapter.playingRadio.getPlayBtn().setImageResource(R.drawable.rbt_play);
                            adapter.playingRadio.getTimeline().stopAnimation();
                        }

                    }

                }
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }

        }
    }

}
