/*
 * Checks the splash screen's timing with real waiting. After 3 s nothing has started, and within 8
 * s of setup MainActivity starts, after which the splash is finishing. Polling every 100 ms and
 * idling the main looper lets the delayed start run as soon as it is due.
 */
package com.SolbeTor.dandan;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void opensMainActivityAfterFourSecondsAndLeavesTheBackStack() throws Exception {
        ActivityController<splash> controller = Robolectric.buildActivity(splash.class).setup();
        long start = System.currentTimeMillis();
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        Intent next = null;
        while (next == null && System.currentTimeMillis() - start < 8000) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing is read only after pause, so finish() may be called at any point up to then.
        controller.pause();
        assertTrue(controller.get().isFinishing());
    }
}
