/*
 * Course detail screen. initData inflates and injects the views, creates helpers that each take
 * this activity as their host, then shows a loading dialog and requests
 * "/velrinex/specoldetail.json" with the course id. On success, the response bean is stored and
 * passed to the banner drawer, description, price and service helpers; on failure a toast is
 * shown. The helpers read this screen's views back through the getter overrides. onResume lets the
 * order checker run, then acts on static flags that finish this screen or open the tab screen.
 */
package com.jalritia.pbook.activity.velrinex;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.velrinex.specoldetails.VelrinexTabAcitivity;
import com.jalritia.pbook.activity.velrinex.specolwebdesc.VelrinexOrderChecker;
import com.jalritia.pbook.bean.activity.velrinex.Ans4SpecoldetailsBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.widget.InsideViewPager;

import config.AppConfig;
import app.util3.StringUtils;
import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SpecoldetaisActivity extends  MvpBaseActivity  implements SpecoldetailsBannerDrawer.BannerHost,
VelrinexDetailsDoer2.VelrinexDetailsView ,VelrinexDetailsDoer.VelrinexDetailsView,INetinfoListener,
VelrinexDescDoer.VelrinexDescView,
VelrinexOrderChecker.VelrinexOrderListener{
	
    public static final int MSG_SHOW_TOAST = 1;
	// banner
	@ViewInject(R.id.dot_lays)
	public LinearLayout dotLayout;
	
	@ViewInject(R.id.vp)
	public InsideViewPager viewPager;
	public SpecoldetailsBannerDrawer bannerDrawer;

	@ViewInject(R.id.back)
	public ImageView backButton;
	
	@ViewInject(R.id.share)
	public ImageView shareButton;
	
	@ViewInject(R.id.comment)
	public ImageView commentButton;
	
	@ViewInject(R.id.customerservice)
	public ImageView customerServiceButton;

	public VelrinexDetailsDoer2 serviceDoer;
	
	@ViewInject(R.id.tryuse)
	public TextView tryUseText;
	
	@ViewInject(R.id.buy)
	public TextView buyText;

	public VelrinexDetailsDoer priceDoer;
	
	// 专栏介绍
	@ViewInject(R.id.desc_more)
	public TextView descMoreText;
	@ViewInject(R.id.title)
	public TextView titleText;
	
	@ViewInject(R.id.titledesc)
	public TextView titleDescText;
	
	@ViewInject(R.id.buynum)
	public TextView buyNumText;
	
	@ViewInject(R.id.titile2)
	public TextView title2Text;
	
	@ViewInject(R.id.txtdesc)
	public TextView txtDescText;
	
	@ViewInject(R.id.img1)
	public ImageView firstImage;

	@ViewInject(R.id.img2)
	public ImageView secondImage;
	
	@ViewInject(R.id.img3)
	public ImageView thirdImage;
	
	
	@ViewInject(R.id.list_view)
	public ListView listView;
	public VelrinexDescDoer sectionDoer;
	
	// 网络请求
	public NetAskAnsDoer netAskAnsDoer;
	 
	// 公用参数
	public String courseId;
	public Ans4SpecoldetailsBean detailBean;
	
	/**
	 * Static, so it is shared by every instance; it is reset and acted on in the next onResume.
	 */
	public static boolean finishOnResume = false;
	
    @Override
	public void onFailuerAfterNet(String tag, String errorId, String error, Object extra) {
		dismissLoadingDialog();
		// The switch has only a default branch, so every tag is handled alike; a generic network
		// message is shown when error is empty.
		switch (tag) {
		default:
			if (StringUtils.isNotEmpty(error)) {
				ToastUtils.show(SpecoldetaisActivity.this, error);
			}else {
				ToastUtils.show(SpecoldetaisActivity.this,"网络异常，请稍后再试");
			}
			break;
		}
		
	}

	
	@Override
	public void onSuccessAfterNet(String tag, Object ansbean, Object extra) {
		dismissLoadingDialog();
		// detailBean stays null until this runs; the getters, onOrderPaid and the openTab path
		// read it through it.
		detailBean = (Ans4SpecoldetailsBean) ansbean;
		bannerDrawer.bindData(detailBean);
		sectionDoer.showDetails(detailBean);
		priceDoer.bindDetails(detailBean);
		
		// The service helper receives the id and name separately from the bean.
		serviceDoer.setVelrinexInfo(detailBean.getRlt_data().getVelrinex_id(), detailBean.getRlt_data().getVelrinex_name());
	}
	
	 @Override
	public void initData() {
		setContentView(R.layout.activity_coursedetails_layout);
		ViewUtils.inject(this);
		
		// Created first because onResume and closeView use shareDoer.
		this.shareDoer = new VelrinexOrderChecker(this); 
        
        courseId = getIntent().getStringExtra("courseid");
		netAskAnsDoer = new NetAskAnsDoer(this);
		
		// Must come after ViewUtils.inject, since the drawer's init reads viewPager and dotLayout
		// through getViewPager and getDotLayout.
		bannerDrawer = new SpecoldetailsBannerDrawer(this); 
		bannerDrawer.init();
		
		serviceDoer = new VelrinexDetailsDoer2(this);
		serviceDoer.init();
		
	    priceDoer = new VelrinexDetailsDoer(this); 
	    priceDoer.init();
		 
		sectionDoer = new VelrinexDescDoer(this); 
		sectionDoer.init();
		
		// The request takes a single positional parameter, the course id from the "courseid"
		// extra.
		List<Object> parm = new ArrayList<Object>();
		parm.add(courseId);
		
		showLoadingDialog();
		netAskAnsDoer.netInfo(parm, "/velrinex/specoldetail.json");
	   
	}
	 
	
	@Override
	public void handleMessage2(Message msg) {
		
	}

	
    public VelrinexOrderChecker shareDoer;
    
    @Override
	public void onOrderPaid() {
		// Reads the loaded detail bean, so it assumes the detail response has already arrived.
		final String velrinexName = this.detailBean.getRlt_data().getVelrinex_name(); 
		VelrinexTabAcitivity.open(this, courseId, velrinexName, null);
		finish();
	}
    
    /**
     * Created when the activity is constructed, so it uses that thread's looper. Returning false
     * also lets Handler.handleMessage run after the callback.
     */
    public Handler handler = new Handler(new Handler.Callback() {
          @Override
          public boolean handleMessage(Message msg) {
              switch (msg.what) {
                  case MSG_SHOW_TOAST:
                      showToast2((String) msg.obj);
                      break;
                  default:
                      break;
              }
              return false;
          }
      });

      @Override
      public void showMessage(final String msg) {
          final Message message = new Message();
          message.what = MSG_SHOW_TOAST;
          message.obj = msg;
          this.handler.sendMessage(message);
      }
    
	@Override
	public ListView getListView() {
		return this.listView;
	}

	@Override
	public ImageView getBackView() {
		return this.backButton;
	}
	
	@Override
	public ImageView getShareView() {
		return this.shareButton;
	}

	
	@Override
	public ImageView getDiscussView() {
		return this.commentButton;
	}


	@Override
	public TextView getBuyButton() {
		return this.buyText;
	}

	@Override
	public TextView getPriceView() {
		// The price view is the titledesc text, not a separately named price field.
		return titleDescText;
	}


	@Override
	public InsideViewPager getViewPager() {
		return this.viewPager;
	}


	@Override
	public LinearLayout getDotLayout() {
		return this.dotLayout;
	}


	@Override
	public ImageView getDescPic1View() {
		return this.firstImage;
	}


	@Override
	public ImageView getDescPic2View() {
		return this.secondImage;
	}


	@Override
	public ImageView getDescPic3View() {
		return this.thirdImage;
	}


	@Override
	public TextView getNameView() {
		return this.titleText;
	}


	@Override
	public TextView getSubnameView() {
		return this.title2Text;
	}


	@Override
	public TextView getSubDescView() {
		return this.txtDescText;
	}


	@Override
	public void closeView() {
		// Does not close anything itself; it only sets the order checker's needCheck flag.
		shareDoer.needCheck = true;
	}
	

	@Override
	public void onResume() {
		super.onResume();	
		shareDoer.checkOnResume();
		
		// Each flag is reset before it acts, so it fires once. All three checks are independent,
		// so more than one can trigger finish in the same resume.
		if (finishOnResume) {
			finishOnResume = false;
			finish();
		}
		
		if (AppConfig.finishFlag) {
			AppConfig.finishFlag = false;
			finish();
		}
		
		if (AppConfig.openTabFlag) {
			AppConfig.openTabFlag = false;
			// Like onOrderPaid, this needs detailBean to be loaded before the flag is seen.
			final String velrinexName = this.detailBean.getRlt_data().getVelrinex_name(); 
			VelrinexTabAcitivity.open(this, courseId, velrinexName, null);
			finish();
		}
	}


	@Override
	public Ans4SpecoldetailsBean getVelrinexDetails() {
		return this.detailBean;
	}


	@Override
	public TextView getDescButton() {
		return this.descMoreText;
	}


	@Override
	public TextView getOrderButton() {
		return this.tryUseText;
	}


	@Override
	public TextView getOrderCountView() {
		return this.buyNumText;
	}


	@Override
	public ImageView getCustomerServiceButton() {
		return this.customerServiceButton;
	}
	
	@Override
	public String getVelrinexId() {
		// Reads the loaded bean, so it assumes the detail response has arrived.
		return this.detailBean.getRlt_data().getVelrinex_id();
	}

	@Override
	public Activity onGetContext() {
		return this;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
