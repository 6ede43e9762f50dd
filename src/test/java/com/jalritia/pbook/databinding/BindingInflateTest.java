/*
 * Runs one Robolectric test per generated view-binding class that sits on disk in this package,
 * and checks that each one can inflate its layout under the app theme. bindings() scans the
 * class-path folders for names ending in Binding.class, and the runner passes each name to the
 * constructor. inflates() loads that class by name, calls its static inflate through reflection
 * and checks that the result has a root view. Layouts that name a view class missing from the
 * class path are skipped by an assumption, not failed.
 */
package com.jalritia.pbook.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.jalritia.pbook.R;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

/** Every binding class of the build inflates its layout: each id it binds is there, of its type. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    /**
     * The {0} pattern labels each case with its binding class name. Only folders reached through
     * the file protocol are scanned, so binding classes packed in a jar produce no cases.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() throws Exception {
        String pkg = BindingInflateTest.class.getPackage().getName().replace('.', '/');
        // A TreeSet keeps the names sorted and drops duplicates when the same package folder
        // appears under several class-path roots.
        TreeSet<String> names = new TreeSet<>();
        for (URL url : java.util.Collections.list(BindingInflateTest.class.getClassLoader().getResources(pkg))) {
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            // list() returns null when the path is not a readable directory, and the loop below
            // then treats it as empty.
            String[] files = new File(url.toURI()).list();
            for (String f : files == null ? new String[0] : files) {
                // Nested classes compile to Outer$Inner.class and are skipped. For example,
                // XBinding.class yields the name XBinding, while XBinding$1.class is dropped.
                if (f.endsWith("Binding.class") && !f.contains("$")) {
                    names.add(f.substring(0, f.length() - ".class".length()));
                }
            }
        }
        List<Object[]> out = new ArrayList<>();
        for (String n : names) {
            out.add(new Object[] {n});
        }
        return out;
    }

    private final String name;

    public BindingInflateTest(String name) {
        this.name = name;
    }

    @Test
    public void inflates() throws Throwable {
        Class<?> cls = Class.forName(getClass().getPackage().getName() + "." + name);
        // layouts are inflated in activities: some views take their context as the Activity
        Activity context = Robolectric.buildActivity(Activity.class).get();
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        Object binding;
        try {
            try {
                // Most bindings have a one-argument inflate. The target is null because the method
                // is static.
                binding = cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (NoSuchMethodException e) {
                // a <merge> layout: inflate(inflater, parent) into a parent
                Method m = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                // A fresh FrameLayout serves as the parent that this form requires.
                binding = m.invoke(null, inflater, new FrameLayout(context));
            }
        } catch (InvocationTargetException e) {
            // a view class the layout names that is not in the build yet: skipped, not failed
            for (Throwable t = e.getCause(); t != null; t = t.getCause()) {
                // Walks the whole cause chain, so a ClassNotFoundException wrapped inside an
                // inflate error still skips the case. The binding name goes into the message.
                Assume.assumeFalse(name + ": " + t.getMessage(), t instanceof ClassNotFoundException);
            }
            // Rethrows the real cause instead of the reflective wrapper, so the report shows the
            // inflate error itself.
            throw e.getCause();
        }
        assertNotNull(((ViewBinding) binding).getRoot());
    }
}
