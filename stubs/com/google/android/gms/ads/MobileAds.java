// Stand-in for the ads SDK's MobileAds, which is not served here: it remembers the app id.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static String appId;

    public static void initialize(Context context, String applicationId) {
        appId = applicationId;
    }
}
