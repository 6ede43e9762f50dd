/*
 * A FrameLayout that carries a component reacting to room events and lazily owns a dialog hosting
 * the beauty panel. The constructor wires a BeautyVisibilityConsumer that uses this view both as
 * target and container. On attach, the component passes getFlag() to that consumer, whose runnable
 * may resize the view, inflate content into it and install a click listener that calls showDialog.
 * BeautyStrategy is bound only when the dialog is first built, so onDetach releases it only if a
 * dialog exists.
 */
package com.aliyun.standard.liveroom.lib.component.view;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.liveplayer.PlayerConfig;
import app.room.model.RoomDetail;

import utils.CommonUtils;

import controller.GroupTwoController;

import com.aliyun.roompaas.beauty_base.BeautyStrategy;
import com.aliyun.standard.liveroom.lib.b_2;

import dialog.DialogHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import callback.AreaDialogs;

import componentbase.BaseComponent;
import componentbase.ComponentHolder;
import componentbase.IComponent;

/**
 * 美颜入口
 */
public class LiveBeautyView extends FrameLayout implements ComponentHolder {

    public Dialog dialog;
    /**
     * Held weakly, but the visibilityConsumer field keeps the consumer reachable for as long as
     * this view is.
     */
    public Reference<AreaDialogs<Boolean>> callbackRef;
    public Context context;
    public final BeautyComponent component = new BeautyComponent();
    private AreaDialogs<Boolean> visibilityConsumer;

    public LiveBeautyView(@NonNull Context context) {
        this(context, null);
    }

    public LiveBeautyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveBeautyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.visibilityConsumer = new BeautyVisibilityConsumer(this, context, this);
        this.callbackRef = new WeakReference<>(visibilityConsumer);
    }

    // Lazily creates the beauty dialog and binds the beauty panel into it
    public final Dialog getDialog() {
        // The dialog is created at most once, so the panel is bound into it only on the first call
        // and later calls return the same dialog.
        if (dialog == null) {
            dialog = DialogHelper.createDialog(context, -2,
                    b_2.k_2.Y, true);
            BeautyStrategy.INSTANCE.c((ViewGroup) dialog.findViewById(b_2.h_2.g0), component);
        }
        return dialog;
    }

    public final void showDialog() {
        getDialog().show();
    }

    @Override
    public IComponent getComponent() {
        return component;
    }

    public class BeautyComponent extends BaseComponent implements GroupTwoController {
        @Override
        public void onEvent(String event, Object... objects) {
            // Any other event is ignored, so this handler only ever shows the view.
            if ("PreviewSuccess".equals(event)) {
                LiveBeautyView.this.setVisibility(VISIBLE);
            }
        }

        @Override
        public void onDetach() {
            if (LiveBeautyView.this.dialog != null) {
                CommonUtils.release(BeautyStrategy.INSTANCE);
            }
        }

        @Override
        public void onStateChanged(PlayerConfig state) {
            applyState(state);
        }

        public final void applyState(PlayerConfig state) {
            getStateReceiver().update(state);
        }

        @Override
        public void onAttach(RoomDetail data) {
            CommonUtils.accept(CommonUtils.deref(callbackRef), getFlag());
        }

        public final void onBeautyClicked() {
            postEvent("ShowBeautyClicked");
        }
    }

}
