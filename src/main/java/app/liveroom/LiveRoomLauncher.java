/*
 * Opens a live room as an audience member. It first passes a LiveHook built from the custom live
 * layout to the live room library's singleton, then fills the entry parameters with a display name
 * and the room id. The display name is the customer name, or the phone number when the name is
 * empty, with 11-digit values masked in the middle. A failure message from the library is shown as
 * a toast; success does nothing here.
 */
package app.liveroom;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.standard.liveroom.lib.LiveHook;
import com.aliyun.standard.liveroom.lib.LivePrototype;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import toast.ToastUtils;

import app.common.Callback;

import app.util3.FormatUtils;

public class LiveRoomLauncher {
    /**
     * user must be non-null; its name is read before anything else.
     */
    public static void enter(final Context context, String roomId, LoginBackVo user) {
        initHook();
        LivePrototype.h_2 params = new LivePrototype.h_2();
        params.g = LivePrototype.Role.AUDIENCE;
        String name = null;
        // 昵称为手机号时隐藏中间四位
        if (TextUtils.isEmpty(user.getCustomer_name())) {
            String phone = user.getCustomer_phone();
            if (TextUtils.isEmpty(phone) || phone.length() < 7) {
                name = "小恐龙";
            } else {
                // Keeps the first three characters and everything from index 7, so "13812345678"
                // becomes "138****5678". Phones shorter than 7 characters use the fixed
                // nickname instead.
                name = phone.substring(0, 3)+"****"+phone.substring(7);
            }
        } else {
            name = user.getCustomer_name();
            // Only a name made of exactly 11 digits is masked, for example "13912340000" becomes
            // "139****0000". Any other name is shown unchanged.
            if(FormatUtils.isDigitsPattern(name) && name.length() == 11){
                name = name.substring(0, 3)+"****"+name.substring(7);
            }
        }

        params.a = name;

        params.f = roomId;
        params.n = false;
        params.k = true;
        params.h = 1;

        // The hook is installed first, at the top of enter, so it is in place before the room is
        // opened.
        LivePrototype.getInstance().r(context, params, new Callback<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(String message) {

                // The application context is used for the toast rather than the caller's context.
                ToastUtils.show(context.getApplicationContext(),message);

            }
        });
    }
    public static void initHook() {
        LivePrototype.getInstance().q(new LiveHook().k(R.layout.activity_custom_live));
    }
}
