// Stand-in for JPush's JPushInterface (push service, not rebuilt): the extra key under which an opened
// notification's content reaches the activity it starts, with the value JPush's API gives it.
package cn.jpush.android.api;

public class JPushInterface {
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
}
