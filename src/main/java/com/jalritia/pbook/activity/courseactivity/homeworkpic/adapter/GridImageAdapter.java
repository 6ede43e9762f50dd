/*
 * Shows the chosen pictures in square cells built in code, each with a delete mark, followed by
 * one add cell while fewer than maxCount pictures are held. The adapter owns its list: setList
 * copies the input, a delete mark removes from that list and then reports the removed item's file
 * name, and getData returns the live list. Positions below list.size() are pictures and the
 * position equal to list.size() is the add cell.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkpic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the homework pictures (kept ones from the server and new picks) with a delete mark on
 * each, and a last "add" cell while fewer than maxCount are chosen.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ImageHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;

    public interface AddPictureListener {
        void onAddPictureClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnItemDeleteListener {
        /** fileName is the deleted item's file name: the homework id for a kept server picture. */
        void onItemDelete(String fileName);
    }

    public final Context context;
    public final AddPictureListener addListener;
    public final List<LocalMedia> list = new ArrayList<>();
    /**
     * Picture count at which the add cell disappears; with 15 pictures held the grid shows only
     * pictures.
     */
    public int maxCount = 15;
    public OnItemClickListener itemClickListener;
    public OnItemDeleteListener itemDeleteListener;

    public GridImageAdapter(Context context, AddPictureListener addListener) {
        this.context = context;
        this.addListener = addListener;
    }

    /** Shows these pictures; the adapter keeps its own copy. */
    public void setList(List<LocalMedia> media) {
        // The copy is made before clearing, so passing getData() itself still works instead of
        // ending empty; null gives a grid with only the add cell.
        List<LocalMedia> copy = media == null ? new ArrayList<LocalMedia>() : new ArrayList<>(media);
        list.clear();
        list.addAll(copy);
        notifyDataSetChanged();
    }

    /**
     * This is the adapter's own list, so changes made through it show only after a notify call.
     */
    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener l) {
        this.itemDeleteListener = l;
    }

    @Override
    public int getItemCount() {
        // Example: 3 pictures give 4 items, the last being the add cell; 15 pictures with maxCount
        // 15 give 15 items and no add cell.
        return list.size() < maxCount ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full no position equals list.size(), so the add type is never asked
        // for.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 100 dp turned into pixels; at density 2.0 the cell is 200 px square and the delete mark
        // 50 px.
        int size = (int) (100 * context.getResources().getDisplayMetrics().density);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ImageView delete = new ImageView(context);
        delete.setImageResource(android.R.drawable.ic_delete);
        int mark = size / 4;
        cell.addView(delete, new FrameLayout.LayoutParams(mark, mark, Gravity.TOP | Gravity.END));
        return new ImageHolder(cell, image, delete);
    }

    @Override
    public void onBindViewHolder(@NonNull final ImageHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(android.R.drawable.ic_input_add);
            // Both cell types are built alike, so the add cell must hide its delete mark here.
            holder.delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> addListener.onAddPictureClick());
            return;
        }
        LocalMedia media = list.get(position);
        holder.delete.setVisibility(View.VISIBLE);
        // The compressed file is shown when there is one, otherwise the original path.
        String path = !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getPath();
        Glide.with(context).load(path).centerCrop().into(holder.image);
        holder.delete.setOnClickListener(v -> {
            // The position is read at tap time because earlier removals can make the bound
            // position stale; a holder no longer in the adapter reports -1 and is ignored by the
            // range check.
            int index = holder.getAdapterPosition();
            if (index < 0 || index >= list.size()) {
                return;
            }
            LocalMedia removed = list.remove(index);
            // A full rebind renumbers the cells and brings the add cell back once the list drops
            // below maxCount.
            notifyDataSetChanged();
            if (itemDeleteListener != null) {
                // Reported after removal, so the listener already sees the shortened list through
                // getData.
                itemDeleteListener.onItemDelete(removed.getFileName());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView delete;

        public ImageHolder(View itemView, ImageView image, ImageView delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }
}
