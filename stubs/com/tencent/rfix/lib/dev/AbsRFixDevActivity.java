// Stand-in for RFix's AbsRFixDevActivity (hot-patch debug screen, not rebuilt): shows the app info the subclass gives and
// that no patch is loaded.
package com.tencent.rfix.lib.dev;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class AbsRFixDevActivity extends Activity {

    public abstract String getAppInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        TextView appInfo = new TextView(this);
        appInfo.setText(getAppInfo());
        content.addView(appInfo);
        TextView patchInfo = new TextView(this);
        patchInfo.setPadding(0, pad, 0, 0);
        patchInfo.setText("补丁: 无");
        content.addView(patchInfo);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        setContentView(scroll);
    }
}
