package com.jalritia.pbook.activity.home.classmanage.adapter;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

/**
 * Runs after the delete request and removes the row from the list. It takes no account of the
 * response or the error argument.
 */
public class DeleteTaskCallback implements INetinfo2Listener {
    private final ConfirmDeleteListener confirmListener;
    public DeleteTaskCallback(ConfirmDeleteListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onAfterNet(String sMessage, Response response, NetErrorBean error, Object oTag) {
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
