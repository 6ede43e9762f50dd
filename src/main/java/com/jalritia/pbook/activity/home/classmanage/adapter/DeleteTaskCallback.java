package com.jalritia.pbook.activity.home.classmanage.adapter;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import toast.ToastUtils;

/**
 * Runs after the delete request: a failed request keeps the row and shows the error's message; a
 * done one removes the row from the list.
 */
public class DeleteTaskCallback implements INetinfo2Listener {
    private final ConfirmDeleteListener confirmListener;
    public DeleteTaskCallback(ConfirmDeleteListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onAfterNet(String sMessage, Response response, NetErrorBean error, Object oTag) {
        if (error != null) {
            ToastUtils.show(confirmListener.clickListener.adapter.getContext(confirmListener.clickListener.adapter), error.msg);
            return;
        }
        // When more than one item is left, the row is removed with an animation. The last item is
        // cleared with a full refresh instead.
        if(confirmListener.clickListener.adapter.getItemList(confirmListener.clickListener.adapter).size()>1) {
            confirmListener.clickListener.adapter.getItemList(confirmListener.clickListener.adapter).remove(confirmListener.clickListener.position);
            confirmListener.clickListener.adapter.notifyItemRemoved(confirmListener.clickListener.position);
            // rebind the items after the removed one so their stored positions are refreshed
            confirmListener.clickListener.adapter.notifyItemRangeChanged(confirmListener.clickListener.position, confirmListener.clickListener.adapter.getItemCount() - confirmListener.clickListener.position);
        } else {
            confirmListener.clickListener.adapter.getItemList(confirmListener.clickListener.adapter).clear();
            confirmListener.clickListener.adapter.notifyDataSetChanged();
        }
    }
}
