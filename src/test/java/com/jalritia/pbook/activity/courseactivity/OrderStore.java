/*
 * Writes the order tests' data folder, then starts a StubServer on it. The folder holds member
 * 101, course c1 with the single package PACKAGE, three columns with their types and papers, the
 * promo code SAVE20 and the card CARD10. logIn saves MEMBER as the signed-in member. list and
 * first read tables from the running server's store, so start must be called before them. Tests
 * reuse PACKAGE for the confirm intent, so the screen and the stored course agree.
 */
package com.jalritia.pbook.activity.courseactivity;

import static com.jalritia.pbook.TestServer.write;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import java.io.File;
import java.nio.file.Files;

import app.util2.PreferenceCache;
import server.StubServer;

/** The order tests' data: a member, a course with one package, columns, papers, codes and cards. */
public final class OrderStore {
    /**
     * The same JSON is the stored user row and the signed-in member; customer_address and
     * code_area make up the default delivery address.
     */
    public static final String MEMBER = "{\"customer_id\":\"101\",\"login_name\":\"13800000001\","
            + "\"customer_phone\":\"13800000001\",\"customer_name\":\"小明\",\"delivery_name\":\"小明\","
            + "\"delivery_phone\":\"13800000001\",\"code_area\":\"北京北京市东城区\",\"customer_address\":\"长安街1号\","
            + "\"province_code\":\"11\",\"city_code\":\"1101\",\"district_code\":\"110101\"}";
    /**
     * Prices are in cents: 9900 is shown as 99 yuan, and the list price 19900 as 199.
     */
    public static final String PACKAGE = "{\"package_id\":\"p1\",\"package_name\":\"全年套餐\",\"package_price\":\"9900\","
            + "\"package_listprice\":\"19900\",\"package_renewprice\":\"8800\",\"package_delivery_status\":\"1\"}";

    private OrderStore() {}

    public static StubServer start() throws Exception {
        File dir = Files.createTempDirectory("pbook-orders").toFile();
        new File(dir, "store").mkdirs();
        write(dir, "users", "[" + MEMBER + "]");
        write(dir, "courses", "[{\"course_id\":\"c1\",\"course_name\":\"绘本精读课\",\"course_type\":\"1\","
                + "\"show_lesson\":\"1\",\"packagelist\":[" + PACKAGE + "]}]");
        write(dir, "couponcodes", "[{\"coupon_code_str\":\"SAVE20\",\"coupon_code_discount\":\"2000\",\"product_type\":\"10\"}]");
        write(dir, "velrinex", "[{\"velrinex_id\":\"v1\",\"velrinex_name\":\"免费专栏\",\"velrinex_type\":\"2\","
                + "\"velrinex_price\":\"0\",\"velrinex_list_price\":\"0\",\"is_delivery\":\"0\",\"velrinex_sub_name\":\"每周一读\"},"
                + "{\"velrinex_id\":\"v2\",\"velrinex_name\":\"名家专栏\",\"velrinex_type\":\"1\",\"velrinex_price\":\"5000\","
                + "\"velrinex_list_price\":\"8000\",\"is_delivery\":\"0\"},{\"velrinex_id\":\"v3\",\"velrinex_name\":\"少儿专栏\","
                + "\"velrinex_type\":\"1\",\"velrinex_price\":\"3000\",\"velrinex_list_price\":\"6000\",\"is_delivery\":\"0\"}]");
        write(dir, "spetypes", "[{\"velrinex_id\":\"v1\",\"codename\":\"故事\",\"codevalue\":\"s\"},"
                + "{\"velrinex_id\":\"v1\",\"codename\":\"诗歌\",\"codevalue\":\"p\"}]");
        write(dir, "papers", "[{\"paper_id\":\"a1\",\"velrinex_id\":\"v1\",\"paper_type\":\"s\",\"paper_title\":\"小熊回家\","
                + "\"paper_publish_date\":\"2026-01-02 10:00:00.000\"},{\"paper_id\":\"a2\",\"velrinex_id\":\"v1\","
                + "\"paper_type\":\"p\",\"paper_title\":\"春晓\",\"paper_publish_date\":\"2026-01-01 10:00:00.000\"}]");
        write(dir, "couponcards", "[{\"coupon_code_id\":\"k1\",\"customer_id\":\"101\",\"coupon_code_str\":\"CARD10\","
                + "\"coupon_code_discount\":\"1000\",\"product_type\":\"21\",\"product_detail_id\":\"\","
                + "\"product_detail_name\":\"全部专栏\",\"coupon_expire_date\":\"2027-12-31\",\"status\":\"0\"}]");
        return TestServer.start(dir);
    }

    public static void logIn() {
        PreferenceCache.saveMemberInfo(new Gson().fromJson(MEMBER, LoginBackVo.class));
    }

    public static JsonArray list(String name) {
        // Reads the store of the server most recently started, so it requires start to have run.
        return StubServer.current().store().list(name);
    }

    public static JsonObject first(String name) {
        // Throws if the table is empty.
        return list(name).get(0).getAsJsonObject();
    }
}
