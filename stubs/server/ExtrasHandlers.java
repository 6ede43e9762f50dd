// Server stand-in: the paths of the account extras - my songs and course videos
// (MyMusicListActivity, BriviVelController), certificates, scholarship, member benefits and
// delivery tracking.
// Store: musiccourses [{course_id, course_name, step_type "1" video (else songs), customer_id
// (empty: everyone's), musicStepBean [{step_id, step_name, step_pic, period_id, lesson_id,
// step_status}]}], certificates [{certificate_id, customer_id, certificate_name, certificate_pic,
// customer_name, award_date}], scholarships [{customer_id, source_type "0" scholarship / "1"
// management fee, channel_id, sch_fee (fen), can_pickup_fee, progress, sch_date, sch_reason,
// sch_sub_reason}], users[].share_customer_id (who referred them), benifitsgoods [{benifit_id,
// goods_id, goods_name, goods_pic, self_type, canDelivery}], deliveries [{customer_id, course_name,
// package_name, delivery_name, delivery_phone, province_name, city_name, district_name,
// delivery_address, delivery_status, delivery_company, delivery_no, order_date, track [{time,
// context}]}] (the courier page kd.do is a web page of the shipment's address and track);
// written here: benifitsorders [{customer_id, benifit_id, goods_id, delivery_*, delivery_status
// "0" claimed / "1" shipped, order_date, coupon_code_str}]; servicepays rows of service_type "30"
// (membership, priced by the document vipconfig {vip_price} in fen) for the billing's prepay.
// A student's homework list reads HomeworkHandlers' homeworks (with course_name, period_name,
// step_type, customer_photo, customer_submit_date, step_properties_scores as stored).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ExtrasHandlers implements Handlers {
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(StubServer s) {
        s.on("course/coursemusiclist.json", this::musicList);
        s.on("training/getcertificateaward.json", this::certificates);
        s.on("scholarship/myscholarship.json", this::myScholarship);
        s.on("scholarship/scholarshiplist.json", this::scholarshipList);
        s.on("member/getbenifitsgoods.json", this::benefitGoods);
        s.on("member/benifitsgoodsorder.json", this::benefitOrder);
        s.on("course/mydeliverylist.json", this::deliveryList);
        s.on("readhub/mobile/kd/kd.do", this::courier);
        s.on("member/vipservicepay.json", this::vipServicePay);
        s.on("org/homework/studenthomeworklist.json", this::studentHomeworkList);
    }

    private static String customer(Call c) {
        return c.str("customer_id", "");
    }

    /** The caller's song courses, or with step_type "1" their video courses, with their steps. */
    private JsonObject musicList(Call c) {
        boolean video = "1".equals(c.str("step_type"));
        JsonArray courses = new JsonArray();
        for (JsonElement e : c.store().list("musiccourses")) {
            JsonObject course = e.getAsJsonObject();
            String owner = Store.text(course.get("customer_id"));
            if (video != "1".equals(Store.text(course.get("step_type")))
                    || (owner != null && !owner.isEmpty() && !owner.equals(customer(c)))) {
                continue;
            }
            JsonObject out = course.deepCopy();
            JsonArray steps = course.has("musicStepBean") ? course.getAsJsonArray("musicStepBean") : new JsonArray();
            out.add("musicStepBean", steps);
            out.addProperty("step_count", String.valueOf(steps.size()));
            courses.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("musicCourseList", courses);
        return Reply.ok(data);
    }

    private JsonObject certificates(Call c) {
        JsonArray mine = c.store().find("certificates", "customer_id", customer(c));
        return Reply.ok(Store.page(mine, c.num("page_id", 1), 10));
    }

    /** Totals: scholarship fees earned (fen) and how many customers the caller referred. */
    private JsonObject myScholarship(Call c) {
        Map<String, String> where = new HashMap<>();
        where.put("customer_id", customer(c));
        where.put("source_type", "0");
        long fee = 0;
        for (JsonElement e : c.store().find("scholarships", where)) {
            fee += Long.parseLong(Store.text(e.getAsJsonObject().get("sch_fee")).trim());
        }
        JsonObject data = new JsonObject();
        data.addProperty("scholarship_fee_sum", String.valueOf(fee));
        data.addProperty("customer_sum", String.valueOf(c.store().find("users", "share_customer_id", customer(c)).size()));
        return Reply.ok(data);
    }

    private JsonObject scholarshipList(Call c) {
        Map<String, String> where = new HashMap<>();
        where.put("customer_id", customer(c));
        where.put("source_type", c.str("source_type", "0"));
        if (c.str("channel_id", null) != null) where.put("channel_id", c.str("channel_id"));
        JsonObject page = Store.page(c.store().find("scholarships", where), c.num("page_id", 1), 10);
        JsonObject data = new JsonObject();
        data.add("scholarshipList", page.get("list"));
        data.add("total", page.get("total"));
        return Reply.ok(data);
    }

    private JsonObject claimOf(Call c, String benefitId, String goodsId) {
        Map<String, String> where = new HashMap<>();
        where.put("customer_id", customer(c));
        where.put("benifit_id", benefitId);
        where.put("goods_id", goodsId);
        JsonArray found = c.store().find("benifitsorders", where);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** The goods of one benefit, each with the caller's claim (delivery fields) when there is one. */
    private JsonObject benefitGoods(Call c) {
        String benefitId = c.str("benifit_id", "");
        JsonArray goods = new JsonArray();
        for (JsonElement e : c.store().find("benifitsgoods", "benifit_id", benefitId)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonObject claim = claimOf(c, benefitId, Store.text(item.get("goods_id")));
            if (claim != null) {
                for (String f : new String[]{"delivery_status", "delivery_name", "delivery_phone", "delivery_address",
                        "province_code", "city_code", "district_code", "order_date", "coupon_code_str"}) {
                    if (claim.has(f)) item.add(f, claim.get(f));
                }
            }
            goods.add(item);
        }
        return Reply.ok(goods);
    }

    /** Claims one good of a benefit; members only (customer_status "2"), once per good. */
    private JsonObject benefitOrder(Call c) {
        JsonObject user = c.store().get("users", "customer_id", customer(c));
        if (user == null) return Reply.error("01", "请先登录");
        if (!"2".equals(Store.text(user.get("customer_status")))) return Reply.error("02", "开通会员后才能领取");
        String goodsId = c.str("goods_id", "");
        Map<String, String> where = new HashMap<>();
        if (c.str("benifit_id", null) != null) where.put("benifit_id", c.str("benifit_id"));
        where.put("goods_id", goodsId);
        JsonArray goods = c.store().find("benifitsgoods", where);
        if (goods.size() == 0) return Reply.error("03", "权益不存在");
        String benefitId = Store.text(goods.get(0).getAsJsonObject().get("benifit_id"));
        if (claimOf(c, benefitId, goodsId) != null) return Reply.error("04", "已领取过");
        JsonObject claim = new JsonObject();
        claim.addProperty("customer_id", customer(c));
        claim.addProperty("benifit_id", benefitId);
        claim.addProperty("goods_id", goodsId);
        for (String f : new String[]{"delivery_name", "delivery_phone", "delivery_address", "province_code", "city_code", "district_code"}) {
            if (c.str(f) != null) claim.addProperty(f, c.str(f));
        }
        claim.addProperty("delivery_status", "0");
        claim.addProperty("order_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        claim.addProperty("coupon_code_str", Long.toString(random.nextLong() & Long.MAX_VALUE, 36).toUpperCase(Locale.US));
        c.store().add("benifitsorders", null, claim);
        return Reply.ok((JsonElement) null);
    }

    private JsonObject deliveryList(Call c) {
        JsonArray mine = c.store().find("deliveries", "customer_id", customer(c));
        return Reply.ok(Store.page(mine, c.num("page_id", 1), c.num("count", 10)));
    }

    /** The courier page: the shipment with that company and number (as the app strips them), its address and track. */
    private JsonObject courier(Call c) {
        JsonObject d = null;
        for (JsonElement e : c.store().list("deliveries")) {
            JsonObject o = e.getAsJsonObject();
            if (d == null && bare(o.get("delivery_company")).equals(c.str("delivery_company", ""))
                    && bare(o.get("delivery_no")).equals(c.str("delivery_no", ""))) d = o;
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>物流信息</title></head><body>");
        if (d == null) return Reply.page(html.append("<p>暂无物流信息</p></body></html>").toString());
        html.append("<h3>").append(esc(d, "delivery_company")).append(' ').append(esc(d, "delivery_no")).append("</h3><p>")
                .append(esc(d, "delivery_name")).append(' ').append(esc(d, "delivery_phone")).append("<br>")
                .append(esc(d, "province_name")).append(esc(d, "city_name")).append(esc(d, "district_name")).append(esc(d, "delivery_address"))
                .append("</p><ul>");
        for (JsonElement e : d.has("track") ? d.getAsJsonArray("track") : new JsonArray()) {
            html.append("<li>").append(esc(e.getAsJsonObject(), "time")).append(' ').append(esc(e.getAsJsonObject(), "context")).append("</li>");
        }
        return Reply.page(html.append("</ul></body></html>").toString());
    }

    private static String bare(JsonElement e) {
        return String.valueOf(Store.text(e)).replaceAll("[\"“”，, ]", "");
    }

    private static String esc(JsonObject o, String field) {
        String v = Store.text(o.get(field));
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A membership pay order (unpaid) for the caller, which pay/prepay then bills. */
    private JsonObject vipServicePay(Call c) {
        JsonObject user = c.store().get("users", "customer_id", customer(c));
        if (user == null) return Reply.error("01", "请先登录");
        if ("2".equals(Store.text(user.get("customer_status")))) return Reply.error("02", "您已经是会员");
        JsonElement config = c.store().doc("vipconfig");
        String price = config.isJsonObject() ? Store.text(config.getAsJsonObject().get("vip_price")) : null;
        if (price == null) return Reply.error("03", "暂未开放会员");
        Map<String, String> where = new HashMap<>();
        where.put("customer_id", customer(c));
        where.put("service_type", "30");
        where.put("pay_status", "0");
        JsonArray open = c.store().find("servicepays", where);
        if (open.size() > 0) return Reply.ok(open.get(0));
        JsonObject pay = new JsonObject();
        pay.addProperty("customer_id", customer(c));
        pay.addProperty("service_id", Long.toString(random.nextLong() & Long.MAX_VALUE));
        pay.addProperty("service_type", "30");
        pay.addProperty("pay_reason", "会员开通");
        pay.addProperty("pay_value", price);
        pay.addProperty("pay_status", "0");
        return Reply.ok(c.store().add("servicepays", "pay_id", pay));
    }

    /** One page of a student's homework in one status ("3" under review, "4" reviewed). */
    private JsonObject studentHomeworkList(Call c) {
        Map<String, String> where = new HashMap<>();
        where.put("customer_id", c.str("student_cust_id", customer(c)));
        if (c.str("status", null) != null) where.put("status", c.str("status"));
        if (c.str("class_id", null) != null) where.put("class_id", c.str("class_id"));
        return Reply.ok(Store.page(c.store().find("homeworks", where), c.num("page_id", 1), c.num("count", 10)));
    }
}
