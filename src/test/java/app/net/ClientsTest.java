package app.net;

import static com.jalritia.pbook.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.newlogin.LoginActivity;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.area.Ans4AreaRltData;
import com.jalritia.pbook.bean.course.Stepinfo;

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callback2.UploadCallback;
import app.course.step.AreaLoader;
import app.helper.AppUtils;
import app.steplist.view.StepModelLoader;
import app.util2.ApiClient;
import app.util2.PreferenceCache;
import app.util3.ApiPaths;
import server.StubServer;

/**
 * The clients against the server stand-in: NetAskAnsDoer (area list, AreaLoader), NetHelper (step
 * models, StepModelLoader), NetClient (SMS code login on the login screen), and an unknown path
 * through NetHelper, NetClient and ApiClient. Password login is LoginActivityTest; ApiClient's
 * answers are CourseOrderTest; uploads (RequestManager2) are HomeworkpicActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest {
    /**
     * Kept so the SMS test can read server.log from the same folder.
     */
    private static File dir;

    @BeforeClass
    public static void startServer() throws Exception {
        dir = Files.createTempDirectory("pbook-clients").toFile();
        new File(dir, "store").mkdirs();
        // Area list version 7 with two entries; the test waits for this version because an older
        // list may already be cached.
        write("areas", "{\"area_version\":\"7\",\"list\":[{\"area_code\":\"110000\",\"short_name\":\"北京\","
                + "\"arealist\":[]},{\"area_code\":\"310000\",\"short_name\":\"上海\",\"arealist\":[]}]}");
        // Step s1 has three models in groups A, B, A and step s2 has one, so grouping must merge
        // the two A entries that are not next to each other and must leave out s2.
        write("stepmodels", "[{\"step_id\":\"s1\",\"model_id\":\"m1\",\"model_group\":\"A\",\"model_text\":\"cat\"},"
                + "{\"step_id\":\"s1\",\"model_id\":\"m2\",\"model_group\":\"B\",\"model_text\":\"dog\"},"
                + "{\"step_id\":\"s1\",\"model_id\":\"m3\",\"model_group\":\"A\",\"model_text\":\"cow\"},"
                + "{\"step_id\":\"s2\",\"model_id\":\"m4\",\"model_group\":\"A\"}]");
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void loggedOut() {
        // Clears the saved member so a login in one test does not carry into another.
        PreferenceCache.clearMemberInfo();
    }

    /**
     * Writes store/<name>.json for one collection; all of these writes happen before
     * TestServer.start.
     */
    private static void write(String name, String json) throws Exception {
        Files.write(new File(dir, "store/" + name + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void areaListIsKeptOnTheDevice() throws Exception {
        // The loader gets a null argument, and its result is read from PreferenceCache rather than
        // from a callback.
        new AreaLoader(null).loadAreas();
        // the store can hold an earlier test's list: tests share the app's first instance
        waitUntil(() -> PreferenceCache.getCountryAreaInfo() != null && "7".equals(PreferenceCache.getCountryAreaInfo().getArea_version()));

        Ans4AreaRltData areas = PreferenceCache.getCountryAreaInfo();
        assertNotNull(areas);
        assertEquals("7", areas.getArea_version());
        assertEquals(2, areas.getList().size());
        assertEquals("上海", areas.getList().get(1).getShort_name());
    }

    @Test
    public void stepModelsComeBackGroupedInServerOrder() throws Exception {
        // One-element arrays let the anonymous listener set values that the test then reads.
        final String[] failed = new String[1];
        final boolean[] loaded = new boolean[1];
        StepModelLoader loader = new StepModelLoader(RuntimeEnvironment.getApplication(), new StepModelLoader.LoaderListener() {
            @Override
            public void onStepsLoaded() {
                loaded[0] = true;
            }

            @Override
            public void onLoadFailed(String reason) {
                failed[0] = reason;
            }
        });
        loader.stepInfo = new Stepinfo();
        loader.stepInfo.setStep_id("s1");
        loader.requestStepModels();
        // Waits for either callback, so a failure is reported with its reason instead of as a
        // timeout.
        waitUntil(() -> loaded[0] || failed[0] != null);

        assertTrue("failed: " + failed[0], loaded[0]);
        // Two groups in first-seen order: A holds cat then cow, and B holds dog; the s2 model is
        // not included.
        assertEquals(2, loader.groups.size());
        assertEquals("cat", loader.groups.get(0).get(0).getModel_text());
        assertEquals("cow", loader.groups.get(0).get(1).getModel_text());
        assertEquals("dog", loader.groups.get(1).get(0).getModel_text());
    }

    @Test
    public void smsCodeFromTheServerLogLogsIn() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        activity.binding.apLogin.performClick();
        activity.smsBinding.etAccount.setText("13900000002");
        activity.smsBinding.tvGetCode.performClick();
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());

        String log = new String(Files.readAllBytes(new File(dir, "server.log").toPath()), StandardCharsets.UTF_8);
        // The six-digit code is taken from the server's log line for this phone number.
        Matcher m = Pattern.compile("SMS to 13900000002: 验证码 (\\d{6})").matcher(log);
        assertTrue(log, m.find());
        activity.smsBinding.etCode.setText(m.group(1));
        activity.smsBinding.ivAgree.performClick();
        activity.smsBinding.tvLogin.performClick();
        waitUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("13900000002", PreferenceCache.getMemberInfo().getCustomer_phone());
        // A users row for this phone now exists in the server's store, created by the login.
        assertNotNull(StubServer.current().store().get("users", "customer_phone", "13900000002"));
    }

    @Test
    public void unknownPathComesBackAsTheServersMessage() throws Exception {
        final String[] reason = new String[1];
        // Posted through NetHelper with 1000 as the last argument; the failure callback is
        // expected to receive the server's message unchanged.
        NetHelper.postEncrypted(ApiPaths.buildUrl("/course/nosuch.json"), "{\"step_id\":\"s1\"}", new CallbackAdapter() {
            @Override
            public void success(com.google.gson.JsonObject result) {
                reason[0] = "success";
            }

            @Override
            public void failure(String msg) {
                reason[0] = msg;
            }
        }, 1000);
        waitUntil(() -> reason[0] != null);
        assertEquals("未知的接口: course/nosuch.json", reason[0]);

        // A Request set up for the same unknown path goes through appSettings: the bean comes back
        // null, and showNetError shows the error as a toast.
        Request ask = new Request();
        ask.initNetConfig(Request.class, Response.class, "course/nosuch.json");
        final boolean[] answered = new boolean[1];
        AppUtils.appSettings.requestEncrypted(ask, (url, bean, error, obj) -> {
            answered[0] = true;
            assertEquals(null, bean);
            AppUtils.appSettings.showNetError(error);
        }, null);
        waitUntil(() -> answered[0] && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未知的接口: course/nosuch.json", ShadowToast.getTextOfLatestToast());

        // Reset so the next wait sees only the toast raised by ApiClient.
        ShadowToast.reset();
        Activity screen = Robolectric.setupActivity(Activity.class);
        // Starts as true, so a false afterwards proves checkResponse ran and rejected the result.
        final boolean[] shown = {true};
        ApiClient.sendRequest("/course/nosuch.json", "{\"order_id\":\"o1\"}", new UploadCallback<Object>() {
            @Override
            public void postFileResult(Object result, String msg, String code) {
                shown[0] = ApiClient.checkResponse(screen, result);
            }

            @Override
            public void onFailure(String msg) {
            }
        }, null, 0);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(shown[0]);
        assertEquals("未知的接口: course/nosuch.json", ShadowToast.getTextOfLatestToast());
    }
}
