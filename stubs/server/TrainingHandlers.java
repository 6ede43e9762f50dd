// Server stand-in: the paths of the training camps (TrainingDescActivity, CardSetActivity,
// CardCourseSetActivity, CardLearnActivity, CardcalendarActivity) and of the courses a member may
// recommend (RmdCourseListActivity, RmdCourseListActivityV2 and its fragments).
// Store: trainings [{training_id, training_name, training_desc (HTML), training_sub_name, training_list_pic,
// teacher_wxaccount, teacher_wxqcodepic, training_date_status ("1" not started, "2" sign-up open,
// "3" started, "4" ended), training_rangefrom, training_rangeto, courses [{course_id, course_name,
// course_square_pic, mincount, maxcount, order_status}]}], periods (LearnHandlers'), rmdcourses
// [{course_id, course_name, course_list_pic, course_detail_pic, course_recommend_pic,
// scholarship_fee, recommend_fee}], rmdcoursepackages [{group_id, group_name, group_list_pic,
// group_recommend_pic, recommend_fee, recommend_bonus}]; written here: trainingorders
// [{training_id, customer_id, order_status "0" signed up / "1" task set, course_id, begin_period,
// end_period, period_count}]. A task's periods fall one a day from the camp's training_rangefrom;
// one is done ("1") when trainingpunches [{training_id, customer_id, period_id}] holds it.
// Check-in records: trainingrecords [{comment_id, training_id, customer_id, training_date, comment,
// comment_audio, photo_list [...], comment_date}], with the poster's name and photo from users, likes
// from trainingadmires [{comment_id, customer_id}] and comments from trainingcomments [{product_detail_id}].
// Shares of a camp (updatesharetimes): trainingshares [{training_id, customer_id}]; the panel's left_day
// counts the days from today to training_rangeto, percent the caller's task periods done.
// Camp reminders: trainingnotices [{customer_id}]; a member's WeChat binding is wx_openid on users
// (checkwxstatus answers "12" when bound, "11" when not; wxregister binds).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TrainingHandlers implements Handlers {
    static final String[] TRAINING_FIELDS = {"training_name", "training_sub_name", "training_list_pic",
            "teacher_wxaccount", "teacher_wxqcodepic", "training_date_status", "training_rangefrom", "training_rangeto"};

    @Override
    public void register(StubServer s) {
        s.on("training/traingingdetail.json", this::detail);
        s.on("readhub/mobile/training/show_{id}.do", c -> Reply.descPage(c, "trainings", "training"));
        s.on("training/traingingorder.json", this::signUp);
        s.on("training/gettraingingcourse.json", this::courses);
        s.on("training/settrainging.json", this::setTask);
        s.on("training/traingingperiod.json", this::taskPeriods);
        s.on("training/traingingpanel.json", this::panel);
        s.on("training/updatesharetimes.json", c -> {
            JsonObject share = new JsonObject();
            share.addProperty("training_id", c.str("training_id", ""));
            share.addProperty("customer_id", c.str("customer_id", ""));
            c.store().add("trainingshares", null, share);
            return Reply.ok((JsonElement) null);
        });
        s.on("training/gettrainingrecord.json", c -> records(c, false));
        s.on("training/getmytrainingrecord.json", c -> records(c, true));
        s.on("training/trainingcommentlist.json", this::comments);
        s.on("training/trainingcomment.json", this::addComment);
        s.on("training/admire.json", c -> admire(c, true));
        s.on("training/admiredel.json", c -> admire(c, false));
        s.on("training/gettrainingweixinnotice.json", c -> c.store().get("trainingnotices", "customer_id", c.str("customer_id", "")) == null
                ? Reply.error("01", "未设置提醒") : Reply.ok((JsonElement) null));
        s.on("training/savetrainingweixinnotice.json", this::saveNotice);
        s.on("training/deltrainingweixinnotice.json", c -> c.store().delete("trainingnotices", "customer_id", c.str("customer_id", "")) > 0
                ? Reply.ok((JsonElement) null) : Reply.error("01", "未设置提醒"));
        s.on("wx/checkwxstatus.json", this::wxStatus);
        s.on("wx/wxregister.json", this::wxRegister);
        s.on("scholarship/rmdcourselist.json", c -> rmdPage(c, "rmdcourses", "courseList", "total"));
        s.on("scholarship/rmdcoursepackagelist.json", c -> rmdPage(c, "rmdcoursepackages", "resultList", "totalPages"));
    }

    static JsonObject order(Call c) {
        Map<String, String> where = new HashMap<>();
        where.put("training_id", c.str("training_id", ""));
        where.put("customer_id", c.str("customer_id", ""));
        JsonArray found = c.store().find("trainingorders", where);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    static JsonObject training(Call c) {
        return c.store().get("trainings", "training_id", c.str("training_id", ""));
    }

    /** The camp's names, pictures and date status, with the caller's order status ("-1": none). */
    private JsonObject detail(Call c) {
        JsonObject t = training(c);
        if (t == null) return Reply.error("01", "训练营不存在");
        JsonObject data = new JsonObject();
        data.addProperty("training_id", Store.text(t.get("training_id")));
        for (String f : TRAINING_FIELDS) {
            if (t.has(f)) data.add(f, t.get(f));
        }
        JsonObject order = order(c);
        data.addProperty("order_status", order == null ? "-1" : Store.text(order.get("order_status")));
        return Reply.ok(data);
    }

    /** Signs the caller up while sign-up is open; the order waits for its task ("0"). */
    private JsonObject signUp(Call c) {
        JsonObject t = training(c);
        if (t == null) return Reply.error("01", "训练营不存在");
        if (!"2".equals(Store.text(t.get("training_date_status")))) return Reply.error("02", "当前不是报名状态");
        if (order(c) == null) {
            JsonObject o = new JsonObject();
            o.addProperty("training_id", c.str("training_id"));
            o.addProperty("customer_id", c.str("customer_id", ""));
            o.addProperty("order_status", "0");
            c.store().add("trainingorders", null, o);
        }
        return Reply.ok((JsonElement) null);
    }

    /** The camp's courses; the one the caller's task is on carries its saved range. */
    private JsonObject courses(Call c) {
        JsonObject t = training(c);
        JsonArray list = new JsonArray();
        JsonObject order = order(c);
        if (t != null && t.has("courses")) {
            for (JsonElement e : t.getAsJsonArray("courses")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                if (order != null && Store.text(item.get("course_id")).equals(Store.text(order.get("course_id")))) {
                    item.add("begin_period", order.get("begin_period"));
                    item.add("end_period", order.get("end_period"));
                }
                list.add(item);
            }
        }
        return Reply.ok(list);
    }

    /** Saves the caller's task (a course and a range of its periods); needs a sign-up first. */
    private JsonObject setTask(Call c) {
        JsonObject order = order(c);
        if (order == null) return Reply.error("03", "请先报名");
        JsonObject changes = new JsonObject();
        changes.addProperty("order_status", "1");
        for (String f : new String[]{"course_id", "begin_period", "end_period", "period_count"}) {
            changes.addProperty(f, c.str(f, ""));
        }
        Map<String, String> where = new HashMap<>();
        where.put("training_id", c.str("training_id", ""));
        where.put("customer_id", c.str("customer_id", ""));
        JsonArray all = c.store().list("trainingorders");
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (Store.matches(o, where)) {
                for (String k : changes.keySet()) o.add(k, changes.get(k));
            }
        }
        c.store().save("trainingorders", all);
        return Reply.ok((JsonElement) null);
    }

    /** The periods of one task, in the course's order from begin_period to end_period, each dated. */
    static JsonArray periodsOf(Call c, JsonObject t, JsonObject order) {
        JsonArray out = new JsonArray();
        if (!"1".equals(Store.text(order.get("order_status")))) return out;
        String trainingId = Store.text(order.get("training_id"));
        String courseId = Store.text(order.get("course_id"));
        JsonObject course = c.store().get("courses", "course_id", courseId);
        Calendar day = Calendar.getInstance();
        try {
            day.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(Store.text(t.get("training_rangefrom"))));
        } catch (Exception e) {
            // no start date: the periods count from today
        }
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        boolean in = false;
        for (JsonElement e : c.store().find("periods", "course_id", courseId)) {
            JsonObject p = e.getAsJsonObject();
            String periodId = Store.text(p.get("period_id"));
            if (periodId.equals(Store.text(order.get("begin_period")))) in = true;
            if (!in) continue;
            JsonObject item = p.deepCopy();
            item.addProperty("training_id", trainingId);
            item.add("training_name", t.get("training_name"));
            item.addProperty("course_name", course == null ? "" : Store.text(course.get("course_name")));
            if (!item.has("period_lock")) item.addProperty("period_lock", "0");
            item.addProperty("training_period_date", dayFormat.format(day.getTime()));
            Map<String, String> where = new HashMap<>();
            where.put("training_id", trainingId);
            where.put("customer_id", Store.text(order.get("customer_id")));
            where.put("period_id", periodId);
            item.addProperty("training_period_status", c.store().find("trainingpunches", where).size() > 0 ? "1" : "0");
            out.add(item);
            day.add(Calendar.DATE, 1);
            if (periodId.equals(Store.text(order.get("end_period")))) break;
        }
        return out;
    }

    /** The caller's task periods, of one camp or (no training_id) of all their camps. */
    private JsonObject taskPeriods(Call c) {
        Map<String, String> where = new HashMap<>();
        where.put("customer_id", c.str("customer_id", ""));
        if (c.str("training_id") != null) where.put("training_id", c.str("training_id"));
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store().find("trainingorders", where)) {
            JsonObject order = e.getAsJsonObject();
            JsonObject t = c.store().get("trainings", "training_id", Store.text(order.get("training_id")));
            if (t != null) list.addAll(periodsOf(c, t, order));
        }
        return Reply.ok(list);
    }

    /** The camp's calendar panel: its fields, the caller's order status, dated task periods and counts. */
    private JsonObject panel(Call c) {
        JsonObject data = detail(c).getAsJsonObject("rlt_data");
        if (data == null) return Reply.error("01", "训练营不存在");
        JsonObject order = order(c);
        JsonArray list = order == null ? new JsonArray() : periodsOf(c, training(c), order);
        int done = 0;
        for (JsonElement e : list) {
            if ("1".equals(Store.text(e.getAsJsonObject().get("training_period_status")))) done++;
        }
        data.add("list", list);
        data.addProperty("period_count", String.valueOf(list.size()));
        data.addProperty("my_punch_count", String.valueOf(done));
        data.addProperty("undo_period_count", String.valueOf(list.size() - done));
        data.addProperty("order_count", String.valueOf(c.store().find("trainingorders", "training_id", c.str("training_id", "")).size()));
        data.addProperty("punch_count", String.valueOf(c.store().find("trainingpunches", "training_id", c.str("training_id", "")).size()));
        data.addProperty("percent", (list.size() == 0 ? 0 : done * 100 / list.size()) + "%");
        Map<String, String> mine = new HashMap<>();
        mine.put("training_id", c.str("training_id", ""));
        mine.put("customer_id", c.str("customer_id", ""));
        data.addProperty("share_times", String.valueOf(c.store().find("trainingshares", mine).size()));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            long left = day.parse(Store.text(training(c).get("training_rangeto"))).getTime() - day.parse(day.format(new Date())).getTime();
            data.addProperty("left_day", String.valueOf(Math.max(0, Math.round(left / 86400000.0))));
        } catch (Exception e) {
            // no end date: no days left shown
        }
        return Reply.ok(data);
    }

    /** One page of a camp's check-in records of a day (own: only the caller's, of any day when none is given). */
    private JsonObject records(Call c, boolean own) {
        Map<String, String> where = new HashMap<>();
        where.put("training_id", c.str("training_id", ""));
        if (c.str("training_date", null) != null) where.put("training_date", c.str("training_date"));
        if (own) where.put("customer_id", c.str("customer_id", ""));
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store().find("trainingrecords", where)) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            String id = Store.text(r.get("comment_id"));
            JsonObject user = c.store().get("users", "customer_id", Store.text(r.get("customer_id")));
            if (user != null) {
                r.add("customer_name", user.get("customer_name"));
                r.add("customer_photo", user.get("customer_photo"));
            }
            Map<String, String> mine = new HashMap<>();
            mine.put("comment_id", id);
            mine.put("customer_id", c.str("customer_id", ""));
            r.addProperty("admiration_count", String.valueOf(c.store().find("trainingadmires", "comment_id", id).size()));
            r.addProperty("admiration_status", c.store().find("trainingadmires", mine).size() > 0 ? "1" : "0");
            r.addProperty("sub_comment_count", String.valueOf(c.store().find("trainingcomments", "product_detail_id", id).size()));
            list.add(r);
        }
        return Reply.ok(Store.page(list, c.num("page_id", 1), c.num("count", 10)));
    }

    /** One page (10 a page) of the comments under a record, with each writer's name. */
    private JsonObject comments(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store().find("trainingcomments", "product_detail_id", c.str("product_detail_id", ""))) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            JsonObject user = c.store().get("users", "customer_id", Store.text(m.get("customer_id")));
            if (user != null) m.add("customer_name", user.get("customer_name"));
            list.add(m);
        }
        JsonObject page = Store.page(list, c.num("page_id", 1), 10);
        JsonObject data = new JsonObject();
        data.add("commentList", page.get("list"));
        data.add("total", page.get("total"));
        return Reply.ok(data);
    }

    private JsonObject addComment(Call c) {
        if (c.store().get("trainingrecords", "comment_id", c.str("product_detail_id", "")) == null) return Reply.error("04", "打卡记录不存在");
        JsonObject m = new JsonObject();
        m.addProperty("product_detail_id", c.str("product_detail_id"));
        m.addProperty("customer_id", c.str("customer_id", ""));
        m.addProperty("comment", c.str("comment", ""));
        m.addProperty("comment_date", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new java.util.Date()));
        c.store().add("trainingcomments", "comment_id", m);
        return Reply.ok((JsonElement) null);
    }

    /** Likes (once a member) or unlikes a record. */
    private JsonObject admire(Call c, boolean like) {
        Map<String, String> where = new HashMap<>();
        where.put("comment_id", c.str("product_detail_id", ""));
        where.put("customer_id", c.str("customer_id", ""));
        JsonArray keep = new JsonArray();
        for (JsonElement e : c.store().list("trainingadmires")) {
            if (!Store.matches(e.getAsJsonObject(), where)) keep.add(e);
        }
        if (like) {
            JsonObject a = new JsonObject();
            for (String k : where.keySet()) a.addProperty(k, where.get(k));
            keep.add(a);
        }
        c.store().save("trainingadmires", keep);
        return Reply.ok((JsonElement) null);
    }

    private JsonObject saveNotice(Call c) {
        if (c.store().get("trainingnotices", "customer_id", c.str("customer_id", "")) == null) {
            JsonObject n = new JsonObject();
            n.addProperty("customer_id", c.str("customer_id", ""));
            c.store().add("trainingnotices", null, n);
        }
        return Reply.ok((JsonElement) null);
    }

    private JsonObject wxStatus(Call c) {
        JsonObject user = c.store().get("users", "customer_phone", c.str("customer_phone", ""));
        if (user == null) return Reply.error("02", "用户不存在");
        return user.has("wx_openid") ? Reply.error("12", "已绑定微信") : Reply.error("11", "未绑定微信");
    }

    private JsonObject wxRegister(Call c) {
        JsonObject user = c.store().get("users", "customer_phone", c.str("customer_phone", ""));
        if (user == null || c.str("openid") == null) return Reply.error("02", "绑定失败");
        JsonObject changes = new JsonObject();
        changes.addProperty("wx_openid", c.str("openid"));
        c.store().update("users", "customer_id", Store.text(user.get("customer_id")), changes);
        return Reply.ok((JsonElement) null);
    }

    /** One page (10 a page) of what the member may recommend. */
    private JsonObject rmdPage(Call c, String doc, String listName, String totalName) {
        JsonObject page = Store.page(c.store().list(doc), c.num("page_id", 1), 10);
        JsonObject data = new JsonObject();
        data.add(listName, page.get("list"));
        data.add(totalName, page.get("total"));
        return Reply.ok(data);
    }
}
