/*
 * Brings the local xUtils SQLite schema up to date when the app version changes, with upgrade()
 * running each step in a fixed order. The first steps compare the old and new version numbers held
 * in the version bean to decide whether to create tables or add columns. Two steps read an
 * existing table's column names and drop and recreate the table when a marker column is missing,
 * which discards its rows. An exception from any of the first five steps leaves upgrade's single
 * try and skips every later step. The last three steps catch and log their own errors.
 */
package app.dao;

import android.database.Cursor;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.jalritia.pbook.bean.dbbean.LorreVoCacheBean;
import com.jalritia.pbook.bean.dbbean.CourseStepStatisBean;
import com.jalritia.pbook.bean.dbbean.FMusicListBean;
import com.jalritia.pbook.bean.dbbean.NetAnsCacheBean;
import com.jalritia.pbook.bean.dbbean.NurseryRhymesCacheTableBean;
import com.jalritia.pbook.bean.dbbean.PeriodResStatusBean;
import com.jalritia.pbook.bean.dbbean.ObviViaProgressTableBean;
import com.jalritia.pbook.bean.dbbean.TempResDownloadBean;
import com.jalritia.pbook.bean.dbbean.UserCourseProcessBean;
import com.jalritia.pbook.bean.home.homeadvert.DBean;

import app.helper.AppUtils;

public class DatabaseUpgrader {
	public DbUtils db;
	public DBean version;

	public DatabaseUpgrader(DbUtils db,DBean v) {
		this.db = db;
		this.version = v;
	}

	public final void upgradeLorreVo() throws DbException {
		// Nothing in this step runs unless the new version is at least 4982140. An old version of
		// -1, or one equal to the new version, skips the create and alter part.
		if ( version.newversion >= 4982140){
			if (version.oldversion != -1 && version!=null&&version.oldversion!=version.newversion) {
				// An old version below 4982130 gets the table created, and exactly 4982130 gets
				// the four columns added. Any other old version leaves the table unchanged.
				if (version.oldversion < 4982130) {
					db.createTableIfNotExist(LorreVoCacheBean.class);
				}

				// 旧版本表缺少的字段在此补齐
				if (version.oldversion == 4982130) {
					db.execNonQuery("alter table LorreVoCacheBean add catalogdate TEXT");
					db.execNonQuery("alter table LorreVoCacheBean add modelid TEXT");
					db.execNonQuery("alter table LorreVoCacheBean add resrootpath TEXT");
					db.execNonQuery("alter table LorreVoCacheBean add periodname TEXT");
				}
			}
			// Created only when the new version is exactly 4982140.
			if ( version.newversion==4982140) {
				db.createTableIfNotExist(PeriodResStatusBean.class);
			}
		}

	}

	public final void upgradeCourseStep() throws DbException {
		if ( version.newversion >= 4982150){
			// createTableIfNotExist leaves an existing table alone, so running this again does no
			// harm.
			db.createTableIfNotExist(CourseStepStatisBean.class);
		}
	}


	public final void upgradeFmusicAndTemp() throws DbException {
		if (version.newversion >= 4983000){
			db.createTableIfNotExist(FMusicListBean.class);
			db.createTableIfNotExist(TempResDownloadBean.class);
		}
	}

	public final void upgradeNetAnsCache() throws DbException {
		if (version.newversion >= 4983410){
			db.createTableIfNotExist(NetAnsCacheBean.class);
		}
	}

	public final void upgradeUserCourseProcess() {
		try {
			if (db.tableIsExist(UserCourseProcessBean.class)) {
				Cursor mycursor = null;
				// The query only serves to read the column names. The cursor is closed before any
				// drop.
				mycursor = db.execQuery("select * from UserCourseProcessBean");
				int count = mycursor.getColumnCount();
				int j = 0;
				for (int i = 0; i < count; i++) {

					if (mycursor.getColumnName(i).equals("value10")) {
						j = 1;
						break;
					}
				}
				mycursor.close();
				// j stays 0 when no column is named value10. In that case dropping and recreating
				// the table loses every existing row.
				if (j==0){//表中不存在value10字段进行类型删除处理
					//如果表之前存在就直接删除表然后再创建就好
					db.dropTable(UserCourseProcessBean.class);
					db.createTableIfNotExist(UserCourseProcessBean.class);
				}
			} else {
				db.createTableIfNotExist(UserCourseProcessBean.class);
			}
		}catch (Exception e){
			AppUtils.logException(e);
		}
	}


	public final void createNurseryRhymesTable() {
		try {
			// The table is created only when missing, so existing rows are kept.
			if (!db.tableIsExist(NurseryRhymesCacheTableBean.class)) {
				db.createTableIfNotExist(NurseryRhymesCacheTableBean.class);
			}
		}catch (Exception e){
			AppUtils.logException(e);
		}
	}

	public final void createObviViaTable() {
		try {
			if (!db.tableIsExist(ObviViaProgressTableBean.class)) {
				db.createTableIfNotExist(ObviViaProgressTableBean.class);
			}
		}catch (Exception e){
			AppUtils.logException(e);
		}
	}



	/**
	 * Works the same way as the value10 check, using resrootpath as the marker. It does not catch
	 * its own errors, so a DbException stops upgrade before the later steps run.
	 */
	public final void upgradeTempResDownload() throws DbException {
		if (db.tableIsExist(TempResDownloadBean.class)) {
			Cursor mycursor = null;
			mycursor = db.execQuery("select * from TempResDownloadBean");
			int count = mycursor.getColumnCount();
			int j = 0;
			for (int i = 0; i < count; i++) {

				if (mycursor.getColumnName(i).equals("resrootpath")) {
					j = 1;
					break;
				}
			}
			mycursor.close();
			if (j==0){//表中不存在resrootpath字段进行类型删除处理
				//如果表之前存在就直接删除表然后再创建就好
				db.dropTable(TempResDownloadBean.class);

				db.createTableIfNotExist(TempResDownloadBean.class);
			}
		}
	}



	public void upgrade() {
		try {
			// The version bean is read before the db null check; if it is null, the error is
			// caught and logged below.
			AppUtils.logGxt("数据库更新信息如下： "+version.oldversion + "--->" +version.newversion);
			if (db != null) {
				upgradeLorreVo();
				upgradeCourseStep();
				upgradeFmusicAndTemp();
				upgradeNetAnsCache();
				upgradeTempResDownload();

				upgradeUserCourseProcess();
				createNurseryRhymesTable();
				createObviViaTable();
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}
}
