/*
 * Drives an image carousel for a detail screen. init takes the pager and dot container from the
 * host, then installs the adapter, the page-change listener, the click action and a main-thread
 * handler. bindData adds up to three picture URLs, and refreshBanners builds one page image and
 * one dot per banner. startAutoScroll runs a background task every seven seconds: it advances
 * currentPosition and posts a message that the handler turns into setCurrentItem. init must run
 * before bindData or startAutoScroll, because refreshBanners, the task and the listener use
 * dotLayout, carouselAdapter, viewPager and handler, which init sets.
 */
package com.jalritia.pbook.activity.velrinex;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.foundactivity.ActiveDetailActivity;
import com.jalritia.pbook.adapter.indexapt.CarouselAdapter;
import com.jalritia.pbook.bean.Banners;
import com.jalritia.pbook.bean.activity.velrinex.Ans4SpecoldetailsBean;
import com.jalritia.pbook.controller.netinfo.CourseNetInfoDoer;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.InsideViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import attention.AttentionPresenter;
import app.util3.StringUtils;
import app.util2.ImageLoader2;

public class SpecoldetailsBannerDrawer extends BaseDoer implements IGxtConstants {
	 
	public static interface BannerHost extends IBaseListener {
		InsideViewPager getViewPager();
		
		LinearLayout getDotLayout();
	}

	public CourseNetInfoDoer netInfoDoer;
	
	/**
	 * Only sizes the initial lists; addBanner puts no cap on how many banners are added.
	 */
	public static final int MAX_BANNERS = 4;
	public static final int DEFAULT_INDEX = 1;
	public List<ImageView> dotViews = new ArrayList<ImageView>(4);
	public LinearLayout dotLayout;

	public List<Banners> banners = new ArrayList<Banners>(MAX_BANNERS);
	public List<ImageView> pageViews = new ArrayList<ImageView>(MAX_BANNERS);
	/**
	 * Index of the shown page, written by the page listener, refreshBanners and AutoScrollTask on
	 * the scheduler thread, and read by the click action.
	 */
	public int currentPosition = 0;
	
	public InsideViewPager viewPager;
	public Handler handler = null;
	public Activity activity;
	public BannerHost host;

	public CarouselAdapter carouselAdapter;
	public AttentionPresenter imageLoader;
    public ScheduledExecutorService scheduler;

    /**
     * Holds the activity weakly and drops messages once it has been collected, so queued scroll
     * messages do not keep it reachable.
     */
    public static class BannerHandler extends Handler {
		public final WeakReference<Activity> activityRef;
		public InsideViewPager bannerViewPager;
		 
		public int currentIndex; //当前浏览的positon
		
		public BannerHandler(final Activity activity) {
			activityRef = new WeakReference<Activity>(activity);
		}

		/**
		 * This is the constructor init uses; it binds the pager that what == 1 messages scroll.
		 */
		public BannerHandler(final Activity activity, final CourseNetInfoDoer netInfoDoer, InsideViewPager viewPager) {
			activityRef = new WeakReference<Activity>(activity);
			bannerViewPager = viewPager;
		}

		@Override
		public void handleMessage(final Message message) {
			if (activityRef.get() == null) {
				return;
			}

			switch (message.what) {
			case 1:    // 实现ViewPager通过AutoScrollTask()执行滚动到下一页
				currentIndex = message.arg1;
				bannerViewPager.setCurrentItem(currentIndex);
				break; 
			}
		}
	}
	
	public SpecoldetailsBannerDrawer(BannerHost host) {
		super(host);
		this.host = host;
		// The helper is built from the host's context when the drawer is created, before init
		// runs.
		this.imageLoader = new AttentionPresenter(host.onGetContext());
	}

	/**
	 * Empty URLs are skipped, so if only pic and pic3 are set, bindData yields two banners and two
	 * dots.
	 */
	public final void addBanner(String url) {
		if (StringUtils.isEmpty(url)) {
			return;
		}

		final Banners junBanner = new Banners();
		junBanner.setBanner_pic_url(url);
		banners.add(junBanner);
	}
	
	/**
	 * Appends to banners without clearing them first, so a second call with the same bean doubles
	 * every entry.
	 */
	public void bindData(Ans4SpecoldetailsBean ans4SpecoldetailsBean) {
		
		addBanner(ans4SpecoldetailsBean.getRlt_data().getVelrinex_detail_pic()); 
		addBanner(ans4SpecoldetailsBean.getRlt_data().getVelrinex_detail_pic2()); 
		addBanner(ans4SpecoldetailsBean.getRlt_data().getVelrinex_detail_pic3()); 
		refreshBanners();
		
		
		
	}
	
	public final void refreshBanners() {
		// With no banners, the existing dots and pages are left as they were.
		if (null == banners || banners.size() == 0) {
			return;
		}
		final int size = banners.size();
		final List<ImageView> views = new ArrayList<ImageView>(size);
		final List<ImageView> localDotViews = new ArrayList<ImageView>(size);
		dotLayout.removeAllViewsInLayout();
		dotViews.clear();
		int index = 0;
		for (Banners banner : banners) {
			final ImageView imageView = new ImageView(ApplicationController.getInstance());
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			ImageLoader2.display(imageView,
					banner.getBanner_pic_url());
			views.add(imageView);

			ImageView dotView = new ImageView(ApplicationController.getInstance());
			
			// index only moves past 0 after the first banner, so only the first dot gets the
			// selected drawable and every later dot gets mylesson_circle.
			if (index == 0) {
				currentPosition = 0;
				dotView.setImageResource(R.drawable.circle_select_coursedetails);
				++index;
			} else {
				dotView.setImageResource(R.drawable.mylesson_circle);
			}
			dotLayout.addView(dotView);
			localDotViews.add(dotView);
		}
		
		currentPosition = 0;
		// pageViews is replaced so that AutoScrollTask's modulo uses the new page count.
		pageViews = views;
		carouselAdapter.setImages(views);
		dotViews = localDotViews;    // 显示导航圆点
		viewPager.setCurrentItem(0);    // 初始化页面时显示第一页
	}
	
    /**
     * Runs on the scheduler thread and only computes the next index; the page change happens on
     * the handler. With 3 pages and currentPosition 2, (2+1)%3 gives 0, which wraps to the first
     * page. The modulo is taken over pageViews.size(), so the list is expected to be non-empty.
     */
    public class AutoScrollTask implements Runnable { //实现自动播放
        @Override
        public void run() {
            synchronized (viewPager) {
                currentPosition = (currentPosition + 1) % pageViews.size(); //设定当前页
                Message message = new Message();    //将消息发送到主线程的消息队列
                message.what = 1;
                message.arg1 = currentPosition;
                handler.sendMessage(message);      //发送消息
            }
        }
    }
    	
	public void startAutoScroll(){
		// Each call creates a new executor and stopAutoScroll only shuts down the latest one, so
		// calls should alternate with stopAutoScroll.
		scheduler = Executors.newSingleThreadScheduledExecutor(); //设置定时执行的线程池    
		scheduler.scheduleAtFixedRate(new AutoScrollTask(), 1, 7, TimeUnit.SECONDS);  //该方法表示首次执行任务的延迟时间为1秒，然后每7秒执行一次任务。
	}
	
	public void stopAutoScroll(){
		if (scheduler != null) {
			// shutdown stops further periodic runs, but a message already posted can still scroll
			// the pager once.
			scheduler.shutdown(); //关闭线程池
		}
	}
	
   
	/**
	 * The constructor argument is ignored. lastPosition starts at 0, which matches refreshBanners
	 * selecting the first dot.
	 */
	public class MyPageChangeListener implements ViewPager.OnPageChangeListener {
		public MyPageChangeListener(int pos) {
		}

		public int lastPosition = 0;

		@Override
		public void onPageSelected(int position) {// 覆写该方法实现轮播效果的改变
			// Positions beyond the banner list leave the dots unchanged.
			if (position >= banners.size()) {
				return;
			}
			currentPosition = position; 
			Banners banner = banners.get(currentPosition);  //获取当前页面
			// Moving from page 0 to page 2 resets dot 0 to circle, marks dot 2 as selected and
			// stores 2 as lastPosition.
			dotViews.get(lastPosition).setImageResource(R.drawable.circle); 
			dotViews.get(currentPosition).setImageResource(R.drawable.circle_select_coursedetails);
			lastPosition = currentPosition;
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

	}
	 
	@Override
	public void init() {
 		activity = host.onGetContext();
        viewPager = host.getViewPager();
 		dotLayout = host.getDotLayout(); 
		// pager有多少页应该根据图片数量定;
		carouselAdapter = new CarouselAdapter(pageViews);
		viewPager.setAdapter(carouselAdapter); 
		viewPager.setOnPageChangeListener(new MyPageChangeListener(currentPosition));
		// Returning false leaves the touch unconsumed, so the pager still handles swipes.
		viewPager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return false;
			}
		});
		// The click uses currentPosition, which the listener and auto-scroll keep in step with the
		// shown page. Only type-1 banners with a detail id open ActiveDetailActivity.
		carouselAdapter.setClickAction(new Runnable() {
			@Override
			public void run() {
	            if (currentPosition >= banners.size()) {
	                return;
	            }
	            
				Banners banner = banners.get(currentPosition);
				if (banner.getType() == 1
						&& StringUtils.isNotEmpty(banner.getBanner_detail_id())) {
					final Intent intent = new Intent(activity,
							ActiveDetailActivity.class);
					intent.putExtra("activityId", banner.getBanner_detail_id());
					activity.startActivity(intent);
				}
			}
		});  
		 
		// Created last, after viewPager is set, because the handler keeps the pager it is given.
		handler = new BannerHandler(host.onGetContext(), netInfoDoer, viewPager);
	}

	
	
}
