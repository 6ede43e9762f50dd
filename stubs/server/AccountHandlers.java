// Server stand-in: the paths of the login and account part - profile changes (ModSexActivity,
// ModBirthDay2Activity, AddresschangeActivity), the Me tab's menu info (MePresenter), the bound
// phone change (PhoneBindSms) and the message centre (FragmentMySysMsg, FragmentMyUserMsg,
// MyMsgDetailActivity) and the feedback (FeedBackActivity).
// Store: users (see NetworkHandlers; org_id and org_name name the organisation a leader invites
// to), messages [{message_id, customer_id, message_type, status "0" unread / "1" read, title,
// message, elapsed_time, extend_product_type, extend_product_detail_id, ...}], feedbacks
// [{feedback_id, customer_id, feedback}].
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AccountHandlers implements Handlers {
    private static final Set<String> NOT_CHANGED = new HashSet<>(Arrays.asList(
            "customer_id", "customer_phone", "password", "version", "os_type", "is_encrypt", "secret"));

    @Override
    public void register(StubServer s) {
        s.on("user/changedata.json", this::changeData);
        s.on("user/getusermenuinfo.json", this::menuInfo);
        s.on("user/resetaccount.json", this::resetAccount);
        s.on("message/usermessage.json", this::messages);
        s.on("message/deletemessage.json", this::deleteMessages);
        s.on("message/updatemessage.json", this::markRead);
        s.on("user/feedback.json", this::feedback);
    }

    /** The caller's user: customer_id must exist and customer_phone, when sent, must be its phone. */
    private static JsonObject user(Call c) {
        return c.store().get("users", "customer_id", c.str("customer_id", ""));
    }

    /** Result codes as the profile screens read them: 1 not logged in, 2 phone differs, 4 bad parameters. */
    private JsonObject changeData(Call c) {
        if (c.str("customer_id") == null) return Reply.error("4", "请正确输入参数");
        JsonObject user = user(c);
        if (user == null) return Reply.error("1", "请先登录");
        String phone = c.str("customer_phone");
        if (phone != null && !phone.equals(Store.text(user.get("customer_phone")))) {
            return Reply.error("2", "手机号码与登录帐号不一致，请先登录");
        }
        JsonObject changes = new JsonObject();
        for (Map.Entry<String, JsonElement> e : c.params.entrySet()) {
            if (!NOT_CHANGED.contains(e.getKey())) changes.add(e.getKey(), e.getValue());
        }
        return Reply.ok(publicUser(c.store().update("users", "customer_id", c.str("customer_id"), changes)));
    }

    private JsonObject menuInfo(Call c) {
        JsonObject user = user(c);
        if (user == null) return Reply.error("1", "请先登录");
        JsonObject leader = new JsonObject();
        leader.addProperty("org_id", Store.text(user.get("org_id")));
        leader.addProperty("org_name", Store.text(user.get("org_name")));
        JsonObject data = new JsonObject();
        data.add("orgLeaderInfo", leader);
        return Reply.ok(data);
    }

    /** Binds the account to new_account once the code sent there by user/sendcode.json matches. */
    private JsonObject resetAccount(Call c) {
        JsonObject user = user(c);
        if (user == null) return Reply.error("1", "请先登录");
        String phone = c.str("new_account", "");
        String code = c.str("check_code", "");
        if (code.isEmpty() || !code.equals(NetworkHandlers.smsCodes.get(phone))) return Reply.error("01", "验证码错误");
        JsonObject other = c.store().get("users", "customer_phone", phone);
        if (other != null) return Reply.error("3", "该帐号已存在");
        NetworkHandlers.smsCodes.remove(phone);
        JsonObject changes = new JsonObject();
        changes.addProperty("customer_phone", phone);
        changes.addProperty("login_name", phone);
        return Reply.ok(publicUser(c.store().update("users", "customer_id", c.str("customer_id"), changes)));
    }

    /** One page of the caller's messages of the given types; rlt_data is null when the page is empty. */
    private JsonObject messages(Call c) {
        List<String> types = Arrays.asList(c.str("message_type", "").split(","));
        JsonArray mine = new JsonArray();
        for (JsonElement e : c.store().find("messages", "customer_id", c.str("customer_id", ""))) {
            if (types.contains(Store.text(e.getAsJsonObject().get("message_type")))) mine.add(e);
        }
        JsonArray page = Store.page(mine, c.num("page_id", 1), c.num("count", 10)).getAsJsonArray("list");
        JsonObject reply = Reply.ok((JsonElement) null);
        if (page.size() == 0) {
            reply.add("rlt_data", JsonNull.INSTANCE);
        } else {
            JsonObject data = new JsonObject();
            data.add("pushMessageBean", page);
            reply.add("rlt_data", data);
        }
        return reply;
    }

    /** Deletes the caller's messages whose ids are in the comma list message_id. */
    private JsonObject deleteMessages(Call c) {
        String customerId = c.str("customer_id", "");
        int n = 0;
        for (String id : c.str("message_id", "").split(",")) {
            JsonObject m = c.store().get("messages", "message_id", id.trim());
            if (m != null && customerId.equals(Store.text(m.get("customer_id")))) {
                n += c.store().delete("messages", "message_id", id.trim());
            }
        }
        return Reply.ok(String.valueOf(n));
    }

    private JsonObject markRead(Call c) {
        JsonObject m = c.store().get("messages", "message_id", c.str("message_id", ""));
        if (m == null || !c.str("customer_id", "").equals(Store.text(m.get("customer_id")))) {
            return Reply.error("01", "消息不存在");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("status", "1");
        return Reply.ok(c.store().update("messages", "message_id", c.str("message_id"), changes));
    }

    /** Keeps a feedback text with the sender's id. */
    private JsonObject feedback(Call c) {
        String text = c.str("feedback", "").trim();
        if (text.isEmpty()) return Reply.error("4", "请正确输入参数");
        JsonObject item = new JsonObject();
        item.addProperty("customer_id", c.str("customer_id", ""));
        item.addProperty("feedback", text);
        c.store().add("feedbacks", "feedback_id", item);
        return Reply.ok((JsonElement) null);
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        return u;
    }
}
