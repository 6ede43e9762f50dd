/*
 * Opens a step's test page in a WebView; the header shows the step name and its left button closes
 * the screen. The page address carries a qcode built from the member id and the step id: each is
 * turned to bytes, the two are joined, and the result is DES-encrypted, Base64-encoded and
 * URL-encoded. If any of this fails, the error is logged and no page is loaded.
 */
package com.jalritia.pbook.activity.courseactivity;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.Stepinfo;

import java.net.URLEncoder;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import app.helper.AppUtils;
import app.helper.CommonUtils;
import app.util2.PreferenceCache;
import config.AppConfig;

/**
 * Step type 7: the step's test page on the web. The page is addressed like the app's other step
 * pages, by a qcode of the member's and the step's ids, DES-encrypted and Base64-encoded.
 */
public class CourseWebTestActivity extends AppCompatActivity {

    public Stepinfo stepInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studyreportwebview_layout);
        // The "stepinfo" extra is required: its name fills the header and its id goes into the
        // qcode.
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        ((TextView) findViewById(R.id.header_text)).setText(stepInfo.getStep_name());
        findViewById(R.id.header_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.web_view);
        AppUtils.networkHelper.setupWebView(webView);
        try {
            // Both ids are stored as strings and must parse as int; a non-numeric id throws here
            // and is caught below.
            byte[] uid = intToBytes(Integer.valueOf(PreferenceCache.getMemberInfo().getCustomer_id()));
            byte[] sid = intToBytes(Integer.valueOf(stepInfo.getStep_id()));
            byte[] ids = new byte[uid.length + sid.length];
            System.arraycopy(uid, 0, ids, 0, uid.length);
            System.arraycopy(sid, 0, ids, uid.length, sid.length);
            // NO_WRAP keeps line breaks out of the Base64, and URL-encoding then escapes its "+",
            // "/" and "=" so the qcode survives as one query value.
            String qcode = new String(Base64.encode(encryptDes(ids, "YOUR_KEY"), Base64.NO_WRAP));
            webView.loadUrl(AppConfig.getBaseUrl() + "/mobile/course/coursetest.do?qcode="
                    + URLEncoder.encode(qcode, "utf-8"));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /** DES (ECB, PKCS5 padding) of the data with the first 8 bytes of the key. */
    public static byte[] encryptDes(byte[] data, String key) {
        // DESKeySpec takes the key's first 8 bytes and fails on a shorter key. PKCS5 padding makes
        // the output the next multiple of 8 above the input length, so 8 bytes of input become 16.
        // Any failure is rethrown unchecked, and the caller's catch logs it.
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes("UTF-8"))));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] intToBytes(int value) {
        return CommonUtils.intToBytes(value);
    }
}
