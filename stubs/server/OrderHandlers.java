// Server stand-in: the paths of the orders and payment part - course orders (CourseOrderPresenter,
// CourseOrderFlow, AddresschangeActivity; their query and cancel are LearnHandlers'), column pages and
// orders (Specol*Activity, VelrinexNetInfoDoer, VelrinexOrderDoer2), promo codes and coupon cards,
// and the billing service (servicepay, prepay). Billing answers unpaid: nothing here marks an order
// paid; a free course or column is settled at once.
// Store: courses [{course_id, course_name, course_type "2" free, course_detail_pic, show_lesson,
// packagelist [{package_id, package_name, package_price, package_listprice, package_renewprice,
// package_delivery_status}]}], velrinex [{velrinex_id, velrinex_name, velrinex_type "2" free,
// velrinex_price, velrinex_list_price, is_delivery, velrinex_detail_pic, velrinex_desc (HTML), ...}], spetypes
// [{velrinex_id, codename, codevalue}], papers [{paper_id, velrinex_id, paper_type, istrial,
// paper_publish_date, ...}], couponcodes [{coupon_code_str, coupon_code_discount, product_type "10"
// course / "21" column, product_detail_id (empty: any)}], couponcards [{coupon_code_id, customer_id,
// coupon_code_str, coupon_code_discount, product_type, product_detail_id, status "0" unused / "1"
// used, ...}], couponpackages [{ccp_id, ccp_name, ccp_desc, model_list [...]}], payconfig {app_id,
// mch_id}; written here: course_orders (as LearnHandlers reads them), specolorders, servicepays,
// prepays. Order status: "0" waiting for payment (PAY_WINDOW seconds), "1" settled, "2" cancelled;
// a column query answers "-1" when no order is in force.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OrderHandlers implements Handlers {
    /** Seconds an unpaid order waits for its payment. */
    static final long PAY_WINDOW = 30 * 60;
    static final String CANCELLED = "2";
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(StubServer s) {
        s.on("course/courseorder.json", c -> placeOrder(c, COURSE));
        s.on("course/updatedelivery.json", this::updateDelivery);
        s.on("velrinex/specolorder.json", c -> placeOrder(c, COLUMN));
        s.on("velrinex/qryspecolorder.json", this::queryOrder);
        s.on("velrinex/cancleorder.json", this::cancelOrder);
        s.on("velrinex/specoldetail.json", this::columnDetail);
        s.on("readhub/mobile/velrinex/show_{id}.do", c -> Reply.descPage(c, "velrinex", "velrinex"));
        s.on("velrinex/getspetypelist.json", this::columnTypes);
        s.on("readingpaper/paperlist.json", this::columnPapers);
        s.on("couponcode/isvalidforcourse.json", c -> checkCode(c, COURSE));
        s.on("couponcode/isvalidforspecol.json", c -> checkCode(c, COLUMN));
        s.on("couponcode/getmycouponcodecards.json", this::usableCards);
        s.on("couponcode/getmycouponcodecardspage.json", this::cardPage);
        s.on("couponcode/getcouponcodepackage.json", this::cardPackage);
        s.on("couponcode/obtaincouponcodecard.json", this::obtainCards);
        s.on("servicepay/servicepay.json", this::servicePay);
        s.on("pay/prepay.json", this::prepay);
    }

    /** What differs between a course order and a column order. */
    static final class Kind {
        final String orders, products, idField, nameField, productType, payReason;

        Kind(String orders, String products, String idField, String nameField, String productType, String payReason) {
            this.orders = orders;
            this.products = products;
            this.idField = idField;
            this.nameField = nameField;
            this.productType = productType;
            this.payReason = payReason;
        }
    }

    static final Kind COURSE = new Kind("course_orders", "courses", "course_id", "course_name", "10", "课程订购");
    static final Kind COLUMN = new Kind("specolorders", "velrinex", "velrinex_id", "velrinex_name", "21", "专栏订购");

    private static JsonObject user(Call c) {
        return c.store().get("users", "customer_id", c.str("customer_id", ""));
    }

    /** The caller's latest order of a product that is not cancelled ("2"); null when none. */
    private static JsonObject currentOrder(Call c, Kind k, String customerId, String productId) {
        Map<String, String> where = new HashMap<>();
        where.put("customer_id", customerId);
        where.put(k.idField, productId);
        JsonObject found = null;
        for (JsonElement e : c.store().find(k.orders, where)) {
            if (!CANCELLED.equals(Store.text(e.getAsJsonObject().get("order_status")))) found = e.getAsJsonObject();
        }
        return found;
    }

    private static long leftSeconds(JsonObject order) {
        long created = Long.parseLong(Store.text(order.get("created")));
        return PAY_WINDOW - (System.currentTimeMillis() - created) / 1000;
    }

    /** Places an order (or returns the one in force); rlt_data is its status. */
    private JsonObject placeOrder(Call c, Kind k) {
        JsonObject user = user(c);
        if (user == null) return Reply.error("1", "请先登录");
        String productId = c.str(k.idField, "");
        JsonObject product = c.store().get(k.products, k.idField, productId);
        if (product == null) return Reply.error("01", "商品不存在");
        JsonObject current = currentOrder(c, k, c.str("customer_id"), productId);
        if (current != null && ("1".equals(Store.text(current.get("order_status"))) || leftSeconds(current) >= 0)) {
            return Reply.ok(Store.text(current.get("order_status")));
        }
        int price;
        boolean free;
        JsonObject order = new JsonObject();
        order.addProperty("customer_id", c.str("customer_id"));
        order.addProperty(k.idField, productId);
        if (k == COURSE) {
            JsonObject pack = coursePackage(product, c.str("package_id", ""));
            if (pack == null) return Reply.error("02", "请选择课程套餐");
            order.addProperty("package_id", Store.text(pack.get("package_id")));
            price = fen(pack.get("package_price"));
            free = "2".equals(Store.text(product.get("course_type")));
            order.addProperty("wxaccount", c.str("wxaccount", ""));
            // Stored with the order, since the course order query (LearnHandlers) answers the
            // order as stored.
            order.addProperty("course_detail_pic", text(product.get("course_detail_pic")));
            for (String f : new String[]{"package_name", "package_price", "package_listprice", "package_renewprice",
                    "package_delivery_status"}) {
                order.addProperty(f, text(pack.get(f)));
            }
            order.addProperty("vip_discount", "");
            order.addProperty("renew_status", "0");
        } else {
            price = fen(product.get("velrinex_price"));
            free = "2".equals(Store.text(product.get("velrinex_type")));
        }
        int discount = 0;
        String code = c.str("coupon_code_str");
        if (code != null && !code.isEmpty() && !free) {
            JsonObject coupon = findCoupon(c, k, code, productId);
            if (coupon == null) return Reply.error("03", "优惠码无效");
            discount = fen(coupon.get("coupon_code_discount"));
            order.addProperty("coupon_code_str", code);
            if (coupon.has("coupon_code_id")) {
                JsonObject used = new JsonObject();
                used.addProperty("status", "1");
                c.store().update("couponcards", "coupon_code_id", Store.text(coupon.get("coupon_code_id")), used);
                order.addProperty("coupon_code_id", Store.text(coupon.get("coupon_code_id")));
            }
        }
        order.addProperty("coupon_code_discount", discount > 0 ? String.valueOf(discount) : "");
        for (String f : new String[]{"delivery_name", "delivery_phone", "delivery_address", "delivery_post",
                "province_code", "city_code", "district_code"}) {
            order.addProperty(f, c.str(f, ""));
        }
        order.addProperty("code_area", areaText(c, c.str("province_code"), c.str("city_code"), c.str("district_code")));
        // Free products, and prices of 0, need no payment; what coupon and scholarship leave is at
        // least 1 fen.
        boolean settled = free || price <= 0;
        int scholarship = 0;
        if (k == COURSE && !settled && "1".equals(c.str("use_scholarshipfee"))) {
            scholarship = (int) Math.max(0, Math.min(scholarshipLeft(c), price - discount - 1));
        }
        if (k == COURSE) order.addProperty("scholarship_payfee", scholarship > 0 ? String.valueOf(scholarship) : "");
        order.addProperty("pay_value", String.valueOf(settled ? 0 : Math.max(1, price - discount - scholarship)));
        order.addProperty("order_status", settled ? "1" : "0");
        order.addProperty("created", String.valueOf(System.currentTimeMillis()));
        order.addProperty("left_second", settled ? "0" : String.valueOf(PAY_WINDOW));
        order = c.store().add(k.orders, "order_id", order);
        c.log("order " + Store.text(order.get("order_id")) + " for " + k.idField + "=" + productId + ": "
                + Store.text(order.get("order_status")) + ", to pay " + Store.text(order.get("pay_value")) + " fen");
        return Reply.ok(Store.text(order.get("order_status")));
    }

    /** The column order in force, with what the wait-pay screen shows; status "-1" when none. */
    private JsonObject queryOrder(Call c) {
        Kind k = COLUMN;
        JsonObject user = user(c);
        if (user == null) return Reply.error("1", "请先登录");
        String productId = c.str(k.idField, "");
        JsonObject product = c.store().get(k.products, k.idField, productId);
        if (product == null) return Reply.error("01", "商品不存在");
        JsonObject data = new JsonObject();
        data.addProperty(k.idField, productId);
        data.addProperty(k.nameField, Store.text(product.get(k.nameField)));
        JsonObject order = currentOrder(c, k, c.str("customer_id"), productId);
        if (order == null) {
            data.addProperty("order_status", "-1");
            return Reply.ok(data);
        }
        String status = Store.text(order.get("order_status"));
        data.addProperty("order_status", status);
        data.addProperty("order_id", Store.text(order.get("order_id")));
        data.addProperty("left_second", "0".equals(status) ? String.valueOf(leftSeconds(order)) : "0");
        for (String f : new String[]{"delivery_name", "delivery_phone", "delivery_address", "delivery_post",
                "code_area", "province_code", "city_code", "district_code", "coupon_code_discount"}) {
            data.addProperty(f, text(order.get(f)));
        }
        data.addProperty("vip_discount", "");
        for (String f : new String[]{"velrinex_detail_pic", "velrinex_price", "velrinex_list_price", "is_delivery"}) {
            data.addProperty(f, text(product.get(f)));
        }
        return Reply.ok(data);
    }

    /** Cancels an unpaid column order and frees its coupon card; rlt_msg is null, as cancel callers read it. */
    private JsonObject cancelOrder(Call c) {
        Kind k = COLUMN;
        JsonObject order = c.store().get(k.orders, "order_id", c.str("order_id", ""));
        if (order == null || !c.str("customer_id", "").equals(Store.text(order.get("customer_id")))) {
            return Reply.error("01", "订单不存在");
        }
        if (!"0".equals(Store.text(order.get("order_status")))) return Reply.error("02", "订单已支付，不能取消");
        JsonObject changes = new JsonObject();
        changes.addProperty("order_status", CANCELLED);
        c.store().update(k.orders, "order_id", Store.text(order.get("order_id")), changes);
        if (order.has("coupon_code_id")) {
            JsonObject unused = new JsonObject();
            unused.addProperty("status", "0");
            c.store().update("couponcards", "coupon_code_id", Store.text(order.get("coupon_code_id")), unused);
        }
        JsonObject reply = Reply.ok((JsonElement) null);
        reply.add("rlt_msg", JsonNull.INSTANCE);
        return reply;
    }

    /** New delivery address of the caller's unpaid course order. */
    private JsonObject updateDelivery(Call c) {
        JsonObject order = currentOrder(c, COURSE, c.str("customer_id", ""), c.str("course_id", ""));
        if (order == null || !"0".equals(Store.text(order.get("order_status")))) {
            return Reply.error("01", "没有待支付的订单");
        }
        JsonObject changes = new JsonObject();
        for (String f : new String[]{"delivery_name", "delivery_phone", "delivery_address", "province_code",
                "city_code", "district_code"}) {
            changes.addProperty(f, c.str(f, ""));
        }
        changes.addProperty("code_area", areaText(c, c.str("province_code"), c.str("city_code"), c.str("district_code")));
        return Reply.ok(c.store().update(COURSE.orders, "order_id", Store.text(order.get("order_id")), changes));
    }

    private JsonObject columnDetail(Call c) {
        JsonObject column = c.store().get(COLUMN.products, "velrinex_id", c.str("velrinex_id", ""));
        if (column == null) return Reply.error("01", "专栏不存在");
        JsonObject data = column.deepCopy();
        if (!data.has("velrinex_order_count")) {
            Map<String, String> where = new HashMap<>();
            where.put("velrinex_id", c.str("velrinex_id"));
            where.put("order_status", "1");
            data.addProperty("velrinex_order_count", String.valueOf(c.store().find(COLUMN.orders, where).size()));
        }
        return Reply.ok(data);
    }

    private JsonObject columnTypes(Call c) {
        return Reply.ok(c.store().find("spetypes", "velrinex_id", c.str("velrinex_id", "")));
    }

    /** A column's papers of one type (all for an empty type; trial papers only when istrial is "1"). */
    private JsonObject columnPapers(Call c) {
        Map<String, String> where = new HashMap<>();
        where.put("velrinex_id", c.str("velrinex_id", ""));
        if (c.str("paper_type", null) != null) where.put("paper_type", c.str("paper_type"));
        if ("1".equals(c.str("istrial"))) where.put("istrial", "1");
        List<JsonElement> papers = new ArrayList<>();
        for (JsonElement e : c.store().find("papers", where)) papers.add(e);
        papers.sort((a, b) -> text(a.getAsJsonObject().get("paper_publish_date"))
                .compareTo(text(b.getAsJsonObject().get("paper_publish_date"))));
        if ("desc".equals(c.str("paper_pos"))) Collections.reverse(papers);
        JsonArray sorted = new JsonArray();
        for (JsonElement e : papers) sorted.add(e);
        JsonObject page = Store.page(sorted, c.num("page_id", 1), c.num("count", 5));
        JsonObject data = new JsonObject();
        data.add("paperbean", page.get("list"));
        data.add("total", page.get("total"));
        return Reply.ok(data);
    }

    /** The caller's scholarship fees (ExtrasHandlers' scholarships) less what orders in force use. */
    private static long scholarshipLeft(Call c) {
        Map<String, String> where = new HashMap<>();
        where.put("customer_id", c.str("customer_id", ""));
        where.put("source_type", "0");
        long left = 0;
        for (JsonElement e : c.store().find("scholarships", where)) left += fen(e.getAsJsonObject().get("sch_fee"));
        for (JsonElement e : c.store().find(COURSE.orders, "customer_id", c.str("customer_id", ""))) {
            if (!CANCELLED.equals(Store.text(e.getAsJsonObject().get("order_status")))) {
                left -= fen(e.getAsJsonObject().get("scholarship_payfee"));
            }
        }
        return left;
    }

    /** A promo code, or an unused card of the caller, that fits the product; null when none. */
    private static JsonObject findCoupon(Call c, Kind k, String code, String productId) {
        Map<String, String> where = new HashMap<>();
        where.put("coupon_code_str", code);
        where.put("customer_id", c.str("customer_id", ""));
        where.put("status", "0");
        for (JsonElement e : c.store().find("couponcards", where)) {
            if (fits(e.getAsJsonObject(), k, productId)) return e.getAsJsonObject();
        }
        for (JsonElement e : c.store().find("couponcodes", "coupon_code_str", code)) {
            if (fits(e.getAsJsonObject(), k, productId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean fits(JsonObject coupon, Kind k, String productId) {
        String type = text(coupon.get("product_type"));
        String detail = text(coupon.get("product_detail_id"));
        return (type.isEmpty() || type.equals(k.productType)) && (detail.isEmpty() || detail.equals(productId));
    }

    private JsonObject checkCode(Call c, Kind k) {
        JsonObject coupon = findCoupon(c, k, c.str("coupon_code_str", ""), c.str("product_detail_id", ""));
        if (coupon == null) return Reply.error("01", "优惠码无效");
        JsonObject data = new JsonObject();
        data.addProperty("coupon_code_str", Store.text(coupon.get("coupon_code_str")));
        data.addProperty("coupon_code_discount", Store.text(coupon.get("coupon_code_discount")));
        return Reply.ok(data);
    }

    private static JsonArray cardsOf(Call c) {
        Map<String, String> where = new HashMap<>();
        where.put("customer_id", c.str("customer_id", ""));
        if (c.str("status", null) != null) where.put("status", c.str("status"));
        return c.store().find("couponcards", where);
    }

    /** The caller's cards in the given status that fit one product (product_type, product_detail_id). */
    private JsonObject usableCards(Call c) {
        Kind k = "21".equals(c.str("product_type")) ? COLUMN : COURSE;
        JsonArray out = new JsonArray();
        for (JsonElement e : cardsOf(c)) {
            if (fits(e.getAsJsonObject(), k, c.str("product_detail_id", ""))) out.add(e);
        }
        return Reply.ok(out);
    }

    private JsonObject cardPage(Call c) {
        return Reply.ok(Store.page(cardsOf(c), c.num("page_id", 1), c.num("count", 10)));
    }

    private JsonObject cardPackage(Call c) {
        JsonObject pack = c.store().get("couponpackages", "ccp_id", c.str("ccp_id", ""));
        return pack == null ? Reply.error("01", "优惠券包不存在") : Reply.ok(pack);
    }

    /** Gives the caller one card of each model of a package it has not had yet; rlt_data is how many. */
    private JsonObject obtainCards(Call c) {
        if (user(c) == null) return Reply.error("1", "请先登录");
        JsonObject pack = c.store().get("couponpackages", "ccp_id", c.str("ccp_id", ""));
        if (pack == null) return Reply.error("01", "优惠券包不存在");
        int n = 0;
        for (JsonElement m : pack.getAsJsonArray("model_list")) {
            JsonObject model = m.getAsJsonObject();
            Map<String, String> where = new HashMap<>();
            where.put("customer_id", c.str("customer_id"));
            where.put("model_id", Store.text(model.get("model_id")));
            if (c.store().find("couponcards", where).size() > 0) continue;
            JsonObject card = model.deepCopy();
            card.addProperty("customer_id", c.str("customer_id"));
            card.addProperty("status", "0");
            card.addProperty("coupon_code_str", "C" + Long.toHexString(random.nextLong() & Long.MAX_VALUE).toUpperCase());
            c.store().add("couponcards", "coupon_code_id", card);
            n++;
        }
        if (n == 0) return Reply.error("02", "您已领取过了");
        return Reply.ok(String.valueOf(n));
    }

    /** The billing service's pay record for an unpaid order (service_type "10" course, "21" column). */
    private JsonObject servicePay(Call c) {
        if (user(c) == null) return Reply.error("1", "请先登录");
        String type = c.str("service_type", "10");
        Kind k = "21".equals(type) ? COLUMN : COURSE;
        String orderId = c.str("service_id", c.str("order_id", ""));
        JsonObject order = c.store().get(k.orders, "order_id", orderId);
        if (order == null || !c.str("customer_id").equals(Store.text(order.get("customer_id")))) {
            return Reply.error("01", "订单不存在");
        }
        if (!"0".equals(Store.text(order.get("order_status")))) return Reply.error("02", "订单无需支付");
        Map<String, String> where = new HashMap<>();
        where.put("service_id", orderId);
        where.put("service_type", type);
        JsonArray existing = c.store().find("servicepays", where);
        JsonObject pay;
        if (existing.size() > 0) {
            pay = existing.get(0).getAsJsonObject();
        } else {
            pay = new JsonObject();
            pay.addProperty("customer_id", c.str("customer_id"));
            pay.addProperty("service_id", orderId);
            pay.addProperty("service_type", type);
            pay.addProperty("pay_reason", k.payReason);
            pay.addProperty("pay_value", Store.text(order.get("pay_value")));
            pay.addProperty("pay_status", "0");
            pay = c.store().add("servicepays", "pay_id", pay);
        }
        return Reply.ok(pay);
    }

    /**
     * A prepay order for a pay record (pay_channel "2" WeChat, "1" Alipay): the fields a WeChat
     * PayReq needs, signed here. The payment itself happens in the WeChat app; nothing reports back
     * to this stand-in, so the pay record and its order stay unpaid.
     */
    private JsonObject prepay(Call c) throws Exception {
        JsonObject pay = c.store().get("servicepays", "pay_id", c.str("pay_id", ""));
        if (pay == null || !c.str("customer_id", "").equals(Store.text(pay.get("customer_id")))) {
            return Reply.error("01", "支付单不存在");
        }
        if (!"0".equals(Store.text(pay.get("pay_status")))) return Reply.error("02", "已支付");
        String channel = c.str("pay_channel", "");
        if (!"1".equals(channel) && !"2".equals(channel)) return Reply.error("03", "请选择支付方式");
        JsonElement config = c.store().doc("payconfig");
        Map<String, String> req = new TreeMap<>();
        req.put("appid", config.isJsonObject() ? text(config.getAsJsonObject().get("app_id")) : "");
        req.put("partnerid", config.isJsonObject() ? text(config.getAsJsonObject().get("mch_id")) : "");
        // The prepay id is made up here from random hex. In WeChat Pay's app flow, the prepay id
        // comes from an order that the merchant's server first places with WeChat, so the WeChat
        // app finds no real order behind this id.
        req.put("prepayid", "wx" + Long.toHexString(random.nextLong() & Long.MAX_VALUE));
        req.put("noncestr", Long.toHexString(random.nextLong() & Long.MAX_VALUE));
        req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        req.put("package", "Sign=WXPay");
        // The fields are sorted by key, joined as key=value with '&', and hashed with MD5 without
        // the merchant's API key. WeChat Pay's v2 signature appends "&key=" and that key before
        // hashing, so this sign differs from the one WeChat computes.
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : req.entrySet()) {
            if (signed.length() > 0) signed.append('&');
            signed.append(e.getKey()).append('=').append(e.getValue());
        }
        JsonObject prepay = new JsonObject();
        prepay.addProperty("pay_id", Store.text(pay.get("pay_id")));
        prepay.addProperty("pay_channel", channel);
        prepay.addProperty("app_id", req.get("appid"));
        prepay.addProperty("mch_id", req.get("partnerid"));
        prepay.addProperty("prepay_id", req.get("prepayid"));
        prepay.addProperty("noncestr", req.get("noncestr"));
        prepay.addProperty("timestamp", req.get("timestamp"));
        prepay.addProperty("sign", NetworkHandlers.md5(signed.toString()).toUpperCase());
        c.store().add("prepays", null, prepay.deepCopy());
        c.log("prepay " + req.get("prepayid") + " for pay " + Store.text(pay.get("pay_id")) + " (unpaid)");
        return Reply.ok(prepay);
    }

    private static JsonObject coursePackage(JsonObject course, String packageId) {
        JsonElement list = course.get("packagelist");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return null;
        for (JsonElement p : list.getAsJsonArray()) {
            if (packageId.equals(Store.text(p.getAsJsonObject().get("package_id")))) return p.getAsJsonObject();
        }
        return packageId.isEmpty() ? list.getAsJsonArray().get(0).getAsJsonObject() : null;
    }

    /** Province, city and district names from the stored area document, joined. */
    private static String areaText(Call c, String... codes) {
        StringBuilder b = new StringBuilder();
        for (String code : codes) {
            if (code != null && !code.isEmpty()) b.append(areaName(c.store().doc("areas"), code));
        }
        return b.toString();
    }

    /** The "...name" field of the first object in the tree that has a field equal to code. */
    private static String areaName(JsonElement e, String code) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                String n = areaName(x, code);
                if (!n.isEmpty()) return n;
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            String name = null;
            boolean match = false;
            for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                if (!f.getValue().isJsonPrimitive()) continue;
                if (code.equals(f.getValue().getAsString())) match = true;
                if (f.getKey().toLowerCase().endsWith("name")) name = f.getValue().getAsString();
            }
            if (match && name != null) return name;
            for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                String n = areaName(f.getValue(), code);
                if (!n.isEmpty()) return n;
            }
        }
        return "";
    }

    private static int fen(JsonElement e) {
        try {
            return Integer.parseInt(text(e).trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static String text(JsonElement e) {
        String t = Store.text(e);
        return t == null ? "" : t;
    }
}
