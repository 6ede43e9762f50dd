/*
 * Builds the row list of a reading paper's detail page and keeps it in items. reloadData asks
 * paperdetail.json for the paper and rebuilds items as a head row (type 9), then one row per block
 * typed by paper_model_type. It then calls loadComments, which asks commentlist.json for page
 * pageIndex and appends comment rows (type 52), plus an end row (type 51) when there are none.
 * refresh and loadMore only move pageIndex before loading. baseRequest builds every request, and
 * onContentLoaded tells the view when a load ends or fails.
 */
package com.jalritia.pbook.activity.home.pagedetails;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.jalritia.pbook.bean.activity.paperdetails.MultiplePaperDetailItemBean;
import com.jalritia.pbook.bean.activity.paperdetails.PaperInfoHeadItemBean;
import com.jalritia.pbook.bean.newspaper.CommentList;
import com.jalritia.pbook.bean.newspaper.Modelbean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.callback2.UploadCallback;
import app.helper.AppUtils;
import app.util2.ApiClient;
import app.util2.PreferenceCache;
import config.AppConfig;

/**
 * Loads a reading paper for its detail page: the head, the paper's blocks (types 1-8) and the
 * comments, six to a page, in the chosen order (sortMode 1 oldest first, 2 newest first, 3 from the
 * floor in keyword).
 */
public class PaperDetailsPresenter {

    /**
     * The number of comments asked for per page; refresh restores pageSize to this value.
     */
    public static final int PAGE_SIZE = 6;

    public final PaperDetailsView view;
    /**
     * Rows in display order: the head, the blocks, then the comments. Only reloadData clears it,
     * so loadMore pages append.
     */
    public final List<MultiplePaperDetailItemBean> items = new ArrayList<>();
    public final DetailBean detailBean = new DetailBean();
    public DetailResult detailResult;
    public String sortMode = "1";
    public String lastSortMode = "1";
    public String keyword = "";
    public int pageIndex = 1;
    public int pageSize = PAGE_SIZE;
    /** The paper's comment count; -1 until known. */
    public int maxPage = -1;
    /**
     * True when the opening intent carries an istry extra, whatever its value.
     */
    public boolean tryMode;
    /**
     * Set by loadMore and consumed by the next loadComments, which uses it to decide whether a
     * failure should undo the page step.
     */
    private boolean loadingMore;

    public PaperDetailsPresenter(PaperDetailsView view) {
        this.view = view;
    }

    public void init() {
        Activity activity = view.onGetContext();
        // init must run before any load, because baseRequest sends this paper id.
        detailBean.paperid = activity.getIntent().getStringExtra("paperid");
        tryMode = activity.getIntent().hasExtra("istry");
    }

    public void refresh() {
        // Goes back to the first comment page; reloadData then rebuilds every row, so earlier
        // comment pages are dropped.
        pageIndex = 1;
        pageSize = PAGE_SIZE;
        reloadData();
    }

    /** The head and blocks of the paper, then the first page of its comments. */
    public void reloadData() {
        JSONObject req = baseRequest();
        try {
            ApiClient.sendRequest("/systemutil/readingpaper/paperdetail.json", req.toString(), new UploadCallback<Object>() {
                @Override
                public void postFileResult(Object rawResponse, String rltMsg, String rltCode) {
                    try {
                        // On a rejected response the view is only told that loading ended; items
                        // keep their previous rows.
                        if (!ApiClient.checkResponse(view.onGetContext(), rawResponse)) {
                            view.onContentLoaded();
                            return;
                        }
                        String data = ((JSONObject) rawResponse).getJSONObject("rlt_data").toString();
                        detailResult = new DetailResult();
                        detailResult.rlt_data = new Gson().fromJson(data, PaperDetail.class);
                        PaperDetail detail = detailResult.rlt_data;
                        detailBean.share_title = detail.share_title;
                        detailBean.share_info = detail.share_info;
                        detailBean.share_url = detail.share_url;
                        detailBean.share_img = detail.share_img;
                        // Cleared only once the response has arrived, so items keep their old rows
                        // while the request runs.
                        items.clear();
                        MultiplePaperDetailItemBean head = new MultiplePaperDetailItemBean(9);
                        head.jjPaperInfoHeadItemBean = new Gson().fromJson(data, PaperInfoHeadItemBean.class);
                        items.add(head);
                        if (detail.paper_models != null) {
                            for (Modelbean model : detail.paper_models) {
                                // Every block shares the head row's bean instance.
                                model.paperInfoHeadItemBean = head.jjPaperInfoHeadItemBean;
                                MultiplePaperDetailItemBean block =
                                        new MultiplePaperDetailItemBean(Integer.parseInt(model.getPaper_model_type()));
                                block.jjModelBean = model;
                                items.add(block);
                            }
                        }
                        view.setBannerText(detail.paper_admiration_count, detail.paper_comment_count);
                        // Comments are fetched only after the blocks are in place, so comment rows
                        // always follow them.
                        loadComments();
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }

                @Override
                public void onFailure(String error) {
                    view.onContentLoaded();
                }
            }, null, 0);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void loadMore() {
        pageIndex++;
        loadingMore = true;
        loadComments();
    }

    /** Comments of page pageIndex, added after the rows already shown. */
    public void loadComments() {
        JSONObject req = baseRequest();
        // Captured before sending so onFailure can tell whether pageIndex has moved since this
        // request.
        final int requestedPage = pageIndex;
        final boolean more = loadingMore;
        loadingMore = false;
        try {
            req.put("page_id", pageIndex);
            req.put("count", pageSize);
            // floor is sent with every sort mode and is empty unless keyword was set.
            req.put("sort_type", sortMode);
            req.put("floor", keyword);
            ApiClient.sendRequest("/systemutil/readingpaper/commentlist.json", req.toString(), new UploadCallback<Object>() {
                @Override
                public void postFileResult(Object rawResponse, String rltMsg, String rltCode) {
                    try {
                        if (!ApiClient.checkResponse(view.onGetContext(), rawResponse)) {
                            view.onContentLoaded();
                            return;
                        }
                        JSONObject data = ((JSONObject) rawResponse).getJSONObject("rlt_data");
                        // A missing total gives 0, which ends paging below because any count is at
                        // least 0.
                        maxPage = data.optInt("total", 0);
                        JSONArray list = data.getJSONArray("commentList");
                        // Drops any end row first, walking backwards so removals don't shift the
                        // indexes still to visit; the end row is added back below only if still
                        // needed.
                        for (int i = items.size() - 1; i >= 0; i--) {
                            if (items.get(i).getItemType() == 51) {
                                items.remove(i);
                            }
                        }
                        for (int i = 0; i < list.length(); i++) {
                            MultiplePaperDetailItemBean row = new MultiplePaperDetailItemBean(52);
                            row.jjCommentList = new Gson().fromJson(list.get(i).toString(), CommentList.class);
                            items.add(row);
                        }
                        // hasMoreItems is true once any comment row exists, so the end row (51) is
                        // added only when there are no comments at all.
                        if (!hasMoreItems()) {
                            items.add(new MultiplePaperDetailItemBean(51));
                        }
                        if (keyword != null && !keyword.isEmpty()) {
                            view.showFloorHint(keyword);
                        }
                        // Paging ends on a short page or once the rows reach total. For example,
                        // with total 14, pages of 6 give 6 and then 12 rows, and page 3 returns 2
                        // (less than 6) and ends. With total 12 it ends right after page 2, since
                        // 12 >= 12.
                        if (list.length() < pageSize || itemCount() >= maxPage) {
                            view.getAdapter().loadMoreEnd();
                        } else {
                            view.getAdapter().loadMoreComplete();
                        }
                        view.onContentLoaded();
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }

                @Override
                public void onFailure(String error) {
                    // A failed load-more steps pageIndex back, for example from 3 to 2, so the
                    // next loadMore asks for page 3 again. If another loadMore has moved pageIndex
                    // since, it is left alone.
                    if (more && pageIndex == requestedPage) {
                        pageIndex--;
                    }
                    view.getAdapter().loadMoreFail();
                    view.onContentLoaded();
                }
            }, null, 0);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /** The comments shown. */
    public int itemCount() {
        // Counts only type 52 rows, so the head, the blocks and the end row never count against
        // total.
        int count = 0;
        for (MultiplePaperDetailItemBean item : items) {
            if (item.getItemType() == 52) {
                count++;
            }
        }
        return count;
    }

    public boolean hasMoreItems() {
        return itemCount() > 0;
    }

    /**
     * Holds the fields every request shares. If a put throws, the error is logged and the request
     * goes out with the fields put so far.
     */
    public final JSONObject baseRequest() {
        JSONObject req = new JSONObject();
        try {
            req.put("paper_id", detailBean.paperid);
            req.put("customer_id", PreferenceCache.getCustomerId());
            req.put("version", AppConfig.getVersion());
            req.put("os_type", AppConfig.osType);
            req.put("is_encrypt", "1");
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return req;
    }

    /** The page the presenter fills. */
    public interface PaperDetailsView {
        View getViewById(int id);

        PaperDetailsAdapter getAdapter();

        Activity onGetContext();

        void setBannerText(String like, String floor);

        void onContentLoaded();

        void showFloorHint(String hint);
    }

    /** The paper's id and what sharing it sends. */
    public static class DetailBean {
        public String paperid;
        public String share_title;
        public String share_info;
        public String share_url;
        public String share_img;
    }

    public static class DetailResult {
        public PaperDetail rlt_data;

        public PaperDetail getRlt_data() {
            return rlt_data;
        }
    }

    /** rlt_data of paperdetail.json: the head's fields, the favourite state, sharing and the blocks. */
    public static class PaperDetail {
        public String paper_store_status;
        public String paper_admiration_count;
        public String paper_comment_count;
        public String share_title;
        public String share_info;
        public String share_url;
        public String share_img;
        public List<Modelbean> paper_models;

        public String getPaper_store_status() {
            return paper_store_status;
        }

        public void setPaper_store_status(String paper_store_status) {
            this.paper_store_status = paper_store_status;
        }
    }
}
