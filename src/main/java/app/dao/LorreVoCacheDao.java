/*
 * Reads and writes LorreVoCacheBean records, which hold a course resource's course, period, step,
 * module, url, type and size, through the application's shared xUtils DbUtils. Most methods catch
 * every error, pass it to handleError and return null, 0 or "0". handleError drops the
 * LorreVoCacheBean table when the error reports a missing column, and this happens even when the
 * failing query read another table, such as PeriodResStatusBean or courserescachebean. The
 * per-period queries split rows on whether resize equals -1. The static needsDownload compares one
 * record with the file on disk.
 */
package app.dao;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;
import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.bean.course.CourseCache4ListBean;
import com.jalritia.pbook.bean.dbbean.LorreVoCacheBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util2.PathManager;
import app.util3.StringUtils;
import app.util3.FormatUtils;
import app.helper.AppUtils;
import app.cache.manage.CacheManager;
import app.coursecache.model.CacheItem;

/**
 * 用于存储课程资源文件的下载情况
 *
 */

public class LorreVoCacheDao extends BaseDao<LorreVoCacheBean> {
   public DbUtils db;

	public LorreVoCacheDao() {
		// Fetched once when the object is built, so every call on this object uses the same
		// DbUtils.
		db = ApplicationController.getInstance().getDB();
	}

	// 删除指定课程下指定类型的资源记录
	public void deleteByCourseId(String courseid,int type) {

		try {
			// A row is deleted only when both its courseid and its type match.
			db.delete(LorreVoCacheBean.class, WhereBuilder.b("courseid", "=", courseid).and("type", "=", type));
			AppUtils.logDebug("GXT","数据库删除成功");
		} catch (Exception e) {
			handleError(e);
		}

	}

	// 删除指定课件下指定类型的资源记录
	public void deleteByPeriodId(String id ,int type) {

		try {
			db.delete(LorreVoCacheBean.class, WhereBuilder.b("periodid", "=", id).and("type", "=", type));
			AppUtils.logDebug("GXT","数据库删除成功");
		} catch (Exception e) {
			handleError(e);
		}
	}

	// 删除与该资源URL相同的记录
	public void deleteByUrl(LorreVoCacheBean p) {

		try {
			// Only the url is used, so every row sharing that url is deleted, whatever its other
			// fields.
			String id = p.url;
			db.delete(LorreVoCacheBean.class, WhereBuilder.b("url", "=", id));
			AppUtils.logDebug("GXT","数据库删除成功");
		} catch (Exception e) {
			handleError(e);
		}

	}


	/**
	 * 获取指定课件的所有资源记录
	 * */
	public List<LorreVoCacheBean> getByPeriodId(String periodId){

		try {
			// Returns null after an error, and callers must handle that as well as an empty
			// result.
			List<LorreVoCacheBean> plist = db.findAll(Selector.from(LorreVoCacheBean.class).where("periodid", "=", periodId));
			AppUtils.logDebug("GXT","getAllByPeriodId 成功 ["+periodId+"]");
			return plist;
		} catch (Exception e) {
			handleError(e);
		}
		return null;
	}



	/**
	 * 	数据库查询出所有已下载课程的信息，按课程汇总大小
	 *
	 * */
	public List<CacheItem> getCourseSizeList() {
		try {
			// Sums the positive resize values per courseid over the PeriodResStatusBean rows with
			// iscatalogable = 1. Each course yields one row.
			SqlInfo sqlInfo  = new SqlInfo("select courseid, coursename, sum(resize) as fsize "+
					"from PeriodResStatusBean where resize > 0 and iscatalogable = 1 group by courseid ");
			List<DbModel> list = db.findDbModelAll(sqlInfo);

			// An empty result returns null rather than an empty list.
			if (list!=null && list.size()>0){
				CacheItem groupBean;
				List<CacheItem> courseList=new ArrayList<CacheItem>();
				// 遍历 查询的课程目录list，
				for (DbModel plist : list) {
					groupBean = new CacheItem();
					groupBean.expanded = false;
					groupBean.courseId = plist.getString("courseid");
					groupBean.name = plist.getString("coursename");
					// Each group starts collapsed with status "0"; children are not filled in
					// here.
					groupBean.status = "0";
					// fsize is the byte total for the course, converted by CacheManager.byteToM.
					// A null or non-numeric sum throws, and the whole call then returns null.
					groupBean.size = CacheManager.byteToM(Double.valueOf(plist.getString("fsize")));
					courseList.add(groupBean);
				}
				return courseList;
			}
		}catch (Exception e){
			handleError(e);
		}
		return null;
	}






	/**
	 * 查询指定课件下已下载的资源数量
	 * */
	public int countDownloadedByPeriod(String periodId){

		try {
			// Integer.valueOf("-1") is just -1, so this counts the period's rows whose resize is
			// anything other than -1.
			List<LorreVoCacheBean> plist = db.findAll(Selector.from(LorreVoCacheBean.class).
					where(WhereBuilder.b("resize", "!=", Integer.valueOf("-1"))).
					and("periodid", "=", periodId));
			AppUtils.logDebug("GXT","getAllDownloadNumsByPeriodId 数据库成功 ["+periodId+"]");
			if (plist==null){
				return 0;
			}else{
				return plist.size();
			}
		} catch (Exception e) {
			handleError(e);
		}
		return 0;
	}


	// 统计指定课件下 type 为 1 且已下载的资源大小总和
	public String sumSizeByPeriod(String periodId) {
		try {
			// Raw SQL against courserescachebean, with periodid bound to the placeholder. Only
			// type 1 rows with a resize of 0 or more count; for example, sizes 100, 250 and -1
			// give "350". With no matching rows the sum is empty and "0" is returned.
			SqlInfo sqlInfo  = new SqlInfo("select sum(resize) as fsize "+
					"from courserescachebean where periodid = ? and type =1 and resize >= 0", periodId);
			List<DbModel> list = db.findDbModelAll(sqlInfo);
			if (list!=null && list.size()>0 && !StringUtils.isEmpty(list.get(0).getString("fsize")) && FormatUtils.isNumeric(list.get(0).getString("fsize"))){
				return list .get(0).getString("fsize");
			}else {
				return "0";
			}

		}catch (Exception e){
			handleError(e);
		}

		return "0";
	}

	/**
	 * 获取指定模块的所有资源记录
	 */
	public List<LorreVoCacheBean> getByModelId(String modelId) {
		try {
			List<LorreVoCacheBean> list = db.findAll(Selector.from(LorreVoCacheBean.class).where("modelid", "=", modelId));
			AppUtils.logDebug("GXT","数据库成功");
			return list;
		} catch (Exception e) {
			handleError(e);
			return null;
		}
	}

	/**
	 * Counts all of the period's rows regardless of resize, unlike countDownloadedByPeriod.
	 */
	public int countByPeriod(String periodId) {

		try {
			List<LorreVoCacheBean> list = db.findAll(Selector.from(LorreVoCacheBean.class).where("periodid", "=", periodId));
			AppUtils.logDebug("GXT","数据库成功");
			if (list==null){
				return 0;
			}else{
				return list.size();
			}
		} catch (Exception e) {
			handleError(e);
			return 0;
		}

	}



	public List<LorreVoCacheBean> getUndownloadedByPeriod(String periodId) {

		try {
			// Returns the period's rows whose resize equals -1, the complement of
			// countDownloadedByPeriod's rows.
			List<LorreVoCacheBean> plist = db.findAll(Selector.from(LorreVoCacheBean.class)
					.where(WhereBuilder.b("resize", "==", Integer.valueOf("-1")))
					.and("periodid", "=", periodId));
			AppUtils.logDebug("GXT","数据库[getAllUnDownLoad]成功");
			if (plist==null){
				return null;
			}else{
				return plist;
			}
		} catch (Exception e) {
			handleError(e);
			return null;
		}

	}


		/**
		 * Returns the first match only, or null when none is found or an error occurs.
		 */
		public LorreVoCacheBean findByUrl(String url){
			try {
				return db.findFirst(Selector.from(LorreVoCacheBean.class).where("url", "=", url));
			} catch (Exception e) {
				handleError(e);
			}
		return null;
		}


	/**
	 * A null record returns false and an empty resize returns true. Any type other than "1"
	 * returns false. A null type throws, and so does a non-numeric resize once the file exists,
	 * because nothing here catches either error.
	 */
	public static boolean needsDownload(LorreVoCacheBean resp) {
		if (resp == null) {
			AppUtils.logDebug("GXT", "文件异常校验");
			return false;
		}

		if (StringUtils.isEmpty(resp.resize)) {
			return true;
		}

		if (resp.type.equals("1")) {

			// 进行数据类型检查，字段为null或为“”时返回false
			if (StringUtils.isNotEmpty(resp.resrootpath) && StringUtils.isNotEmpty(resp.resize)
					&& StringUtils.isNotEmpty(resp.courseid) && StringUtils.isNotEmpty(resp.periodid)
					&& StringUtils.isNotEmpty(resp.stepid) && StringUtils.isNotEmpty(resp.resname)) {
				// Builds courseLibDir followed by courseid, periodid, stepid and resname, joined
				// by the separator. For example, a record with resize "2048" whose file is 1024
				// bytes long needs downloading.
				String localpath = PathManager.courseLibDir+resp.courseid + PathManager.separator + resp.periodid + PathManager.separator + resp.stepid + PathManager.separator + resp.resname;
				File f =new File(localpath);
				// 判断本地文件是否存在
				if (!f.exists()) {
					return true;
					// 判断本地文件大小是否与记录一致
				}else if(f.length()!=Long.valueOf(resp.resize)) {
					return true;
				} else {
					return false;
				}
			}else {
				AppUtils.logDebug("GXT", "文件异常校验");
				return false;
			}
		}else {
			AppUtils.logDebug("GXT", "文件异常校验");
			return false;
		}

	}
	

	/**
	 * Returns false whether or not the save succeeded, so callers cannot learn the outcome from
	 * the result.
	 */
	@Override
	public boolean save(final LorreVoCacheBean plan) {
		try {
			db.saveOrUpdate(plan);
			AppUtils.logDebug("GXT", "课程资源条目数据库存储成功 " + plan.modelid);
		} catch (Exception e) {
			handleError(e);
		}

		return false;
	}

	// 表结构不匹配时删除旧表
	public final void handleError(Exception e) {
		// Every error is logged. The table is dropped only when the message contains "no such
		// column", which removes all cached records, and a failed drop is just logged.
		AppUtils.logException(e);
		if (e.getMessage() != null && e.getMessage().contains("no such column")) {
			try {
				if (db.tableIsExist(LorreVoCacheBean.class))
					db.dropTable(LorreVoCacheBean.class);
			} catch (DbException e1) {
				AppUtils.logException(e1);
			}
		}
	}

	public List<CourseCache4ListBean> getCourseCacheList() {
		try {
			// Groups type 2 rows of courserescachebean by courseid. The result starts with one
			// title entry, then one entry per course; for example, two courses give three entries.
			SqlInfo sqlInfo  = new SqlInfo("select courseid, coursename, sum(resize) as fsize "+
					"from courserescachebean where type = 2 group by courseid ");
			List<DbModel> list = db.findDbModelAll(sqlInfo);
			if (list!=null && list.size()>0) {
				List<CourseCache4ListBean> plist = new ArrayList<CourseCache4ListBean>();
				CourseCache4ListBean gli = new CourseCache4ListBean();
				gli.istitle = true;
				gli.title = "歌曲缓存";
				plist.add(0, gli);
				for (DbModel folkesong : list) {
					gli = new CourseCache4ListBean();
					gli.istitle = false;
					gli.coursename = folkesong.getString("coursename");
					gli.courseid = folkesong.getString("courseid");
					gli.type = 1;
					// A null or non-numeric fsize throws here, and the whole call then returns
					// null.
					gli.lessonsize = CacheManager.byteToM(Double.valueOf(folkesong.getString("fsize")));
					plist.add(gli);
				}
				return plist;
			}else {
				return null;
			}

		}catch (Exception e){
			handleError(e);
		}
		return null;

	}
}
