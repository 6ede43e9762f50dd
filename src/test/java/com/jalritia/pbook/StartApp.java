package com.jalritia.pbook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Starts the app for a person under Robolectric (the app's host here):
 * {@code mvn -q test-compile exec:java -Dexec.args="[options and steps]"}
 * <pre>
 * --data DIR            start the server stand-in on the data folder DIR and point the app at it
 * --activity CLASS      start this activity (".activity.x.Y" is taken under com.jalritia.pbook)
 *                       instead of the launcher
 * --extra NAME=VALUE    a string extra for that intent (NAME:int=5, NAME:long=5, NAME:bool=true,
 *                       a bean: NAME:.bean.course.Stepinfo=step_id=s1,step_type=3)
 * steps, carried out in order:
 * --click ID  --type ID=TEXT  --back  --wait MS  --screen (print the screen now)
 * --png FILE            where the screenshot goes (default target/app.png)
 * </pre>
 * At the end it prints what the screen shows (the top activity, visible views with ids and texts,
 * the dialog and the toast) and saves a PNG. Not a test: Surefire leaves it alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    public static void main(String[] args) throws Exception {
        // exec:java hands the words over one by one: each option is its words up to the next "--"
        String[] a = String.join(" ", args).trim().split("\\s+(?=--)");
        for (String arg : a) {
            if (arg.startsWith("--data ")) {
                TestServer.start(new File(arg.substring(7).trim()));
            }
        }
        System.setProperty("startapp.args", String.join("\u0001", a));
        Result result = new JUnitCore().run(Request.method(StartApp.class, "start"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric leaves non-daemon threads behind, on which exec:java would wait
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final Deque<Activity> stack = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        String joined = System.getProperty("startapp.args", "");
        String[] args = joined.isEmpty() ? new String[0] : joined.split("\u0001");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File png = new File("target/app.png");
        for (String raw : args) {
            String arg = raw.trim();
            if (arg.startsWith("--activity ")) {
                String name = arg.substring(11).trim();
                intent = new Intent().setClassName(app, name.startsWith(".") ? "com.jalritia.pbook" + name : name);
            } else if (arg.startsWith("--png ")) {
                png = new File(arg.substring(6).trim());
            }
        }
        for (String raw : args) {
            if (raw.trim().startsWith("--extra ")) {
                putExtra(intent, raw.trim().substring(8).trim());
            }
        }
        System.out.println("Application: " + app.getClass().getName());
        launch(intent);
        waitFor(1000);
        for (String raw : args) {
            String arg = raw.trim();
            Activity top = stack.peek();
            if (arg.startsWith("--click ")) {
                View v = find(top, arg.substring(8).trim());
                System.out.println("> click " + arg.substring(8).trim());
                v.performClick();
            } else if (arg.startsWith("--type ")) {
                String[] kv = arg.substring(7).split("=", 2);
                System.out.println("> type " + kv[0].trim());
                ((TextView) find(top, kv[0].trim())).setText(kv.length > 1 ? kv[1] : "");
            } else if (arg.equals("--back")) {
                System.out.println("> back");
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (arg.startsWith("--wait ")) {
                waitFor(Long.parseLong(arg.substring(7).trim()));
            } else if (arg.equals("--screen")) {
                System.out.print(Screens.describe(top));
                continue;
            } else {
                continue;
            }
            waitFor(300);
        }
        Activity top = stack.peek();
        System.out.print(Screens.describe(top));
        System.out.println("Screenshot: " + Screens.save(top, png));
    }

    private void launch(Intent intent) {
        System.out.println("> start " + intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        stack.push(activity);
    }

    /** Lets the main looper run for the given real time, so that answers from the server arrive. */
    private void waitFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            followStartedActivities();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private void followStartedActivities() {
        while (!stack.isEmpty() && stack.peek().isFinishing()) {
            System.out.println("> finished " + stack.pop().getClass().getName());
        }
        Activity top = stack.isEmpty() ? null : stack.peek();
        Intent next = top == null ? null : shadowOf(top).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next != null && next.getComponent() != null) {
            launch(next);
        } else if (next != null) {
            System.out.println("> intent with no screen of the app: " + next);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no such activity: " + intent.getComponent(), e);
        }
    }

    private static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View v = id == 0 ? null : activity.findViewById(id);
        if (v == null) {
            throw new IllegalArgumentException("no view #" + idName + " on " + activity.getClass().getName());
        }
        return v;
    }

    /** A bean extra from its class (".bean.x.Y" under com.jalritia.pbook) and "field=value,field=value". */
    private static java.io.Serializable bean(String type, String fields) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        for (String field : fields.split(",")) {
            String[] fv = field.split("=", 2);
            json.addProperty(fv[0].trim(), fv.length > 1 ? fv[1] : "");
        }
        try {
            Class<?> c = Class.forName(type.startsWith(".") ? "com.jalritia.pbook" + type : type);
            return (java.io.Serializable) new com.google.gson.Gson().fromJson(json, c);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no such bean: " + type, e);
        }
    }

    private static void putExtra(Intent intent, String spec) {
        String[] kv = spec.split("=", 2);
        String[] nt = kv[0].split(":", 2);
        String value = kv.length > 1 ? kv[1] : "";
        String type = nt.length > 1 ? nt[1] : "string";
        switch (type) {
            case "int": intent.putExtra(nt[0], Integer.parseInt(value)); break;
            case "long": intent.putExtra(nt[0], Long.parseLong(value)); break;
            case "bool": intent.putExtra(nt[0], Boolean.parseBoolean(value)); break;
            case "string": intent.putExtra(nt[0], value); break;
            default: intent.putExtra(nt[0], bean(type, value));
        }
    }
}
