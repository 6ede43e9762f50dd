// Server stand-in: the teacher's office paths - a class's students (list, rename), their homework
// counts for "student work", and one student's learning tasks.
// Store: class_students [{order_id, class_id, customer_id, student_name, student_age,
// student_phone, customer_photo, learned, not_learned, order_date}], homeworks (see
// HomeworkHandlers; class_id and customer_id tie one to a class's student), class_tasks
// [{task_id, class_id, index, task_name, task_desc, task_type, publish_status}].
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
