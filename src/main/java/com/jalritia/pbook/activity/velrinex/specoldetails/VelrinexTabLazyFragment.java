/*
 * Shows one course category's papers as a paged pull-to-refresh list inside VelrinexTabAcitivity.
 * initView reads the category from the fragment arguments and wires a NetRefreshListView to the
 * "/readingpaper/paperlist.json" request. loadData triggers the first fetch only while no response
 * is held. netList builds each request from the category and the host's sort order, and
 * onSuccessAfterNet stores the response and hands its rows to the list. Row taps open the paper in
 * trial mode when the category is flagged as trial.
 */
package com.jalritia.pbook.activity.velrinex.specoldetails;

import app.util3.DensityUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.pagedetails.PaperDetailsActivity;
import com.jalritia.pbook.bean.activity.velrinex.GetspetypelistItemBean;
import com.jalritia.pbook.bean.data.NewspaperListBean;
import com.jalritia.pbook.bean.response.NewspaperListResponse;
import com.jalritia.pbook.controller.netinfo.Ask4TrueInfo;
import com.jalritia.pbook.controller.netinfo.CustomeNetUtil;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.VelrinexNetInfoDoer;
import com.jalritia.pbook.controller.util.NetRefreshListView;
import com.jalritia.pbook.util.LazyFragment;
import com.jalritia.pbook.widget.PullToRefreshListView;

import toast.ToastUtils;

import tagview.TextTagHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.ViewHolder;

import logging.ErrorLogger;

import app.util3.StringUtils;

import app.helper.AppUtils;

import app.util2.StorageUtils;

import app.util2.ImageLoader2;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class VelrinexTabLazyFragment extends LazyFragment implements NetRefreshListView.INetRefreshListListener, INetinfoListener {
    @ViewInject(R.id.list_view)
    public PullToRefreshListView pullListView;

    public VelrinexNetInfoDoer netDoer;

    public TextTagHelper tagHelper;

    public NetRefreshListView listView;
    /**
     * Per-tab state: the category from the arguments and the last list response, which also
     * supplies the total count.
     */
    public class VelrinexTabState {
        public GetspetypelistItemBean velrinex;
        public NewspaperListResponse response;
    }

    public VelrinexTabState tabState;

    /**
     * The position argument is not stored; only the category goes into the arguments, under the
     * key that initView reads back.
     */
    public static Fragment newInstance(int i, GetspetypelistItemBean velrinex) {
        Fragment f = new VelrinexTabLazyFragment();
        Bundle b = new Bundle();
        b.putSerializable("INTENT_VELRINEX_TAB", velrinex);
        f.setArguments(b);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_specolpaper;
    }

    @Override
    public void initView(View view) {
        this.tabState = new VelrinexTabState();
        tagHelper = new TextTagHelper(this.getActivity());
        Bundle bundle = this.getArguments();
        GetspetypelistItemBean velrinex = (GetspetypelistItemBean)bundle.getSerializable("INTENT_VELRINEX_TAB");
        this.tabState.velrinex = velrinex;

        // Looked up directly from the inflated view, as nothing here calls ViewUtils.inject.
        pullListView = (PullToRefreshListView)view.findViewById(R.id.list_view);

        netDoer = new VelrinexNetInfoDoer(this);
        // The interface name given here is the one onSuccessAfterNet switches on to recognise this
        // list's responses.
        listView = new NetRefreshListView<NewspaperListBean>(
                "/readingpaper/paperlist.json",
                R.layout.item_specolpaper,
                this);
    }

    @Override
    public void loadData() {
        // Once a response has been stored, showing the tab again does not refetch; refreshList
        // forces a reload.
        boolean isData = tabState.response != null;
        if(!isData) {
            listView.refresh();
        }
    }

    @Override
    public void drawUIWithList(String tab) {
        pullListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void drawUIWithEmptyList(String tab) {
        pullListView.setVisibility(View.GONE);
        ToastUtils.show(getActivity(), "没有更多专栏了");
    }

    @Override
    public void onFailuerAfterNet(String tab, String interfaceName, String errorMsg, Object params) {
        loadingHelper.dismissDialog();
        CustomeNetUtil.doNetFailure(tab, errorMsg, getActivity());
    }

    /**
     * Total is parsed from the response's string total, and is 0 until a response with a paper
     * list arrives. A non-numeric total throws NumberFormatException.
     */
    @Override
    public int getDataTotalSize(String tab) {
        int totalNum = 0;
        if(tabState.response != null && tabState.response.getRlt_data() != null && tabState.response.getRlt_data().getPaperbean() != null) {
            totalNum = Integer.valueOf(tabState.response.getRlt_data().getTotal());
        }

        return totalNum;
    }

    @Override
    public void isEnd(String tab) {
        ToastUtils.show(getActivity(), "没有更多专栏了");
    }

    @Override
    public void netList(int page, String condition) {
        Ask4TrueInfo ask = new Ask4TrueInfo();
        // Five papers per page; the page number comes from NetRefreshListView's paging.
        ask.count = 5;
        ask.page = page;
        ask.papertype = this.tabState.velrinex.getCodevalue();
        ask.specolid = this.tabState.velrinex.specolid;
        ask.istrial = this.tabState.velrinex.istrial;
        // Requires the host to be VelrinexTabAcitivity, otherwise the cast fails.
        ask.paperpos = ((VelrinexTabAcitivity)getActivity()).getSortType().name();
        // The loading dialog shown here is dismissed in both the success and the failure callback.
        loadingHelper.showDialog();
        netDoer.net4getpaperlist(ask);
    }

    @Override
    public void onSuccessAfterNet(String interfaceName, Object result, Object params) {
        loadingHelper.dismissDialog();
        switch (interfaceName){
            case "/readingpaper/paperlist.json":
                this.tabState.response = (NewspaperListResponse)result;
                // When the response or its data is missing, null is passed to the list helper.
                List data = tabState.response == null || tabState.response.getRlt_data() == null ? null : tabState.response.getRlt_data().getPaperbean();
                listView.doUIAfternet(data);
                break;
            default:
        }
    }

    @Override
    public void onItemClickListener(int i, String interfaceName) {
        NewspaperListBean bean = (NewspaperListBean)listView.getAdapterList().get(i);
        // A trial flag of exactly "1" opens the paper in trial mode; any other value, or a blank
        // one, opens it normally.
        if (AppUtils.isNotBlank(tabState.velrinex.istrial) && tabState.velrinex.istrial.equals("1")){
            PaperDetailsActivity.launch(this.getActivity(), bean.getPaper_id(), Boolean.TRUE);
        } else {
            AppUtils.startActivityWithArgs(this.getActivity(), PaperDetailsActivity.class, bean.getPaper_id());
        }//试读
    }
    @Override
    public void setAdapterConvert(ViewHolder viewHolder, Object data, String tag) {
        // Any exception while binding a row is logged, so one bad item leaves that row partly
        // filled instead of crashing the list.
        try{
            NewspaperListBean bean = (NewspaperListBean)data;
            TextView classtxt = (TextView)viewHolder.getView(R.id.classtxt);
            TextView headname = (TextView)viewHolder.getView(R.id.headname);
            TextView desctitle = (TextView)viewHolder.getView(R.id.desctitle);
            TextView desctitle2 = (TextView)viewHolder.getView(R.id.desctitle2);
            TextView looktxt = (TextView)viewHolder.getView(R.id.looktxt);
            TextView lovetxt = (TextView)viewHolder.getView(R.id.lovetxt);
            TextView cmttxt = (TextView)viewHolder.getView(R.id.cmttxt);
            TextView time = (TextView)viewHolder.getView(R.id.time);
            ImageView headImg = (ImageView) viewHolder.getView(R.id.headimg);
            ImageView descImg = (ImageView) viewHolder.getView(R.id.descimg);
            ImageLoader2.loadWithTransform(getActivity(), bean.getPaper_author_pic(), R.drawable.rround_empty_avatar, headImg, new CircleCrop());
            if (StringUtils.isNotBlank(bean.getPaper_velrinex_list_pic())){
                descImg.setVisibility(View.VISIBLE);
                // The layout sets no maximum width, so a row's titles go back to none.
                desctitle.setMaxWidth(Integer.MAX_VALUE);
                desctitle2.setMaxWidth(Integer.MAX_VALUE);
                ImageLoader2.loadWithTransform(getActivity(), bean.getPaper_velrinex_list_pic(), R.drawable.empaybanner_bg, descImg, new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL));
            } else {
                descImg.setVisibility(View.GONE);
                // Without a list picture the title and description are capped at 326dp wide,
                // converted to pixels for the current screen density.
                desctitle.setMaxWidth(Float.valueOf(DensityUtil.dip2px(this.getActivity(), 326.0F)).intValue());
                desctitle2.setMaxWidth(Float.valueOf(DensityUtil.dip2px(this.getActivity(), 326.0F)).intValue());
            }
            classtxt.setText(bean.getPaper_type_name());
            // Horizontal padding of 9dp on each side, with no vertical padding.
            classtxt.setPadding(Float.valueOf(DensityUtil.dip2px(this.getActivity(), 9.0F)).intValue(), 0, Float.valueOf(DensityUtil.dip2px(this.getActivity(), 9.0F)).intValue(), 0);
            tagHelper.applyTagStyle(classtxt, bean.getPaper_type_name());

            headname.setText(bean.getPaper_author());
            desctitle.setText(bean.getPaper_title());
            desctitle2.setText(bean.getPaper_desc());
            looktxt.setText(bean.getPaper_review_times());
            lovetxt.setText(bean.getPaper_store_count());
            cmttxt.setText(bean.getPaper_comment_count());
            // The publish date is parsed with millisecond precision; an unparsable date yields
            // null, which formatTime turns into an empty string.
            time.setText(formatTime(StringUtils.parseDate(bean.getPaper_publish_date(), "yyyy-MM-dd HH:mm:ss.SSS"), null));
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    public PullToRefreshListView onGetPullToRefreshListView(String tab) {
        return pullListView;
    }

    public void refreshList() {
        listView.refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The tab state is null-checked because ViewPager can call this before initView has run.
        if(this.tabState != null && this.tabState.velrinex != null) ErrorLogger.debug("setUserVisibleHint(" + isVisibleToUser + ") " + this.tabState.velrinex.getCodename());
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        ErrorLogger.debug("sssss " + this.tabState.velrinex.getCodename());
    }

    /**
     * The gap is taken as an absolute value, so future dates read the same as past ones. Up to 30
     * seconds gives "刚刚", so 45000 ms gives "45秒前". 7200000 ms gives "2小时前", and 259200000 ms
     * gives "3天前". Gaps at or past the last bound fall back to "MM-dd HH:mm". The format parameter
     * is ignored.
     */
    public static String formatTime(Date date, String format) {
        if (date == null) {
            return "";
        } else {
            long now = System.currentTimeMillis();
            String dt = null;
            long del = Math.abs(now - date.getTime());
            if(del < 60000L) {
                long second = del / 1000L;
                dt = second <= 30L?"刚刚":second + "秒前";
            } else if(del >= 60000L && del < 3600000L) {
                dt = del / 1000L / 60L + "分钟前";
            } else if(del >= 3600000L && del < 86400000L) {
                dt = del / 1000L / 60L / 60L + "小时前";
            } else if(del >= 86400000L && del < 1702967296L) {
                dt = del / 1000L / 60L / 1440L + "天前";
            } else {
                dt = (new SimpleDateFormat("MM-dd HH:mm")).format(date).toString();
            }

            return dt;
        }
    }
}
