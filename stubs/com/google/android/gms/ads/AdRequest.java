// Stand-in for the ads SDK's ad request, which is not served here: the extras bundle given for
// each adapter class and the a(boolean) flag.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    public final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
    public boolean flag;

    /** The request as the interstitial takes it. */
    public AdRequest a() {
        return this;
    }
}
