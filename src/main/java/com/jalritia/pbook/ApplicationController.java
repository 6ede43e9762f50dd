/*
 * Sets up the process at startup: attachBaseContext installs multidex and the RFix runtime, then
 * onCreate takes over uncaught exceptions, stores the singleton, writes server URLs into AppConfig
 * and initializes storage, networking, image loading, dialogs and video playback. Other code
 * reaches this object through getInstance, getDB and getWsofTActivityManager. A lifecycle listener
 * keeps a weak reference to the activity most recently resumed. Uncaught exceptions are forwarded
 * to whichever handler was installed before.
 */
package com.jalritia.pbook;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.kongzue.dialogx.DialogX;
import com.lidroid.xutils.DbUtils;
import com.jalritia.pbook.bean.global.ShareDataBean;
import com.jalritia.pbook.bean.global.UI;
import com.jalritia.pbook.util.IGxtConstants;
import com.lzy.okgo.OkGo;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tencent.rfix.entry.DefaultRFixApplicationLike;
import com.tencent.rfix.lib.RFixInitializer;
import com.tencent.rfix.lib.RFixParams;
import com.yanbo.lib_screen.VApplication;

import app.config2.AppCallback;
import config.AppConfig;

import db.TotalApplicationController;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.util2.ActivityStack;
import app.util2.PathManager;

import app.helper.AppUtils;

import app.util3.KvStore;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class ApplicationController extends Application implements AppCallback, IGxtConstants, java.lang.Thread.UncaughtExceptionHandler {

    /**
     * Set once, by the first onCreate. getInstance returns null before that, so static helpers
     * such as initImageLoader cannot run earlier.
     */
    private static ApplicationController sInstance;

    /**
     * The handler that was the default before onCreate replaced it with this object.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private WeakReference<Activity> mCurrentActivity;

    private ActivityStack wsofTActivityManager = null;

    public ShareDataBean jjShareDataBean;

	public static Map<Integer, String> idUIMap = new HashMap<Integer, String>();

	/**
	 * Refills only when the map is null or empty, so after a successful collection later calls do
	 * nothing. If collection finds no ids, every call repeats the scan.
	 */
	public static void checkUIMap() {
		if (idUIMap == null || idUIMap.size() <= 0) {
			idUIMap = new HashMap<Integer, String>();
			AppUtils.collectResourceIdsRecursive(UI.class, idUIMap);
		}
	}

    /**
     * Reads the screen rectangle through getInstance, so this works only after onCreate has set
     * sInstance. The display defaults keep decoded images out of memory and cache them on disk.
     * LIFO ordering serves the most recently requested image first.
     */
    public static void initImageLoader(Context context) {
		Rect rect = AppUtils.resourceMapper.getScreenRect(getInstance());
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(false).cacheOnDisc(true).build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context)
                .memoryCacheExtraOptions(rect.width(), rect.height())
                .threadPriority(Thread.NORM_PRIORITY - 1).memoryCacheSize(5 * 1024 * 1024)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .discCacheSize(50 * 1024 * 1024)// 存储大小
                .discCacheFileCount(500)
                .threadPoolSize(6).memoryCacheSizePercentage(13)
                .diskCacheSize(50 * 1024 * 1024) // disk cache size
                .memoryCache(new LRULimitedMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024).diskCacheFileCount(100)
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .defaultDisplayImageOptions(options).build();
        ImageLoader.getInstance().init(config);
		PathManager.screenWidth = rect.height();
		PathManager.screenHeight = rect.width();
    }

    private void initRFix() {
        final RFixParams rFixParams = new RFixParams("YOUR_RFIX_APP_ID", "YOUR_RFIX_APP_KEY")
                .setUserId("BookCorner");
        RFixInitializer.initialize(DefaultRFixApplicationLike.createApplicationLike(this), rFixParams);
    }

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs before initRFix and before onCreate, so everything after it can load classes from
		// the secondary dex files. The call to super must come first because MultiDex needs the
		// base context.
		MultiDex.install(this);
		initRFix();
	}

    @Override
    public void onCreate() {
		super.onCreate();
		// The previous handler must be read before this object replaces it. If the two lines were
		// swapped, mDefaultHandler would point at this object, and every exception would be
		// forwarded back to itself endlessly.
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
        // Any exception here is logged and skips every later step. For example, a failure in
        // initImageLoader leaves OkGo, DialogX and the video player unconfigured.
        try {
            if (sInstance == null) {
                sInstance = this;
            }
            Context applicationContext = this.getApplicationContext();
			KvStore.init(applicationContext);
            VApplication.init(this);
            initUrl();
            ViewTarget.setTagId(R.id.glide_tag);
            initListenCurActivity();
            jjShareDataBean = new ShareDataBean();

            wsofTActivityManager = ActivityStack.getInstance();
            // Depends on sInstance having been set above.
            initImageLoader(applicationContext);
            OkGo.getInstance().init(this);
            DialogX.init(this);

            VideoViewConfig config = VideoViewConfig.newBuilder()
                    .setPlayerFactory(ExoMediaPlayerFactory.create())
                    .build();
            VideoViewManager.setConfig(config);

        } catch (Exception e){
            AppUtils.logException(e);
        }
    }

    // Chooses the server addresses from the ENV_SERVICE meta-data entry
    private void initUrl() {
        // System property pbook.server (e.g. http://127.0.0.1:8080/) points the app at the server stand-in
        String stub = System.getProperty("pbook.server");
        // The system property is checked first, then the meta-data value, then the fixed defaults.
        // Each branch assigns all six AppConfig fields. A missing trailing slash is added, so a
        // property value base becomes base/ and apiUrl becomes base/readhub/intf/.
        if (stub != null && !stub.isEmpty()) {
            String base = stub.endsWith("/") ? stub : stub + "/";
            AppConfig.apiUrl = base + "readhub/intf/";
            AppConfig.serverUrl = base + "readhub/";
            AppConfig.mobileUrl = base + "readhubmobile/";
            AppConfig.rootUrl = base;
            AppConfig.siteUrl = base;
            AppConfig.fileUrl = base;
            return;
        }

        ApplicationInfo appInfo = null;
        // If the package is not found, the exception is swallowed and appInfo stays null, so the
        // defaults below are used.
        try {
            appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (appInfo != null && appInfo.metaData != null) {
            String address = appInfo.metaData.getString("ENV_SERVICE");
            // Only the exact value pre selects this server. Any other value, a missing key or a
            // missing meta-data bundle falls through to the defaults.
            if ("pre".equals(address)) {
                AppConfig.apiUrl = "http://203.0.113.10:8095/readhub/intf/";
                AppConfig.serverUrl = "http://203.0.113.10:8095/readhub/";
                AppConfig.mobileUrl = "http://203.0.113.10:8095/rhtestmobile/";
                AppConfig.rootUrl = "http://203.0.113.10:8095/";
                AppConfig.fileUrl = "http://203.0.113.10:8095/";
                AppConfig.siteUrl = "http://203.0.113.10:8095";
                return;
            }
        }

        AppConfig.apiUrl = "https://api.readhub.example/readhub/intf/";
        AppConfig.serverUrl = "https://api.readhub.example/readhub/";
        AppConfig.mobileUrl = "https://api.readhub.example/readhubmobile/";
        AppConfig.rootUrl = "https://api.readhub.example/";
        AppConfig.siteUrl = "https://api.readhub.example/";
        AppConfig.fileUrl = "https://api.readhub.example/";
    }

    /**
     * Returns null until the first onCreate has run.
     */
    public synchronized static ApplicationController getInstance() {
		return sInstance;
	}

	// 获取当前Activity
	private void initListenCurActivity() {
		this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

			@Override
			public void onActivityStopped(Activity activity) {

			}

			@Override
			public void onActivityStarted(Activity activity) {

			}

			@Override
			public void onActivitySaveInstanceState(Activity activity,
													Bundle outState) {

			}

			@Override
			public void onActivityResumed(Activity activity) {
				// Each resume replaces the reference, so it always names the activity most
				// recently brought to the foreground. Because the reference is weak, it does not
				// keep that activity alive.
				mCurrentActivity = new WeakReference<Activity>(activity);
			}

			@Override
			public void onActivityPaused(Activity activity) {

			}

			@Override
			public void onActivityDestroyed(Activity activity) {

			}

			@Override
			public void onActivityCreated(Activity activity,
										  Bundle savedInstanceState) {

			}
		});

	}

	public DbUtils getDB() {
		// Each call asks TotalApplicationController for its instance bound to this context and
		// returns that instance's DbUtils.
		return TotalApplicationController.getInstance(this).getDbUtils();
	}

	public ActivityStack getWsofTActivityManager() {
		// Null until onCreate reaches the ActivityStack assignment, and it stays null if an
		// earlier startup step threw.
		return wsofTActivityManager;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// Uncaught exceptions are passed on to the previous default handler.
		if (mDefaultHandler != null) {
			// If no handler existed before onCreate, the exception goes no further than this
			// method.
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}
}
