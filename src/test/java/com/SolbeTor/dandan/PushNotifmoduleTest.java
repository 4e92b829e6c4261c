/*
 * Confirms that starting the app, which creates the manifest's Application, runs OneSignal's init
 * chain. The recorded settings must name that Application as context, display in-focus
 * notifications as Notification, and unsubscribe when notifications are disabled.
 */
package com.SolbeTor.dandan;

import com.SolbeTor.dandan.module.PushNotifmodule;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PushNotifmoduleTest {
    @Test
    public void appStartSetsUpPushNotifications() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PushNotifmodule);
        assertSame(RuntimeEnvironment.getApplication(), OneSignal.settings.context);
        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.settings.inFocusDisplayOption);
        assertTrue(OneSignal.settings.unsubscribeWhenNotificationsAreDisabled);
    }
}
