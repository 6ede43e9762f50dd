/*
 * Formats prices, dates and short strings for display, and appends a signature with an expiry to
 * http URLs. The date formatters go through parseDateParts or parseDateTimeParts, which return
 * null on bad input, and the callers turn that into an empty string. The price formatters take
 * amounts in fen as strings, clamp them through parseNonNegativeDouble, divide by 100 and render
 * two decimals with formatMoney. Each call builds its own SimpleDateFormat or DecimalFormat, so no
 * formatter is shared between calls.
 */
package app.util3;

import android.text.TextUtils;

import app.util2.HashUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * 格式化工具类
 */
public class FormatUtils {

    private static final String SIGN_SECRET = "YOUR_SIGN_SECRET";

    /**
     * 生成签名URL
     * @param url 原始URL
     * @return 带签名的URL
     */
    public static String appendSign(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        // Only URLs starting with "http" are signed; any other non-empty string is returned
        // unchanged.
        if (url.startsWith("http")) {
            // Expiry is the current Unix time in seconds plus 1800, written in lowercase hex. For
            // example, 1700000000 + 1800 = 1700001800 gives "6553f808".
            final String expiry = Long.toHexString((System.currentTimeMillis() / 1000) + 30 * 60);
            // The signed text is the secret, then the path from stripScheme (host dropped, last
            // segment reduced to "/"), then the expiry. The query appended below covers the full
            // URL, but the signature covers only that path.
            String signSource = SIGN_SECRET + stripScheme(url) + expiry;
            final String sign = HashUtil.md5(signSource);
            url = new StringBuilder(url).append("?t=").append(expiry).append("&sign=").append(sign).toString();
        }
        return url;
    }

    /**
     * 计算两个日期之间的天数
     * @param ds 开始日期
     * @param de 结束日期
     * @return 天数差
     */
    public static int daysBetween(Date ds, Date de) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(ds);
        Calendar calEnd = Calendar.getInstance();
        calEnd.setTime(de);
        long time1 = cal.getTime().getTime();
        long time2 = calEnd.getTime().getTime();
        // Integer division by 86400000 truncates, so 23 hours counts as 0 whole days.
        int between_days = (int) ((time2 - time1) / (1000 * 3600 * 24));
        // Steps the end back by the whole days plus one. If its day-of-month then matches the
        // start, a calendar boundary was crossed and one is added. For example, 1 Jan 10:00 to 2
        // Jan 09:00 gives 0 whole days, the end moves to 1 Jan, and the result is 1. From 10:00 to
        // 20:00 on the same day, the end moves to 31 Dec and the result is 0.
        calEnd.add(Calendar.DATE, -between_days);
        calEnd.add(Calendar.DATE, -1);
        return (cal.get(Calendar.DAY_OF_MONTH) == calEnd.get(Calendar.DAY_OF_MONTH) ? between_days + 1 : between_days);
    }

    /**
     * 格式化元（从分转换）
     * @param fen 分
     * @return 元的字符串
     */
    public static String formatYuanFromFen(String fen) {
        double fenTotal = 0d;
        try {
            // A null or unparsable fen falls to the catch and leaves 0, giving "0.00". A negative
            // value is kept, unlike in parseNonNegativeDouble. For example, "12345" becomes
            // "123.45".
            fenTotal = Double.parseDouble(fen.trim());
        } catch (Exception e) {
        }

        double yuanTotal = fenTotal / 100;

        return formatDecimal(yuanTotal);
    }

    /**
     * 格式化金额
     * @param money 金额
     * @return 金额字符串
     */
    public static String formatMoney(double money) {
        // The pattern "0.00" always shows two decimals with no grouping, and the default rounding
        // is HALF_EVEN.
        DecimalFormat df = new DecimalFormat("0.00");
        String money_str = df.format(money);
        return money_str;
    }

    /**
     * 格式化十进制数
     * @param decimal 数值
     * @return 字符串
     */
    public static String formatDecimal(double decimal) {
        DecimalFormat df = new DecimalFormat("0.00");
        String money_str = df.format(decimal);
        return money_str;
    }

    /**
     * 格式化中文日期
     * @param date 日期字符串 (yyyy-MM-dd)
     * @return 中文日期 (yyyy年MM月dd日)
     */
    public static String formatChineseDate(String date) {
        String result = "";
        int[] dateParts = parseDateParts(date);
        if (dateParts != null && dateParts.length == 3) {
            result = dateParts[0] + "年" + dateParts[1] + "月" + dateParts[2] + "日";
        }
        return result;
    }

    /**
     * 解析日期字符串为年月日数组
     * @param date 日期字符串 (yyyy-MM-dd)
     * @return 年月日数组或null
     */
    public static int[] parseDateParts(String date) {
        // The default SimpleDateFormat is lenient, so "2023-13-01" rolls over to 2024-01-01. A
        // null or unparsable string is caught and null is returned.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        int[] ds = null;
        try {
            Date mDate = format.parse(date);
            Calendar c = Calendar.getInstance();  //创建一个日历(没有参数就是当前日期)
            c.setTime(mDate);  

            ds = new int[3];
            ds[0] = c.get(Calendar.YEAR);
            ds[1] = c.get(Calendar.MONTH) + 1;  //月份是从0开始的,所以要+1
            ds[2] = c.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ds;
    }

    /**
     * 解析日期文本
     * @param dateString 日期字符串
     * @return Date对象
     * @throws ParseException 解析异常
     */
    public static Date parseDate(String dateString) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Unlike parseDateParts, a parse failure is thrown to the caller, not swallowed.
        Date mDate = format.parse(dateString);
        return mDate;
    }

    /**
     * 解析日期时间字符串为年月日时分数组
     * @param dateTime 日期时间字符串 (yyyy-MM-dd HH:mm:ss)
     * @return 年月日时分数组或null
     */
    public static int[] parseDateTimeParts(String dateTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int[] ds = null;
        try {
            Date mDate = format.parse(dateTime);
            Calendar c = Calendar.getInstance();  //创建一个日历(没有参数就是当前日期)
            c.setTime(mDate);  

            // Seconds are parsed but not kept, so the array holds year, month, day, hour and
            // minute.
            ds = new int[5];
            ds[0] = c.get(Calendar.YEAR);
            ds[1] = c.get(Calendar.MONTH) + 1;  //月份是从0开始的,所以要+1
            ds[2] = c.get(Calendar.DAY_OF_MONTH);
            ds[3] = c.get(Calendar.HOUR_OF_DAY);
            ds[4] = c.get(Calendar.MINUTE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ds;
    }

    /**
     * 格式化日期
     * @param date 时间戳
     * @return 日期字符串 (yyyy-MM-dd)
     */
    public static String formatDate(long date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The millisecond timestamp is rendered in the device's default time zone.
        return simpleDateFormat.format(date);
    }

    /**
     * 格式化简短日期
     * @param date 日期字符串 (yyyy-MM-dd)
     * @return 简短日期 (yy-MM-dd)
     */
    public static String formatShortDate(String date) {
        String result = "";
        int[] dateParts = parseDateParts(date);
        if (dateParts != null && dateParts.length == 3) {
            // substring(2) keeps the last two digits of a four-digit year, so 2024 becomes "24".
            // Month and day are padded to two digits, so 3 becomes "03".
            String year = String.valueOf(dateParts[0]).substring(2);
            String month = dateParts[1] < 10 ? "0" + dateParts[1] : String.valueOf(dateParts[1]);
            String day = dateParts[2] < 10 ? "0" + dateParts[2] : String.valueOf(dateParts[2]);
            result = year + "-" + month + "-" + day;
        }
        return result;
    }

    /**
     * 格式化点分简短日期
     * @param date 日期字符串 (yyyy-MM-dd)
     * @return 点分简短日期 (yy.MM.dd)
     */
    public static String formatDotShortDate(String date) {
        String result = "";
        int[] dateParts = parseDateParts(date);
        if (dateParts != null && dateParts.length == 3) {
            String year = String.valueOf(dateParts[0]).substring(2);
            String month = dateParts[1] < 10 ? "0" + dateParts[1] : String.valueOf(dateParts[1]);
            String day = dateParts[2] < 10 ? "0" + dateParts[2] : String.valueOf(dateParts[2]);
            result = year + "." + month + "." + day;
        }
        return result;
    }

    /**
     * 格式化简短日期时间
     * @param datetime 日期时间字符串 (yyyy-MM-dd HH:mm:ss)
     * @return 简短日期时间 (yy.MM.dd HH:mm)
     */
    public static String formatShortDateTime(String datetime) {
        String result = "";
        int[] dateParts = parseDateTimeParts(datetime);
        if (dateParts != null && dateParts.length == 5) {
            String year = String.valueOf(dateParts[0]).substring(2);
            String month = dateParts[1] < 10 ? "0" + dateParts[1] : String.valueOf(dateParts[1]);
            String day = dateParts[2] < 10 ? "0" + dateParts[2] : String.valueOf(dateParts[2]);
            String hour = dateParts[3] < 10 ? "0" + dateParts[3] : String.valueOf(dateParts[3]);
            String minute = dateParts[4] < 10 ? "0" + dateParts[4] : String.valueOf(dateParts[4]);
            // For example, "2024-03-05 09:07:30" becomes "24.03.05 09:07".
            result = year + "." + month + "." + day + " " + hour + ":" + minute;
        }
        return result;
    }

    /**
     * 格式化日期时间
     * @param datetime 日期时间字符串 (yyyy-MM-dd HH:mm:ss)
     * @return 日期时间 (yyyy.MM.dd HH:mm)
     */
    public static String formatDateTime(String datetime) {
        String result = "";
        int[] dateParts = parseDateTimeParts(datetime);
        if (dateParts != null && dateParts.length == 5) {
            // The full year is kept here, so the same input gives "2024.03.05 09:07".
            String year = String.valueOf(dateParts[0]);
            String month = dateParts[1] < 10 ? "0" + dateParts[1] : String.valueOf(dateParts[1]);
            String day = dateParts[2] < 10 ? "0" + dateParts[2] : String.valueOf(dateParts[2]);
            String hour = dateParts[3] < 10 ? "0" + dateParts[3] : String.valueOf(dateParts[3]);
            String minute = dateParts[4] < 10 ? "0" + dateParts[4] : String.valueOf(dateParts[4]);
            result = year + "." + month + "." + day + " " + hour + ":" + minute;
        }
        return result;
    }

    /**
     * 格式化支付标签
     * @param price 价格（分）
     * @return 支付标签
     */
    public static String formatPayLabel(String price) {
        String result = "";
        // Only null or "" gets the failure text. An unparsable or negative price becomes 0 and
        // shows as "支付0.00". For example, "1999" shows "支付19.99".
        if (TextUtils.isEmpty(price)) {
            result = "价格信息获取失败";
        } else {
            double p = parseNonNegativeDouble(price) / 100;
            result = "支付" + formatMoney(p);
        }
        return result;
    }

    /**
     * 格式化月日
     * @param date 日期字符串
     * @return 月日字符串 (MM.dd)
     */
    public static String formatMonthDay(String date) {
        String result = "";
        int[] dateParts = parseDateParts(date);
        if (dateParts != null && dateParts.length == 3) {
            String month = dateParts[1] < 10 ? "0" + dateParts[1] : String.valueOf(dateParts[1]);
            String day = dateParts[2] < 10 ? "0" + dateParts[2] : String.valueOf(dateParts[2]);
            result = month + "." + day + "";
        }
        return result;
    }

    /**
     * 格式化人民币价格
     * @param price 价格（分）
     * @return 人民币价格字符串
     */
    public static String formatYuanPrice(String price) {
        String result = "";
        if (TextUtils.isEmpty(price)) {
            result = "价格信息获取失败";
        } else {
            double p = parseNonNegativeDouble(price) / 100;
            // The prefix is the ¥ sign, so "500" becomes "¥5.00".
            result = "\u00a5" + formatMoney(p);
        }
        return result;
    }

    /**
     * 格式化价格
     * @param price 价格（分）
     * @return 价格字符串
     */
    public static String formatPrice(String price) {
        String result = "";
        if (TextUtils.isEmpty(price)) {
            // An empty price gives the same "0.00" as an unparsable one.
            result = "0.00";
        } else {
            double p = parseNonNegativeDouble(price) / 100;
            result = formatMoney(p);
        }
        return result;
    }

    /**
     * 格式化时间
     * @param date 时间戳
     * @return 时间字符串 (HH:mm:ss)
     */
    public static String formatTime(long date) {
        // HH:mm:ss  
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        // Formatting in GMT+0 makes the value read as an elapsed duration with no local offset.
        // For example, 3723000 ms gives "01:02:03", and it wraps at 24 hours.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        // 时间转换成字符串,格式为 HH:mm:ss  
        return simpleDateFormat.format(date);
    }

    /**
     * 缩写长字符串
     * @param originalStr 原始字符串
     * @return 缩写后的字符串
     */
    public static String abbreviate(String originalStr) {
        String aStr = "";
        if (TextUtils.isEmpty(originalStr)) {
            return aStr;
        }

        // Strings over 9 characters become the first 7 plus "...", which is 10 characters in
        // total. Strings of 9 or fewer are returned as they are; null or empty gives "".
        if (originalStr.length() > 9) {
            aStr = originalStr.substring(0, 7) + "...";
        } else {
            aStr = originalStr;
        }
        return aStr;
    }

    /**
     * 去除URL的协议头和主机，最后一段替换为"/"
     * @param url 原始URL
     * @return 去除协议头后的URL
     */
    public static String stripScheme(String url) {
        // A URL with neither prefix leaves path empty, and the method returns "". A null url
        // throws NullPointerException.
        String path = "";
        if (url.startsWith("http://")) {
            path = url.replace("http://", "");
        }
        if (url.startsWith("https://")) {
            path = url.replace("https://", "");
        }

        String[] pathArr = path.split("/");
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < pathArr.length; i++) {
            if (i == 0) {
                continue;
            }

            if (i == pathArr.length - 1) {
                stringBuilder.append("/");
            } else {
                stringBuilder.append("/").append(pathArr[i]);
            }
        }

        return stringBuilder.toString();
    }

    /**
     * 用逗号连接字符串列表
     * @param strList 字符串列表
     * @return 连接后的字符串
     */
    public static String joinWithComma(ArrayList<String> strList) {
        if (strList == null || strList.isEmpty()) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        // No comma follows the last element. A null element is appended as the text "null".
        for (int i = 0; i < strList.size(); i++) {
            if (i < strList.size() - 1) {
                stringBuilder.append(strList.get(i)).append(",");
            } else {
                stringBuilder.append(strList.get(i));
            }
        }

        return stringBuilder.toString();
    }

    /**
     * 检查字符串是否为数字模式
     * @param inputStr 输入字符串
     * @return true如果字符串符合数字模式，否则false
     */
    public static boolean isDigitsPattern(String inputStr) {
        String regex = "[0-9]*";
        // The "*" also matches the empty string, so "" returns true.
        return Pattern.compile(regex).matcher(inputStr).matches();
    }

    /**
     * 检查字符串是否为数字
     * @param str 输入字符串
     * @return true如果字符串是数字，否则false
     */
    public static boolean isNumeric(String str) {
        // Null and blank input return false. Only ASCII digits pass, so a sign, decimal point or
        // surrounding space fails.
        if (str == null || "".equals(str.trim())) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[0-9]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * 解析非负的双精度浮点数
     * @param value 字符串值
     * @return 解析后的双精度浮点数
     */
    public static double parseNonNegativeDouble(String value) {
        double result = 0.0;

        try {
            // Null or unparsable text is caught and returns 0, and a negative is clamped to 0.
            // "NaN" passes through, because NaN < 0 is false.
            result = Double.parseDouble(value);
            if (result < 0) {
                result = 0;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 解析非负的浮点数
     * @param value 字符串值
     * @return 解析后的浮点数
     */
    public static float parseNonNegativeFloat(String value) {
        float result = 0;

        try {
            // As with the double version, an out-of-range value such as "1e40" parses to Infinity
            // and is returned.
            result = Float.parseFloat(value);
            if (result < 0) {
                result = 0;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 解析非负的整数
     * @param value 字符串值
     * @return 解析后的整数
     */
    public static int parseNonNegativeInt(String value) {
        int result = 0;

        try {
            // A value beyond the int range, such as "3000000000", throws NumberFormatException and
            // yields 0.
            result = Integer.parseInt(value);
            if (result < 0) {
                result = 0;
            }
        } catch (Exception e) {

        }
        return result;
    }
}
