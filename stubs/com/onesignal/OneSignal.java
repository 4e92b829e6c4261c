// Stand-in for the OneSignal push SDK, which is not served here: it keeps the settings the app
// starts push notifications with. There is no push server.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    /** The settings of the last init(): the app's push settings. */
    public static Builder settings;

    public enum OSInFocusDisplayOption { Notification }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        public final Context context;
        public OSInFocusDisplayOption inFocusDisplayOption;
        public boolean unsubscribeWhenNotificationsAreDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            inFocusDisplayOption = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        public void init() {
            settings = this;
        }
    }
}
