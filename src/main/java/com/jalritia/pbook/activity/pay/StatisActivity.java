/*
 * On resume, reads the launching intent's extras and may report a custom analytics event through
 * MobclickAgent with its params and value, then logs it. Unless the bundle flags a page end, it
 * forwards the same extras to the activity class stored in the bundle. The finally block always
 * finishes this activity, whether it forwarded, did nothing or hit an exception.
 */
package com.jalritia.pbook.activity.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.jalritia.pbook.activity.pay.bean.Info4EventStatis;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import app.helper.AppUtils;

public class StatisActivity extends MvpBaseActivity {

	@Override
	public void handleMessage2(final Message msg) {
	}

	@Override
	public void initData() {
	}

	
	@Override
	public void onResume() {
		super.onResume();
		try {
			final Bundle bundle = this.getIntent().getExtras();
			// If the intent has no extras, bundle is null and this throws; the catch logs the
			// exception and the finally block still finishes the activity.
			if (bundle.containsKey("statis-info")) {
				final Info4EventStatis info = (Info4EventStatis) bundle.getSerializable("statis-info");
				MobclickAgent.onEventValue(StatisActivity.this,
						info.eventName, info.params, info.eventValue);

				// The buffer is used only for the debug log: each param is appended as
				// "key--->value--->", so {a=1} gives "a--->1--->".
				final StringBuffer infoDescBuffer = new StringBuffer(64);
				if (info.params != null) {
					for (Map.Entry<String, String> item : info.params.entrySet()) {
						infoDescBuffer.append(item.getKey() + "--->"
								+ item.getValue() + "--->");
					}
				}
				AppUtils.logDebug("GXT", "自定义事件统计:    " + info.eventName + " "
						+ infoDescBuffer.toString());
			}

			// getBoolean returns false for a missing key, so forwarding is the default and only an
			// explicit true stops here.
			if (!bundle.getBoolean("statis-ispageend")) {
				@SuppressWarnings("unchecked")
				final Class<? extends Activity> clazz = (Class<? extends Activity>) bundle
						.getSerializable("statis-classname");
				final Intent newIntent = new Intent(this, clazz);
				// The whole bundle, including statis-info and the flags, is passed on to the next
				// activity.
				newIntent.putExtras(bundle);
				StatisActivity.this.startActivity(newIntent);
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		} finally {
			StatisActivity.this.finish();
		}
	}
    
}
