/*
 * Shows the signed-in member's certificates as a paged list with pull-to-refresh and load-more.
 * The avatar and name come first from the cached member info. onRefresh then calls loadFirstPage,
 * which fetches page 1, stores the server's total and fills itemList through the adapter's
 * buildItems. onLoadMoreRequested keeps fetching later pages until the loaded row count reaches
 * that total. Tapping a row copies its fields into a MycertificateIntentBean and opens the photo
 * screen. page, total and itemList are shared between the refresh path, the load-more path and
 * their network callbacks.
 */
package com.jalritia.pbook.activity.myactivity.mycertificate;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.trainging.getCertificateAward.Ans4GetCertificateAwardBean;
import com.jalritia.pbook.bean.activity.trainging.getCertificateAward.Ask4GetCertificateAwardBean;
import com.jalritia.pbook.bean.activity.trainging.getCertificateAward.GetCertificateAwardItemBean;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;

import java.util.ArrayList;
import java.util.List;

import app.util2.PreferenceCache;

import app.helper.AppUtils;

public class MycertificateActivity extends MvpBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
	public UIBean ub;



	public MycertificateAdapter adapter;
	public List<AdapterItem> itemList = new ArrayList<>();

	/**
	 * Last page number requested. It is reset to 1 by loadFirstPage and incremented by each
	 * load-more attempt.
	 */
	public int page = 1;
	/**
	 * Total certificate count reported by the server. It stays -1 until a non-empty first page
	 * arrives, and while it is -1 load-more never reports the end.
	 */
	public int total = -1;

	public static void start(Context context) {
		Intent intent = new Intent(context, MycertificateActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void initData() {

		setContentView(R.layout.activity_mycertificate_layout);

		ub = new UIBean(this);


		// View 401 is passed to animateViewIn as soon as the layout is set.
		animateViewIn(ub.get(401));



		ub.get(201).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reload();
			}
		});


		//[list]-初始化列表
		ub.srlay(501).setOnRefreshListener(this);
		ub.list(601).init();

		//1:初始化adapter对象，单元项包含img1,txt1,txt2,txt3
		adapter = new MycertificateAdapter(this, itemList);


		//2:为列表绑定adapter对象
		ub.list(601).getRecyclerView().setAdapter(adapter);

		//3:adapter设置
		adapter.isFirstOnly(false); //item动画
		adapter.openLoadAnimation(2); //item动画
		adapter.setPreLoadNumber(5);//距底部5项时预加载

		//4:设置“加载更多”监听
		adapter.setOnLoadMoreListener(this, ub.list(601).getRecyclerView());

		//5:设置单元项的点击事件
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				try {
					// The row keys are the ones buildItems fills: txt3 holds the formatted award
					// date, txt2 the customer name and img1 the picture URL. A key that was blank
					// on the server is absent, so its bean field stays null.
					AdapterItem item=(AdapterItem) adapter.getItem(position);
					MycertificateIntentBean intentBean=new MycertificateIntentBean();
					intentBean.awardDate=item.get("txt3");
					intentBean.certificateId=item.get("certificate_id");
					intentBean.customerName=item.get("txt2");
					intentBean.imageUrl=item.get("img1");
					MycertificatePhotoActivity.start(getThis(),intentBean);

				}catch(Exception ex){
					AppUtils.logException(ex);
				}

			}
		});


		//头像、昵称
		LoginBackVo account = PreferenceCache.getMemberInfo();
		if (account != null) {
			if(AppUtils.isNotBlank(account.getCustomer_photo())) {
				AppUtils.loadCircleAvatar(getThis(),ub.img(1).getView(),account.getCustomer_photo());
			}
			if(AppUtils.isNotBlank(account.getCustomer_name())){
				ub.txt(101).setText(account.getCustomer_name());
			}
		}

		// Called last because it needs the adapter and the list views bound above.
		onRefresh(); //onRefresh中会执行loadFirstPage
	}

	//=======================加载数据==========================>
	@Override
	public void handleMessage2(Message msg) {

	}

	/**
	 * 下拉
	 */
	@Override
	public void onRefresh() {
		try {
			// Clearing the rows and notifying first empties the screen before the new first page
			// arrives.
			itemList.clear();
			adapter.notifyDataSetChanged();

			ub.srlay(501).setRefreshing(true);
			loadFirstPage();

		} catch (Exception e) {
			AppUtils.logException(e);
		}
		// This runs as soon as the request has been started, not when its answer arrives.
		ub.srlay(501).setRefreshing(false);
	 }

	public final void showEmptyView() {
		try {
			// Runs only when no rows are loaded. setNewData(null) drops the adapter's rows before
			// the empty message view is attached.
			if (itemList.size() <= 0) {
				adapter.setNewData(null);
				View noDataView = ub.list(601).createEmptyView(getThis(),"您暂时没有证书，加油吧！");


				adapter.setEmptyView(noDataView);
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	public final void loadFirstPage(){
		page = 1;
		Ask4GetCertificateAwardBean reqBean = new Ask4GetCertificateAwardBean();
		reqBean.setPage_id(page);

		// Emptied again before the request so that load-more counts start from zero.
		itemList.clear();
		AppUtils.appSettings.requestWithLoadingNoTag(getThis(), reqBean, new INetinfoOnlySuccessListener() {
			@Override
			public void onAfterNet(Response response, Object callback) {
				if(!AppUtils.isResponseOk(response)){
					return;
				}

				Ans4GetCertificateAwardBean recivedBean = (Ans4GetCertificateAwardBean) response;
				if (recivedBean != null && recivedBean.getRlt_data() != null && recivedBean.getRlt_data().getList() != null
						&& recivedBean.getRlt_data().getList().size() > 0) {
					ub.get(202).setVisibility(View.VISIBLE);
					ub.get(203).setVisibility(View.VISIBLE);

					// Cleared once more inside the callback, so rows added while the request was
					// in flight do not stay ahead of page 1.
					itemList.clear();



					// Integer.valueOf throws on a total that is not numeric. That exception is not
					// caught here.
					total = Integer.valueOf(recivedBean.getRlt_data().getTotal());

					ub.txt(102).setText("共获得" + recivedBean.getRlt_data().getTotal() + "张证书");


					// The header name is replaced by the name on the first certificate, when it is
					// present.
					if(AppUtils.isNotBlank(recivedBean.getRlt_data().getList().get(0).getCustomer_name())) {
						ub.txt(101).setText(recivedBean.getRlt_data().getList().get(0).getCustomer_name());
					}

					List<AdapterItem> newData = adapter.buildItems(recivedBean);
					itemList.addAll(newData);

					adapter.setNewData(itemList);
				} else {
					ub.get(202).setVisibility(View.GONE);
					ub.get(203).setVisibility(View.GONE);

					// An empty or missing list hides views 202 and 203 and shows the
					// no-certificate message.
					handleEmptyResult(MycertificateActivity.this);
				}
			}


		});
	}

	public static void handleEmptyResult(MycertificateActivity the){
		the.showEmptyView();
	}



	@Override
	public void onLoadMoreRequested() {

		// The page request is deferred by 5 ms through the RecyclerView's message queue rather
		// than run inside the adapter's callback.
		ub.list(601).getRecyclerView().postDelayed(new Runnable() {
			@Override
			public void run() {

				// Example: with total 12 and 10 rows loaded, page becomes 2 and is requested. With
				// 12 rows loaded, the footer shows the end. The check depends on itemList holding
				// every loaded row.
				if (itemList.size() >= total && total >= 0) {
					adapter.loadMoreEnd(); //已经没有更多
				} else {


					// page is advanced before the request, and a failed response rolls it back, so
					// the next try asks for that page again.
					++page;

					Ask4GetCertificateAwardBean reqBean = new Ask4GetCertificateAwardBean();
					reqBean.setPage_id(page);

					AppUtils.appSettings.requestWithLoadingNoTag(getThis(), reqBean, new INetinfoOnlySuccessListener() {


						@Override
						public void onAfterNet(Response response, Object callback) {
							// On a failed response the footer is put into its failed state.
							if(!AppUtils.isResponseOk(response)){
								--page;
								adapter.loadMoreFail();
								return;
							}

							Ans4GetCertificateAwardBean recivedBean = (Ans4GetCertificateAwardBean) response;
							if (recivedBean != null && recivedBean.getRlt_data() != null && recivedBean.getRlt_data().getList() != null
									&& recivedBean.getRlt_data().getList().size() > 0) {
								List<AdapterItem> newData = adapter.buildItems(recivedBean);
								adapter.addData(newData);

								adapter.loadMoreComplete();

							} else {
								// A successful but empty page ends paging, even when fewer than
								// total rows have arrived.
								adapter.loadMoreEnd(); //已经没有更多
							}
						}
					});
				}
			}
		}, 5);
	}
}
