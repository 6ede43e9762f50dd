package com.jalritia.pbook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.DragEvent;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceControl;
import android.view.SurfaceSession;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWindowManagerGlobal;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import cn.jpush.android.api.JPushInterface;

/**
 * Starts the app for a person under Robolectric (the app's host here):
 * {@code mvn -q test-compile exec:java -Dexec.args="[options and steps]"}
 * <pre>
 * --data DIR            start the server stand-in on the data folder DIR and point the app at it
 * --activity CLASS      start this activity (".activity.x.Y" is taken under com.jalritia.pbook)
 *                       instead of the launcher
 * --extra NAME=VALUE    a string extra for that intent (NAME:int=5, NAME:long=5, NAME:bool=true,
 *                       a bean: NAME:.bean.course.Stepinfo=step_id=s1,step_type=3)
 * --deny NAME           the person refuses that permission (android.permission.CAMERA) whenever asked
 * steps, carried out in order, by a finger that reaches only what is shown (ID#N: the N-th shown one):
 * --click ID  --type ID=TEXT  --item ID=N  --enter ID  --shake  --back  --wait MS
 * --push TEXT           open a JPush notification with that text
 * --scan TEXT           hold a QR code of TEXT before the scanner on screen
 * --sms ID              type the code of the last SMS that the server stand-in sent into field ID
 * --tap TEXT, --tap X,Y tap the shown view that shows TEXT, or that point of the screen (pixels)
 * --drag X1,Y1 X2,Y2    move a finger from one point to the other (held where a long press starts a drag)
 * --screen (print the screen now, each shown view with its place [x,y w×h])
 * --png FILE            where the screenshot goes (default target/app.png)
 * </pre>
 * As a phone does, it keeps the screens on a stack (the one beneath is paused and stopped, and
 * resumed with its result when the top finishes) that belong to the app's own application, reads
 * CLEAR_TOP and SINGLE_TOP, runs the services the app starts or binds, grants the permissions the
 * manifest asks for when the app requests them, reports free storage, has an accelerometer and a
 * microphone, moves
 * the clock with real time and draws the top screen frame by frame while it waits. It prints each
 * sound a player is handed. At the end it prints what the screen shows (the top activity, visible
 * views with ids, places and texts, what a web view loaded, its dialogs and pop-ups, the toast) and
 * saves a PNG. Not a test: Surefire leaves it alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {StartApp.PhoneContext.class, StartApp.PhoneWebView.class,
        StartApp.PhoneMediaPlayer.class, StartApp.PhoneMediaMetadataRetriever.class})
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

    /** How long every sound lasts here: the host can't decode the audio, so each plays this long. */
    private static final int SOUND_MS = 3000;

    /** A screen on the stack: its controller, the intent it was started with, and who asked for its result. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        final Activity caller;
        boolean resumed;

        Screen(Intent intent, int requestCode, Activity caller) {
            this.controller = Robolectric.buildActivity(activityClass(intent), intent);
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** A step a person can't do on this screen: the printout says why, and the steps go on. */
    private static final class CannotDo extends RuntimeException {
        CannotDo(String why) {
            super(why);
        }
    }

    /** A connection the app bound to a service, connected while the service runs. */
    private static final class Binding {
        final Intent intent;
        final ServiceConnection connection;
        final int flags;
        boolean connected;

        Binding(Intent intent, ServiceConnection connection, int flags) {
            this.intent = intent;
            this.connection = connection;
            this.flags = flags;
        }
    }

    private static final List<Binding> bindings = Collections.synchronizedList(new ArrayList<>());

    /** The phone's side of bindService: the host connects the binding to the app's service (runServices). */
    @Implements(className = "android.app.ContextImpl")
    public static class PhoneContext extends ShadowContextImpl {
        @Implementation
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            if (serviceOf(intent) == null) {
                return false;
            }
            bindings.add(new Binding(intent, connection, flags));
            return true;
        }

        @Implementation
        protected void unbindService(ServiceConnection connection) {
            bindings.removeIf(b -> b.connection == connection);
        }
    }

    /**
     * A phone's web view: it takes the room its layout gives it, and keeps what it was handed for the printout
     * (the host draws no web page): the address, the posted body, the HTML.
     */
    @Implements(WebView.class)
    public static class PhoneWebView extends ShadowWebView {
        @RealObject
        WebView web;
        String shows = "loaded nothing";

        @Implementation
        protected void onMeasure(int width, int height) {
            ReflectionHelpers.callInstanceMethod(View.class, web, "setMeasuredDimension",
                    ClassParameter.from(int.class, View.MeasureSpec.getSize(width)),
                    ClassParameter.from(int.class, View.MeasureSpec.getSize(height)));
        }

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return Shadow.directlyOn(web, View.class, "setFrame", ClassParameter.from(int.class, left),
                    ClassParameter.from(int.class, top), ClassParameter.from(int.class, right),
                    ClassParameter.from(int.class, bottom));
        }

        @Implementation // (the shadow's loadUrl(url) comes here too)
        protected void loadUrl(String url, Map<String, String> headers) {
            super.loadUrl(url, headers);
            shows = "loaded " + url + served(url);
        }

        /** The page the server stand-in answers at that address, fetched as a phone's web view fetches it. */
        static String served(String url) {
            String server = System.getProperty("pbook.server");
            if (server == null || !url.startsWith(server)) {
                return "";
            }
            try (InputStream in = new URL(url).openStream()) {
                return " page " + new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("\\s+", " ");
            } catch (IOException e) {
                return " (" + e + ")";
            }
        }

        @Implementation
        protected void postUrl(String url, byte[] body) {
            shows = "posted " + url + " " + new String(body, StandardCharsets.UTF_8);
        }

        @Implementation
        protected void loadData(String data, String mimeType, String encoding) {
            super.loadData(data, mimeType, encoding);
            shows = "page " + data.replaceAll("\\s+", " ");
        }

        @Implementation
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
                String historyUrl) {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            shows = "page " + data.replaceAll("\\s+", " ");
        }
    }

    /**
     * A phone's media player: a playing player that is started plays on, a stopped player that is prepared again
     * starts from the beginning, and it keeps the playback params last set (speed 1.0 at first).
     */
    @Implements(MediaPlayer.class)
    public static class PhoneMediaPlayer extends ShadowMediaPlayer {
        float speed = 1f;

        /** (the shadow's start() on a playing player put its time back and kept its old end) */
        @Implementation
        protected void start() {
            if (getState() != State.STARTED) {
                super.start();
            }
        }

        @Implementation
        protected void _stop() {
            super._stop();
            setCurrentPosition(0);
        }

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return new PlaybackParams().setSpeed(speed);
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            speed = params.getSpeed();
        }
    }

    /** A phone's metadata retriever knows how long a sound lasts: the SOUND_MS that every sound plays here. */
    @Implements(MediaMetadataRetriever.class)
    public static class PhoneMediaMetadataRetriever extends ShadowMediaMetadataRetriever {
        @Implementation
        protected String extractMetadata(int keyCode) {
            String value = super.extractMetadata(keyCode);
            return value == null && keyCode == MediaMetadataRetriever.METADATA_KEY_DURATION
                    ? String.valueOf(SOUND_MS) : value;
        }
    }

    /**
     * The phone's gallery (MediaStore): its files table, answered as the media provider answers a picker (selection,
     * order, limit), and each picture's content opened from its file.
     */
    public static class PhoneGallery extends ContentProvider {
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, media_type INTEGER,"
                    + " width INTEGER, height INTEGER, duration INTEGER, _size INTEGER, bucket_id INTEGER,"
                    + " bucket_display_name TEXT, _display_name TEXT, date_added INTEGER)");
            return true;
        }

        /** A photo the camera took: a plain picture saved as a JPEG in that file, and its row. */
        void addPhoto(File file) throws IOException {
            Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            new Canvas(photo).drawColor(Color.rgb(90, 160, 220));
            file.getParentFile().mkdirs();
            try (OutputStream out = Files.newOutputStream(file.toPath())) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ContentValues row = new ContentValues();
            row.put("_data", file.getPath());
            row.put("mime_type", "image/jpeg");
            row.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            row.put("width", photo.getWidth());
            row.put("height", photo.getHeight());
            row.put("duration", 0);
            row.put("_size", file.length());
            row.put("bucket_id", file.getParent().toLowerCase().hashCode());
            row.put("bucket_display_name", file.getParentFile().getName());
            row.put("_display_name", file.getName());
            row.put("date_added", file.lastModified() / 1000);
            db.insert("files", null, row);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            args = args == null ? Bundle.EMPTY : args;
            return query(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                    args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                    args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, "_id")
                            + (args.containsKey(ContentResolver.QUERY_ARG_SQL_LIMIT)
                            ? " LIMIT " + args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT) : ""));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // (the gallery has made no thumbnails: a reader takes the picture itself)
            return uri.getPath().contains("/thumbnails") ? new MatrixCursor(projection)
                    : db.query("files", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try (Cursor row = db.query("files", new String[] {"_data"}, "_id = ?",
                    new String[] {uri.getLastPathSegment()}, null, null, null)) {
                if (!row.moveToFirst()) {
                    throw new FileNotFoundException(uri.toString());
                }
                return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static final Pattern SMS = Pattern.compile("SMS to \\d+: \\S+ (\\d+)");

    private final Deque<Screen> stack = new ArrayDeque<>();
    private final Map<ComponentName, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private final Map<ComponentName, IBinder> binders = new LinkedHashMap<>();
    private final Set<ComponentName> started = new HashSet<>();
    private final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<String> denied = new HashSet<>();
    private Application app;
    private Bitmap frame;
    private File data;
    private long clock;
    private int startId;

    @Test
    public void start() throws Exception {
        String joined = System.getProperty("startapp.args", "");
        String[] args = joined.isEmpty() ? new String[0] : joined.split("\u0001");
        // the screens and services belong to the application the proxy created and put in its place, as on a phone
        RuntimeEnvironment.application = ApplicationController.getInstance();
        app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File png = new File("target/app.png");
        for (String raw : args) {
            String arg = raw.trim();
            if (arg.startsWith("--activity ")) {
                String name = arg.substring(11).trim();
                intent = new Intent().setClassName(app, name.startsWith(".") ? "com.jalritia.pbook" + name : name);
            } else if (arg.startsWith("--png ")) {
                png = new File(arg.substring(6).trim());
            } else if (arg.startsWith("--deny ")) {
                denied.add(arg.substring(7).trim());
            } else if (arg.startsWith("--data ")) {
                data = new File(arg.substring(7).trim());
            }
        }
        for (String raw : args) {
            if (raw.trim().startsWith("--extra ")) {
                putExtra(intent, raw.trim().substring(8).trim());
            }
        }
        System.out.println("Application: " + app.getClass().getName());
        // what the phone has: storage with room (16 GB, half of it free), an accelerometer, sounds that play
        ShadowStatFs.registerStats("/", 4 << 20, 2 << 20, 2 << 20);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            System.out.println("> sound: " + ReflectionHelpers.getField(source, "dataSource"));
            return new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0);
        });
        // a gallery that holds a photo the camera took
        Robolectric.setupContentProvider(PhoneGallery.class, MediaStore.AUTHORITY).addPhoto(new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/IMG_20240501_100000.jpg"));
        // a microphone that hears silence as it comes, as a phone's does (the shadow fills each read at once)
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(sizeInBytes * 1000L / (record.getSampleRate() * record.getChannelCount() * 2));
                } catch (InterruptedException e) {
                    return 0;
                }
                return sizeInBytes;
            }
        });
        // frames come as the clock reaches them, as on a phone: a frame the screen asks for does not move the clock
        ShadowChoreographer.setPaused(true);
        clock = System.currentTimeMillis();
        launch(intent, -1);
        waitFor(1000);
        for (String raw : args) {
            String arg = raw.trim();
            Activity top = stack.isEmpty() ? null : stack.peek().activity();
            if (top == null && !arg.startsWith("--wait ") && !arg.startsWith("--push ")) {
                continue;
            }
            try {
                if (step(top, arg)) {
                    waitFor(300);
                }
            } catch (CannotDo e) {
                System.out.println("! " + e.getMessage());
            }
        }
        if (stack.isEmpty()) {
            System.out.println("Activity: none (the app has finished all its screens)");
            System.out.print(Screens.toast());
            return;
        }
        Activity top = stack.peek().activity();
        System.out.print(Screens.describe(top));
        System.out.println("Screenshot: " + Screens.save(top, png));
    }

    /** Carries out one step on the top screen; false when the option is no step that lets the app run after it. */
    private boolean step(Activity top, String arg) throws Exception {
        if (arg.startsWith("--click ")) {
            View v = find(top, arg.substring(8).trim());
            System.out.println("> click " + arg.substring(8).trim());
            v.performClick();
        } else if (arg.startsWith("--type ")) {
            String[] kv = arg.substring(7).split("=", 2);
            System.out.println("> type " + kv[0].trim());
            TextView field = field(find(top, kv[0].trim()));
            focus(field);
            field.setText(kv.length > 1 ? kv[1] : "");
        } else if (arg.startsWith("--item ")) {
            String[] kv = arg.substring(7).split("=", 2);
            System.out.println("> item " + arg.substring(7).trim());
            tapRow(find(top, kv[0].trim()), Integer.parseInt(kv[1].trim()));
        } else if (arg.startsWith("--scan ")) {
            System.out.println("> scan " + arg.substring(7).trim());
            scan(top, arg.substring(7).trim());
        } else if (arg.startsWith("--sms ")) {
            String code = smsCode();
            System.out.println("> sms " + code);
            return step(top, "--type " + arg.substring(6).trim() + "=" + code);
        } else if (arg.startsWith("--tap ")) {
            String what = arg.substring(6).trim();
            System.out.println("> tap " + what);
            if (what.matches("\\d+,\\d+")) {
                String[] xy = what.split(",");
                tap(top, Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
            } else {
                Rect at = Screens.place(showing(top, what));
                tap(top, at.centerX(), at.centerY());
            }
        } else if (arg.startsWith("--drag ")) {
            System.out.println("> drag " + arg.substring(7).trim());
            String[] p = arg.substring(7).trim().split("[,\\s]+");
            drag(top, Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]),
                    Integer.parseInt(p[3]));
        } else if (arg.startsWith("--enter ")) {
            System.out.println("> enter " + arg.substring(8).trim());
            pressAction(field(find(top, arg.substring(8).trim())));
        } else if (arg.equals("--shake")) {
            System.out.println("> shake");
            shake();
        } else if (arg.equals("--back")) {
            System.out.println("> back");
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (arg.startsWith("--push ")) {
            System.out.println("> push " + arg.substring(7).trim());
            // opening a JPush notification starts the launcher with its text, over the screens that are open
            launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    .putExtra(JPushInterface.EXTRA_ALERT, arg.substring(7).trim()), -1);
        } else if (arg.startsWith("--wait ")) {
            waitFor(Long.parseLong(arg.substring(7).trim()));
        } else if (arg.equals("--screen")) {
            System.out.print(Screens.describe(top));
            return false;
        } else {
            return false;
        }
        return true;
    }

    /**
     * Opens a screen over the top one, which is paused before and stopped after, as on a phone. The
     * flags are read as a phone reads them: CLEAR_TOP finishes the screens above an open screen of that
     * class (and that one too, unless SINGLE_TOP); with SINGLE_TOP that screen, when it is then the top
     * one, is handed the intent (onNewIntent) instead of a second copy being opened.
     */
    private void launch(Intent intent, int requestCode) {
        String name = intent.getComponent().getClassName();
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        Screen open = stack.stream().filter(s -> !s.activity().isFinishing()
                && s.activity().getClass().getName().equals(name)).findFirst().orElse(null);
        if (open != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (Screen screen : stack) {
                if (screen == open && singleTop) {
                    break;
                }
                // finished as the phone finishes them (followScreens closes them), their finish() is not called
                ReflectionHelpers.setField(screen.activity(), "mFinished", true);
                if (screen == open) {
                    break;
                }
            }
        }
        Screen top = stack.stream().filter(s -> !s.activity().isFinishing()).findFirst().orElse(null);
        if (open != null && singleTop && open == top) {
            System.out.println("> new intent to " + name);
            if (open.resumed) {
                open.controller.pause().newIntent(intent).resume();
            } else {
                open.controller.newIntent(intent); // followScreens brings it back when the screens above are gone
            }
            return;
        }
        System.out.println("> start " + name);
        Screen below = stack.peek();
        if (below != null && below.resumed) {
            below.controller.pause();
        }
        Screen screen = new Screen(intent, requestCode, below == null ? null : below.activity());
        stack.push(screen);
        screen.controller.setup();
        screen.resumed = true;
        if (below != null && below.resumed) {
            below.controller.stop();
            below.resumed = false;
        }
    }

    /** Lets the app run for the given real time; the clock moves with it, and the phone does its part. */
    private void waitFor(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        long now;
        do {
            now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, now - clock)));
            clock = now;
            followScreens();
            runServices();
            answerPermissions();
            if (!stack.isEmpty()) {
                focus(null);
                drawFrame(stack.peek().activity());
            }
            Thread.sleep(20);
        } while (now < end);
    }

    /** The phone draws the screen (and what is shown over it) each frame, so what moves while drawing goes on. */
    private void drawFrame(Activity top) {
        View root = top.getWindow().getDecorView();
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        if (frame == null || frame.getWidth() != width || frame.getHeight() != height) {
            frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Screens.draw(top, new Canvas(frame));
    }

    /** Screens the app started go on top; finished ones go, and the screen beneath comes back with their result. */
    private void followScreens() {
        List<ShadowActivity.IntentForResult> opened = new ArrayList<>();
        for (ShadowActivity.IntentForResult next; (next = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            shadowOf(app).getNextStartedActivity();
            opened.add(0, next);
        }
        List<Screen> finished = new ArrayList<>();
        for (Iterator<Screen> it = stack.iterator(); it.hasNext(); ) {
            Screen screen = it.next();
            if (screen.activity().isFinishing()) {
                it.remove();
                System.out.println("> finished " + screen.activity().getClass().getName());
                if (screen.resumed) {
                    screen.controller.pause().stop();
                }
                screen.controller.destroy();
                finished.add(screen);
            }
        }
        Screen back = stack.peek();
        boolean resume = back != null && !back.resumed && opened.isEmpty();
        if (resume) {
            back.controller.restart();
        }
        for (Screen screen : finished) {
            if (screen.requestCode >= 0 && screen.caller != null && !screen.caller.isFinishing()) {
                ShadowActivity result = shadowOf(screen.activity());
                shadowOf(screen.caller).receiveResult(screen.intent, result.getResultCode(), result.getResultIntent());
            }
        }
        if (resume) {
            System.out.println("> back to " + back.activity().getClass().getName());
            back.controller.resume().topActivityResumed(true);
            back.resumed = true;
        }
        for (ShadowActivity.IntentForResult next : opened) {
            if (next.intent.getComponent() != null) {
                launch(next.intent, next.requestCode);
            } else if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                // (a permission request is answered by answerPermissions, as the phone's own dialog would)
                System.out.println("> intent with no screen of the app: " + next.intent);
            }
        }
    }

    /**
     * Services run as on a phone: a start creates the service and hands it the command; a binding is
     * connected while the service runs (BIND_AUTO_CREATE creates it), and the service hears when the
     * last one goes; a service that is stopped (or was never started) and that no BIND_AUTO_CREATE
     * binding holds is destroyed, and its connections are told.
     */
    private void runServices() {
        for (Intent stop; (stop = shadowOf(app).getNextStoppedService()) != null; ) {
            started.remove(serviceOf(stop));
        }
        List<Binding> bound;
        synchronized (bindings) {
            bound = new ArrayList<>(bindings);
        }
        for (ComponentName name : new ArrayList<>(services.keySet())) {
            Service service = services.get(name).get();
            if (shadowOf(service).isStoppedBySelf()) {
                started.remove(name);
            }
            if (binders.containsKey(name) && bound.stream().noneMatch(b -> b.connected && name.equals(serviceOf(b.intent)))) {
                binders.remove(name);
                service.onUnbind(new Intent().setComponent(name));
            }
            boolean held = bound.stream().anyMatch(b -> name.equals(serviceOf(b.intent))
                    && (b.flags & Context.BIND_AUTO_CREATE) != 0);
            if (!started.contains(name) && !held) {
                System.out.println("> service " + name.getShortClassName() + " destroyed");
                services.remove(name).destroy();
                binders.remove(name);
                for (Binding b : bound) {
                    if (b.connected && name.equals(serviceOf(b.intent))) {
                        b.connected = false;
                        b.connection.onServiceDisconnected(name);
                    }
                }
            }
        }
        for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; ) {
            ComponentName name = serviceOf(start);
            if (name == null) {
                System.out.println("> service with no class of the app: " + start);
                continue;
            }
            service(name, start).withIntent(start).startCommand(0, ++startId);
            started.add(name);
        }
        for (Binding b : bound) {
            ComponentName name = serviceOf(b.intent);
            if (!b.connected && (services.containsKey(name) || (b.flags & Context.BIND_AUTO_CREATE) != 0)) {
                Service service = service(name, b.intent).get();
                b.connected = true;
                System.out.println("> service " + name.getShortClassName() + " bound");
                b.connection.onServiceConnected(name, binders.computeIfAbsent(name, n -> service.onBind(b.intent)));
            }
        }
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (ComponentName name : services.keySet()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = name;
            info.uid = Process.myUid();
            info.pid = Process.myPid();
            info.process = app.getPackageName();
            info.started = started.contains(name);
            running.add(info);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
    }

    private ServiceController<? extends Service> service(ComponentName name, Intent intent) {
        return services.computeIfAbsent(name, n -> {
            System.out.println("> service " + n.getShortClassName() + " created");
            try {
                return Robolectric.buildService(Class.forName(n.getClassName()).asSubclass(Service.class), intent).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The app's service that an intent names (or resolves to), or null when the app has none. */
    private static ComponentName serviceOf(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = intent.getComponent();
        if (name == null) {
            ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
            name = info == null ? null : new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
        }
        try {
            return name != null && Service.class.isAssignableFrom(Class.forName(name.getClassName())) ? name : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * A permission the app requests is granted when the manifest asks for it and the person does not
     * refuse it (--deny); the app gets the answer, and after a refusal it may show its rationale.
     */
    private void answerPermissions() throws Exception {
        List<String> declared = Arrays.asList(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (Screen screen : new ArrayList<>(stack)) {
            ShadowActivity.PermissionsRequest request = shadowOf(screen.activity()).getLastRequestedPermission();
            if (request == null || !answered.add(request)) {
                continue;
            }
            String[] asked = request.requestedPermissions;
            int[] results = new int[asked.length];
            for (int i = 0; i < asked.length; i++) {
                boolean granted = declared.contains(asked[i]) && !denied.contains(asked[i]);
                if (granted) {
                    shadowOf(app).grantPermissions(asked[i]);
                } else if (declared.contains(asked[i])) {
                    shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(asked[i], true);
                }
                results[i] = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                System.out.println("> permission " + asked[i] + (granted ? " granted"
                        : declared.contains(asked[i]) ? " denied (refused)" : " denied (not in the manifest)"));
            }
            screen.activity().onRequestPermissionsResult(request.requestCode, asked, results);
        }
    }

    /** Taps row N (from 0) of a RecyclerView, ListView or GridView: the row's own click, else the list's, else a view in it. */
    private void tapRow(View view, int n) throws Exception {
        View list = first(view, v -> v instanceof RecyclerView || v instanceof AbsListView);
        View row;
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(n);
            waitFor(100);
            RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(n);
            row = holder == null ? null : holder.itemView;
        } else if (list instanceof AbsListView) {
            ((AbsListView) list).setSelection(n);
            waitFor(100);
            row = ((AbsListView) list).getChildAt(n - ((AbsListView) list).getFirstVisiblePosition());
        } else {
            throw new CannotDo(view.getClass().getName() + " holds no list");
        }
        if (row == null) {
            throw new CannotDo("row " + n + " is not on the screen (a list with no rows, or no height)");
        }
        if (row.hasOnClickListeners()) {
            row.performClick();
        } else if (!(list instanceof AbsListView)
                || !((AbsListView) list).performItemClick(row, n, ((AbsListView) list).getItemIdAtPosition(n))) {
            View inner = first(row, View::hasOnClickListeners);
            if (inner == null) {
                throw new CannotDo("row " + n + " answers no tap");
            }
            inner.performClick();
        }
    }

    /** The first of v and the views inside it (depth first) that the test holds for. */
    private static View first(View v, Predicate<View> test) {
        if (test.test(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = first(((ViewGroup) v).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The keyboard's action key on a field: the action the field asks the keyboard for (search, send,
     * done...), or the Enter key where it asks for none.
     */
    private void pressAction(TextView field) {
        focus(field);
        EditorInfo info = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(info);
        int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
        if (connection != null && (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                && action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED) {
            connection.performEditorAction(action);
        } else {
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
    }

    /**
     * A person's tap gives a field the focus; the activity then reports the view that has it, as
     * Activity.getCurrentFocus does on a phone (Robolectric's answers only what a test set).
     */
    private void focus(View field) {
        if (field != null) {
            field.requestFocus();
        }
        Activity top = stack.peek().activity();
        shadowOf(top).setCurrentFocus(top.getWindow().getDecorView().findFocus());
    }

    /**
     * Shakes the phone: the accelerometer swings hard from side to side a few times, a tenth of a
     * second apart in real time (the app times the readings with System.currentTimeMillis), with no
     * other work between them, so the spacing does not follow the machine's load.
     */
    private void shake() throws Exception {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        for (int i = 0; i < 4; i++) {
            float force = i % 2 == 0 ? -20f : 20f;
            Thread.sleep(100);
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder(accelerometer, new float[] {force, force, force}).build());
        }
    }

    /**
     * Holds a QR code of the text before the camera: the scanner on screen (the CaptureFragment stand-in) is
     * handed the picture its preview would show, the code (made with zxing) in the middle of a grey room, and
     * decodes it as it does any picture.
     */
    private static void scan(Activity top, String text) {
        CaptureFragment scanner = top instanceof FragmentActivity
                ? scanner(((FragmentActivity) top).getSupportFragmentManager().getFragments()) : null;
        if (scanner == null) {
            throw new CannotDo("no scanner on " + top.getClass().getName());
        }
        View screen = top.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.GRAY);
        int side = Math.min(picture.getWidth(), picture.getHeight()) / 2;
        canvas.drawBitmap(CodeUtils.createImage(text, side, side, null), (picture.getWidth() - side) / 2f,
                (picture.getHeight() - side) / 2f, null);
        if (!scanner.scan(picture)) {
            throw new CannotDo("the scanner took no code (it is not scanning)");
        }
    }

    /** The capture fragment that is resumed among these fragments and theirs. */
    private static CaptureFragment scanner(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof CaptureFragment && f.isResumed()) {
                return (CaptureFragment) f;
            }
            CaptureFragment inner = f.isAdded() ? scanner(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The code of the last SMS that the server stand-in sent since it started (its log: "SMS to PHONE: 验证码 CODE"). */
    private String smsCode() throws IOException {
        String code = null;
        for (String line : Files.readAllLines(new File(data, "server.log").toPath())) {
            Matcher m = SMS.matcher(line);
            if (line.contains(" listening on ")) {
                code = null;
            } else if (m.find()) {
                code = m.group(1);
            }
        }
        if (code == null) {
            throw new CannotDo("no SMS was sent");
        }
        return code;
    }

    /** The shown view that shows the word: as its whole text, else the first whose text holds it. */
    private static View showing(Activity activity, String word) {
        List<View> texts = shownViews(activity).stream().filter(v -> v instanceof TextView
                && ((TextView) v).getText().toString().contains(word)).collect(Collectors.toList());
        if (texts.isEmpty()) {
            throw new CannotDo("no shown view shows \"" + word + "\"");
        }
        return texts.stream().filter(v -> ((TextView) v).getText().toString().trim().equals(word)).findFirst()
                .orElse(texts.get(0));
    }

    /** A finger taps the point (x, y) of the screen: down and up through the window it touches. */
    private void tap(Activity top, int x, int y) throws Exception {
        View window = windowAt(top, x, y);
        long down = SystemClock.uptimeMillis();
        touch(window, MotionEvent.ACTION_DOWN, x, y, down);
        // 50 ms of the app's time, whatever the machine's load (the real time the step took is caught up after)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        clock += 50;
        touch(window, MotionEvent.ACTION_UP, x, y, down);
    }

    /**
     * A finger is put down at (x1, y1), moved to (x2, y2) and lifted, through the window it touches; on a view
     * that answers a long press it is held until it does. A drag that the app starts under the finger
     * (View.startDragAndDrop) takes the finger over, as on a phone: the window gets the drag's events, and the
     * drop is where the finger lifts.
     */
    private void drag(Activity top, int x1, int y1, int x2, int y2) throws Exception {
        View window = windowAt(top, x1, y1);
        long down = SystemClock.uptimeMillis();
        ShadowWindowManagerGlobal.clearLastDragClipData();
        // the window has a surface while the finger is on it, as on a phone: a drag the app starts draws there
        ShadowView.setUseRealDrawTraversals(true);
        Surface surface = ReflectionHelpers.getField(window.getViewRootImpl(), "mSurface");
        SurfaceControl lent = surface.isValid() ? null : new SurfaceControl.Builder(new SurfaceSession())
                .setName("window").setBufferSize(window.getWidth(), window.getHeight()).build();
        if (lent != null) {
            surface.copyFrom(lent);
        }
        touch(window, MotionEvent.ACTION_DOWN, x1, y1, down);
        if (first(window, v -> v.isLongClickable() && Screens.shown(v) && Screens.place(v).contains(x1, y1))
                != null) {
            waitFor(ViewConfiguration.getLongPressTimeout() + 100);
        }
        ClipData clip = null;
        float x = x1, y = y1;
        for (int i = 1; i <= 10; i++) {
            if (clip == null && (clip = ShadowWindowManagerGlobal.getLastDragClipData()) != null) {
                System.out.println("> the app drags " + clip.getDescription().getLabel());
                touch(window, MotionEvent.ACTION_CANCEL, x, y, down);
                dragEvent(window, DragEvent.ACTION_DRAG_STARTED, x, y, clip, false);
            }
            x = x1 + (x2 - x1) * i / 10f;
            y = y1 + (y2 - y1) * i / 10f;
            if (clip == null) {
                touch(window, MotionEvent.ACTION_MOVE, x, y, down);
            } else {
                dragEvent(window, DragEvent.ACTION_DRAG_LOCATION, x, y, clip, false);
            }
            waitFor(20);
        }
        if (clip == null) {
            touch(window, MotionEvent.ACTION_UP, x2, y2, down);
        } else {
            boolean taken = dragEvent(window, DragEvent.ACTION_DROP, x2, y2, clip, false);
            System.out.println("> dropped: " + (taken ? "taken" : "refused"));
            dragEvent(window, DragEvent.ACTION_DRAG_ENDED, x2, y2, clip, taken);
        }
        if (lent != null) {
            surface.release();
            lent.release();
        }
        ShadowView.setUseRealDrawTraversals(false);
    }

    /**
     * A drag event at screen point (x, y) to the window, as the phone's window manager sends it: through the
     * window's root, which adds the drag's local state; a drop goes to the views at once, and its answer (a view
     * took it) comes back for ACTION_DRAG_ENDED.
     */
    private static boolean dragEvent(View window, int action, float x, float y, ClipData clip, boolean result) {
        Rect at = Screens.place(window);
        ViewRootImpl root = window.getViewRootImpl();
        DragEvent event = DragEventBuilder.newBuilder().setAction(action).setX(x - at.left).setY(y - at.top)
                .setClipDescription(clip.getDescription()).setClipData(action == DragEvent.ACTION_DROP ? clip : null)
                .setLocalState(ReflectionHelpers.getField(root, "mLocalDragState")).setResult(result).build();
        if (action == DragEvent.ACTION_DROP) {
            return window.dispatchDragEvent(event);
        }
        root.dispatchDragEvent(event);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /** One touch event of a finger at screen point (x, y), handed to the window in its own coordinates. */
    private static void touch(View window, int action, float x, float y, long downTime) {
        Rect at = Screens.place(window);
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        event.offsetLocation(-at.left, -at.top);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The window a finger at (x, y) touches: the top one that holds the point or keeps every touch (a modal one). */
    private static View windowAt(Activity activity, int x, int y) {
        List<View> windows = Screens.windows(activity);
        for (int i = windows.size() - 1; i > 0; i--) {
            int flags = ((WindowManager.LayoutParams) windows.get(i).getLayoutParams()).flags;
            boolean modal = (flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0
                    && (modal || Screens.place(windows.get(i)).contains(x, y))) {
                return windows.get(i);
            }
        }
        return windows.get(0);
    }

    /** The views a person sees: those of the top window first, each window's depth first. */
    private static List<View> shownViews(Activity activity) {
        List<View> shown = new ArrayList<>();
        List<View> windows = Screens.windows(activity);
        for (int i = windows.size() - 1; i >= 0; i--) {
            addShown(windows.get(i), shown);
        }
        return shown;
    }

    private static void addShown(View v, List<View> shown) {
        if (Screens.shown(v)) {
            shown.add(v);
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                addShown(((ViewGroup) v).getChildAt(i), shown);
            }
        }
    }

    /** The field a person types into: the view itself, or the EditText inside a composite such as WithClearEditText. */
    private static TextView field(View v) {
        View field = v instanceof TextView ? v : first(v, EditText.class::isInstance);
        if (field == null) {
            throw new CannotDo("no field in " + v.getClass().getName());
        }
        return (TextView) field;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no such activity: " + intent.getComponent(), e);
        }
    }

    /**
     * The shown view with that id that a person sees on top: in a showing dialog or pop-up first, then on the
     * screen; "ID#N" is the N-th shown one (rows that repeat an id).
     */
    private static View find(Activity activity, String idName) {
        String[] in = idName.split("#", 2);
        int id = activity.getResources().getIdentifier(in[0], "id", activity.getPackageName());
        if (id == 0) {
            id = activity.getResources().getIdentifier(in[0], "id", "android");
        }
        int wanted = id;
        return shownViews(activity).stream().filter(v -> wanted != 0 && v.getId() == wanted)
                .skip(in.length > 1 ? Integer.parseInt(in[1].trim()) - 1 : 0).findFirst()
                .orElseThrow(() -> new CannotDo("no view #" + idName + " shown on " + activity.getClass().getName()));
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
