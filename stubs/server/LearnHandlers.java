// Server stand-in: the paths of the Learn tab and the course screens - my classes (with their
// tasks and messages), my courses,
// course lists by category and search, hot courses, banners, course detail, the member's course
// order (query, cancel), periods, lessons, and the coupon-code decode of the scanner.
// Store: classes [{class_id, leader_id, class_name, class_desc, ...}],
// class_tasks and class_messages [{class_id, ...}], courses [{course_id,
// course_name, course_desc (HTML), course_category, course_sub_category, course_sub_category_name, course_level,
// is_hot, show_lesson, ...}], course_subcategories [{course_category, course_sub_category,
// course_sub_category_name}], course_orders [{order_id, customer_id, course_id, order_status
// ("0" unpaid, "1" paid, "2" cancelled), percent, left_second}], periods [{period_id, course_id,
// lesson_id, is_trial, period_name, period_percent, ...}], lessons [{lesson_id, course_id,
// is_trial, lesson_name, ...}], course_papers [{course_id, paper_id, ...}], banners [...], course_classes (document), coupon_codes
// [{coupon_code_str, ...CodeInfo fields}].
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class LearnHandlers implements Handlers {
    static final String PAID = "1";

    @Override
    public void register(StubServer s) {
        s.on("org/leader/getmyclasspage.json", this::classPage);
        s.on("org/leader/gettaskpage.json", c -> classItems(c, "class_tasks"));
        s.on("org/leader/getmessagepage.json", c -> classItems(c, "class_messages"));
        s.on("course/mycourselist.json", this::myCourses);
        s.on("course/courselist.json", this::courseList);
        s.on("readhub/mobile/course/show_{id}.do", c -> Reply.descPage(c, "courses", "course"));
        s.on("course/hotcourselist.json", this::hotCourses);
        s.on("course/courseclassinfo.json", c -> Reply.ok(c.store().doc("course_classes")));
        s.on("banner/bannerlist.json", this::banners);
        s.on("course/coursedetail.json", this::courseDetail);
        s.on("course/qrycourseorder.json", this::queryOrder);
        s.on("course/cancleorder.json", this::cancelOrder);
        s.on("course/periodlist.json", c -> periods(c, false));
        s.on("course/trialperiodlist.json", c -> periods(c, true));
        s.on("course/lessonlist.json", c -> lessons(c, false));
        s.on("course/triallessonlist.json", c -> lessons(c, true));
        s.on("couponcode/codedecrypt.json", this::decodeCode);
    }

    /** The teacher's classes, newest first; page_id "0" is the first page. */
    private JsonObject classPage(Call c) {
        Map<String, String> where = new HashMap<>();
        if (emptyToNull(c.str("leader_id")) != null) where.put("leader_id", c.str("leader_id"));
        if (emptyToNull(c.str("class_id")) != null) where.put("class_id", c.str("class_id"));
        JsonArray items = reversed(c.store().find("classes", where));
        return Reply.ok(Store.page(items, Math.max(1, c.num("page_id", 0)), c.num("count", 10)));
    }

    /** A class's tasks or messages, newest first; page_id "0" is the first page. */
    private JsonObject classItems(Call c, String collection) {
        JsonArray items = reversed(c.store().find(collection, "class_id", c.str("class_id")));
        return Reply.ok(Store.page(items, Math.max(1, c.num("page_id", 0)), c.num("count", 10)));
    }

    /** The courses the member has paid for, with the member's progress. */
    private JsonObject myCourses(Call c) {
        JsonArray list = new JsonArray();
        String customer = c.str("customer_id");
        if (customer != null) {
            for (JsonElement e : c.store().find("course_orders", "customer_id", customer)) {
                JsonObject order = e.getAsJsonObject();
                if (!PAID.equals(Store.text(order.get("order_status")))) continue;
                JsonObject course = c.store().get("courses", "course_id", Store.text(order.get("course_id")));
                if (course == null) continue;
                JsonObject item = course.deepCopy();
                item.addProperty("percent", Store.text(order.get("percent")) == null ? "0%" : Store.text(order.get("percent")));
                list.add(item);
            }
        }
        return Reply.ok(Store.page(list, Math.max(1, c.num("page_id", 1)), c.num("count", 10)));
    }

    /** Courses of a category (and sub-category), or whose name holds the searched words. */
    private JsonObject courseList(Call c) {
        String category = emptyToNull(c.str("course_category"));
        Map<String, String> where = new HashMap<>();
        if (category != null) where.put("course_category", category);
        if (emptyToNull(c.str("course_sub_category")) != null) where.put("course_sub_category", c.str("course_sub_category"));
        String name = emptyToNull(c.str("course_name"));
        JsonArray items = new JsonArray();
        for (JsonElement e : c.store().find("courses", where)) {
            String courseName = Store.text(e.getAsJsonObject().get("course_name"));
            if (name == null || (courseName != null && courseName.contains(name.trim()))) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                JsonObject order = latestOrder(c, c.str("customer_id"), Store.text(item.get("course_id")));
                item.addProperty("course_order_status", order == null ? "" : Store.text(order.get("order_status")));
                items.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("courseList", Store.page(items, c.num("page_id", 1), c.num("count", 10)).get("list"));
        data.addProperty("total", String.valueOf(items.size()));
        data.add("coursesubcategorylist", c.store().find("course_subcategories", "course_category", category));
        JsonElement lookUrl = c.store().doc("course_look_url");
        if (!lookUrl.isJsonNull()) data.add("course_look_url", lookUrl);
        return Reply.ok(data);
    }

    private JsonObject hotCourses(Call c) {
        JsonArray items = c.store().find("courses", "is_hot", "1");
        JsonObject data = new JsonObject();
        data.add("courseList", Store.page(items, c.num("page_id", 1), c.num("count", 10)).get("list"));
        data.addProperty("total", String.valueOf(items.size()));
        return Reply.ok(data);
    }

    private JsonObject banners(Call c) {
        JsonObject data = new JsonObject();
        data.add("banners", c.store().list("banners"));
        return Reply.ok(data);
    }

    private JsonObject courseDetail(Call c) {
        JsonObject course = c.store().get("courses", "course_id", courseId(c));
        if (course == null) return Reply.error("01", "课程不存在");
        if (!course.has("paper_list")) course.add("paper_list", c.store().find("course_papers", "course_id", courseId(c)));
        return Reply.ok(course);
    }

    /** The member's latest order of the course; "01" when there is none. */
    private JsonObject queryOrder(Call c) {
        JsonObject order = latestOrder(c, c.str("customer_id"), courseId(c));
        JsonObject course = c.store().get("courses", "course_id", courseId(c));
        if (order == null || course == null) return Reply.error("01", "没有该课程的订单");
        JsonObject data = order.deepCopy();
        data.add("course_name", course.get("course_name"));
        if (course.has("show_lesson")) data.add("show_lesson", course.get("show_lesson"));
        return Reply.ok(data);
    }

    /** Cancels an unpaid order; the app takes a reply without rlt_msg as done. */
    private JsonObject cancelOrder(Call c) {
        JsonObject order = c.store().get("course_orders", "order_id", c.str("order_id"));
        if (order == null || !"0".equals(Store.text(order.get("order_status")))
                || !String.valueOf(c.str("customer_id")).equals(Store.text(order.get("customer_id")))) {
            return Reply.error("01", "订单不可取消");
        }
        JsonObject change = new JsonObject();
        change.addProperty("order_status", "2");
        c.store().update("course_orders", "order_id", c.str("order_id"), change);
        JsonObject o = new JsonObject();
        o.addProperty("rlt_code", Reply.OK);
        // present but null: ApiClient reads the key, CourseNetInfoDoer takes a null as done
        o.add("rlt_msg", com.google.gson.JsonNull.INSTANCE);
        return o;
    }

    /** Periods of a course (or of one lesson); the full list is locked for a member who has not paid. */
    private JsonObject periods(Call c, boolean trial) {
        String courseId = courseId(c);
        Map<String, String> where = new HashMap<>();
        where.put("course_id", courseId);
        if (emptyToNull(c.str("lesson_id")) != null) where.put("lesson_id", c.str("lesson_id"));
        if (trial) where.put("is_trial", "1");
        JsonObject order = latestOrder(c, c.str("customer_id"), courseId);
        boolean paid = order != null && PAID.equals(Store.text(order.get("order_status")));
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store().find("periods", where)) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (!p.has("period_lock")) p.addProperty("period_lock", trial || paid ? "0" : "1");
            list.add(p);
        }
        JsonObject course = c.store().get("courses", "course_id", courseId);
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("isdownload", course != null && course.has("isdownload") ? Store.text(course.get("isdownload")) : "0");
        return Reply.ok(data);
    }

    private JsonObject lessons(Call c, boolean trial) {
        Map<String, String> where = new HashMap<>();
        where.put("course_id", courseId(c));
        if (trial) where.put("is_trial", "1");
        JsonObject data = new JsonObject();
        data.add("list", c.store().find("lessons", where));
        return Reply.ok(data);
    }

    private JsonObject decodeCode(Call c) {
        JsonObject code = c.store().get("coupon_codes", "coupon_code_str", c.str("coupon_code_str"));
        return code == null ? Reply.error("01", "无效的域牌码") : Reply.ok(code);
    }

    private static JsonObject latestOrder(Call c, String customerId, String courseId) {
        if (customerId == null || courseId == null) return null;
        Map<String, String> where = new HashMap<>();
        where.put("customer_id", customerId);
        where.put("course_id", courseId);
        JsonArray orders = c.store().find("course_orders", where);
        return orders.size() == 0 ? null : orders.get(orders.size() - 1).getAsJsonObject();
    }

    private static String courseId(Call c) {
        String id = c.str("course_id");
        return id != null ? id : c.str("courseid");
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    private static JsonArray reversed(JsonArray a) {
        JsonArray r = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) r.add(a.get(i));
        return r;
    }
}
