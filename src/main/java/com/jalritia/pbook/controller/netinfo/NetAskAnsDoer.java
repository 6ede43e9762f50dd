/*
 * Sends a request chosen by its path string, with positional arguments. netInfo fills the common
 * fields and the cached customer, then adds the fields for that path. It also picks the class to
 * parse the answer into, whether only rlt_data is parsed, and an extra object to hand back. The
 * body is posted through NetHelper.postEncrypted. Every result, and every failure on the way,
 * reaches the listener under the same path with that extra.
 */
package com.jalritia.pbook.controller.netinfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.area.Ans4AreaBean;
import com.jalritia.pbook.bean.course.Ans4Coursedetails;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.homeworkrecord.Ans4HomeworkRecordBean;
import com.jalritia.pbook.bean.course.otherchildrecord.Ans4OtherchildrecordBean;
import com.jalritia.pbook.bean.course.Ans4Periodlist;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ans4submithomework;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.activity.Ans4servicepay;
import com.jalritia.pbook.bean.activity.velrinex.Ans4SpecoldetailsBean;
import com.jalritia.pbook.bean.activity.velrinex.Ans4SpetypelistBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.response.Ans4StudytimeBean;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.net.CallbackAdapter;
import app.net.NetHelper;
import app.util2.PreferenceCache;
import app.util3.ApiPaths;
import config.AppConfig;

/**
 * Requests by path with positional arguments: builds the body for the path, posts it through
 * NetHelper and hands the parsed answer to the listener under the same path.
 */
public class NetAskAnsDoer {
    /**
     * Every outcome of netInfo calls this listener, including the early failures, so it must be
     * set before netInfo runs.
     */
    public INetinfoListener listener;

    public NetAskAnsDoer(INetinfoListener listener) {
        this.listener = listener;
    }

    public void netInfo(List<Object> args, final String path) {
        // A null list is treated as empty, so arg returns null for every position.
        final List<Object> a = args == null ? new ArrayList<Object>() : args;
        Class<?> ans = Response.class;
        boolean dataOnly = false;
        Object extra = null;
        JSONObject ask = new JSONObject();
        try {
            ask.put("version", AppConfig.getVersion());
            ask.put("os_type", AppConfig.osType);
            ask.put("is_encrypt", "1");
            LoginBackVo user = PreferenceCache.getMemberInfo();
            // Customer id and phone are added only when a member is cached; without one they are
            // left out and the request is still sent.
            if (user != null) {
                ask.put("customer_id", user.getCustomer_id());
                ask.put("customer_phone", user.getCustomer_phone());
            }
            // Unless a case sets another class, the answer is parsed as plain Response.
            switch (path) {
                case "/area/getmarea.json":
                    ans = Ans4AreaBean.class;
                    break;
                case "/course/stepmodel.json":
                    // arg gives null for a missing or null position, and org.json's put with a
                    // null value removes the key, so the field is dropped rather than sent as
                    // null.
                    ask.put("step_id", arg(a, 0));
                    ans = Ans4Stepmodel.class;
                    break;
                case "/course/gethomework.json":
                    ask.put("course_id", arg(a, 0)).put("step_id", arg(a, 1));
                    // The third argument is not sent; it returns unchanged to the listener as ask.
                    extra = arg(a, 2);
                    ans = Ans4Gethomework.class;
                    break;
                case "/course/submithomework.json":
                    ask.put("course_id", arg(a, 0)).put("step_id", arg(a, 1));
                    // Each argument after the second goes to is_autocomment when it is the text
                    // true or false, and to step_properties_scores otherwise, and a later value
                    // replaces an earlier one under the same key. For example, args (c1, s1, "80",
                    // true) send step_properties_scores "80" and is_autocomment "true".
                    for (int i = 2; i < a.size(); i++) {
                        String v = arg(a, i);
                        ask.put("true".equals(v) || "false".equals(v) ? "is_autocomment" : "step_properties_scores", v);
                    }
                    ans = Ans4submithomework.class;
                    break;
                case "/course/gethistoryhomework.json":
                    ask.put("course_id", arg(a, 0)).put("step_id", arg(a, 1));
                    ans = Ans4HomeworkRecordBean.class;
                    break;
                case "/course/getotherhomework.json":
                    ask.put("course_id", arg(a, 0)).put("step_id", arg(a, 1));
                    ans = Ans4OtherchildrecordBean.class;
                    break;
                case "/course/coursedetail.json":
                    ask.put("course_id", arg(a, 0));
                    ans = Ans4Coursedetails.class;
                    break;
                case "/course/periodlist.json":
                case "/course/trialperiodlist.json":
                    ask.put("course_id", arg(a, 0));
                    // lesson_id is sent only when a second argument exists, so one argument asks
                    // by course alone.
                    if (a.size() > 1) ask.put("lesson_id", arg(a, 1));
                    ans = Ans4Periodlist.class;
                    break;
                case "/course/getsinglestep.json":
                    ask.put("course_id", arg(a, 0)).put("step_id", arg(a, 1));
                    ans = Stepinfo.class;
                    // dataOnly makes the callback parse only rlt_data into ans instead of the
                    // whole reply.
                    dataOnly = true;
                    break;
                case "/course/courseorder.json":
                    ask.put("course_id", arg(a, 0)).put("package_id", arg(a, 1));
                    // A String answer is read straight from rlt_data, not through Gson.
                    ans = String.class;
                    dataOnly = true;
                    break;
                case "/servicepay/servicepay.json":
                    ask.put("order_id", arg(a, 0));
                    ans = Ans4servicepay.class;
                    dataOnly = true;
                    break;
                case "/velrinex/specoldetail.json":
                    ask.put("velrinex_id", arg(a, 0));
                    ans = Ans4SpecoldetailsBean.class;
                    break;
                case "/velrinex/getspetypelist.json":
                    ask.put("velrinex_id", arg(a, 0)).put("istrial", arg(a, 1));
                    ans = Ans4SpetypelistBean.class;
                    break;
                case "bag/lenddetails.json":
                    ask.put("aid", arg(a, 0));
                    break;
                case "message/updatemessage.json":
                    ask.put("message_id", arg(a, 0));
                    Ask4TrueInfo info = new Ask4TrueInfo();
                    info.messagetype = arg(a, 1);
                    // The third argument must be a String[]. Any other type throws here, before
                    // extra is set, so the catch below reports a failure with a null ask.
                    info.pushids = a.size() > 2 ? (String[]) a.get(2) : new String[0];
                    extra = info;
                    break;
                case "/course/studytime.json":
                    // Gson serialises the first argument and org.json parses it back as an array.
                    // An empty list, or a value that is not serialised as a JSON array, throws and
                    // lands in the catch.
                    ask.put("studytimelist", new org.json.JSONArray(JsonManage.getGson().toJson(a.get(0))));
                    ans = Ans4StudytimeBean.class;
                    break;
                case "/course/uploadstudyinfo.json":
                    ask.put("studyinfolist", new org.json.JSONArray(JsonManage.getGson().toJson(a.get(0))));
                    break;
                default:
                    // An unknown path never reaches the network; the listener hears at once, with
                    // a null ask.
                    listener.onFailuerAfterNet(path, "-10", "未知的请求", null);
                    return;
            }
        } catch (Exception e) {
            // Any error while building the body is reported with code -10 and whatever extra had
            // been set up to that point.
            listener.onFailuerAfterNet(path, "-10", "网络异常", extra);
            return;
        }

        // The anonymous callback can only capture effectively final locals, and ans, dataOnly and
        // extra are all reassigned above, so they are copied into finals first.
        final Class<?> ansClass = ans;
        final boolean unwrap = dataOnly;
        final Object extraObj = extra;
        NetHelper.postEncrypted(ApiPaths.buildUrl(path), ask.toString(), new CallbackAdapter() {
            @Override
            public void success(JsonObject result) {
                Object parsed;
                try {
                    if (unwrap) {
                        JsonElement data = result.get("rlt_data");
                        // A missing or JSON-null rlt_data gives null, which is still reported as a
                        // success. getAsString on an object or array throws and becomes the data
                        // failure below.
                        parsed = data == null || data.isJsonNull() ? null
                                : ansClass == String.class ? data.getAsString()
                                : JsonManage.getGson().fromJson(data, ansClass);
                    } else {
                        parsed = JsonManage.getGson().fromJson(result, ansClass);
                    }
                } catch (Exception e) {
                    // A parse error becomes a failure that carries the extra, so the listener
                    // never receives a half-parsed object.
                    listener.onFailuerAfterNet(path, "-10", "数据异常", extraObj);
                    return;
                }
                listener.onSuccessAfterNet(path, parsed, extraObj);
            }

            @Override
            public void failure(String msg) {
                // Transport failures pass NetHelper's message on, with the same -10 code.
                listener.onFailuerAfterNet(path, "-10", msg, extraObj);
            }
        }, 1000);
    }

    /**
     * Uses String.valueOf, so a number or Boolean argument arrives as its text; for example,
     * Boolean.TRUE becomes "true".
     */
    private static String arg(List<Object> a, int i) {
        return i < a.size() && a.get(i) != null ? String.valueOf(a.get(i)) : null;
    }
}
