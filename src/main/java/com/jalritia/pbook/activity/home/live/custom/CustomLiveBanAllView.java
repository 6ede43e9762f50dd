/*
 * Shows a mute-all toggle icon only to members whose cached login info has customer level "2", and
 * hides it for everyone else. A click reads the room's current muteAll flag through the inner
 * BanAllComponent, asks the repository to mute or unmute everyone, and flips the icon. The
 * component is a non-static inner class, so it can call the view's isPrivileged and
 * setImageResource. Besides the click path it handles host actions: it opens LiveBanDialog to mute
 * a single chat author, and it re-syncs the icon once chat details load. Each repository call
 * reports its result only by toast.
 */
package com.jalritia.pbook.activity.home.live.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util2.PreferenceCache;

import app.common.Callback;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import livecomponent.BaseLiveComponent;
import livecomponent.ComponentHost;
import livecomponent.LiveComponent;

import livemessage.ChatMessage;

import app.comment.model.GetTopicInfoRsp;

import toast.ToastUtils;

public class CustomLiveBanAllView extends androidx.appcompat.widget.AppCompatImageView implements ComponentHost {
    public final BanAllComponent component = new BanAllComponent();

    public CustomLiveBanAllView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Visibility is decided once, at construction, from the member info cached at that moment.
        if (isPrivileged()) {//根据用户权限确定显示
            setVisibility(VISIBLE);
        }else {
            setVisibility(GONE);
        }
        setOnClickListener(this::onBanClicked);
    }

    public final boolean isPrivileged() {
        LoginBackVo loginBackVo = PreferenceCache.getMemberInfo();
        if (loginBackVo!=null&&"2".equals(loginBackVo.getCustomer_level()))return true;
       return false;
    }

    private void onBanClicked(View view) {
        // The branch follows the stored topic info, not the icon, and the icon is swapped at once,
        // before the repository callback reports success or failure.
        if (component.hasActiveBan()) {
            component.cancelMuteAllMembers();
            setImageResource(R.drawable.icon_ban_all);
        }else {
            component.muteAllMembers();
            setImageResource(R.drawable.icon_cancel_ban_all);
        }
    }

    @Override
    public LiveComponent getComponent() {
        return component;
    }


    /**
     * the actual component for corresponding View
     */
    public class BanAllComponent extends BaseLiveComponent {
        /**
         * @return 直播间有禁言了其他用户
         */
        public final boolean hasActiveBan() {
            // A null topic info, as before any topic info is stored, counts as no active ban.
            GetTopicInfoRsp result = studentWorkRepository.getTopicInfo();
            if (result != null ) {
                return result.muteAll;
            }
            return false;
        }

        /**
         * @param action 动态变量 action
         * @param args 其他参数
         */
        @Override
        public   void onAction(String action, Object ... args) {
            // Non-privileged users get no reaction to any action, icon sync included.
            if (!isPrivileged())return;//判断权限，如果不在权限范围，直接返回
            if ("ShowMessageClicked".equals(action)) {
                // The action is ignored unless the first argument is a ChatMessage.
                if (args.length == 0 || args[0] == null || !(args[0] instanceof ChatMessage)) {
                    return;
                }
                ChatMessage message = (ChatMessage) args[0];
                LiveBanDialog dialog = new LiveBanDialog();
                dialog.setMessageText("用户“"+message.userName+"”刚刚说了“"+message.content+"”，是否禁言ta?");
                if (!dialog.isAdded()) {
                    dialog.show(activity.getFragmentManager(), dialog.getDialogTag());
                }
                // The dialog's chosen option index is forwarded, together with the clicked
                // message, to muteUser.
                dialog.setListener(selected -> BanAllComponent.this.muteUser(message, selected));
            }else if ("GetChatDetailSuccess".equals(action)) {
                // Matches the icon to the muteAll flag when chat details arrive, so it shows the
                // room state rather than only local clicks.
                if (hasActiveBan()) {
                    setImageResource(R.drawable.icon_cancel_ban_all);
                } else {
                    setImageResource(R.drawable.icon_ban_all);
                }
            }
        }

        private void muteUser(ChatMessage message, int time) {
            // Maps the dialog index to seconds: 0 gives 300 and 1 gives 7200, while any other
            // index, such as 2 for the third option, leaves 0.
            int duration = 0;
            if (time==0) {//5分钟
                duration = 5*60;
            }else if(time==1) {//2h
                duration = 2*60*60;
            }
            // The outcome only shows a toast with the error text; no icon or state change follows.
            studentWorkRepository.muteMember(message.userId, duration, new Callback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    ToastUtils.show(activity.getApplicationContext(), "禁言成功");
                }

                @Override
                public void onError(String error) {
                    ToastUtils.show(activity.getApplicationContext(), "禁言失败--" + error);
                }
            });
        }

        /**
         * 禁言所有讨论区用户
         */
        public final void muteAllMembers() {
            studentWorkRepository.muteAll(new Callback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    ToastUtils.show(activity.getApplicationContext(), "全部禁言成功");
                }

                @Override
                public void onError(String error) {
                    ToastUtils.show(activity.getApplicationContext(), "全部禁言失败--" + error);
                }
            });
        }

        /**
         * 取消全部禁言
         */
        public final void cancelMuteAllMembers() {
            studentWorkRepository.cancelMuteAll(new Callback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    ToastUtils.show(activity.getApplicationContext(), "取消全部禁言成功");
                }

                @Override
                public void onError(String error) {
                    ToastUtils.show(activity.getApplicationContext(), "取消全部禁言失败--" + error);
                }
            });
        }
    }
}
