/*
 * Shows one course subcategory as a paged list of courses grouped under level header rows, with
 * pull-to-refresh, load-more and in-place refresh of one course. Every reply arrives in
 * onAfterNet, which routes by the request tag: none for a first page, "loadmore" for later pages,
 * or a course id for a single course. appendCourses and buildLoadMoreItems turn courses into rows,
 * adding a header when a level first appears and counting it into totalCount, so comparing
 * items.size() to totalCount tells when all pages are in. onRefresh resets pageId and
 * levelPositions before a new first page.
 */
package com.jalritia.pbook.fragment.fragmenthome.homev5details.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.fmhomev5.CoursesubcategoryBean;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.Ask4Courselist;
import com.jalritia.pbook.bean.home.Ans4HotCourseListBean;
import com.jalritia.pbook.bean.home.CourseBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.util.LazyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import attention.AttentionPresenter;

import app.steplist.view.ClickGuard;

import app.helper.AppUtils;

import app.bean.HomePaperItem;

public class Home5TabLazyFragment extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,INetinfo2Listener {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    public HomeTabPaperAdapter paperAdapter;
    public AttentionPresenter actionHelper;
    public ClickGuard clickGuard;
    public CoursesubcategoryBean category;

    /**
     * Row count the list should reach: the server's course total plus one for each header row
     * added, so it can be compared directly with items.size().
     */
    public int totalCount = 1;
    public int pageId = 1;
    public int pageSize = 10;

    //截止到目前列表中共有多少【级别】的位置对应PaperItem的位置
    //并用来判断是否出现新的等级
    public Map<String,Integer> levelPositions=new HashMap<>();

    /**
     * Id of the course last opened from this list; onResume clears it together with
     * selectedPosition.
     */
    public String lastCourseId="";
    /**
     * Index of the last clicked course among course rows only (headers not counted) when the list
     * has level headers, otherwise its adapter position; -1 when none.
     */
    public int selectedPosition=-1;
    public int lastPosition=-1;

    public Home5TabLazyFragment() {
        // Required empty public constructor
    }

    public static Fragment newInstance(int sectionNumber, CoursesubcategoryBean category) {
        Fragment fragment = new Home5TabLazyFragment();
        Bundle args = new Bundle();
        // initView reads the subcategory back under this same key.
        args.putSerializable("INTENT_VELRINEX_TAB", category);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Row list handed to the adapter: headers with itemType 1 and courses with itemType 2. The
     * size checks in loadData and onLoadMoreRequested read this list.
     */
    public List<HomePaperItem> items=new ArrayList<>(5);



    @Override
    public void initView(View v) {
        category = (CoursesubcategoryBean) getArguments().getSerializable("INTENT_VELRINEX_TAB");
        refreshLayout =  v.findViewById(R.id.refreshLayout);
        recyclerView =  v.findViewById(R.id.recyclerView);
        clickGuard=new ClickGuard();
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        actionHelper = new AttentionPresenter(getActivity());

        paperAdapter =new HomeTabPaperAdapter(items);
        paperAdapter.isFirstOnly(false);
        paperAdapter.activity=getActivity();
        paperAdapter.openLoadAnimation(2);
        // Load more is asked for once the list scrolls to within 8 rows of its end.
        paperAdapter.setPreLoadNumber(8);
        recyclerView.setAdapter(paperAdapter);
        paperAdapter.setOnLoadMoreListener(this, recyclerView);

        paperAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

                // Clicks the guard refuses are dropped, so a quick double tap opens the course
                // once.
                if(!clickGuard.tryClick()) return;

                HomePaperItem pl = (HomePaperItem) adapter.getItem(position);

                if (pl.course != null) {
                    lastCourseId=pl.course.getCourse_id();
                    // Example: with rows [header, c1, c2, header, c3], clicking c3 at position 4
                    // counts course rows c1, c2, c3 and stores 2.
                    if(getLevelPositions()!=null && getLevelPositions().size()>0){
                        int loc=-1;

                        for(int i=0;i<items.size();i++){
                            if(items.get(i).course!=null){
                                loc++;
                                if(items.get(i).course.getCourse_id().equals(pl.course.getCourse_id()))
                                    break;
                            }
                        }
                        selectedPosition = loc;

                    }else{
                        selectedPosition=position;
                    }
                    // Header rows have no course, so clicking them does nothing.
                    getActionHelper().openCourse(pl.course.getCourse_id());

                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home5tablist;
    }


    @Override
    public void loadData(){
        // Only an empty list triggers a refresh, so showing the tab again keeps rows already
        // loaded.
        if(items==null || items.size()<=0)
            onRefresh();
    }

    @Override
    public void onAfterNet(String api, Response data, NetErrorBean err, Object param) {
        try {
            if (!AppUtils.configHolder.isActivityAlive(getActivity()))
                return;
            if (err != null) {
                AppUtils.showToast(err.msg);
                // A failed load-more reply still goes to handleLoadMoreResult so the adapter
                // leaves its loading state; other failures only show the message.
                if ("loadmore".equals(param))
                    handleLoadMoreResult(err,data);
            } else {
                // The tag set when the request was sent decides the route: "loadmore" is a later
                // page, any other string is a course id from refreshCourseItem, and no tag is a
                // first-page reply.
                if(param!=null){
                    if( ((String)param).equals("loadmore")  ){
                        handleLoadMoreResult(err,data);
                    }else
                        updateCourseItem(data,err,param);
                }else{

                    Ans4HotCourseListBean bd = (Ans4HotCourseListBean) data;
                    if (bd != null && bd.getRlt_data() != null && bd.getRlt_data().getCourseList() != null) {
                        // Rows are cleared only when a usable reply arrives, so a failed first
                        // page keeps what was shown.
                        items.clear();
                        // The server total is stored first; appendCourses then adds one for each
                        // header it creates.
                        totalCount = Integer.valueOf(bd.getRlt_data().getTotal());
                        appendCourses(bd.getRlt_data().getCourseList());
                        paperAdapter.setNewData(items);
                    }

                }

            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is turned off at once; a first page that needs a request shows no refresh
        // indicator while it waits.
        setRefreshing(false);
        pageId=1;

        // A fresh map makes appendCourses add a header again for every level in the new first
        // page.
        levelPositions=new HashMap<>();

        // A subcategory that already carries courses fills the first page from them with no
        // request, using its own total.
        if(category.getCourseList()!=null && category.getCourseList().size()>0){

            items.clear();
            totalCount=category.getTotal();
            // append list
            appendCourses(category.getCourseList());
            paperAdapter.setNewData(items);
        }else{

            Ask4Courselist bean=new Ask4Courselist();
            bean.setPage_id(pageId);
            bean.setCount(pageSize);
            bean.setCourse_category(category.getCourse_category());
            bean.setCourse_sub_category(category.getCourse_sub_category());
            // Sent with no tag, so onAfterNet treats the reply as a first page.
            AppUtils.appSettings.requestEncryptedDefault(bean,this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from an opened course clears the click record, so the next click starts from
        // nothing.
        if(AppUtils.isNotBlank(lastCourseId)){
            lastCourseId="";
            selectedPosition=-1;
        }
    }


    @Override
    public void onLoadMoreRequested() {

        // The page check runs on the view's queue after a short delay rather than inside the
        // adapter's callback.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {


                // Example: a server total of 12 courses in two levels makes totalCount 14, so load
                // more ends once the list holds 14 rows.
                if (items.size() >= totalCount && totalCount>=0) {
                    getPaperAdapter().loadMoreEnd();
                } else {
                    // pageId is advanced before the reply arrives. A failed page steps it back, so
                    // the next attempt asks for the same page again.
                    setPageId(getPageId()+1);

                    Ask4Courselist bean=new Ask4Courselist();
                    bean.setPage_id(getPageId());
                    bean.setCount(getPageSize());
                    bean.setCourse_category(category.getCourse_category());
                    bean.setCourse_sub_category(category.getCourse_sub_category());
                    AppUtils.appSettings.requestEncrypted(bean,Home5TabLazyFragment.this,"loadmore");

                }
            }
        }, 5);

    }


    /**
     * Asks for a single course by using page size 1 with page = course index + 1, where header
     * rows are not counted. A missing id sends no request.
     */
    public void refreshCourseItem(String courseId){
        try{
            Ask4Courselist bean=new Ask4Courselist();

            int position=findItemPosition(courseId);
            if(position<0)
                return;
            int courseIndex=0;
            // Example: rows [header, c1, c2, header, c3] with c3 at position 4 count 3 course rows
            // before it, so page 4 of size 1 is asked for.
            for(int i=0;i<position;i++){
                if(items.get(i).course!=null)
                    courseIndex++;
            }
            bean.setCount(1);
            bean.setPage_id(courseIndex+1);
            bean.setCourse_category(category.getCourse_category());
            bean.setCourse_sub_category(category.getCourse_sub_category());
            // The course id is the request tag, so onAfterNet passes the reply on to
            // updateCourseItem.
            AppUtils.appSettings.requestEncrypted(bean,this,String.valueOf(courseId));
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * Header rows have no course and are skipped; returns the first row whose course id matches,
     * or -1.
     */
    public final int findItemPosition(String courseId){
        int loc = -1;
        for(int i=0;i<items.size();i++){
            if(items.get(i).course!=null && items.get(i).course.getCourse_id().equals(courseId))
                return i;
        }
        return loc;
    }



    public final void handleLoadMoreResult(NetErrorBean err, Response data){
        try {

            if (err != null) {
                pageId--;
                // The adapter shows its failed state, from which load more can be asked for again.
                paperAdapter.loadMoreFail();
            } else {
                Ans4HotCourseListBean bd = (Ans4HotCourseListBean) data;
                // An empty or malformed reply is taken as the end of the list.
                if (bd == null || bd.getRlt_data() == null || bd.getRlt_data().getCourseList() == null ||
                        bd.getRlt_data().getCourseList().size() == 0)
                    paperAdapter.loadMoreEnd();
                else {
                    List<HomePaperItem> list =buildLoadMoreItems(bd.getRlt_data().getCourseList());

                    // Appended after the current rows; positions stored in levelPositions by
                    // buildLoadMoreItems were computed for this order.
                    paperAdapter.addData(list);
                    paperAdapter.loadMoreComplete();
                }

            }

        }catch (Exception e){
            AppUtils.logException(e);
        }
    }


    /**
     * Replaces one course row in place with the first course of the reply. Nothing changes when
     * the id is no longer listed, the reply holds another course, or the course is the same per
     * isSame.
     */
    public final void updateCourseItem(Response data, NetErrorBean err, Object param) {
        if (err != null) {
            AppUtils.showToast(err.msg);
        } else {
            Ans4HotCourseListBean bd = (Ans4HotCourseListBean) data;
            if (bd == null || bd.getRlt_data() == null || bd.getRlt_data().getCourseList() == null ||
                    bd.getRlt_data().getCourseList().size() == 0)
                return;
            else {
                String courseId=(String)param;
                int loc=-1;

                for(int i=0;i<items.size();i++){
                    // The course is looked up again, as rows may have moved since the request was
                    // sent.
                    if(items.get(i).course!=null && items.get(i).course.getCourse_id().equals(courseId)){
                        loc=i;
                        break;
                    }
                }

                if(loc!=-1) {
                    CourseBean c = items.get(loc).course;
                    CourseBean newc=bd.getRlt_data().getCourseList().get(0);
                    if(!courseId.equals(newc.getCourse_id()))
                        return;

                    if(c.isSame(newc)){
                        AppUtils.showDebugToast("两个相同");
                        return;
                    }

                    // The row object is kept and only its course is swapped, so the header layout
                    // around it stays unchanged.
                    HomePaperItem pi=items.get(loc);
                    pi.course=newc;
                    items.set(loc,pi);
                    // Only this one row is rebound.
                    paperAdapter.notifyItemChanged(loc);
                }
            }
        }

    }

    /**
     * 在原有items的后面追加新的数据
     * @param mlist
     */
    public final void appendCourses (List<CourseBean> mlist){

        // Rows keep the server's order, with a header before the first course of each level not
        // yet seen. Example: courses A and B in L1 and C in L2, on an empty map, give [H(L1), A,
        // B, H(L2), C], add 2 to totalCount and store L1→1, L2→4.
        for(int i=0;i<mlist.size();i++){
            CourseBean b = mlist.get(i);
            String level = b.getCourse_level();
            if (AppUtils.isNotBlank(level)) {
                if (!levelPositions.containsKey(level)) {
                    HomePaperItem headerItem = new HomePaperItem();
                    headerItem.levelName = b.getCourse_level();
                    headerItem.levelPic = b.getCourse_level_pic();
                    headerItem.itemType = 1;
                    items.add(headerItem);
                    ++totalCount;
                    // The stored value is the index of the row right after the header.
                    levelPositions.put(level,items.size());
                }
            }
            HomePaperItem pi = new HomePaperItem();
            pi.course = b;
            pi.itemType = 2;
            items.add(pi);
        }
    }

    /**
     *
     * @param mlist 从服务器加载的数据
     * @return 新加载的数据，该方法会更新当前的levelPositions
     */
    public final List<HomePaperItem> buildLoadMoreItems(List<CourseBean> mlist){
        List<HomePaperItem> dataList=new ArrayList<>();

        for(int i=0;i<mlist.size();i++){
            CourseBean courseBean = mlist.get(i);
            String levelName = courseBean.getCourse_level();
            // A blank level creates no header, so such a course joins the rows under the last
            // header shown.
            if (AppUtils.isNotBlank(levelName)) {
                if (!levelPositions.containsKey(levelName)) {
                    HomePaperItem homePaperItem = new HomePaperItem();
                    homePaperItem.levelName = courseBean.getCourse_level();
                    homePaperItem.itemType = 1;
                    homePaperItem.levelPic = courseBean.getCourse_level_pic();
                    dataList.add(homePaperItem);
                    // add level count
                    ++totalCount;

                    // Counts rows already listed plus those built so far, so the index matches
                    // what appendCourses would store once this list is appended.
                    levelPositions.put(levelName,items.size()+dataList.size());
                }
            }

            // Like appendCourses, a course with a blank level still gets a row, but no header.
            HomePaperItem pi = new HomePaperItem();
            pi.course = courseBean;
            pi.itemType = 2;
            //add paper list
            dataList.add(pi);
        }
        return dataList;

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Nothing is added to the base behavior.
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void setRefreshing(final boolean refreshing) {
        // Posted to the view's queue, so the change runs on the UI thread after any pending work
        // on the layout.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }



    public Map getLevelPositions() {
        return levelPositions;
    }

    public AttentionPresenter getActionHelper() {
        return actionHelper;
    }



    public int getTotalCount() {
        return totalCount;
    }

    public HomeTabPaperAdapter getPaperAdapter() {
        return paperAdapter;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getPageSize() {
        return pageSize;
    }
}
