/*
 * Checks that InterstitialAd passes its calls on to the qe2 it wraps, which the tests read from
 * the private field ad by reflection. Listener is both an AdListener and a db2, so one
 * setAdListener call fills both listener slots. It also counts onAdClosed calls, so a show can be
 * seen.
 */
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.db2;
import com.google.android.gms.internal.ads.qe2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    static class Listener extends AdListener implements db2 {
        int closed;

        @Override
        public void onAdClosed() {
            closed++;
        }
    }

    @Test
    public void loadsAndShowsThroughQe2() {
        InterstitialAd ad = new InterstitialAd(RuntimeEnvironment.getApplication());
        Listener listener = new Listener();
        // Any non-empty unit id lets the load mark the ad loaded.
        ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        ad.setAdListener(listener);
        AdRequest request = new AdRequest();
        ad.loadAd(request);
        qe2 inner = ReflectionHelpers.getField(ad, "ad");
        assertTrue(inner.loaded);
        // The very same request object arrives, since AdRequest.a() returns this.
        assertSame(request, inner.request);
        ad.show();
        // One show gives exactly one close and uses the ad up.
        assertEquals(1, listener.closed);
        assertFalse(inner.loaded);
    }

    @Test
    public void forwardsFlagsAndListenerSlots() {
        InterstitialAd ad = new InterstitialAd(RuntimeEnvironment.getApplication());
        qe2 inner = ReflectionHelpers.getField(ad, "ad");
        ad.b(true);
        assertTrue(inner.flagB);
        ad.b(false);
        assertFalse(inner.flagB);

        Listener listener = new Listener();
        ad.setAdListener(listener);
        assertSame(listener, inner.clickListener);
        // Null clears both slots, the db2 one through the cast overload.
        ad.setAdListener(null);
        assertNull(inner.adListener);
        assertNull(inner.clickListener);
    }
}
