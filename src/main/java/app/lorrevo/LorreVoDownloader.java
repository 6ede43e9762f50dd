/*
 * Finds where a lesson resource can be played from, and downloads lesson resources to local
 * storage. The static helpers look the URL up in LorreVoCacheDao and, for playback with a proxy,
 * in PathManager.audioTempDir under its Md5FileName hash, falling back to the original URL.
 * getLessonProgress scores a lesson from its steps kept in PreferenceCache. An instance saves each
 * download under baseDir/videocache/<lesson_id>/<hashed name>, retries using the shared
 * retryCount, and forwards every callback to listener, which must be set before startDownload.
 */
package app.lorrevo;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.jalritia.pbook.bean.course.CourseResoursesBaseStep;
import com.jalritia.pbook.bean.course.Lessonlistinfo;
import com.jalritia.pbook.bean.dbbean.LorreVoCacheBean;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

import app.dao.LorreVoCacheDao;
import app.helper.AppUtils;
import app.util2.Md5FileName;
import app.util2.PathManager;
import app.util2.PreferenceCache;

/**
 * 课程资源下载工具类
 */
public class LorreVoDownloader {
	public static String PACKAGE_NAME = "com.jalritia.pbook";
	public static String FILE_SEPARATOR = System.getProperty("file.separator");
	public File tempFile = null;
	public HttpUtils httpUtils = new HttpUtils();// 网络工具类
	public HttpHandler downloadHandler;// 下载请求单元
	public Md5FileName fileNameGenerator = new Md5FileName();
	public int retryCount = 0;
	public int maxRetries = 1;

	public static LorreVoCacheDao resDao = new LorreVoCacheDao();

	/**
	 * 获取资源本地缓存地址，供播放使用
	 *
	 * @param oriUrl 网络资源地址
	 * @return 本地缓存地址或原始地址
	 */
	public static String getPlayableUrl(String oriUrl, boolean isUseProxy) {
		// 1、从本地磁盘缓存中找
		LorreVoCacheBean cacheEntity = resDao.findByUrl(oriUrl);
		if (null != cacheEntity && cacheEntity.isCached()) {
			AppUtils.logInfo("GXT", "从本地磁盘缓存中获取资源");
			// resrootpath and resname are joined with no separator, so resrootpath is expected to
			// end with one.
			return "file://" + cacheEntity.resrootpath + cacheEntity.resname;
		}
		// 2、本地磁盘缓存中没有
		AppUtils.logInfo("GXT", "没有找到本地资源，返回原资源");
		// 3、使用代理时
		// 3.1、在代理缓存目录中找
		if (isUseProxy) {
			try {
				Md5FileName encryptFile = new Md5FileName();
				// The hash of the whole URL names the file, so the same URL always maps to the
				// same temp file.
				String targetfilename = encryptFile.hashedName(oriUrl);
				targetfilename = PathManager.audioTempDir + targetfilename;
				File destFile = new File(targetfilename);
				AppUtils.logGxt("目标文件 " + targetfilename);
				if (destFile.exists()) {
					AppUtils.logInfo("GXT", "从代理缓存目录中获取资源");
					return "file://" + targetfilename;
				} else {
					// 4、直接返回原始地址
					AppUtils.logInfo("GXT", "返回原资源");
					return oriUrl;
				}
			} catch (Exception ex) {
				AppUtils.logException(ex);
				return oriUrl;
			}

		} else {
			// 5、直接返回原始地址
			return oriUrl;
		}
	}

	/**
	 * Same disk-cache lookup as getPlayableUrl, without the proxy directory step.
	 */
	public static String getCachedUrl(String oriUrl) {
		// 1、从本地磁盘缓存中找
		LorreVoCacheBean cacheEntity = resDao.findByUrl(oriUrl);
		if (null != cacheEntity && cacheEntity.isCached()) {
			AppUtils.logInfo("GXT", "从本地磁盘缓存中获取资源");
			return "file://" + cacheEntity.resrootpath + cacheEntity.resname;
		}
		AppUtils.logDebug("GXT", "没有找到本地资源，返回原资源");
		return oriUrl;
	}

	/**
	 * 获取课时进度
	 *
	 * @return 0.00 ~ 1.00 保留两位小数
	 */
	public static String getLessonProgress(String lessonid) {
		Lessonlistinfo lessonlistinfo = PreferenceCache.getLessonListInfo(lessonid);
		if (null != lessonlistinfo) {
			List<CourseResoursesBaseStep> list = lessonlistinfo.reslist;
			if (null != list && list.size() > 0) {
				int infocount = list.size();
				int count = 0;
				// Counts only the leading run of finished steps: for four steps finished,
				// finished, unfinished, finished, the count is 2, giving 0.5 and "0.50".
				for (CourseResoursesBaseStep baseStep : list) {
					if (baseStep.checkIsFinsh()) {
						count++;
					} else {
						break;
					}
				}
				// Goes through Double.toString and the BigDecimal string constructor to round to
				// two places: 1 of 3 gives 0.3333333333333333 and then "0.33", and 2 of 3 gives
				// "0.67".
				String value = Double.toString(1.0 * (double) count / (double) infocount);
				String new_value = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
				return new_value;
			}
		}
		// Missing lesson info or an empty step list gives "0.0", which has one decimal, unlike the
		// computed case.
		return "0.0";
	}

	/**
	 * 回调
	 */
	public interface DownloadCallback {
		/**
		 * 下载成功
		 */
		void onSuccess(String url);

		/**
		 * 下载失败
		 */
		void onFailure(String url);

		/**
		 * 下载中
		 */
		void onLoading(String url);

		/**
		 * 开始下载
		 */
		void onStart(String url);
	}

	/**
	 * 回调引用
	 */
	public DownloadCallback listener;

	/**
	 * 取消下载
	 */
	public void cancel() {
		// 暂停下载
		if (downloadHandler != null) {
			downloadHandler.cancel();
		}
	}

	/**
	 * 下载课时资源，失败时重试
	 */
	public void startDownload(String url, final CourseResoursesBaseStep stepv) {
		String dirPath = null;
		String filename = null;
		try {
			filename = fileNameGenerator.hashedName(url);
			dirPath = PathManager.baseDir + "videocache" + FILE_SEPARATOR + stepv.lesson_id
					+ FILE_SEPARATOR + filename;
		} catch (Exception ex) {
		}
		// Unlike CourseCacheDownloader, the target is not deleted before starting, so with
		// autoResume on, a partial file left from before can be continued.
		downloadHandler = httpUtils.download(url, dirPath, true, false,
				// String url, String target, boolean autoResume, boolean
				// autoRename,
				new RequestCallBack<File>() {
					/**
					 * 下载成功
					 */
					@Override
					public void onSuccess(ResponseInfo<File> responseInfo) {
						retryCount = 0;
						listener.onSuccess(url);
					}

					/**
					 * 网络连接超时或者下载失败操作
					 */
					@Override
					public void onFailure(HttpException error, String msg) {
						// retryCount is logged before it changes. Failures seen at counts 0 and 1
						// retry, and the one at 2 gives up, so a resource gets three attempts.
						AppUtils.logDebug("GXT", "下载失败，尝试第[" + retryCount + "] 次下载");
						if (retryCount > maxRetries) {
							AppUtils.logDebug("GXT", "下载失败次数过多，放弃下载");
							retryCount = 0;
							// 回调监听
							listener.onFailure(url);
						} else {
							retryCount++;
							try {
								// Rebuilds the same path as startDownload and deletes the partial
								// file, so the retry begins at zero bytes.
								String filename = fileNameGenerator.hashedName(url);
								String dirPath = PathManager.baseDir
										+ "videocache" + FILE_SEPARATOR + stepv.lesson_id
										+ FILE_SEPARATOR + filename;
								File destFile = new File(dirPath);
								// 只有文件存在才删除
								if (destFile.exists()) {
									destFile.delete();
								}
							} catch (Exception ex) {
							}
							startDownload(url, stepv);
						}
					}

					/**
					 * 开始下载请求
					 */
					@Override
					public void onStart() {
						// 回调监听
						listener.onStart(url);
					}

					/**
					 * 正在下载中操作
					 */
					@Override
					public void onLoading(long count, long current, boolean isUploading) {
						// 回调监听
						listener.onLoading(url);
					}
				});
	}
}
