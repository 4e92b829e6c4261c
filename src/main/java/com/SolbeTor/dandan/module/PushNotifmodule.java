/*
 * Sets up OneSignal push messaging once when the app process starts, before any activity runs.
 */
package com.SolbeTor.dandan.module;

import android.app.Application;

import com.onesignal.OneSignal;

/**onesignal config , EXtends Application**/
public class PushNotifmodule extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // OneSignal Initialization
        OneSignal.Builder builder = OneSignal.startInit(this);
        // Notifications that arrive while the app is in the foreground are shown as system
        // notifications, and the device is unsubscribed when the user turns notifications off.
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        // init() comes last so that the options set above are applied.
        builder.init();
    }
}
