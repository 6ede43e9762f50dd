/*
 * Stores app state as single objects: member login info, the sharing customer id, device info,
 * area info, the current course type, search history, and course resource caches. Each object goes
 * in a PreferenceStore whose file name equals its key. Every call builds a fresh PreferenceStore
 * from the application context, so no handle is shared. The only in-memory state is
 * lessonResCacheManager, which lets getLessonResCacheBean return a held bean instead of reading
 * storage. Saving a login writes both member and Share_CustomerId, and getCustomerId falls back
 * from the second to the first.
 */
package app.util2;

import android.content.Context;

import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.bean.GXTDevice;
import com.jalritia.pbook.bean.LessonResCacheBean;
import com.jalritia.pbook.bean.activity.CourseHistoryBean;
import com.jalritia.pbook.bean.area.Ans4AreaRltData;
import com.jalritia.pbook.bean.course.Cache4coursereshintbean;
import com.jalritia.pbook.bean.course.LessonResCacheBeanManager;
import com.jalritia.pbook.bean.course.Lessonlistinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.helper.AppUtils;

/**
 * 类名称 :PreferenceCache
 * 类描述 :偏好设置的缓存管理
 */
public final class PreferenceCache implements IGxtConstants {
    /**
     * Null until getLessonResCacheBean first reads storage. Once its resCacheBean is non-null,
     * later reads skip storage, and nothing in this class refreshes or clears it.
     */
    public static LessonResCacheBeanManager lessonResCacheManager;

    /**
     * 清除课程搜索key记录
     */
    public static void clearCourseSearchHistory() {
        Context context = ApplicationController.getInstance().getApplicationContext();
        PreferenceStore preferenceStore = new PreferenceStore(context, "CourseSearchHistory");
        // Clearing stores null under the key rather than removing it. getCourseSearchHistoryList
        // then returns null.
        preferenceStore.putObject("CourseSearchHistory", null);
    }

    // 清除用于分享的customer_id
    public static void clearShareCustomerId() {
        // Unlike clearMemberInfo and the other clear methods, this one catches and logs failures
        // instead of throwing.
        try {
            Context context = ApplicationController.getInstance().getApplicationContext();
            PreferenceStore preferenceStore = new PreferenceStore(context, "Share_CustomerId");
            preferenceStore.putObject("Share_CustomerId", null);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public static void clearMemberInfo() {
        // The share id is cleared before the member info, so afterwards getCustomerId finds
        // neither value.
        clearShareCustomerId();
        Context context = ApplicationController.getInstance().getApplicationContext();
        PreferenceStore preferenceStore = new PreferenceStore(context, "member");
        preferenceStore.putObject("member", null);
    }

    /**
     * 获取地区信息
     *
     * @return 返回地区信息
     */
    public static Ans4AreaRltData getCountryAreaInfo() {
        // Not wrapped in a try, so storage or parse failures reach the caller; a missing entry
        // comes back as whatever getObject returns.
        Context context = ApplicationController.getInstance().getApplicationContext();
        PreferenceStore preferenceStore = new PreferenceStore(context, "countryareainfo");
        return preferenceStore.getObject("countryareainfo",
                Ans4AreaRltData.class);
    }


    /**
     * 获取有资源提示的课程和课程来源的缓存结果
     *
     * @return 返回的是提示缓存bean
     */
    public static Cache4coursereshintbean getLorreVoHintCache() {
        // Read failures are logged and give null, which hasLorreVoHint and addLorreVoHint both
        // treat as having no cache.
        try {
            Context context = ApplicationController.getInstance()
                    .getApplicationContext();
            PreferenceStore preferenceStore = new PreferenceStore(context,
                    "Cache4coursereshintbean");
            return preferenceStore.getObject("Cache4coursereshintbean",
                    Cache4coursereshintbean.class);
        } catch (Exception e) {
            AppUtils.logException(e);
            return null;
        }
    }

    /**
     * 读取课程搜索key记录
     */
    public static List<String> getCourseSearchHistoryList() {
        Context context = ApplicationController.getInstance().getApplicationContext();
        PreferenceStore preferenceStore = new PreferenceStore(context, "CourseSearchHistory");
        CourseHistoryBean courseHistoryBean = preferenceStore.getObject("CourseSearchHistory", CourseHistoryBean.class);
        // Returns null when no history has been saved, or when it was cleared.
        if (courseHistoryBean == null) {
            return null;
        }
        return courseHistoryBean.getDatalist();
    }

    /**
     * 获取当前课程类型
     *
     * @return 课程类型
     */
    public static String getCurCourseType() {
        Context context = ApplicationController.getInstance()
                .getApplicationContext();
        PreferenceStore preferenceStore = new PreferenceStore(context,
                "CurCourseType");
        return preferenceStore.getObject("CurCourseType",
                String.class);
    }

    /**
     * 获取缓存的设备信息
     *
     * @return 返回设备信息
     */
    public static GXTDevice getGxtDevice() {
        Context context = ApplicationController.getInstance()
                .getApplicationContext();
        PreferenceStore preferenceStore = new PreferenceStore(context,
                "gxtdevice");
        return preferenceStore.getObject("gxtdevice",
                GXTDevice.class);
    }

    /**
     * 获得缓存的课程资源
     *
     * @return 返回课程资源的缓存
     */
    public static LessonResCacheBean getLessonResCacheBean() {
        // Fast path: once a manager holding a bean exists, it is returned without touching
        // storage.
        if (lessonResCacheManager != null
                && lessonResCacheManager.resCacheBean != null) {
            return lessonResCacheManager.resCacheBean;
        }

        LessonResCacheBean bean = null;
        try {

            Context context = ApplicationController.getInstance()
                    .getApplicationContext();
            PreferenceStore preferenceStore = new PreferenceStore(context,
                    "LessonResCacheBean");
            bean = preferenceStore.getObject("LessonResCacheBean",
                    LessonResCacheBean.class);
            // 更新管理实例
            lessonResCacheManager = new LessonResCacheBeanManager();
            lessonResCacheManager.updateLessonRes(bean);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return bean;
    }

    /**
     * 返回登录成功的信息
     *
     * @return 返回bean
     */
    public static LoginBackVo getMemberInfo() {
        try {
            Context context = ApplicationController.getInstance().getApplicationContext();
            PreferenceStore preferenceStore = new PreferenceStore(context, "member");
            return preferenceStore.getObject("member", LoginBackVo.class);
        } catch (Exception e) {
            AppUtils.logException(e);
            return null;
        }
    }

    public static Lessonlistinfo getLessonListInfo(String lessonid) {
        LessonResCacheBean bean = getLessonResCacheBean();
        if (bean != null) {
            // Returns null when there is no cache, when the map is null or empty, or when lessonid
            // is not a key.
            if (bean.reslists != null && bean.reslists.size() > 0
                    && bean.reslists.containsKey(lessonid)) {
                return bean.reslists.get(lessonid);
            }
        }
        return null;
    }

    /**
     * 获取用于传递数据的customer_id
     *
     * @return 返回分享用的customer_id，为空时返回登录用户的customer_id
     */
    public static String getCustomerId() {
        try {
            Context context = ApplicationController.getInstance()
                    .getApplicationContext();
            PreferenceStore preferenceStore = new PreferenceStore(context,
                    "Share_CustomerId");
            String customerId = preferenceStore.getObject(
                    "Share_CustomerId", String.class);
            // A blank share id falls back to the logged-in member's customer id. For example,
            // after clearShareCustomerId with the member still saved, the member's id is returned;
            // with neither set, the blank value itself comes back.
            if (AppUtils.isBlank(customerId)) {
                // 用于分享的id为null 则使用登录id
                LoginBackVo info = PreferenceCache.getMemberInfo();
                if (info != null && AppUtils.isNotBlank(info.getCustomer_id())) {
                    customerId = info.getCustomer_id();
                }
            }
            return customerId;
        } catch (Exception e) {
            AppUtils.logException(e);
            return null;
        }
    }

    /**
     * 判断是否存在课程资源更新提示
     *
     * @return true 表示存在提示记录
     */
    public static boolean hasLorreVoHint(String courseid, String lessonid) {
        Cache4coursereshintbean cache = PreferenceCache.getLorreVoHintCache();
        if (cache != null) {
            // Keys join the two ids with a dot, so course "12" and lesson "7" look up "12.7".
            // addLorreVoHint builds keys the same way.
            if (cache.maps != null && cache.maps.containsKey(courseid + "." + lessonid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置当前课程类型
     *
     * @param curCourseType 课程类型
     */
    public static void setCurCourseType(String curCourseType) {
        Context context = ApplicationController.getInstance()
                .getApplicationContext();
        PreferenceStore preferenceStore = new PreferenceStore(context,
                "CurCourseType");
        preferenceStore.putObject("CurCourseType", curCourseType);
    }

    /**
     * 增加课程搜索key记录
     */
    public static void addCourseSearchHistory(String key) {
        Context context = ApplicationController.getInstance().getApplicationContext();
        PreferenceStore preferenceStore = new PreferenceStore(context, "CourseSearchHistory");
        // Works as read-modify-write. A second store on the same file is opened before the updated
        // bean is written back.
        CourseHistoryBean courseHistoryBean = preferenceStore.getObject("CourseSearchHistory", CourseHistoryBean.class);
        if (courseHistoryBean == null) {
            courseHistoryBean = new CourseHistoryBean();
        }
        courseHistoryBean.addItem(key);
        preferenceStore = new PreferenceStore(context, "CourseSearchHistory");
        preferenceStore.putObject("CourseSearchHistory", courseHistoryBean);
    }

    /**
     * 保存登录成功的信息至share中
     *
     * @param info 保存的登录信息 不能为空，否则无法保存成功
     * @return 保存成功与否
     */
    public static boolean saveMemberInfo(LoginBackVo info) {
        // A null info returns false and writes nothing. Otherwise the method always returns true,
        // because the writes themselves are not checked.
        if (info == null) {
            return false;
        }
        Context context = ApplicationController.getInstance().getApplicationContext();
        PreferenceStore preferenceStore = new PreferenceStore(context, "member");
        preferenceStore.putObject("member", info);
        // Saving a login also overwrites the share id with the member's own id, replacing any
        // share id set earlier.
        preferenceStore = new PreferenceStore(context, "Share_CustomerId");
        preferenceStore.putObject("Share_CustomerId", info.getCustomer_id());
        return true;
    }

    /**
     * 保存地区信息
     *
     * @param info 地区信息对象
     */
    public static boolean saveCountryAreaInfo(Ans4AreaRltData info) {
        if (info == null) {
            return false;
        }
        Context context = ApplicationController.getInstance().getApplicationContext();
        PreferenceStore preferenceStore = new PreferenceStore(context, "countryareainfo");
        preferenceStore.putObject("countryareainfo", info);
        return true;
    }

    /**
     * 把设备信息保存到缓存
     */
    public static void saveGxtDevice(GXTDevice info) {
        // A null device is ignored without any signal to the caller.
        if (info == null) {
            return;
        }
        Context context = ApplicationController.getInstance()
                .getApplicationContext();
        PreferenceStore preferenceStore = new PreferenceStore(context,
                "gxtdevice");
        preferenceStore.putObject("gxtdevice", info);
    }

    /**
     * 登录成功后的记录信息保存到本地SharePre中
     *
     * @param info 登录成功后的信息
     */
    public static boolean saveLoginInfo(LoginBackVo info) {
        // Only delegates, so it has the same null rule and return value as saveMemberInfo.
        return saveMemberInfo(info);
    }

    /**
     * 增加有资源更新提示
     *
     * @param courseid 课程id
     * @param lessonid 课程来源id
     */
    public static void addLorreVoHint(String courseid, String lessonid) {
        // Null ids are ignored, but empty strings are still stored, which would give keys such as
        // ".7".
        if (courseid == null || lessonid == null) {
            return;
        }
        Cache4coursereshintbean cache = PreferenceCache.getLorreVoHintCache();
        // If there is no cache, or its map is null, a brand-new cache object replaces the stored
        // one. The whole cache is then written back on every add.
        if (cache != null && cache.maps != null) {
            cache.maps.put(courseid + "." + lessonid, true);
        } else {
            cache = new Cache4coursereshintbean();
            cache.maps = new HashMap<String, Boolean>();
            cache.maps.put(courseid + "." + lessonid, true);
        }
        Context context = ApplicationController.getInstance().getApplicationContext();
        PreferenceStore preferenceStore = new PreferenceStore(context,
                "Cache4coursereshintbean");
        preferenceStore.putObject("Cache4coursereshintbean", cache);
    }

    /**
     * 清空用户登录数据
     */
    public static void clearLoginState() {

        // Clears only the member info and the share id. Device, area, course type, search history
        // and resource caches are kept.
        clearMemberInfo();
    }
}
