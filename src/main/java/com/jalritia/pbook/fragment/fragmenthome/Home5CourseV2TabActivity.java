/*
 * Shows one course category as a horizontal strip of subcategory tabs above a swipeable pager, and
 * keeps the two in step. initData builds the views, links the pager and the strip to each other,
 * then sends one encrypted course-list request with this activity as the listener. onAfterNet
 * fills the shared subcategoryList and hands it to both adapters. Which tab is selected is held by
 * each bean's isSelected flag and the strip adapter's selectedIndex, and setSelectedTab changes
 * both.
 */
package com.jalritia.pbook.fragment.fragmenthome;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.WebViewActivity;
import com.jalritia.pbook.activity.home.tabsearch.SearchCourseActivity;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.fmhomev5.CoursesubcategoryBean;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.Ask4Courselist;
import com.jalritia.pbook.bean.home.Ans4HotCourseListBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.fragment.fragmenthome.homev5details.adapter.CourseTab5ClassListAdapter;
import com.jalritia.pbook.fragment.fragmenthome.homev5details.adapter.Home5TabAdapter;

import app.helper.AppUtils;
import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class Home5CourseV2TabActivity extends MvpBaseActivity
        implements INetinfo2Listener {
    @BindView(R.id.avv)
    public View avv;
    @BindView(R.id.pager)
    public ViewPager pager;
    @BindView(R.id.left_img)
    public ImageView leftImg;
    @BindView(R.id.shuoming)
    public TextView shuoming;
    @BindView(R.id.header_left)
    public LinearLayout headerLeft;
    @BindView(R.id.header_text)
    public TextView headerText;
    @BindView(R.id.right_one_img)
    public ImageView rightOneImg;
    @BindView(R.id.right_two_img)
    public ImageView rightTwoImg;
    @BindView(R.id.desktop_taskbar)
    public RelativeLayout desktopTaskbar;
    @BindView(R.id.tabs)
    public RecyclerView tabs;
    public String courseCategory;
    public List<CoursesubcategoryBean> subcategoryList = new ArrayList<>(5);
    public List<CoursesubcategoryBean> adapterList = new ArrayList<>(5);
    /**
     * Starts the screen; the category goes in under the same extra key that initData reads back,
     * so the two keys must change together.
     */
    public static void start(Context context, String courseCategory) {
        Intent intent = new Intent(context, Home5CourseV2TabActivity.class);
        intent.putExtra("GEC_INTENT_KEY", courseCategory);
        context.startActivity(intent);
    }

    /**
     * Strip adapter; it gets a back-reference to this activity, and its selectedIndex records
     * which tab is highlighted.
     */
    public CourseTab5ClassListAdapter classListAdapter;
    @Override
    public void initData() {
        // All setup shares one try, so a failure at any step is logged and every later step,
        // including the network request, is skipped.
        try {
            setContentView(R.layout.activity_home5_v2_coursetab);
            // Binding must follow setContentView, because the bound fields are looked up in the
            // inflated layout and every later step uses them.
            ButterKnife.bind(this);
            courseCategory = getIntent().getStringExtra("GEC_INTENT_KEY");
            animateViewIn(avv);
            // The title is chosen by exact match on the category code; any other code, including
            // null, gets the last title.
            if ("1".equals(courseCategory)) {
                headerText.setText("英语");
            } else if ("2,7".equals(courseCategory)) {
                headerText.setText("育儿");
            } else {
                headerText.setText("2020会员");
            }
            pagerAdapter = new Home5TabAdapter(getSupportFragmentManager());
            // Keeps up to eight pages on each side alive, so swiping among nearby subcategories
            // does not rebuild their fragments.
            pager.setOffscreenPageLimit(8);
            pager.setAdapter(pagerAdapter);
            pager.setCurrentItem(0);
            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        selectTabOf(Home5CourseV2TabActivity.this, position);
                        // Scrolls the strip three tabs past the new page, in the direction of the
                        // swipe, so the neighbouring tabs stay visible, clamped to the list ends.
                        // Example: from page 2 to page 5 with 10 subcategories it scrolls to 8,
                        // and with 7 it scrolls to 6; going back to page 1 it scrolls to 0.
                        if (position > lastPosition) {
                            if (position + 3 < subcategoryList.size())
                                tabs.scrollToPosition(position + 3);
                            else
                                tabs.scrollToPosition(subcategoryList.size() - 1);
                        } else {
                            if (position - 3 >= 0)
                                tabs.scrollToPosition(position - 3);
                            else
                                tabs.scrollToPosition(0);
                        }
                        // The swipe direction is judged against this value, so it is updated only
                        // after the scroll.
                        lastPosition = position;
                    }catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            tabs.setLayoutManager(linearLayoutManager);
            // adapterList stays empty; onAfterNet later swaps in subcategoryList through
            // setNewData.
            classListAdapter = new CourseTab5ClassListAdapter(adapterList);
            classListAdapter.activity = this;
            classListAdapter.isFirstOnly(false);
            classListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            ((DefaultItemAnimator) tabs.getItemAnimator()).setSupportsChangeAnimations(false);
            // Change animations are turned off just above, so flipping isSelected redraws a tab
            // without a crossfade.
            tabs.setAdapter(classListAdapter);
            classListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped tab is highlighted before the pager moves; if the page changes,
                    // onPageSelected selects the same index again and the flags end in the same
                    // state.
                    selectTabOf(Home5CourseV2TabActivity.this, position);
                    pager.setCurrentItem(position);
                }
            });

            classListAdapter.setPreLoadNumber(8);
            // Asks for page 1 with a count of 10 for this category; the reply comes back through
            // onAfterNet.
            Ask4Courselist ask4Courselist = new Ask4Courselist();
            ask4Courselist.setPage_id(1);
            ask4Courselist.setCount(10);
            ask4Courselist.setCourse_category(courseCategory);
            AppUtils.appSettings.requestEncryptedDefault(
                    ask4Courselist, this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onAfterNet(String cmdCode, Response response, NetErrorBean error,
                           Object exObject) {
        try {
            // Replies that arrive after the activity is gone are dropped, so no view is touched
            // after teardown.
            if (!AppUtils.configHolder.isActivityAlive(getThis()))
                return;
            if (error != null) {
                // On error only a toast is shown, and the tabs and pages already loaded stay as
                // they are.
                AppUtils.showToast(error.msg);
            } else {
                Ans4HotCourseListBean home5CourseListInfo =
                        (Ans4HotCourseListBean) response;
                if (home5CourseListInfo != null) {
                    if (home5CourseListInfo.getRlt_data() != null) {
                        if (home5CourseListInfo.getRlt_data().getCoursesubcategorylist() != null) {
                            courseLookUrl = home5CourseListInfo.getRlt_data().getCourse_look_url();
                            // Each subcategory bean gets this screen's category code and the
                            // reply's total before the list goes to the adapters.
                            for (int i = 0 ; i < home5CourseListInfo.getRlt_data().getCoursesubcategorylist().size(); i ++) {
                                CoursesubcategoryBean upBean = home5CourseListInfo.getRlt_data().getCoursesubcategorylist().get(i);
                                upBean.setCourse_category(courseCategory);
                                upBean.setTotal(home5CourseListInfo.getRlt_data().getTotal());
                            }

                            // The same list object goes to both adapters, so tab i and page i
                            // refer to the same bean. An empty reply makes get(0) throw after the
                            // clear; the outer catch logs it and neither adapter is updated.
                            subcategoryList.clear();
                            subcategoryList.addAll(home5CourseListInfo.getRlt_data().getCoursesubcategorylist());
                            // The first tab starts highlighted to match the pager, which was set
                            // to page 0.
                            subcategoryList.get(0).isSelected = true;
                            classListAdapter.setNewData(subcategoryList);
                            pagerAdapter.setCourseSubCategories(subcategoryList);
                            pagerAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resets the global AppConfig.t flag each time the screen resumes.
        if (AppConfig.t) {
            AppConfig.t = false;
        }
    }

    /**
     * Clears the flag on the tab at selectedIndex, then sets it on the tab at index, and redraws
     * only those two rows. Both must be valid positions in the adapter, so the list has to be
     * loaded first.
     */
    public final void setSelectedTab(int index) {
        classListAdapter.getItem(classListAdapter.selectedIndex).isSelected = false;
        classListAdapter.notifyItemChanged(classListAdapter.selectedIndex);
        classListAdapter.getItem(index).isSelected = true;
        classListAdapter.selectedIndex = index;
        classListAdapter.notifyItemChanged(index);
    }

    public static void selectTabOf(Home5CourseV2TabActivity home5Course2TabActivity,
                            int index) {
        home5Course2TabActivity.setSelectedTab(index);
    }

    public Home5TabAdapter pagerAdapter;
    /**
     * Comes from the course-list reply; the second header button opens it, and it is null until a
     * reply arrives.
     */
    public String courseLookUrl;
    /**
     * The last selected page, which onPageSelected uses to decide which way to scroll the strip;
     * it starts at 0 to match the first page.
     */
    public int lastPosition = 0;

    @OnClick({R.id.header_left, R.id.right_one_img, R.id.right_two_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                reload();
                break;

            case R.id.right_one_img:
                //搜索
                AppUtils.startActivityWithArgs(getThis(), SearchCourseActivity.class);
                break;

            case R.id.right_two_img:
                WebViewActivity.open(getThis(), courseLookUrl);
                break;
        }
    }

}
