// Server stand-in: the reading part's paths - reading papers (PaperDetailsActivity, its adapter and
// CommentBanner) and events (ActiveDetailActivity, SignupDetailsActivity).
// Store: papers [{paper_id, paper_title, paper_author, paper_publish_date, share_*, paper_models
// [{paper_model_type, paper_model_text, ...}]}], users; written here: paper_comments [{comment_id,
// paper_id, parent_comment_id ("" for a comment), customer_id, comment, comment_photo, comment_voice,
// comment_date, floor}], paper_stores / paper_admires [{customer_id, target}], activities
// [{activity_id, activity_title, ...}], activity_comments [{activity_id, customer_id, comment,
// comment_date}], activity_stores [{customer_id, activity_id}], signups [{signup_id, activity_id,
// customer_id, signup_status "1" signed up / "0" cancelled, ...}]; the wiki: questions [{question_id,
// question_name, question_content, customer_id, publish_status "1" published / "0" in review / "99"
// refused, recommend, create_time, update_time}], answers [{answer_id, question_id, customer_id,
// answer_content, update_time}], question_follows / answer_ups [{customer_id, target}]; the reading
// club: club_products [{product_id, product_name, course_id, product_tag, product_*pic*Url, ...}],
// broadcasts [{broadcast_id, broadcast_title, broadcast_date, liveId, show_status, status,
// broadcast_status "2" ended (a playback) / else upcoming or live, course_id, period_id}], read with the
// member's course_orders, courses and periods.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadingHandlers implements Handlers {

    @Override
    public void register(StubServer s) {
        String rp = "systemutil/readingpaper/";
        s.on(rp + "paperdetail.json", this::paperDetail);
        s.on(rp + "commentlist.json", c -> commentPage(c, c.str("paper_id"), ""));
        s.on(rp + "subcommentlist.json", c -> commentPage(c, null, c.str("parent_comment_id")));
        s.on(rp + "commentadd.json", c -> addComment(c, "", "photo", "comment_photo"));
        s.on(rp + "subcommentadd.json", c -> addComment(c, c.str("parent_comment_id"), null, null));
        s.on(rp + "subcommentaddv2.json", c -> addComment(c, c.str("parent_comment_id"), "voice", "comment_voice"));
        s.on(rp + "commentdel.json", this::deleteComment);
        s.on(rp + "subcommentdel.json", this::deleteComment);
        s.on(rp + "storeadd.json", c -> mark(c, "paper_stores", true));
        s.on(rp + "storedel.json", c -> mark(c, "paper_stores", false));
        s.on(rp + "admire.json", c -> mark(c, "paper_admires", true));
        s.on(rp + "admiredel.json", c -> mark(c, "paper_admires", false));
        s.on(rp + "commentadmire.json", c -> mark(c, "paper_admires", true));
        s.on(rp + "commentadmiredel.json", c -> mark(c, "paper_admires", false));

        registerWiki(s);
        s.on("readingclub/getreadingclubindex.json", this::clubIndex);
        s.on("readingclub/getreadingclubdetail.json", this::clubDetail);
        s.on("course/periodinfo.json", c -> {
            Map<String, String> where = new HashMap<>();
            where.put("course_id", c.str("course_id"));
            where.put("period_id", c.str("period_id"));
            JsonObject course = c.store().get("courses", "course_id", c.str("course_id"));
            JsonArray list = new JsonArray();
            for (JsonElement e : c.store().find("periods", where)) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                if (course != null) p.add("course_name", course.get("course_name"));
                list.add(p);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return Reply.ok(data);
        });
        s.on("activity/activitydetail.json", this::activityDetail);
        s.on("activity/commentlist.json", this::activityComments);
        s.on("activity/commentadd.json", this::addActivityComment);
        s.on("activity/storeadd.json", c -> {
            markOne(c, "activity_stores", c.str("activity_id"), true);
            return Reply.ok("");
        });
        s.on("activity/storebatchdel.json", c -> {
            for (String id : c.str("activity_ids", "").split(",")) markOne(c, "activity_stores", id.trim(), false);
            return Reply.ok("");
        });
        s.on("activity/signupcheck.json", this::signupCheck);
        s.on("activity/signupdetail.json", c -> {
            JsonObject signup = c.store().get("signups", "signup_id", c.str("signup_id"));
            if (signup == null) return Reply.error("-1", "报名记录不存在");
            JsonObject a = c.store().get("activities", "activity_id", Store.text(signup.get("activity_id")));
            if (a != null) for (String f : a.keySet()) if (!signup.has(f)) signup.add(f, a.get(f));
            return Reply.ok(signup);
        });
        s.on("activity/canclesignup.json", c -> {
            JsonObject changes = new JsonObject();
            changes.addProperty("signup_status", "0");
            JsonObject signup = c.store().update("signups", "signup_id", c.str("signup_id"), changes);
            return signup == null ? Reply.error("-1", "报名记录不存在") : Reply.ok("");
        });
    }

    /** The club's products (with the member's order state of each product's course), upcoming lives and playbacks. */
    JsonObject clubIndex(Call c) {
        JsonArray products = new JsonArray();
        for (JsonElement e : c.store().list("club_products")) products.add(clubProduct(c, e.getAsJsonObject()));
        JsonArray upcoming = new JsonArray();
        JsonArray playback = new JsonArray();
        for (JsonElement e : c.store().list("broadcasts")) {
            ("2".equals(Store.text(e.getAsJsonObject().get("broadcast_status"))) ? playback : upcoming).add(e);
        }
        JsonObject data = new JsonObject();
        data.add("product_list", products);
        data.add("broadcast_list", upcoming);
        data.add("playback_list", playback);
        return Reply.ok(data);
    }

    JsonObject clubDetail(Call c) {
        JsonObject stored = c.store().get("club_products", "product_id", c.str("product_id"));
        if (stored == null) return Reply.error("-1", "产品不存在");
        JsonObject p = clubProduct(c, stored);
        JsonObject course = c.store().get("courses", "course_id", Store.text(p.get("course_id")));
        if (course != null) p.add("courseBean", course);
        return Reply.ok(p);
    }

    static JsonObject clubProduct(Call c, JsonObject stored) {
        JsonObject p = stored.deepCopy();
        Map<String, String> where = new HashMap<>();
        where.put("customer_id", c.str("customer_id", ""));
        where.put("course_id", String.valueOf(Store.text(p.get("course_id"))));
        JsonArray orders = c.store().find("course_orders", where);
        JsonObject order = orders.size() == 0 ? null : orders.get(orders.size() - 1).getAsJsonObject();
        p.addProperty("order_status", order == null ? "0" : Store.text(order.get("order_status")));
        if (order != null) p.add("courseOrderBean", order);
        return p;
    }

    void registerWiki(StubServer s) {
        s.on("faq/questionlist.json", this::questionList);
        s.on("faq/myquestionlist.json", c -> questionPage(c, c.store().find("questions", "customer_id", c.str("customer_id", ""))));
        s.on("faq/myfollowlist.json", c -> {
            JsonArray followed = new JsonArray();
            for (JsonElement e : c.store().list("questions")) {
                if (has(c, "question_follows", Store.text(e.getAsJsonObject().get("question_id")))) followed.add(e);
            }
            return questionPage(c, followed);
        });
        s.on("faq/myanswerlist.json", c -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : c.store().find("answers", "customer_id", c.str("customer_id", ""))) {
                JsonObject a = e.getAsJsonObject();
                JsonObject q = c.store().get("questions", "question_id", Store.text(a.get("question_id")));
                if (q == null) continue;
                JsonObject row = question(c, q);
                row.add("answer_content", a.get("answer_content"));
                row.add("update_time", a.get("update_time"));
                mine.add(row);
            }
            return faqPage(c, mine);
        });
        s.on("faq/answerlist.json", c -> {
            JsonObject q = c.store().get("questions", "question_id", c.str("question_id"));
            if (q == null) return Reply.error("-1", "问题不存在");
            JsonObject data = question(c, q);
            writer(c, data, Store.text(q.get("customer_id")));
            data.addProperty("follow_status", has(c, "question_follows", c.str("question_id")) ? "1" : "0");
            JsonArray answers = new JsonArray();
            for (JsonElement e : c.store().find("answers", "question_id", c.str("question_id"))) answers.add(answer(c, e.getAsJsonObject()));
            JsonObject page = Store.page(answers, c.num("page_id", 1), c.num("count", 10));
            JsonObject answerpage = new JsonObject();
            answerpage.add("page_id", page.get("page_id"));
            answerpage.add("total", page.get("total"));
            answerpage.add("answerList", page.get("list"));
            data.add("answerpage", answerpage);
            return Reply.ok(data);
        });
        s.on("faq/answerdetail.json", c -> {
            JsonObject a = c.store().get("answers", "answer_id", c.str("answer_id"));
            return a == null ? Reply.error("-1", "回答不存在") : Reply.ok(answer(c, a));
        });
        s.on("faq/answerup.json", c -> {
            markOne(c, "answer_ups", c.str("answer_id"), !has(c, "answer_ups", c.str("answer_id")));
            return Reply.ok("");
        });
        s.on("faq/followQuestion.json", c -> {
            markOne(c, "question_follows", c.str("question_id"), "1".equals(c.str("follow_status")));
            return Reply.ok("");
        });
        s.on("faq/releaseQuestion.json", c -> {
            JsonObject q = new JsonObject();
            q.addProperty("customer_id", c.str("customer_id"));
            q.addProperty("create_time", now());
            return Reply.ok(saveQuestion(c, c.store().add("questions", "question_id", q)));
        });
        s.on("faq/updateQuestion.json", c -> {
            JsonObject q = c.store().get("questions", "question_id", c.str("question_id"));
            if (q == null || !c.str("customer_id", "").equals(Store.text(q.get("customer_id")))) {
                return Reply.error("-1", "只能修改自己的问题");
            }
            return Reply.ok(saveQuestion(c, q));
        });
        s.on("faq/releaseAnswer.json", c -> {
            if (c.store().get("questions", "question_id", c.str("question_id")) == null) return Reply.error("-1", "问题不存在");
            JsonObject a = new JsonObject();
            a.addProperty("question_id", c.str("question_id"));
            a.addProperty("customer_id", c.str("customer_id"));
            a.addProperty("answer_content", c.str("answer_content", ""));
            a.addProperty("update_time", now());
            JsonObject data = new JsonObject();
            data.add("answer_id", c.store().add("answers", "answer_id", a).get("answer_id"));
            return Reply.ok(data);
        });
        s.on("faq/deleteanswer.json", c -> {
            JsonObject a = c.store().get("answers", "answer_id", c.str("answer_id"));
            if (a == null || !c.str("customer_id", "").equals(Store.text(a.get("customer_id")))) {
                return Reply.error("-1", "只能删除自己的回答");
            }
            c.store().delete("answers", "answer_id", c.str("answer_id"));
            return Reply.ok("");
        });
    }

    /** A new or edited question goes (back) to review. */
    static JsonObject saveQuestion(Call c, JsonObject q) {
        JsonObject changes = new JsonObject();
        changes.addProperty("question_name", c.str("question_name", ""));
        changes.addProperty("question_content", c.str("question_content", ""));
        changes.addProperty("publish_status", "0");
        changes.addProperty("update_time", now());
        return c.store().update("questions", "question_id", Store.text(q.get("question_id")), changes);
    }

    /** Published questions matching keyword: tab "1" those with answers (first answer shown), "2" those still unanswered. */
    JsonObject questionList(Call c) {
        String keyword = c.str("keyword", "");
        JsonArray rows = new JsonArray();
        for (JsonElement e : c.store().find("questions", "publish_status", "1")) {
            JsonObject q = e.getAsJsonObject();
            if (!Store.text(q.get("question_name")).contains(keyword)) continue;
            JsonArray answers = c.store().find("answers", "question_id", Store.text(q.get("question_id")));
            if ("2".equals(c.str("tab_status", "1")) != (answers.size() == 0)) continue;
            JsonObject row = question(c, q);
            JsonArray first = new JsonArray();
            if (answers.size() > 0) first.add(answer(c, answers.get(0).getAsJsonObject()));
            row.add("FirstAnswer", first);
            rows.add(row);
        }
        return faqPage(c, rows);
    }

    JsonObject questionPage(Call c, JsonArray questions) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : questions) rows.add(question(c, e.getAsJsonObject()));
        return faqPage(c, rows);
    }

    static JsonObject faqPage(Call c, JsonArray rows) {
        JsonObject page = Store.page(rows, c.num("page_id", 1), c.num("count", 10));
        JsonObject data = new JsonObject();
        data.add("page_id", page.get("page_id"));
        data.add("total", page.get("total"));
        data.add("faqList", page.get("list"));
        return Reply.ok(data);
    }

    /** A question with its follower (qcount) and answer (acount) counts. */
    static JsonObject question(Call c, JsonObject stored) {
        JsonObject q = stored.deepCopy();
        String id = Store.text(q.get("question_id"));
        q.addProperty("qcount", String.valueOf(count(c, "question_follows", "target", id)));
        q.addProperty("acount", String.valueOf(count(c, "answers", "question_id", id)));
        return q;
    }

    static JsonObject answer(Call c, JsonObject stored) {
        JsonObject a = stored.deepCopy();
        String id = Store.text(a.get("answer_id"));
        writer(c, a, Store.text(a.get("customer_id")));
        a.addProperty("count_up", String.valueOf(count(c, "answer_ups", "target", id)));
        a.addProperty("answer_admire_status", has(c, "answer_ups", id) ? "1" : "0");
        return a;
    }

    static void writer(Call c, JsonObject into, String customerId) {
        JsonObject user = c.store().get("users", "customer_id", customerId);
        into.addProperty("customer_name", user == null ? "" : Store.text(user.get("customer_name")));
        into.addProperty("customer_photo", user == null || !user.has("customer_photo") ? "" : Store.text(user.get("customer_photo")));
        into.addProperty("customer_label", user == null || !user.has("customer_label") ? "" : Store.text(user.get("customer_label")));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean has(Call c, String collection, String target) {
        Map<String, String> where = new HashMap<>();
        where.put("customer_id", c.str("customer_id", ""));
        where.put("target", target);
        return c.store().find(collection, where).size() > 0;
    }

    /** Adds or removes the member's mark (favourite, like) on product_detail_id. */
    JsonObject mark(Call c, String collection, boolean on) {
        if (c.str("customer_id") == null) return Reply.error("-1", "请先登录");
        markOne(c, collection, c.str("product_detail_id"), on);
        return Reply.ok("");
    }

    static void markOne(Call c, String collection, String target, boolean on) {
        JsonArray keep = new JsonArray();
        String customer = c.str("customer_id", "");
        for (JsonElement e : c.store().list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (!(customer.equals(Store.text(o.get("customer_id"))) && String.valueOf(target).equals(Store.text(o.get("target"))))) {
                keep.add(o);
            }
        }
        if (on) {
            JsonObject m = new JsonObject();
            m.addProperty("customer_id", customer);
            m.addProperty("target", target);
            keep.add(m);
        }
        c.store().save(collection, keep);
    }

    static int count(Call c, String collection, String field, String value) {
        return c.store().find(collection, field, value).size();
    }

    JsonObject paperDetail(Call c) {
        String id = c.str("paper_id");
        JsonObject paper = c.store().get("papers", "paper_id", id);
        if (paper == null) return Reply.error("-1", "文章不存在");
        paper.addProperty("paper_store_status", has(c, "paper_stores", id) ? "1" : "0");
        paper.addProperty("paper_admiration_count", String.valueOf(count(c, "paper_admires", "target", id)));
        Map<String, String> where = new HashMap<>();
        where.put("paper_id", id);
        where.put("parent_comment_id", "");
        paper.addProperty("paper_comment_count", String.valueOf(c.store().find("paper_comments", where).size()));
        return Reply.ok(paper);
    }

    /** A page of a paper's comments (sort_type 1 oldest first, 2 newest first, 3 from floor on), or of a comment's replies. */
    JsonObject commentPage(Call c, String paperId, String parentId) {
        Map<String, String> where = new HashMap<>();
        where.put("paper_id", paperId);
        where.put("parent_comment_id", parentId);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : c.store().find("paper_comments", where)) all.add(e.getAsJsonObject());
        String sort = c.str("sort_type", "1");
        if ("2".equals(sort)) Collections.reverse(all);
        JsonArray items = new JsonArray();
        int from = "3".equals(sort) ? c.num("floor", 1) : 0;
        for (JsonObject o : all) {
            if (from > 0 && Integer.parseInt(Store.text(o.get("floor"))) < from) continue;
            items.add(shown(c, o));
        }
        JsonObject page = Store.page(items, c.num("page_id", 1), c.num("count", 6));
        JsonObject data = new JsonObject();
        data.add("commentList", page.get("list"));
        data.addProperty("total", String.valueOf(all.size()));
        return Reply.ok(data);
    }

    /** A comment as the page shows it: its writer, its likes, its reply count. */
    static JsonObject shown(Call c, JsonObject stored) {
        JsonObject o = stored.deepCopy();
        JsonObject user = c.store().get("users", "customer_id", Store.text(o.get("customer_id")));
        o.addProperty("customer_name", user == null ? "" : Store.text(user.get("customer_name")));
        o.addProperty("customer_photo", user == null || !user.has("customer_photo") ? "" : Store.text(user.get("customer_photo")));
        String id = Store.text(o.get("comment_id"));
        o.addProperty("comment_admiration_count", String.valueOf(count(c, "paper_admires", "target", id)));
        o.addProperty("comment_admiration_status", has(c, "paper_admires", id) ? "1" : "0");
        o.addProperty("sub_comment_count", count(c, "paper_comments", "parent_comment_id", id));
        for (String f : new String[]{"comment_photo", "comment_voice"}) if (!o.has(f)) o.addProperty(f, "");
        return o;
    }

    /** A member's comment on a paper (parentId "") or reply to a comment, with its photo or voice file. */
    JsonObject addComment(Call c, String parentId, String fileField, String urlField) {
        if (c.str("customer_id") == null) return Reply.error("-1", "请先登录");
        String paperId = c.str("product_detail_id");
        JsonObject o = new JsonObject();
        o.addProperty("paper_id", paperId);
        o.addProperty("parent_comment_id", parentId == null ? "" : parentId);
        o.addProperty("customer_id", c.str("customer_id"));
        o.addProperty("comment", c.str("comment", ""));
        o.addProperty("comment_date", now());
        if (fileField != null) {
            List<File> files = c.files(fileField);
            o.addProperty(urlField, files.isEmpty() ? "" : c.fileUrl(files.get(0)));
        }
        Map<String, String> where = new HashMap<>();
        where.put("paper_id", paperId);
        where.put("parent_comment_id", o.get("parent_comment_id").getAsString());
        o.addProperty("floor", String.valueOf(c.store().find("paper_comments", where).size() + 1));
        return Reply.ok(c.store().add("paper_comments", "comment_id", o));
    }

    /** The member's own comment and its replies. */
    JsonObject deleteComment(Call c) {
        String id = c.str("comment_id");
        JsonObject o = c.store().get("paper_comments", "comment_id", id);
        if (o == null || !c.str("customer_id", "").equals(Store.text(o.get("customer_id")))) {
            return Reply.error("-1", "只能删除自己的评论");
        }
        c.store().delete("paper_comments", "comment_id", id);
        c.store().delete("paper_comments", "parent_comment_id", id);
        return Reply.ok("");
    }

    JsonObject activityDetail(Call c) {
        String id = c.str("activity_id");
        JsonObject a = c.store().get("activities", "activity_id", id);
        if (a == null) return Reply.error("-1", "活动不存在");
        a.addProperty("store_status", has(c, "activity_stores", id) ? "1" : "0");
        Map<String, String> where = new HashMap<>();
        where.put("activity_id", id);
        where.put("signup_status", "1");
        a.addProperty("signup_num", String.valueOf(c.store().find("signups", where).size()));
        return Reply.ok(a);
    }

    JsonObject activityComments(Call c) {
        JsonArray all = new JsonArray();
        for (JsonElement e : c.store().find("activity_comments", "activity_id", c.str("activity_id"))) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            JsonObject user = c.store().get("users", "customer_id", Store.text(o.get("customer_id")));
            o.addProperty("customer_name", user == null ? "" : Store.text(user.get("customer_name")));
            if (user != null && user.has("customer_photo")) o.add("customer_photo", user.get("customer_photo"));
            all.add(o);
        }
        JsonObject page = Store.page(all, c.num("page_id", 1), c.num("count", 5));
        JsonObject data = new JsonObject();
        data.add("comments", page.get("list"));
        data.addProperty("total", all.size());
        return Reply.ok(data);
    }

    JsonObject addActivityComment(Call c) {
        if (c.str("customer_id") == null) return Reply.error("-1", "请先登录");
        JsonObject o = new JsonObject();
        o.addProperty("activity_id", c.str("activity_id"));
        o.addProperty("customer_id", c.str("customer_id"));
        o.addProperty("comment", c.str("comment", ""));
        o.addProperty("comment_score", c.str("comment_score", ""));
        o.addProperty("comment_date", now());
        return Reply.ok(c.store().add("activity_comments", "comment_id", o));
    }

    /** Whether the member may sign up: the event exists, is not full, and they are not signed up yet. */
    JsonObject signupCheck(Call c) {
        JsonObject a = c.store().get("activities", "activity_id", c.str("activity_id"));
        if (a == null) return Reply.error("-1", "活动不存在");
        Map<String, String> where = new HashMap<>();
        where.put("activity_id", c.str("activity_id"));
        where.put("signup_status", "1");
        JsonArray signed = c.store().find("signups", where);
        for (JsonElement e : signed) {
            if (c.str("customer_id", "").equals(Store.text(e.getAsJsonObject().get("customer_id")))) {
                return Reply.error("-1", "您已报名");
            }
        }
        String limit = a.has("limit_num") ? Store.text(a.get("limit_num")) : "";
        if (!limit.isEmpty() && signed.size() >= Integer.parseInt(limit)) return Reply.error("-1", "报名人数已满");
        return Reply.ok("");
    }
}
