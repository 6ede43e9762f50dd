package com.lidroid.xutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DbUtilsTest {

    public static class CacheRow {
        public int id;
        public String url;
        public String periodid;
        public int type;
        public long resize;
        public transient String scratch;
    }

    private DbUtils db;
    private int upgradedFrom = -2;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getFilesDir(), "db");
        db = DbUtils.create(context, dir.getPath(), "test.db", 3, (d, oldVersion, newVersion) -> upgradedFrom = oldVersion);
    }

    @Test
    public void savesFindsUpdatesAndDeletes() throws Exception {
        assertEquals(0, upgradedFrom);
        assertNull(db.findAll(Selector.from(CacheRow.class)));

        CacheRow row = new CacheRow();
        row.url = "http://127.0.0.1/a.mp3";
        row.periodid = "p1";
        row.type = 2;
        row.resize = 1234;
        db.saveOrUpdate(row);
        assertTrue(row.id > 0);
        assertTrue(db.tableIsExist(CacheRow.class));

        CacheRow found = db.findFirst(Selector.from(CacheRow.class).where("periodid", "=", "p1").and("type", "=", 2));
        assertNotNull(found);
        assertEquals("http://127.0.0.1/a.mp3", found.url);
        assertEquals(1234, found.resize);

        found.resize = -1;
        db.saveOrUpdate(found);
        List<CacheRow> all = db.findAll(CacheRow.class);
        assertEquals(1, all.size());
        assertEquals(-1, all.get(0).resize);
        assertEquals(0, db.findAll(Selector.from(CacheRow.class).where(WhereBuilder.b("resize", "!=", -1))).size());

        // a value with a quote is bound, not pasted into the SQL
        db.saveOrUpdate(newRow("x' OR '1'='1"));
        assertEquals(0, db.findAll(Selector.from(CacheRow.class).where("periodid", "=", "nothing' OR '1'='1")).size());

        List<DbModel> sums = db.findDbModelAll(new SqlInfo("select periodid, count(*) as n from CacheRow where type = ? group by periodid order by periodid", 2));
        assertEquals("1", sums.get(0).getString("n"));

        db.delete(CacheRow.class, WhereBuilder.b("periodid", "=", "p1"));
        assertEquals(1, db.findAll(CacheRow.class).size());
        db.deleteAll(CacheRow.class);
        assertEquals(0, db.findAll(CacheRow.class).size());
    }

    @Test
    public void addsColumnsAndDropsTables() throws Exception {
        db.createTableIfNotExist(CacheRow.class);
        db.execNonQuery("alter table CacheRow add catalogdate TEXT");
        Cursor cursor = db.execQuery("select * from CacheRow");
        assertTrue(cursor.getColumnIndex("catalogdate") >= 0);
        assertEquals(-1, cursor.getColumnIndex("scratch"));
        cursor.close();
        db.dropTable(CacheRow.class);
        assertFalse(db.tableIsExist(CacheRow.class));
    }

    private static CacheRow newRow(String periodid) {
        CacheRow row = new CacheRow();
        row.url = "u";
        row.periodid = periodid;
        row.type = 2;
        return row;
    }
}
