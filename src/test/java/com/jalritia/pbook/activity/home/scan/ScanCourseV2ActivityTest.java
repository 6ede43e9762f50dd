/*
 * Exercises the QR scanner activity against a stub server, feeding QR bitmaps made with CodeUtils
 * straight to the capture fragment's scan method instead of the camera. A course link opens the
 * course detail with the id taken from the code's qrcode parameter. Text that is not a course code
 * shows a toast and leaves the scanner running. A picture chosen in the album reaches the scanner
 * through the picker's result listener and follows the same course path. With getCodeValue set,
 * the scanned text is looked up among the seeded coupon codes and their detail is opened. Before
 * each test a member is saved and the camera and storage permissions are granted.
 */
package com.jalritia.pbook.activity.home.scan;

import static com.jalritia.pbook.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.jalritia.pbook.bean.activity.scancoursebook.CodeInfo;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import app.util2.PreferenceCache;
import server.StubServer;

/** The scanner as the Learn tab opens it: a course QR code opens the course, a coupon code shows its details. */
@RunWith(RobolectricTestRunner.class)
public class ScanCourseV2ActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Only coupon codes are seeded; CODE-77 is the string that the coupon test encodes.
        File dir = Files.createTempDirectory("pbook-scan").toFile();
        new File(dir, "store").mkdirs();
        Files.write(new File(dir, "store/coupon_codes.json").toPath(),
                ("[{\"coupon_code_str\":\"CODE-77\",\"coupon_code_channel\":\"fair\",\"coupon_code_count\":\"1\","
                        + "\"coupon_code_discount\":\"0\",\"coupon_code_id\":\"9\",\"coupon_code_limits\":\"0\","
                        + "\"coupon_code_type\":\"1\",\"coupon_expire_date\":\"2027-01-01\",\"phone\":\"13800000001\","
                        + "\"product_detail_id\":\"k1\",\"product_detail_name\":\"Phonics\",\"product_type\":\"1\",\"status\":\"1\"}]")
                        .getBytes(StandardCharsets.UTF_8));
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * Runs before each test: it saves a member whose phone equals the seeded coupon's phone and
     * grants the permissions up front, so neither the scanner nor the album picker stops at a
     * permission prompt.
     */
    @Before
    public void signedInWithCamera() {
        LoginBackVo member = JsonManage.getGson().fromJson("{\"customer_id\":\"101\",\"customer_phone\":\"13800000001\"}", LoginBackVo.class);
        PreferenceCache.saveMemberInfo(member);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void courseCodeOpensTheCourse() {
        ScanCourseV2Activity scan = Robolectric.buildActivity(ScanCourseV2Activity.class).setup().get();
        // Idling the main looper lets the work posted during setup run before scan is called.
        shadowOf(Looper.getMainLooper()).idle();
        // The code's qrcode parameter, k1, must come out as the courseid extra.
        scan.captureFragment.scan(CodeUtils.createImage("http://example.invalid/qrcode.jsp?qrcode=k1", 400, 400, null));

        // The intent is read with no wait, so the course route must start synchronously inside
        // scan.
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(CoursedetaisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("k1", next.getStringExtra("courseid"));
    }

    @Test
    public void codeOfNoCourseIsReportedAndScanningGoesOn() {
        ScanCourseV2Activity scan = Robolectric.buildActivity(ScanCourseV2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        scan.captureFragment.scan(CodeUtils.createImage("hello", 400, 400, null));

        // Three checks: no intent was started, a toast was shown, and the activity is still open;
        // the second scan call then has to return true.
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertEquals("无效二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(scan.isFinishing());
        assertTrue(scan.captureFragment.scan(CodeUtils.createImage("hello", 400, 400, null)));
    }

    @Test
    public void albumPictureOfACourseCodeOpensTheCourse() throws Exception {
        File picture = File.createTempFile("course", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the code's modules survive the round trip through the file and
            // can be decoded back.
            CodeUtils.createImage("http://example.invalid/qrcode.jsp?qrcode=k2", 400, 400, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ScanCourseV2Activity scan = Robolectric.buildActivity(ScanCourseV2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The album button must start the picture selector; the selector itself is not run.
        scan.albumButton.performClick();
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());

        // the picker hands the chosen picture to the callback the scanner gave it
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // PictureSelectionConfig.listener is a static field holding the callback that the scanner
        // registered; onResult with one item whose path is the PNG hands over the pick, and the
        // scanner must decode it and open course k2.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(CoursedetaisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("k2", next.getStringExtra("courseid"));
    }

    @Test
    public void couponCodeShowsItsDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanCourseV2Activity.class);
        // getCodeValue "1" makes the scanned text be looked up as a coupon code rather than parsed
        // as a course link.
        intent.putExtra("getCodeValue", "1");
        ScanCourseV2Activity scan = Robolectric.buildActivity(ScanCourseV2Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        scan.captureFragment.scan(CodeUtils.createImage("CODE-77", 400, 400, null));

        // A one-slot array lets the lambda keep the intent it polls for: lambdas capture only
        // effectively final locals, and getNextStartedActivity removes the intent it returns, so
        // the intent would otherwise be lost.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(scan).getNextStartedActivity()) != null);
        assertEquals(CodeDetailActivity.class.getName(), next[0].getComponent().getClassName());
        // The whole coupon record travels as a Serializable extra named info.
        CodeInfo info = (CodeInfo) next[0].getSerializableExtra("info");
        assertEquals("Phonics", info.getProduct_detail_name());

        CodeDetailActivity detail = Robolectric.buildActivity(CodeDetailActivity.class, next[0]).setup().get();
        // The seed's coupon_code_limits of 0 must be shown as the text for unlimited uses.
        assertEquals("不限次数", ((android.widget.TextView) detail.findViewById(com.jalritia.pbook.R.id.tv_max_usage_count)).getText().toString());
        // Idling lets layout run; a positive height shows that the copy label is laid out and not
        // only present in the view tree.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView copy = detail.findViewById(com.jalritia.pbook.R.id.tv_code_value_copy);
        assertEquals("Copy", copy.getText().toString());
        assertTrue(copy.getHeight() > 0);
    }
}
