/*
 * Reads a velrinex name, id and trial flag from the launching intent, titles the header, and sets
 * up a tab strip over a ViewPager whose pages come from a category list fetched from the server.
 * The constructor finds the views and creates the shared state, the network doer, the loading
 * dialog and the tab adapter; init then fills the state and calls initHeader and initPager, which
 * sends the request. The success callback stamps every returned category with the id, trial flag
 * and name, hides the strip or prepends an "all" tab, and pushes the list into the adapter. A
 * failure only closes the dialog and hands the error on.
 */
package com.jalritia.pbook.activity.velrinex.specoldetails;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.velrinex.Ans4SpetypelistBean;
import com.jalritia.pbook.bean.activity.velrinex.GetspetypelistItemBean;
import com.jalritia.pbook.controller.netinfo.CustomeNetUtil;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.controller.util.IWithFindViewBaseDoer;
import com.jalritia.pbook.controller.util.IWithFindViewBaseListener;

import java.util.ArrayList;
import java.util.List;

import app.steplist.view.LoadingDialogHelper;

/**
 * 讲坛分类详情数据处理类
 */
public class VelrinexDetailsDoer extends IWithFindViewBaseDoer implements INetinfoListener {

	public TextView headerText;
	public LinearLayout headerLeft;

	public PagerSlidingTabStrip tabs; //滑动标签控件
	public ViewPager pager;  //页面滑动器
	public VelrinexDetailsListener listener;

	public NetAskAnsDoer netDoer; //网络处理器
	public LoadingDialogHelper loading;
	public VelrinexDetailsState data;

	/**
	 * 构造器
	 */
	public VelrinexDetailsDoer(VelrinexDetailsListener l) {
		// The cast to FragmentActivity needs the hosting context to be one, or construction throws
		// ClassCastException.
		super(l);
		this.listener = l;
		this.data = new VelrinexDetailsState();

		// 查找头部和标签控件
		headerText = (TextView) listener.onFindViewById(R.id.header_text);
		headerLeft = (LinearLayout) listener.onFindViewById(R.id.header_left);
		tabs = (PagerSlidingTabStrip) listener.onFindViewById(R.id.tabs);
		pager = (ViewPager) listener.onFindViewById(R.id.pager);

		netDoer = new NetAskAnsDoer(VelrinexDetailsDoer.this);
		loading = new LoadingDialogHelper(jjBaseContext);
		data.adapter = new TabAdapter(((FragmentActivity) jjBaseContext).getSupportFragmentManager());
	}

	/**
	 * 初始化头部标题
	 */
	public final void initHeader() {
		headerText.setText(data.velrinexName);
		headerLeft.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity(VelrinexDetailsDoer.this).finish();
			}
		});
	}

	/**
	 * 初始化页面器
	 */
	public final void initPager() {
		// Keeps up to eight pages on each side of the current one alive, so swiping between
		// categories does not rebuild their fragments.
		pager.setOffscreenPageLimit(8);
		pager.setAdapter(data.adapter);
		tabs.setViewPager(pager);
		// The adapter is still empty here; pages appear only once refreshTabs runs after the
		// response arrives.
		pager.setCurrentItem(0);
		loading.showDialog();

		// The parameter list is positional: id first, then trial flag.
		List<Object> params = new ArrayList<Object>();
		params.add(data.velrinexId);
		params.add(data.isTrial);

		// 获取分类列表
		netDoer.netInfo(params, "/velrinex/getspetypelist.json");
	}

	/**
	 * 刷新标签页面
	 */
	public final void refreshTabs() {
		// Needs data.response to be set, so in this class only the success callback calls it.
		data.adapter.setSpecols(data.response.getRlt_data());
		data.adapter.notifyDataSetChanged();
	}

	@Override
	public void init() {
		data.velrinexName = jjBaseContext.getIntent().getStringExtra("VELRINEX_NAME");
		data.velrinexId = jjBaseContext.getIntent().getStringExtra("VELRINEX_ID");

		if (jjBaseContext.getIntent().hasExtra("VELRINEX_ISTRIAL")) {
			data.isTrial = jjBaseContext.getIntent().getStringExtra("VELRINEX_ISTRIAL");
		} else {
			// With no trial extra the flag is sent as "-1".
			data.isTrial = "-1";
		}

		// init fills velrinexName before initHeader reads it, and fills velrinexId and isTrial before
		// initPager sends them.
		initHeader();
		initPager();
	}

	@Override
	public void onSuccessAfterNet(String msg, Object arg0,
			Object contextData) {
		// Only the category-list path is handled; responses for any other path are ignored.
		switch (msg) {
		case "/velrinex/getspetypelist.json":
			data.response = (Ans4SpetypelistBean) arg0;

			for(GetspetypelistItemBean t : data.response.getRlt_data()){
				t.specolid = data.velrinexId;
				t.istrial = data.isTrial;
				t.velrinexName = data.velrinexName;
			}

			// One category hides the strip and shows a single page. Any other count, zero
			// included, gets an extra item at index 0: three categories become four tabs, and an
			// empty list becomes one "全部" tab.
			if(data.response.getRlt_data().size() == 1){
				tabs.setVisibility(View.GONE);
			} else {
				GetspetypelistItemBean t = new GetspetypelistItemBean();
				t.setCodename("全部");
				t.setCodevalue("");
				t.specolid = data.velrinexId;
				t.istrial = data.isTrial;
				t.velrinexName = data.velrinexName;
				// This inserts into the response's own list, the same list refreshTabs gives the
				// adapter, so that list must accept additions.
				data.response.getRlt_data().add(0,t);
			}

			loading.dismissDialog();
			refreshTabs();
			break;
		
		}
	}

	@Override
	public void onFailuerAfterNet(String msg, String code,
			String errorInfo, Object contextData) {
		loading.dismissDialog();
		CustomeNetUtil.doNetFailure(msg, errorInfo, jjBaseContext);
	}

	/**
	 * Gives the anonymous back-button listener the base-class context as an Activity.
	 */
	public static Activity getActivity(VelrinexDetailsDoer doer) {
		return doer.jjBaseContext;
	}

	/**
	 * Shared between init, the callbacks and refreshTabs: the intent values, the last response and
	 * the adapter.
	 */
	public class VelrinexDetailsState{
		public String velrinexId;
		public String velrinexName;
		public String isTrial;
		public Ans4SpetypelistBean response;
		public TabAdapter adapter;
	}

	public static interface VelrinexDetailsListener extends IWithFindViewBaseListener{

	}
}
