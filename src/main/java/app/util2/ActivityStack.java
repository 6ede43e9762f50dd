/*
 * Keeps a process-wide record of open activities in one static stack, with the newest activity as
 * the last element, so that any code can finish the newest ones, a chosen one, or all of them.
 * pushActivity is the only method that creates the stack, so the other methods assume at least one
 * push has happened first.
 */
package app.util2;

import android.app.Activity;

import java.util.Stack;

import app.helper.AppUtils;

/**
 * 名称 :ActivityStack 描述 :Activity 栈
 */
public class ActivityStack {
    /**
     * Static, so every instance shares it. It stays null until the first pushActivity call.
     */
    public static Stack<Activity> activityStack;
    public static ActivityStack instance = null;

    /**
     * Creates the single instance lazily and without locking, so calls are expected to come from
     * one thread.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 结束所有Activity
     */
    public void finishAll() {
        Activity topActivity;
        // Each pass hands the newest activity to finishActivity, which also removes it, so the
        // stack shrinks every round. The loop ends when getTopActivity returns null on an empty
        // stack.
        while (true) {
            topActivity = getTopActivity();
            if (topActivity == null) {
                break;
            }
            finishActivity(topActivity);
        }
        activityStack.clear();
    }

    /**
     * 获取栈顶Activity
     */
    public Activity getTopActivity() {
        Activity activity = null;
        if (!activityStack.empty()) {
            activity = activityStack.lastElement();
        }
        return activity;
    }

    /**
     * 结束指定数量的Activity
     */
    public void finishTopActivities(int count) {
        // Acts only when more activities are open than are asked for, so the bottom activity
        // always stays. For example, a count of 3 with exactly 3 open finishes none of them.
        if (activityStack.size() > count) {
            for (int i = 0; i < count; i++) {
                if (!activityStack.empty()) {
                    Activity activity = activityStack.lastElement();
                    activityStack.remove(activity);
                    activity.finish();
                }
            }
        }
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        try {
            if (activity != null && activityStack != null) {
                activity.finish();
                activityStack.remove(activity);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 结束栈顶的Activity
     */
    public void finishTopActivity() {
        if (!activityStack.empty()) {
            Activity activity = activityStack.lastElement();
            activity.finish();
            activityStack.remove(activity);
        }
    }

    /**
     * 入栈
     */
    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * 获得栈
     */
    public Stack<Activity> getStack() {
        return activityStack;
    }

    /**
     * 移除一个activity
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }
}
