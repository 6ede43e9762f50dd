package app.helper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.GXTDevice;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.global.DefaultImgBean;
import com.jalritia.pbook.util.IGxtConstants;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.bumptech.glide.request.RequestOptions;

import app.util2.PreferenceCache;

import app.util3.StringUtils;
import app.util3.WebViewConfigurator;

import app.net2.NetClient;

import toast.ToastUtils;
import app.config2.AppCallback;
import config.AppConfig;
import bitmaps.ViewBitmapUtils;
import logging.ErrorLogger;
import app.util2.ImageLoader2;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.MultiTransformation;

public class AppUtils implements AppCallback, IGxtConstants {

    public static NetClient appSettings = new NetClient();

    public static NetErrorHandler viewHelper = new NetErrorHandler();

    public static CommonUtils configHolder = new CommonUtils();

    public static DeviceInfo resourceMapper = new DeviceInfo();

    public static WebViewConfigurator networkHelper = new WebViewConfigurator();

    /** 统一 UI 动画默认时长 (ms) */
    public static int animDuration = 620;

    /**
     * 播放 UI 动画，未指定动画类型时使用 Tada
     */
    public static void playAnimation(View target, com.daimajia.androidanimations.library.Techniques technique) {
        if (technique == null) technique = com.daimajia.androidanimations.library.Techniques.Tada;
        YoYo.with(technique)
                .duration(animDuration)
                .playOn(target);
    }

    /**
     * 带延迟的动画播放，默认使用 Tada
     */
    public static void playAnimationDelayed(View target, com.daimajia.androidanimations.library.Techniques technique, int delayMs) {
        if (technique == null) technique = com.daimajia.androidanimations.library.Techniques.Tada;
        YoYo.with(technique)
                .duration(animDuration)
                .delay(delayMs)
                .playOn(target);
    }

    public static Bitmap replaceWhitePixels(Bitmap originalBitmap, int newRed, int newGreen, int newBlue) {
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        Bitmap modifiedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        int[] pixels = new int[width * height];
        int[] newPixels = new int[width * height];

        originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int red = Color.red(pixel);
            int green = Color.green(pixel);
            int blue = Color.blue(pixel);
            int alpha = Color.alpha(pixel);

            // 如果当前像素是白色，则替换为新的颜色
            if (red >= 255 && green >= 255 && blue >= 255) {
                red = newRed;
                green = newGreen;
                blue = newBlue;
            }

            // 更新像素颜色
            newPixels[i] = Color.argb(alpha, red, green, blue);
        }

        modifiedBitmap.setPixels(newPixels, 0, width, 0, 0, width, height);
        return modifiedBitmap;
    }

    public static boolean isResponseOk(Response response) {
        if (response == null || response.getRlt_code() == null) {
            showToast("网络异常，请稍后再试");
            return false;
        }
        if (isNotBlank(response.getRlt_code()) && response.getRlt_code().equals("00")) {
            return true;
        } else {
            if (isNotBlank(response.getRlt_msg())) {
                showToast(response.getRlt_msg());
            } else {
                showToast("网络异常，请稍后再试");
            }
            return false;
        }
    }

    public static int daysBetween(Date m, Date n) throws ParseException {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        m = dateFormat.parse(dateFormat.format(m));
        n = dateFormat.parse(dateFormat.format(n));
        // 比较日期时间
        Calendar cal = Calendar.getInstance();
        cal.setTime(m);
        long time1 = cal.getTimeInMillis();
        cal.setTime(n);
        long time2 = cal.getTimeInMillis();
        long between_days = (time2 - time1) / (1000 * 3600 * 24);
        return Integer.parseInt(String.valueOf(between_days));
    }

    public static void showDebugToast(String message) {
        logGxt(message);
        if (AppConfig.debug) {
            ToastUtils.show(ApplicationController.getInstance(), message, 3000);
        }
    }

    public static void logException(Exception e) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        String name = stackTrace[1].getClassName();
        String className = name.substring(name.lastIndexOf(".") + 1);
        int lineNumber = stackTrace[1].getLineNumber();
        if (e != null && StringUtils.isNotBlank(e.getMessage())) {
            ErrorLogger.error("ERRORINFO", "[" + className + ":" + lineNumber + "] --> " + e.getMessage());
        } else {
            ErrorLogger.error("ERRORINFO", "[" + className + ":" + lineNumber + "] --> " + e.toString());
        }
    }

    public static void logErrorMessage(String message) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        String name = stackTrace[1].getClassName();
        String className = name.substring(name.lastIndexOf(".") + 1);
        int lineNumber = stackTrace[1].getLineNumber();
        ErrorLogger.debug("ERRORINFO", "[" + className + ":" + lineNumber + "] --> " + message);
    }

    public static void startServiceCompat(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static String formatMegabytes(String text) {
        Double number = Double.valueOf(text.trim()) / 1048576.0;
        return String.valueOf(AppConfig.round(number));
    }

    public static String formatMoney(String text) {
        Double number = Double.valueOf(text.trim()) / 100;
        String temp = String.valueOf(AppConfig.round(number));
        if (temp.endsWith(".0")) {
            temp = temp.substring(0, temp.length() - 2);
        }
        return temp;
    }

    public static String multiplyPrice(String level_price, String quantity) {
        LoginBackVo memberInfo = PreferenceCache.getMemberInfo();
        if (memberInfo != null && StringUtils.isNotBlank(memberInfo.getCustomer_status()) && memberInfo.getCustomer_status().equals("2")) {
            Double price = Double.valueOf(level_price);
            Double count = Double.valueOf(quantity);
            if (count == 0) {
                return "0";
            }
            // 格式化金额
            Double result = price * count;
            return String.valueOf(AppConfig.round(result / 100));
        }
        return AppConfig.formatPrice(level_price);
    }

    public static String multiplyQuantity(String level_price, String quantity) {
        LoginBackVo memberInfo = PreferenceCache.getMemberInfo();
        if (memberInfo != null && StringUtils.isNotBlank(memberInfo.getCustomer_status()) && memberInfo.getCustomer_status().equals("2")) {
            Double price = Double.valueOf(level_price);
            Double count = Double.valueOf(quantity);
            if (count == 0) {
                return "0";
            }
            return String.valueOf(Double.valueOf(price * count).intValue());
        }
        return level_price;
    }

    public static int getDimensionPixelSize(int id) {
        return ApplicationController.getInstance().getApplicationContext().getResources().getDimensionPixelOffset(id);
    }

    public static float getDimensionSize(int id) {
        return ApplicationController.getInstance().getApplicationContext().getResources().getDimension(id);
    }

    /**
     * 将绑定UI的资源ID -> resName_filedName, 对应关系写入map
     *
     * @param $class
     * @param RESOURCE_MAP
     */
    public static void collectResourceIds(Class $class, Map<Integer, String> RESOURCE_MAP) {
        Field[] fields = $class.getDeclaredFields();
        for (Field field : fields) {
            try {
                Object value = field.get($class);
                String[] split = $class.getName().split("\\.");
                String lastName = split[split.length - 1].replace("$", ".");
                if (RESOURCE_MAP.containsKey(Integer.valueOf(value.toString()))) {
                    System.out.println("已包含");
                }
                RESOURCE_MAP.put(Integer.valueOf(value.toString()), lastName + "." + field.getName());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取绑定UI的资源ID, 递归注册
     *
     * @param $class
     * @param RESOURCE_MAP
     */
    public static void collectResourceIdsRecursive(Class $class, Map<Integer, String> RESOURCE_MAP) {
        Class<?>[] clazzs = $class.getDeclaredClasses();
        collectResourceIds($class, RESOURCE_MAP);
        for (Class<?> clazz : clazzs) {
            collectResourceIdsRecursive(clazz, RESOURCE_MAP);
        }
    }

    public static Map<Integer, String> getIdUIMap() {
        ApplicationController.checkUIMap();
        return ApplicationController.idUIMap;
    }

    public static void hideKeyboard(Activity hostActivity) {
        try {
            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(hostActivity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            logException(e);
        }
    }

    public static void logGxt(String logText) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        String name = stackTrace[1].getClassName();
        String className = name.substring(name.lastIndexOf(".") + 1);
        int lineNumber = stackTrace[1].getLineNumber();
        ErrorLogger.debug("GXT", "[" + className + ":" + lineNumber + "] --> " + logText);
    }

    public static void loadImageWithTypes(Context context, ImageView imageView, String logoUrl, int...arg) {
        try {
            if (isBlank(logoUrl) || imageView == null || context == null) {
                return;
            }
            DefaultImgBean defaultImgBean = new DefaultImgBean();
            defaultImgBean.switchType(arg);
            Glide.with(context).
                    load(logoUrl).
                    placeholder(defaultImgBean.defaultype).
                    error(defaultImgBean.failtype).
                    centerCrop()
                    .into(imageView);
        }catch (Exception exception){
            logException(exception);
        }

    }

    public static void loadRoundedImage(Context context, ImageView imageView, String logoUrl, int...arg) {
        try {
            DefaultImgBean defaultImgBean = new DefaultImgBean();
            int corner = 10;
            if(arg != null && arg.length == 1){
                corner = arg[0];
            }
            if(arg != null && arg.length == 2){
                if(arg[0] > 0){
                    corner = arg[0];
                }
                defaultImgBean.switchType(arg[1]);
            }
            defaultImgBean.switchType(arg);
            RequestOptions options = new RequestOptions()
                    .transform(new MultiTransformation<Bitmap>(new CenterCrop(),
                            new RoundedCornersTransformation(corner, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .placeholder(defaultImgBean.defaultype)
                    .error(defaultImgBean.failtype);
            Glide.with(context)
                    .load(logoUrl)
                    .apply(options)
                    .into(imageView);
        }catch (Exception exception){
            logException(exception);
        }
    }

    public static void loadImageWithDefault(Context context, ImageView imageView, String logoUrl,int corner) {
        Glide.with(context)
                .load(logoUrl)
                .placeholder(R.drawable.default_glide_load3)
                .error(corner)
                .centerCrop()
                .into(imageView);
    }

    public static void loadImageWithError(Context context, ImageView imageView, String logoUrl,int errDrawable) {
        if (isBlank(logoUrl) || imageView == null || context == null) return;

        Glide.with(context)
                .load(logoUrl)
                .placeholder(errDrawable)
                .centerCrop()
                .into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, String logoUrl,int errDrawable) {
        if (isBlank(logoUrl) || imageView == null || context == null) return;

        Glide.with(context)
                .load(logoUrl)
                .placeholder(errDrawable)
                .error(errDrawable)//失败是也使用占位图
                .centerCrop()
                .into(imageView);
    }

    public static void loadImageResized(Context context, ImageView imageView, String logoUrl, int width,
                                        int height) {
        if (isBlank(logoUrl) || imageView == null || context == null) return;

        Glide.with(context)
                .load(logoUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(imageView.getDrawable())
                .override(width, height)
                .into(imageView);
    }

    public static void preloadImage(Context context, String logoUrl, int width, int height) {
        if (isBlank(logoUrl)||context == null) return;
        Glide.with(context)
                .load(logoUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .preload(width,height);
    }

    public static void reportEvent(String eventId, HashMap<String, String> map) {
        try {
            if (isBlank(eventId)) {
                return;
            }
            if (map == null) {
                map = new HashMap<String, String>(5);
            }
            StringBuffer sb = new StringBuffer();
            GXTDevice GXTDevice = PreferenceCache.getGxtDevice();
            if (GXTDevice != null) {
                sb.append(GXTDevice.version).append(" : ").append(GXTDevice.simpleInfo());
            }
            LoginBackVo member = PreferenceCache.getMemberInfo();
            if (member != null) {
                sb.append(" : ").append(member.getCustomer_phone());
            }
            if (sb.toString() != null) {
                map.put("userinfo", sb.toString());
            }
            MobclickAgent.onEvent(ApplicationController.getInstance().getApplicationContext(), eventId, map);
        } catch (Exception e) {
            logException(e);
        }
    }

    public static boolean hasSupplementaryChars(String str) {
        Pattern pattern = Pattern.compile("[^\\u0000-\\uFFFF]");
        Matcher matcher = pattern.matcher(str);
        return matcher.find();
    }

    /**
     * 去除空格后，是否仅由中文、字母和下划线组成
     */
    public static boolean isValidName(String name) {
        name = name.replace(" ", "");
        String regex = "^[\\u4e00-\\u9fa5_a-zA-Z]{1,}$";
        return Pattern.compile(regex).matcher(name).matches();
    }

    /** A member discount as the server sends it: a number above 0. */
    public static boolean isValidDiscount(String discount) {
        try {
            return Double.parseDouble(discount.trim()) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isVipCustomer() {
        LoginBackVo memberInfo = PreferenceCache.getMemberInfo();
        return memberInfo != null && StringUtils.isNotBlank(memberInfo.getCustomer_status()) && memberInfo.getCustomer_status().equals("2");
    }

    public static boolean containsPinyinTone(String str) {
        return str != null && (str.contains("\u0101") || str.contains("\u00e1") || str.contains("\u01ce") || str.contains("\u00e0"));
    }

    /**
     * 将该View保存为图片
     */
    public static void saveViewAsImage(View view, Context context,String path) {
        Bitmap bm = ViewBitmapUtils.captureBitmap(view);
        saveBitmapToFile(context, bm, path);
        File saved = new File(path);
        if (!saved.exists() || saved.length() == 0) {
            Toast.makeText(context, "保存图片失败", Toast.LENGTH_LONG).show();
            return;
        }
        Toast toast = Toast.makeText(context, "成功保存图片到" + path, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void saveBitmapToFile(Context context, Bitmap bitmap, String filePath) {
        File file = new File(filePath);
        try {
            // 如果文件已存在，先删除
            if (file.exists()) {
                file.delete();
            }

            // 创建文件输出流
            FileOutputStream outputStream = new FileOutputStream(file);

            // 将Bitmap压缩为JPEG图像
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);

            // 清空并关闭文件输出流
            outputStream.flush();
            outputStream.close();

            // 通知系统相册更新
            Uri contentUri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri));
       } catch (IOException e) {
            logException(e);
        }
    }

    public static boolean isEven(int number) {
        return number % 2 == 0;
    }

    public static <T> boolean hasItems(List<T> list) {
        return StringUtils.hasItems(list);
    }

    public static boolean isBlank(String string) {
        return StringUtils.isBlank(string);
    }

    public static boolean isNotBlank(String string) {
        return StringUtils.isNotBlank(string);
    }

    public static void showToast(String string) {
        ToastUtils.show(ApplicationController.getInstance(), string, 1500);
    }

    public static void startActivityWithArgs(Context context, Class<?> clazz, Object... arg) {
        ActivityLauncher.toIntent(context, clazz, arg);
    }

    public static void logDebug(String tag, String logText) {
        ErrorLogger.debug(tag, logText);
    }

    public static void logError(String tag, String logText) {
        ErrorLogger.error(tag, logText);
    }

    public static int mapResource(int resId) {
        return resourceMapper.getColorValue(resId);
    }

    public static String getFileSeparator() {
        return System.getProperty("file.separator");
    }

    public static void logInfo(String tag, String logText) {
        ErrorLogger.debug(tag, logText);
    }

    public static void loadCircleAvatar(Context context, ImageView imageView, String imageUrl) {
        ImageLoader2.loadWithTransform(context, imageUrl, R.drawable.default_glide_circle, imageView,
                new CircleCrop());
    }

    public static void loadRoundedAvatar(Context context, String imageUrl, ImageView imageView) {
        ImageLoader2.loadWithTransform(context, imageUrl, -1, imageView, new RoundedCornersTransformation(14, 3));
    }

}
