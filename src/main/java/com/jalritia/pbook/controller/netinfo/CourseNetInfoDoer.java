/*
 * Course-related requests to the backend: banners, course categories, course lists, hot courses,
 * search, the member's own courses, recommended lessons, and querying or cancelling a course
 * order. Each public method builds one request and starts it. The result arrives later through the
 * INetinfoListener as onSuccessAfterNet or onFailuerAfterNet, keyed by the endpoint path string,
 * so callers tell replies apart by that path. Several methods first check PreloadCache and, when
 * it is ready, hand back cached data at once without any network call. The stored member is reread
 * from PreferenceCache into the shared loginmodel field by most methods before the request is
 * built.
 */
package com.jalritia.pbook.controller.netinfo;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.course.Ans4CourseClassBean;
import com.jalritia.pbook.bean.course.Ans4Courselist;
import com.jalritia.pbook.bean.course.Ans4mylessoncommend;
import com.jalritia.pbook.bean.course.Ask4CourseClassBean;
import com.jalritia.pbook.bean.course.Ask4Courselist;
import com.jalritia.pbook.bean.course.Ask4mylessoncommend;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.home.Ans4HotCourseListBean;
import com.jalritia.pbook.bean.home.Ask4HotCourseListBean;
import com.jalritia.pbook.bean.home.Query4CourseCancleBean;
import com.jalritia.pbook.bean.home.Query4orderBean;
import com.jalritia.pbook.bean.request.BannerlistRequest;
import com.jalritia.pbook.bean.response.BannerlistResponse;
import com.jalritia.pbook.util.IGxtConstants;

import app.callback2.UploadCallback;
import app.util3.ApiPaths;
import common.ValueUtils;
import config.AppConfig;
import logging.ErrorLogger;
import app.net.CallbackAdapter;
import app.net.NetHelper;

import org.json.JSONObject;

import preload.PreloadCache;
import app.util2.ApiClient;
import app.util2.PreferenceCache;
import app.util2.StorageUtils;

/**
 * Holds no per-request state apart from the cached member and a reusable banner request, so one
 * instance can serve repeated calls from the same screen.
 */
public class CourseNetInfoDoer implements IGxtConstants {
	
	/**
	 * Results are delivered only through this listener. Some paths check it for null and some do
	 * not, so a listener should be set before any call.
	 */
	public INetinfoListener jjRLTListener;
	/**
	 * Overwritten by most methods with the member read from PreferenceCache. net4mylessoncommend
	 * reads it again only when it is still null, so it may reuse a member loaded by an earlier
	 * call.
	 */
	private LoginBackVo loginmodel;
	/**
	 * Created lazily and reused across net4Banner calls. Customer fields are set only when a
	 * member id exists, so values from an earlier logged-in call stay on the object for later
	 * calls.
	 */
	private BannerlistRequest bannerlistRequest;

	
	public CourseNetInfoDoer(INetinfoListener jRLTListener) {
		this.jjRLTListener = jRLTListener;
	}
	

	/**
	 * 广告列表
	 */
	public void net4Banner(final Context context) {
		// Cached banners are used only when preloading has finished and the list has at least one
		// item. An empty cached list falls through to a network request.
		if (PreloadCache.isPreloaded() && ValueUtils.hasItems(PreloadCache.bannerList)) {
			ErrorLogger.info("直接调取预加载的数据");
			if (null != jjRLTListener)
				jjRLTListener.onSuccessAfterNet("banner/bannerlist.json", PreloadCache.bannerList, null);
			return;
		}
		// The intent type is saved only on the network path. Cache hits return before this line.
		StorageUtils.saveIntentType(context, "INTENT_TYPE_PRELOAD");

		if (null == bannerlistRequest) {
			bannerlistRequest = new BannerlistRequest();
		}
		bannerlistRequest.setOs_type(AppConfig.osType);
		bannerlistRequest.setVersion(AppConfig.getVersion());
		loginmodel = PreferenceCache.getMemberInfo();
		bannerlistRequest.setIs_encrypt("1");
		// Only a non-empty customer id is needed here. Unlike the course list methods, the phone
		// is sent as well, even if it is empty.
		if (null != loginmodel && ValueUtils.isNotEmpty(loginmodel.getCustomer_id())) {
			bannerlistRequest.setCustomer_id(loginmodel.getCustomer_id());
			bannerlistRequest.setCustomer_phone(loginmodel.getCustomer_phone());
		}
		String data = JsonManage.getRequestJson(bannerlistRequest);

		NetHelper.postEncrypted(ApiPaths.buildUrl("banner/bannerlist.json"), data, new CallbackAdapter() {
			@Override
			public void success(JsonObject result) {
				BannerlistResponse bannerlistResponse = JsonManage.getGson().fromJson(result, BannerlistResponse.class);
				// The listener is told only when the response has at least one banner. An empty
				// banner list produces no callback at all, neither success nor failure.
				if (null != bannerlistResponse && null != bannerlistResponse.getRlt_data()
						&& bannerlistResponse.getRlt_data().getBanners().size() != 0) {
					if (null != jjRLTListener)
						jjRLTListener.onSuccessAfterNet("banner/bannerlist.json",
								bannerlistResponse.getRlt_data().getBanners(), null);
				}
			}

			@Override
			public void failure(String error) {
				// Transport failures use the code "-10" and pass the error text through unchanged.
				if (null != jjRLTListener)
					jjRLTListener.onFailuerAfterNet("banner/bannerlist.json", "-10", error, null);
			}
		}, 1000);
	}

	/**
	 * 课程分类
	 */
	public void net4CourseClassinfo(final Context context) {
		try {
			// Unlike net4Banner, any non-null cached category object counts as usable, whatever it
			// contains.
			if (PreloadCache.isPreloaded() && null != PreloadCache.courseClassInfo) {
				ErrorLogger.info("直接调取预加载的数据");
				if (null != jjRLTListener)
					jjRLTListener.onSuccessAfterNet("/course/courseclassinfo.json", PreloadCache.courseClassInfo,
							null);
				return;
			}
			StorageUtils.saveIntentType(context, "INTENT_TYPE_PRELOAD");
			Request request = new Ask4CourseClassBean();
			request.setOs_type(AppConfig.osType);
			request.setVersion(AppConfig.getVersion());
			request.setIs_encrypt("1");
			final String data = JsonManage.getRequestJson(request);

			NetHelper.postEncrypted(ApiPaths.buildUrl("/course/courseclassinfo.json"), data, new CallbackAdapter() {
				@Override
				public void success(JsonObject result) {
					Ans4CourseClassBean courseClassBean = JsonManage.getGson().fromJson(result,
							Ans4CourseClassBean.class);
					jjRLTListener.onSuccessAfterNet("/course/courseclassinfo.json", courseClassBean, null);
				}

				@Override
				public void failure(String error) {
					jjRLTListener.onFailuerAfterNet("/course/courseclassinfo.json", "-10", error, null);
				}
			}, 1000);
		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/courseclassinfo.json", "-10", "网络异常", null);
		}
	}

	/**
	 * 获取课程列表
	 * 
	 */
	public void net4CourseList(int pageIndex, int step, String course_category) {
		try {
			Ask4Courselist ask4Courselist = new Ask4Courselist();
			ask4Courselist.setOs_type(AppConfig.osType);
			ask4Courselist.setVersion(AppConfig.getVersion());
			ask4Courselist.setCount(step);
			ask4Courselist.setPage_id(pageIndex);
			ask4Courselist.setIs_encrypt("1");
			ask4Courselist.setCourse_category(course_category);
			loginmodel = PreferenceCache.getMemberInfo();
			// customer_id is attached only when both phone and id are non-empty. For example, a
			// member with id "123" and an empty phone is sent as anonymous here, while net4Banner
			// would still send "123".
			if (null != loginmodel && ValueUtils.isNotEmpty(loginmodel.getCustomer_phone())
					&& ValueUtils.isNotEmpty(loginmodel.getCustomer_id())) {
				ask4Courselist.setCustomer_id(loginmodel.getCustomer_id());
			}
			final String data = JsonManage.getRequestJson(ask4Courselist);

			NetHelper.postEncrypted(ApiPaths.buildUrl("/course/courselist.json"), data, new CallbackAdapter() {
				@Override
				public void success(JsonObject result) {
					Ans4HotCourseListBean courseList = JsonManage.getGson().fromJson(result,
							Ans4HotCourseListBean.class);
					jjRLTListener.onSuccessAfterNet("/course/courselist.json", courseList, null);
				}

				@Override
				public void failure(String error) {
					jjRLTListener.onFailuerAfterNet("/course/courselist.json", "-10", error, null);
				}
			}, 1000);
		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/courselist.json", "-10", "网络异常", null);
		}
	}

	/**
	 * 获取热门课程列表
	 * 
	 */
	public void net4HotCourseList(final int pageIndex, final int step, final Context context) {
		try {
			// A null context skips the preload check entirely and always goes to the network. In
			// that case the intent type is not saved either.
			if (null != context) {
				// No emptiness or null check is made on the cached list, so whatever
				// PreloadCache.hotCourseList holds, even null, is delivered as a success.
				if (PreloadCache.isPreloaded()) {
					ErrorLogger.info("直接调取预加载的数据");
					if (null != jjRLTListener)
						jjRLTListener.onSuccessAfterNet("/course/hotcourselist.json", PreloadCache.hotCourseList,
								null);
					return;
				}
				StorageUtils.saveIntentType(context, "INTENT_TYPE_PRELOAD");
			}

			Ask4HotCourseListBean ask4HotCourseListBean = new Ask4HotCourseListBean();
			ask4HotCourseListBean.setOs_type(AppConfig.osType);
			ask4HotCourseListBean.setVersion(AppConfig.getVersion());
			ask4HotCourseListBean.setCount(step);
			ask4HotCourseListBean.setIs_encrypt("1");
			ask4HotCourseListBean.setPage_id(pageIndex);
			loginmodel = PreferenceCache.getMemberInfo();
			if (null != loginmodel && ValueUtils.isNotEmpty(loginmodel.getCustomer_phone())
					&& ValueUtils.isNotEmpty(loginmodel.getCustomer_id())) {
				ask4HotCourseListBean.setCustomer_id(loginmodel.getCustomer_id());
			}

			final String data = JsonManage.getRequestJson(ask4HotCourseListBean);

			NetHelper.postEncrypted(ApiPaths.buildUrl("/course/hotcourselist.json"), data, new CallbackAdapter() {
				@Override
				public void success(JsonObject result) {
					Ans4HotCourseListBean ans4HotCourseListBean = JsonManage.getGson().fromJson(result,
							Ans4HotCourseListBean.class);
					jjRLTListener.onSuccessAfterNet("/course/hotcourselist.json", ans4HotCourseListBean, null);
				}

				@Override
				public void failure(String error) {
					jjRLTListener.onFailuerAfterNet("/course/hotcourselist.json", "-10", error, null);
				}
			}, 1000);
		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/hotcourselist.json", "-10", "网络异常", null);
		}
	}

	/**
	 * 查询订单状态
	 * 
	 */
	public void handleQrycourseorder(final String m_courseid) {
		try {
			JSONObject paramsJsonObject = null;
			paramsJsonObject = new JSONObject();
			// If no member is stored, the getter calls below throw. The outer catch then reports a
			// "-10" failure carrying m_courseid.
			loginmodel = PreferenceCache.getMemberInfo();
			paramsJsonObject.put("customer_phone", loginmodel.getCustomer_phone());
			paramsJsonObject.put("customer_id", loginmodel.getCustomer_id());
			paramsJsonObject.put("version", AppConfig.getVersion());
			paramsJsonObject.put("os_type", AppConfig.osType);
			paramsJsonObject.put("course_id", m_courseid);
			paramsJsonObject.put("is_encrypt", "1");
			// The replace chain unquotes nested JSON and removes every backslash. For example
			// {"a":"{\"b\":1}"} becomes {"a":{\"b\":1}} after the first two replaces and
			// {"a":{"b":1}} after the backslashes are stripped. A backslash inside any plain value
			// is removed too.
			ApiClient.sendRequest("/course/qrycourseorder.json",
					paramsJsonObject.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"",
							"}"),
					new UploadCallback<Object>() {
						@Override
						public void postFileResult(Object rlt_data, String rltMsg, String rltCode) {
							try {
								// rlt_data must be a JSONObject with rlt_code. Anything else
								// throws, the exception is logged, and the listener receives
								// nothing.
								JSONObject rltJO = (JSONObject) rlt_data;
								String rlt_code = rltJO.getString("rlt_code");
								if (!rlt_code.trim().equals("00")) {
									// When the code is not "00" and rlt_msg is absent or JSON
									// null, the method returns without telling the listener.
									if (!rltJO.isNull("rlt_msg")) {
										String rlt_msg = rltJO.getString("rlt_msg");
										if (null != jjRLTListener)
											jjRLTListener.onFailuerAfterNet("/course/qrycourseorder.json", rlt_code,
													rlt_msg, m_courseid);
									}
									return;
								}
								// order_status, course_id and course_name are required. If any is
								// missing, getString throws into the catch below and no callback
								// is made.
								JSONObject orderJO = rltJO.getJSONObject("rlt_data");
								String course_order_status = orderJO.getString("order_status");
								// The bean's course id comes from the response, not from the
								// m_courseid argument, because this local shadows the parameter
								// within the rest of the block.
								String m_courseid = orderJO.getString("course_id");
								String m_coursename = orderJO.getString("course_name");
								Query4orderBean bean = new Query4orderBean();
								bean.course_order_status = course_order_status;
								bean.courseid = m_courseid;
								bean.coursename = m_coursename;
								// Optional fields are copied only when present and not JSON null.
								// Otherwise they keep the bean's default values.
								if (!orderJO.isNull("order_id")) {
									bean.order_id = orderJO.getString("order_id");
								}
								if (!orderJO.isNull("left_second")) {
									bean.left_second = orderJO.getString("left_second");
								}
								if (!orderJO.isNull("show_lesson")) {
									bean.show_lesson = orderJO.getString("show_lesson");
								}
								// Success passes null as the last argument, while every failure
								// path of this method passes the requested course id.
								jjRLTListener.onSuccessAfterNet("/course/qrycourseorder.json", bean, null);
							} catch (Exception e) {
								ErrorLogger.logException(e);
							}
						}

						// A transport failure is reported to the listener as a failure.
						@Override
						public void onFailure(String error) {
							if (null != jjRLTListener)
								jjRLTListener.onFailuerAfterNet("/course/qrycourseorder.json", "-10", error, m_courseid);
						}
					}, null, 10000);
		} catch (Exception e) {
			if (null != jjRLTListener)
				jjRLTListener.onFailuerAfterNet("/course/qrycourseorder.json", "-10", "网络异常", m_courseid);
		}
	}

	/**
	 * 课程取消申请
	 * 
	 */
	public void handleCanclecourseorder(final String m_courseid, final String m_coursename, final String m_courseage,
			String m_orderid) {
		try {
			JSONObject paramsJsonObject = null;
			paramsJsonObject = new JSONObject();
			// loginmodel is reloaded here so the currently stored member is sent.
			loginmodel = PreferenceCache.getMemberInfo();
			paramsJsonObject.put("customer_phone", loginmodel.getCustomer_phone());
			paramsJsonObject.put("customer_id", loginmodel.getCustomer_id());
			paramsJsonObject.put("version", AppConfig.getVersion());
			paramsJsonObject.put("os_type", AppConfig.osType);
			paramsJsonObject.put("course_id", m_courseid);
			paramsJsonObject.put("order_id", m_orderid);
			paramsJsonObject.put("is_encrypt", "1");
			ApiClient.sendRequest("/course/cancleorder.json",
					paramsJsonObject.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"",
							"}"),
					new UploadCallback<Object>() {
						@Override
						public void postFileResult(Object rlt_data, String rltMsg, String rltCode) {
							try {
								JSONObject rltJO = (JSONObject) rlt_data;
								String rlt_code = rltJO.getString("rlt_code");
								// Only a trimmed rlt_code of "00" counts as success. Any other
								// code is reported as failure.
								if (!rlt_code.trim().equals("00")) {
									// optString gives an empty string when rlt_msg is missing, so,
									// unlike the order query, a non-"00" code always reaches the
									// listener.
									String rlt_msg = rltJO.optString("rlt_msg");
									if (null != jjRLTListener)
										jjRLTListener.onFailuerAfterNet("/course/cancleorder.json", rlt_code, rlt_msg,
												m_courseid);
									return;
								}
								// The success bean is built entirely from the caller's arguments.
								// The response's rlt_data is never read.
								Query4CourseCancleBean bean = new Query4CourseCancleBean();
								bean.m_courseage = m_courseage;
								bean.m_courseid = m_courseid;
								bean.m_coursename = m_coursename;
								jjRLTListener.onSuccessAfterNet("/course/cancleorder.json", bean, null);
							} catch (Exception e) {
								// Parse or cast errors are only printed. The listener gets no
								// callback in that case.
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(String error) {
							if (null != jjRLTListener)
								jjRLTListener.onFailuerAfterNet("/course/cancleorder.json", "-10", error, m_courseid);
						}
					}, null, 10000);
		} catch (Exception e) {
			if (null != jjRLTListener)
				jjRLTListener.onFailuerAfterNet("/course/cancleorder.json", "-10", "网络异常", m_courseid);
		}
	}

	/**
	 * 搜索课程
	 */
	public void net4SearchCourseList(final int pageIndex, final int step, final String queryStr) {
		try {
			Ask4Courselist ask4SearchCoursetBean = new Ask4Courselist();
			ask4SearchCoursetBean.setOs_type(AppConfig.osType);
			ask4SearchCoursetBean.setVersion(AppConfig.getVersion());
			ask4SearchCoursetBean.setCount(step);
			ask4SearchCoursetBean.setIs_encrypt("1");
			ask4SearchCoursetBean.setPage_id(pageIndex);
			// course_name carries the query and no category is set, which is what distinguishes a
			// search from a category listing on this endpoint.
			ask4SearchCoursetBean.setCourse_name(queryStr);
			loginmodel = PreferenceCache.getMemberInfo();
			if (null != loginmodel && ValueUtils.isNotEmpty(loginmodel.getCustomer_phone())
					&& ValueUtils.isNotEmpty(loginmodel.getCustomer_id())) {
				ask4SearchCoursetBean.setCustomer_id(loginmodel.getCustomer_id());
			}

			final String data = JsonManage.getRequestJson(ask4SearchCoursetBean);

			NetHelper.postEncrypted(ApiPaths.buildUrl("/course/courselist.json"), data, new CallbackAdapter() {
				@Override
				public void success(JsonObject result) {
					Ans4HotCourseListBean ans4HotCourseListBean = JsonManage.getGson().fromJson(result,
							Ans4HotCourseListBean.class);
					jjRLTListener.onSuccessAfterNet("/course/courselist.json", ans4HotCourseListBean, null);
				}

				@Override
				public void failure(String error) {
					jjRLTListener.onFailuerAfterNet("/course/courselist.json", "-10", error, null);
				}
			}, 1000);
		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/courselist.json", "-10", "网络异常", null);
		}
	}

	/**
	 * 获取我的课程列表
	 */
	public void net4mycourselist(final Ask4TrueInfo ask4TrueInfo) {
		try {
			Ask4Courselist ask4Courselist = new Ask4Courselist();
			ask4Courselist.setOs_type(AppConfig.osType);
			ask4Courselist.setVersion(AppConfig.getVersion());
			ask4Courselist.setIs_encrypt("1");
			loginmodel = PreferenceCache.getMemberInfo();
			if (null != loginmodel && ValueUtils.isNotEmpty(loginmodel.getCustomer_phone())
					&& ValueUtils.isNotEmpty(loginmodel.getCustomer_id())) {
				ask4Courselist.setCustomer_id(loginmodel.getCustomer_id());
			}
			// A null ask4TrueInfo throws here, and the catch reports it as a "-10" failure.
			ask4Courselist.setCount(ask4TrueInfo.count);
			ask4Courselist.setPage_id(ask4TrueInfo.page);

			final String data = JsonManage.getRequestJson(ask4Courselist);

			NetHelper.postEncrypted(ApiPaths.buildUrl("/course/mycourselist.json"), data, new CallbackAdapter() {
				@Override
				public void success(JsonObject result) {
					// This is the only list method that parses its reply as Ans4Courselist. The
					// others use Ans4HotCourseListBean.
					Ans4Courselist ans4Courselist = JsonManage.getGson().fromJson(result, Ans4Courselist.class);
					jjRLTListener.onSuccessAfterNet("/course/mycourselist.json", ans4Courselist, null);
				}

				@Override
				public void failure(String error) {
					jjRLTListener.onFailuerAfterNet("/course/mycourselist.json", "-10", error, null);
				}
			}, 1000);
		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/mycourselist.json", "-10", "网络异常", null);
		}

	}

	/**
	 * 按分类获取课程列表
	 */
	public void net4courselist(final Ask4TrueInfo ask4TrueInfo) {
		try {
			Ask4Courselist ask4Courselist = new Ask4Courselist();
			ask4Courselist.setOs_type(AppConfig.osType);
			ask4Courselist.setVersion(AppConfig.getVersion());
			ask4Courselist.setCount(ask4TrueInfo.count);
			ask4Courselist.setPage_id(ask4TrueInfo.page);
			ask4Courselist.setIs_encrypt("1");
			ask4Courselist.setCourse_category(ask4TrueInfo.course_category);
			loginmodel = PreferenceCache.getMemberInfo();
			if (null != loginmodel && ValueUtils.isNotEmpty(loginmodel.getCustomer_phone())
					&& ValueUtils.isNotEmpty(loginmodel.getCustomer_id())) {
				ask4Courselist.setCustomer_id(loginmodel.getCustomer_id());
			}
			final String data = JsonManage.getRequestJson(ask4Courselist);

			NetHelper.postEncrypted(ApiPaths.buildUrl("/course/courselist.json"), data, new CallbackAdapter() {
				@Override
				public void success(JsonObject result) {
					Ans4HotCourseListBean ans4HotCourseListBean = JsonManage.getGson().fromJson(result,
							Ans4HotCourseListBean.class);

					jjRLTListener.onSuccessAfterNet("/course/courselist.json", ans4HotCourseListBean, null);
				}

				@Override
				public void failure(String error) {
					jjRLTListener.onFailuerAfterNet("/course/courselist.json", "-10", error, null);
				}
			}, 1000);
		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/courselist.json", "-10", "网络异常", null);
		}

	}

	/**
	 * Fetches recommended lessons for the logged-in member, or returns the preloaded ones when
	 * preloading has finished.
	 */
	public void net4mylessoncommend(final Context context) {
		try {
			// The member is reloaded only when the field is null. A member cached by an earlier
			// call is reused as it stands.
			if (null == loginmodel) {
				loginmodel = PreferenceCache.getMemberInfo();
			}
			// With no stored member, the method returns without any listener callback. Because
			// this check comes before the preload check, cached recommendations are not delivered
			// to logged-out users.
			if (null == loginmodel) {
				return;
			}
			// As with hot courses, the cached value is delivered without a null or emptiness
			// check.
			if (PreloadCache.isPreloaded()) {
				ErrorLogger.info("直接调取预加载的数据");
				if (null != jjRLTListener)
					jjRLTListener.onSuccessAfterNet("/course/myLessonCommend.json", PreloadCache.myLessonCommend,
							null);
				return;
			}
			StorageUtils.saveIntentType(context, "INTENT_TYPE_PRELOAD");

			Ask4mylessoncommend ask4mylessoncommend = new Ask4mylessoncommend();
			ask4mylessoncommend.setOs_type(AppConfig.osType);
			ask4mylessoncommend.setVersion(AppConfig.getVersion());
			ask4mylessoncommend.setIs_encrypt("1");
			// loginmodel is already known to be non-null here. The id is still attached only when
			// both phone and id are non-empty.
			if (null != loginmodel && ValueUtils.isNotEmpty(loginmodel.getCustomer_phone())
					&& ValueUtils.isNotEmpty(loginmodel.getCustomer_id())) {
				ask4mylessoncommend.setCustomer_id(loginmodel.getCustomer_id());
			}
			final String data = JsonManage.getRequestJson(ask4mylessoncommend);

			NetHelper.postEncrypted(ApiPaths.buildUrl("/course/myLessonCommend.json"), data, new CallbackAdapter() {
				@Override
				public void success(JsonObject result) {
					Ans4mylessoncommend ans4mylessoncommend = JsonManage.getGson().fromJson(result,
							Ans4mylessoncommend.class);
					jjRLTListener.onSuccessAfterNet("/course/myLessonCommend.json", ans4mylessoncommend, null);
				}

				@Override
				public void failure(String error) {
					jjRLTListener.onFailuerAfterNet("/course/myLessonCommend.json", "-10", error, null);
				}
			}, 1000);
		} catch (Exception e) {
			jjRLTListener.onFailuerAfterNet("/course/myLessonCommend.json", "-10", "网络异常", null);
		}
	}

}
