// Server stand-in: the paths of the network layer's own callers - the seed and password login
// (LoginPresenter), SMS code and phone login (PhoneLoginPresenter), the area list (AreaLoader), step
// models and step lists (StepModelLoader, PeriodResourceDownloader...) and the single step a push
// opens and the lend a push asks for (PushMessageHandler).
// Store: users [{customer_id, login_name, customer_phone, password, ...LoginBackVo fields}],
// areas (the area document as the app keeps it), stepmodels [{step_id, ...}], steps [{step_id,
// course_id, period_id, ...}], lends [{aid, ...}] (answered as stored).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkHandlers implements Handlers {
    private final Set<String> seeds = ConcurrentHashMap.newKeySet();
    static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(StubServer s) {
        s.on("security/getSeed.json", this::seed);
        s.on("user/login.json", this::login);
        s.on("user/sendcode.json", this::sendCode);
        s.on("jalritia/userphonelogin.json", this::phoneLogin);
        s.on("area/getmarea.json", c -> Reply.ok(c.store().doc("areas")));
        s.on("course/stepmodel.json", c -> Reply.ok(c.store().find("stepmodels", "step_id", c.str("step_id"))));
        s.on("course/steplist.json", this::stepList);
        s.on("course/trialsteplist.json", this::stepList);
        s.on("course/getsinglestep.json", this::singleStep);
        s.on("bag/lenddetails.json", c -> {
            JsonObject lend = c.store().get("lends", "aid", c.str("aid"));
            return lend == null ? Reply.error("01", "借阅不存在") : Reply.ok(lend);
        });
    }

    private JsonObject seed(Call c) {
        String seed = Long.toHexString(random.nextLong());
        seeds.add(seed);
        JsonObject data = new JsonObject();
        data.addProperty("seed", seed);
        return Reply.ok(data);
    }

    /** password = md5(md5(password) + timestamp); the secret, when sent, must carry an issued seed. */
    private JsonObject login(Call c) throws Exception {
        String ts = c.str("timestamp", "");
        String secretText = c.str("secret");
        if (secretText != null) {
            JsonObject secret = JsonParser.parseString(secretText).getAsJsonObject();
            String seed = secret.has("seed") ? secret.get("seed").getAsString() : "";
            String key = secret.has("secretkey") ? secret.get("secretkey").getAsString() : "";
            if (!seeds.remove(seed) || !key.equals(md5(md5(seed) + ts))) {
                return Reply.error("02", "登录校验失败，请重试");
            }
        }
        String name = c.str("login_name", "");
        JsonObject user = findUser(c, name);
        if (user == null || !c.str("password", "").equals(md5(md5(Store.text(user.get("password"))) + ts))) {
            c.log("login refused for " + name);
            return Reply.error("01", "用户名或密码错误");
        }
        return Reply.ok(publicUser(user));
    }

    private JsonObject sendCode(Call c) {
        String phone = c.str("customer_phone", "");
        if (!phone.matches("1\\d{10}")) return Reply.error("01", "手机号码格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        c.log("SMS to " + phone + ": 验证码 " + code);
        return Reply.ok((JsonElement) null);
    }

    /** Logs in by SMS code; a phone with no account gets a new one. */
    private JsonObject phoneLogin(Call c) {
        String phone = c.str("customer_phone", "");
        String code = c.str("check_code", "");
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) return Reply.error("01", "验证码错误");
        smsCodes.remove(phone);
        JsonObject user = findUser(c, phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("customer_phone", phone);
            user.addProperty("login_name", phone);
            user = c.store().add("users", "customer_id", user);
        }
        return Reply.ok(publicUser(user));
    }

    private JsonObject stepList(Call c) {
        Map<String, String> where = new HashMap<>();
        where.put("period_id", c.str("period_id"));
        where.put("course_id", c.str("course_id"));
        return Reply.ok(c.store().find("steps", where));
    }

    private JsonObject singleStep(Call c) {
        Map<String, String> where = new HashMap<>();
        where.put("step_id", c.str("step_id", ""));
        where.put("course_id", c.str("course_id"));
        JsonArray found = c.store().find("steps", where);
        return found.size() == 0 ? Reply.error("01", "环节不存在") : Reply.ok(found.get(0));
    }

    private static JsonObject findUser(Call c, String name) {
        JsonObject u = c.store().get("users", "login_name", name);
        return u != null ? u : c.store().get("users", "customer_phone", name);
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        return u;
    }

    static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        StringBuilder b = new StringBuilder();
        for (byte x : d) b.append(String.format("%02x", x));
        return b.toString();
    }
}
