package com.jalritia.pbook.activity.home.office;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.home.classmanage.ui.ClassDetailActivity;
import com.jalritia.pbook.activity.home.classmanage.ui.TeacherClassManageActivity;
import com.jalritia.pbook.activity.home.office.myclass.ui.MyClassActivity;
import com.jalritia.pbook.activity.home.office.myclass.ui.MyClassDetailActivity;
import com.jalritia.pbook.activity.home.office.studentwork.ui.StudentWorkActivity;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.util2.PreferenceCache;
import server.StubServer;

/** The Office tab's three entries: my classes (and a class's students), student work, class management. */
@RunWith(RobolectricTestRunner.class)
public class OfficeTest {
    static File dir;

    @BeforeClass
    public static void startServer() throws Exception {
        dir = Files.createTempDirectory("pbook-office").toFile();
        new File(dir, "store").mkdirs();
        write("users", "[{\"customer_id\":\"201\",\"login_name\":\"13800000002\",\"leader_id\":\"L1\",\"org_name\":\"阳光机构\"}]");
        write("classes", "[{\"class_id\":\"c1\",\"leader_id\":\"L1\",\"class_name\":\"一班\",\"class_desc\":\"绘本\",\"customer_num\":\"2\"},"
                + "{\"class_id\":\"c9\",\"leader_id\":\"L9\",\"class_name\":\"别人的班\"}]");
        write("class_students", "[{\"order_id\":\"o1\",\"class_id\":\"c1\",\"customer_id\":\"301\",\"student_name\":\"小明\",\"student_age\":\"6\",\"learned\":\"1\",\"not_learned\":\"1\"},"
                + "{\"order_id\":\"o2\",\"class_id\":\"c1\",\"customer_id\":\"302\",\"student_name\":\"小红\",\"student_age\":\"7\"}]");
        write("homeworks", "[{\"hc_id\":\"h1\",\"class_id\":\"c1\",\"customer_id\":\"301\",\"status\":\"1\"},"
                + "{\"hc_id\":\"h2\",\"class_id\":\"c1\",\"customer_id\":\"301\",\"status\":\"4\"}]");
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    static void write(String name, String json) throws Exception {
        Files.write(new File(dir, "store/" + name + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static void logIn() {
        PreferenceCache.saveMemberInfo(new Gson().fromJson(
                "{\"customer_id\":\"201\",\"leader_id\":\"L1\",\"org_name\":\"阳光机构\"}", LoginBackVo.class));
    }

    @Test
    public void myClassesListsTheLeadersClassesAndTheirStudents() throws Exception {
        logIn();
        MyClassActivity screen = Robolectric.buildActivity(MyClassActivity.class).setup().get();
        waitUntil(() -> screen.adapter.getData().size() > 0);
        assertEquals(1, screen.adapter.getData().size());
        assertEquals("一班", screen.adapter.getData().get(0).getClass_name());

        Intent intent = new Intent().putExtra("classId", "c1").putExtra("className", "一班");
        MyClassDetailActivity detail = Robolectric.buildActivity(MyClassDetailActivity.class, intent).setup().get();
        waitUntil(() -> detail.adapter.getData().size() > 0);
        assertEquals(2, detail.adapter.getData().size());
    }

    @Test
    public void studentWorkCountsEachStudentsHomework() throws Exception {
        logIn();
        StudentWorkActivity screen = Robolectric.buildActivity(StudentWorkActivity.class).setup().get();
        waitUntil(() -> screen.adapter.getData().size() > 0);
        assertEquals(2, screen.adapter.getData().size());
        assertEquals("2", screen.adapter.getData().get(0).getFinished_num());
        assertEquals("1", screen.adapter.getData().get(0).getPending_num());
    }

    @Test
    public void classManageOpensTheClassDetail() throws Exception {
        logIn();
        TeacherClassManageActivity screen = Robolectric.buildActivity(TeacherClassManageActivity.class).setup().get();
        waitUntil(() -> screen.adapter.getData().size() > 0);
        screen.binding.rv.measure(0, 0);
        screen.binding.rv.layout(0, 0, 480, 800);
        screen.binding.rv.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("classId"));
    }
}
