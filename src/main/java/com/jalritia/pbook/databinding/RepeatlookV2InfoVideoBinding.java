/*
 * Binds the repeatlook_v2_info_video layout, a LinearLayout root with one RLVideoLayout child
 * found under the ID lay. inflate creates the tree and calls bind, which resolves the child and
 * then stores the root as both rootView and container. A missing lay child raises a
 * NullPointerException naming it.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.repeatread2.RLVideoLayout;

public final class RepeatlookV2InfoVideoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RLVideoLayout videoLayout;

    @NonNull
    public final LinearLayout container;

    public RepeatlookV2InfoVideoBinding(@NonNull LinearLayout rootView,
            @NonNull RLVideoLayout videoLayout, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.videoLayout = videoLayout;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RepeatlookV2InfoVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RepeatlookV2InfoVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. A true attachToParent relies on a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.repeatlook_v2_info_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RepeatlookV2InfoVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lay;
            // videoLayout is looked up under the ID lay, not under an ID derived from its field
            // name.
            RLVideoLayout videoLayout = ViewBindings.findChildViewById(rootView, R.id.lay);
            if (videoLayout == null) {
                break missingId;
            }

            // The cast follows the lookup, so a missing lay child is reported before a wrong root
            // type would throw ClassCastException.
            LinearLayout container = (LinearLayout) rootView;

            // The same LinearLayout is passed as rootView and as container.
            return new RepeatlookV2InfoVideoBinding(container, videoLayout, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
