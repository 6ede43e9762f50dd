/*
 * Exercises the app's data layer inside the Robolectric application: a DAO round trip on a study
 * record, a schema upgrade of an old table, and storing the signed-in member. The DAO test uses
 * the application's shared database, so it tags its row with a unique step id and filters by it.
 * The upgrade test builds its own database file, so it starts from the old schema. The member test
 * checks that the stored preference and PreferenceCache agree.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.dbbean.CourseStepStatisBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.home.homeadvert.DBean;
import com.lidroid.xutils.DbUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.util2.PreferenceCache;
import app.util2.PreferenceStore;

/** The app's own data: a DAO over the xUtils stand-in, the schema upgrader, the member preference. */
@RunWith(RobolectricTestRunner.class)
public class CoreDataTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    @Test
    public void daoSavesFindsAndUpdatesAStudyRecord() {
        assertNotNull(ApplicationController.getInstance().getDB());
        StudyStepDb dao = new StudyStepDb();
        CourseStepStatisBean bean = new CourseStepStatisBean();
        String step = "s" + System.nanoTime(); // the first application's database outlives each test
        bean.stepid = step;
        bean.course_id = "c1";
        bean.customerid = "u1";
        bean.startime = "2026-01-02 10:00:00.000";
        // An endtime of -1 is what getUnfinishedByStep finds; a real end time drops the same step
        // out of that query.
        bean.endtime = "-1";
        dao.save(bean);

        List<CourseStepStatisBean> open = dao.getUnfinishedByStep(step);
        assertEquals(1, open.size());
        CourseStepStatisBean found = open.get(0);
        assertEquals("c1", found.course_id);

        found.endtime = "2026-01-02 10:05:00.000";
        // Saving the found bean updates its row rather than adding one, which the single match in
        // getAll confirms.
        dao.save(found);
        assertEquals(0, dao.getUnfinishedByStep(step).size());
        List<CourseStepStatisBean> all = dao.getAll();
        // getAll returns every record in the shared database, so rows from other runs are removed
        // before counting.
        all.removeIf(b -> !step.equals(b.stepid));
        assertEquals(1, all.size());
        assertEquals("2026-01-02 10:05:00.000", all.get(0).endtime);
    }

    @Test
    public void upgraderAddsTheResourceColumnsOfVersion4982140() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getFilesDir(), "upgrade");
        // A separate database under files/upgrade, created with only the old LorreVoCacheBean
        // columns.
        DbUtils db = DbUtils.create(context, dir.getPath(), "old.db");
        db.execNonQuery("create table LorreVoCacheBean (id integer primary key autoincrement, url TEXT,"
                + " courseid TEXT, periodid TEXT, stepid TEXT, type TEXT, resize TEXT, resname TEXT)");
        DBean version = new DBean();
        // The upgrade goes from 4982130 to 4982140, the version named in the test.
        version.oldversion = 4982130;
        version.newversion = 4982140;

        new DatabaseUpgrader(db, version).upgradeLorreVo();

        Set<String> columns = new HashSet<>();
        Cursor c = db.execQuery("PRAGMA table_info(LorreVoCacheBean)");
        while (c.moveToNext()) {
            columns.add(c.getString(c.getColumnIndex("name")));
        }
        c.close();
        // The set is the failure message, so every column shows if the first check fails.
        assertTrue(columns.toString(), columns.contains("catalogdate"));
        assertTrue(columns.contains("modelid"));
        assertTrue(columns.contains("resrootpath"));
        assertTrue(columns.contains("periodname"));
        // The same upgrade also creates the PeriodResStatusBean table.
        assertTrue(db.tableIsExist(com.jalritia.pbook.bean.dbbean.PeriodResStatusBean.class));
    }

    @Test
    public void savedMemberIsReadBackFromItsPreferenceFile() {
        LoginBackVo member = JsonManage.getGson().fromJson(
                "{\"customer_id\":\"c42\",\"customer_phone\":\"13800000000\"}", LoginBackVo.class);
        PreferenceCache.saveMemberInfo(member);

        // A later start reads the stored preferences again, not an object kept in memory.
        LoginBackVo stored = new PreferenceStore(ApplicationController.getInstance().getApplicationContext(), "member")
                .getObject("member", LoginBackVo.class);
        // Three reads of one member: from the member preference file, from PreferenceCache's
        // member, and its customer id.
        assertEquals("c42", stored.getCustomer_id());
        assertEquals("c42", PreferenceCache.getMemberInfo().getCustomer_id());
        assertEquals("c42", PreferenceCache.getCustomerId());
    }
}
