/*
 * Shows the cached items as an expandable list grouped by kind, and lets the user select and
 * delete them. CacheManager builds the list and reports back through the CacheView callbacks
 * showEmpty and showCacheList. The list is rebuilt on every resume and after each delete. Edit
 * mode is held in the adapter and also decides whether the bottom bar with select-all and delete
 * is visible.
 */
package com.jalritia.pbook.activity.myactivity.cachelist;

import android.view.View;

import com.jalritia.pbook.activity.myactivity.myvideocachelist.MyVideoCacheListActivity;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.ActivityCacheListBinding;

import java.util.List;

import app.cache.manage.CacheManager;
import app.cache.manage.CacheView;
import app.coursecache.CourseCacheListAdapter;
import app.coursecache.model.CacheItem;

/**
 * Cache list of the settings: course, song and video caches in groups. In edit mode rows can be
 * selected (or all at once) and deleted; the video group opens the video cache list.
 */
public class CacheListActivity extends MvpBaseActivity implements CacheView {
    public ActivityCacheListBinding binding;
    public CacheManager cacheManager;
    public CourseCacheListAdapter adapter;
    /**
     * Toggled by the select-all button and reset to false whenever edit mode changes, so the first
     * tap after a mode change always selects everything.
     */
    public boolean allSelected;

    @Override
    public void initData() {
        binding = ActivityCacheListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topTitleView.setText("缓存管理");
        binding.topLeftLayout.setOnClickListener(v -> finish());

        cacheManager = new CacheManager(this, this);
        adapter = new CourseCacheListAdapter(this);
        // Any group change the adapter reports simply redraws the whole list.
        adapter.listener = groupPosition -> adapter.notifyDataSetChanged();
        binding.expandableListView.setAdapter(adapter);
        binding.expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            // Groups of type "2" do not expand here: returning true consumes the click and opens
            // the video cache screen instead. Other groups keep the default expand and collapse.
            if ("2".equals(adapter.getGroup(groupPosition).type)) {
                MyVideoCacheListActivity.start(this);
                return true;
            }
            return false;
        });

        binding.txtEdit.setOnClickListener(v -> setEditMode(!adapter.editMode));
        binding.txtAll.setOnClickListener(v -> {
            allSelected = !allSelected;
            adapter.selectAll(allSelected);
        });
        binding.txtDelete.setOnClickListener(v -> deleteSelected());
        setEditMode(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cacheManager != null) {
            cacheManager.buildCacheList();
        }
    }

    public void setEditMode(boolean editMode) {
        allSelected = false;
        // Before any list has arrived the adapter has no items, so only the flag is set. The
        // adapter's setEditMode is called only once items exist.
        if (adapter.getItems() != null) {
            adapter.setEditMode(editMode);
        } else {
            adapter.editMode = editMode;
        }
        binding.txtEdit.setText(editMode ? "完成" : "编辑");
        binding.rl.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    /** Deletes the selected rows: courses by course id, songs and videos by their cache id. */
    public void deleteSelected() {
        List<CacheItem> groups = adapter.getItems();
        if (groups == null) {
            return;
        }
        for (CacheItem group : groups) {
            for (CacheItem item : group.children) {
                if (!item.selected) {
                    continue;
                }
                // The kind is chosen by field, in this order: a row with a course id clears that
                // course, otherwise type "2" deletes a video, and anything else deletes a rhyme
                // item. A row that has both a course id and type "2" is therefore cleared as a
                // course.
                if (item.courseId != null) {
                    cacheManager.clearCourse(item);
                } else if ("2".equals(item.type)) {
                    cacheManager.deleteVideoItem(item);
                } else {
                    cacheManager.deleteRhymeItem(item);
                }
            }
        }
        // Leaving edit mode and rebuilding from CacheManager afterwards drops the selections and
        // removes the deleted rows.
        setEditMode(false);
        cacheManager.buildCacheList();
    }

    @Override
    public void showEmpty() {
        // Setting the items to null makes later setEditMode calls take the flag-only path and
        // makes deleteSelected return at once.
        adapter.setItems(null);
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.expandableListView.setVisibility(View.GONE);
    }

    @Override
    public void showCacheList(List<CacheItem> list) {
        binding.emptyLayout.setVisibility(View.GONE);
        binding.expandableListView.setVisibility(View.VISIBLE);
        adapter.setItems(list);
        // Every group is expanded after the data is set, so all rows are visible without tapping
        // headers; list must not be null here.
        for (int i = 0; i < list.size(); i++) {
            binding.expandableListView.expandGroup(i);
        }
    }
}
