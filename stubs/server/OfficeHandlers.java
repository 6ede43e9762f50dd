// Server stand-in: the teacher's office paths - a class's students (list, rename), their homework
// counts for "student work", and one student's learning tasks.
// Store: class_students [{order_id, class_id, customer_id, student_name, student_age,
// student_phone, customer_photo, learned, not_learned, order_date}], homeworks (see
// HomeworkHandlers; class_id and customer_id tie one to a class's student), class_tasks
// [{task_id, class_id, index, task_name, task_desc, task_type, publish_status}], class_messages
// [{message_id, class_id, leader_id, leader_name, message_name, message_info, send_date}],
// org_students [{customer_id, student_name, student_phone, customer_photo}], task_feedbacks
// [{feedback_id, task_id, customer_id, customer_name, feedback_date, feedback_info}].
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class OfficeHandlers implements Handlers {

    @Override
    public void register(StubServer s) {
        s.on("org/leader/classstudentlist.json", c -> Reply.ok(c.store().find("class_students", "class_id", c.str("class_id", ""))));
        s.on("org/leader/classstudentedit.json", this::editStudent);
        s.on("org/homework/studenthomeworkstat.json", this::homeworkStat);
        s.on("org/user/gettaskpage.json", c -> Reply.ok(Store.page(
                c.store().find("class_tasks", "class_id", c.str("class_id", "")), c.num("page_id", 1), c.num("count", 10))));
        s.on("org/leader/publishmessage.json", c -> saveItem(c, "class_messages", "message_id", false, "message_name", "message_info"));
        s.on("org/leader/updatemessage.json", c -> saveItem(c, "class_messages", "message_id", true, "message_name", "message_info"));
        s.on("org/user/getmessagedetail.json", c -> detail(c, "class_messages", "message_id"));
        s.on("org/leader/deletemessage.json", c -> deleteItem(c, "class_messages", "message_id"));
        s.on("org/leader/publishtask.json", c -> saveItem(c, "class_tasks", "task_id", false,
                "task_name", "task_desc", "task_info", "task_type", "task_attrobj", "can_reply"));
        s.on("org/leader/updatetask.json", c -> saveItem(c, "class_tasks", "task_id", true,
                "task_name", "task_desc", "task_info", "task_type", "task_attrobj", "can_reply"));
        s.on("org/leader/deletetask.json", c -> deleteItem(c, "class_tasks", "task_id"));
        s.on("org/leader/orgstudentlist.json", this::orgStudents);
        s.on("org/leader/classorder.json", this::addStudents);
        s.on("teacher/updatehomeworkcommentv2.json", this::comment);
        s.on("org/user/gettaskdetail.json", c -> detail(c, "class_tasks", "task_id"));
        s.on("org/leader/uploadfile.json", c -> c.files("file").isEmpty()
                ? Reply.error("01", "没有文件") : Reply.ok(c.fileUrl(c.files("file").get(0))));
        s.on("org/user/gettaskfeedbackpage.json", c -> Reply.ok(Store.page(
                c.store().find("task_feedbacks", "task_id", c.str("task_id", "")), c.num("page_id", 1), c.num("count", 10))));
        s.on("org/leader/updatetaskpos.json", this::taskOrder);
    }

    /** The class's tasks take the order of task_pos_str (task ids, comma separated) as their index. */
    private JsonObject taskOrder(Call c) {
        String[] ids = c.str("task_pos_str", "").split(",");
        for (int i = 0; i < ids.length; i++) {
            JsonObject changes = new JsonObject();
            changes.addProperty("index", String.valueOf(i + 1));
            c.store().update("class_tasks", "task_id", ids[i].trim(), changes);
        }
        return Reply.ok((JsonElement) null);
    }

    /** The teacher's review of a homework: text, scores and the recorded voice; it is then reviewed ("4"). */
    private JsonObject comment(Call c) {
        JsonObject changes = new JsonObject();
        changes.addProperty("status", "4");
        changes.addProperty("teacher_desc", c.str("teacher_desc", ""));
        changes.addProperty("step_properties_scores", c.str("step_properties_scores", ""));
        JsonObject teacher = c.store().get("users", "customer_id", c.str("customer_id", ""));
        if (teacher != null) {
            changes.addProperty("teacher_name", Store.text(teacher.get("customer_name")));
            changes.addProperty("teacher_pic", Store.text(teacher.get("customer_photo")));
        }
        if (!c.files("voice").isEmpty()) {
            changes.addProperty("teacher_file_path", c.fileUrl(c.files("voice").get(0)));
        }
        if (c.store().update("homeworks", "hc_id", c.str("hc_id"), changes) == null) {
            return Reply.error("01", "作业不存在");
        }
        return Reply.ok((JsonElement) null);
    }

    /** Publishes (a new id, the class, the sender, today's date) or updates a class's task or message. */
    private JsonObject saveItem(Call c, String collection, String idField, boolean update, String... fields) {
        JsonObject item = new JsonObject();
        for (String f : fields) {
            if (c.str(f) != null) item.addProperty(f, c.str(f));
        }
        if (update) {
            return c.store().update(collection, idField, c.str(idField), item) == null
                    ? Reply.error("01", "内容不存在") : Reply.ok((JsonElement) null);
        }
        JsonObject sender = c.store().get("users", "customer_id", c.str("customer_id", ""));
        item.addProperty("class_id", c.str("class_id", ""));
        item.addProperty("leader_id", c.str("leader_id", ""));
        item.addProperty("leader_name", sender == null ? "" : Store.text(sender.get("customer_name")));
        item.addProperty("leader_photo", sender == null ? "" : Store.text(sender.get("customer_photo")));
        item.addProperty("send_date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        item.addProperty("publish_status", "1");
        item.addProperty("index", String.valueOf(c.store().find(collection, "class_id", c.str("class_id", "")).size() + 1));
        c.store().add(collection, idField, item);
        return Reply.ok((JsonElement) null);
    }

    private JsonObject detail(Call c, String collection, String idField) {
        JsonObject item = c.store().get(collection, idField, c.str(idField, ""));
        return item == null ? Reply.error("01", "内容不存在") : Reply.ok(item);
    }

    private JsonObject deleteItem(Call c, String collection, String idField) {
        return c.store().delete(collection, idField, c.str(idField, "")) == 0
                ? Reply.error("01", "内容不存在") : Reply.ok((JsonElement) null);
    }

    /** The org's students whose phone holds the searched digits; is_student "1" when already in the class. */
    private JsonObject orgStudents(Call c) {
        String phone = c.str("student_phone", "");
        JsonArray rows = new JsonArray();
        for (JsonElement e : c.store().list("org_students")) {
            JsonObject student = e.getAsJsonObject().deepCopy();
            String own = Store.text(student.get("student_phone"));
            if (!phone.isEmpty() && (own == null || !own.contains(phone))) continue;
            Map<String, String> where = new HashMap<>();
            where.put("class_id", c.str("class_id", ""));
            where.put("customer_id", Store.text(student.get("customer_id")));
            student.addProperty("is_student", c.store().find("class_students", where).size() > 0 ? "1" : "0");
            rows.add(student);
        }
        return Reply.ok(rows);
    }

    /** Puts the chosen org students (student_ids, comma separated) into the class. */
    private JsonObject addStudents(Call c) {
        String classId = c.str("class_id", "");
        for (String id : c.str("student_ids", "").split(",")) {
            JsonObject student = c.store().get("org_students", "customer_id", id.trim());
            Map<String, String> where = new HashMap<>();
            where.put("class_id", classId);
            where.put("customer_id", id.trim());
            if (student == null || c.store().find("class_students", where).size() > 0) continue;
            JsonObject row = new JsonObject();
            row.addProperty("class_id", classId);
            for (String f : new String[]{"customer_id", "student_name", "student_phone", "customer_photo"}) {
                row.add(f, student.get(f));
            }
            c.store().add("class_students", "order_id", row);
        }
        return Reply.ok((JsonElement) null);
    }

    private JsonObject editStudent(Call c) {
        JsonObject changes = new JsonObject();
        changes.addProperty("student_name", c.str("student_name", ""));
        changes.addProperty("student_age", c.str("student_age", ""));
        if (c.store().update("class_students", "order_id", c.str("order_id", ""), changes) == null) {
            return Reply.error("01", "学生不存在");
        }
        return Reply.ok((JsonElement) null);
    }

    /** Each student of the class with the homework handed in (status 1, 3, 4) and awaiting review (1). */
    private JsonObject homeworkStat(Call c) {
        String classId = c.str("class_id", "");
        JsonArray rows = new JsonArray();
        for (JsonElement e : c.store().find("class_students", "class_id", classId)) {
            JsonObject student = e.getAsJsonObject();
            Map<String, String> where = new HashMap<>();
            where.put("class_id", classId);
            where.put("customer_id", Store.text(student.get("customer_id")));
            int finished = 0;
            int pending = 0;
            for (JsonElement h : c.store().find("homeworks", where)) {
                String status = Store.text(h.getAsJsonObject().get("status"));
                if ("1".equals(status) || "3".equals(status) || "4".equals(status)) finished++;
                if ("1".equals(status)) pending++;
            }
            JsonObject row = new JsonObject();
            row.addProperty("customer_id", Store.text(student.get("customer_id")));
            row.addProperty("customer_name", Store.text(student.get("student_name")));
            row.addProperty("customer_photo", Store.text(student.get("customer_photo")));
            row.addProperty("finished_num", String.valueOf(finished));
            row.addProperty("pending_num", String.valueOf(pending));
            rows.add(row);
        }
        return Reply.ok(Store.page(rows, c.num("page_id", 1), c.num("count", 10)));
    }
}
