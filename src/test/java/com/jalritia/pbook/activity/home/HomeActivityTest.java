package com.jalritia.pbook.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.R;
import com.jalritia.pbook.SampleProxyApplication;
import com.jalritia.pbook.activity.home.learn.ui.LearnFragment;
import com.jalritia.pbook.activity.newlogin.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.util2.PreferenceCache;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void guest() {
        PreferenceCache.clearMemberInfo();
    }

    @Test
    public void startsThroughTheProxyIntoTheLearnTab() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SampleProxyApplication);
        assertNotNull(ApplicationController.getInstance());
        assertNotNull(ApplicationController.getInstance().getDB());
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity home = c.get();
            assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.id_content) instanceof LearnFragment);
            // a guest sees no Office tab
            assertEquals(View.GONE, home.binding.appbar.officeTab.getVisibility());
        }
    }

    @Test
    public void meTabSendsAGuestToLogin() {
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity home = c.get();
            home.binding.appbar.meTab.performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void secondBackWithinTwoSecondsLeaves() throws Exception {
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity home = c.get();
            home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(home.exitPending);
            assertTrue(!home.isFinishing());
            home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            Intent next = shadowOf(home).getNextStartedActivity();
            assertTrue(next.hasCategory(Intent.CATEGORY_HOME));
        }
    }

    @Test
    public void backIsArmedForTwoSecondsOnly() throws Exception {
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity home = c.get();
            home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            long end = System.currentTimeMillis() + 2600;
            while (home.exitPending && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            assertTrue(!home.exitPending);
        }
    }
}
