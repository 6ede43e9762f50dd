// Stand-in for the live room SDK's chat list view (not rebuilt): a plain RecyclerView.
package com.aliyun.standard.liveroom.lib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class LimitSizeRecyclerView extends RecyclerView {
    public LimitSizeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
