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
public class iTest {
    static class Listener extends AdListener implements db2 {
        int closed;

        @Override
        public void onAdClosed() {
            closed++;
        }
    }

    @Test
    public void loadsAndShowsThroughQe2() {
        i ad = new i(RuntimeEnvironment.getApplication());
        Listener listener = new Listener();
        ad.a("ca-app-pub-0000000000000000/0000000000");
        ad.a(listener);
        d request = new d();
        ad.a(request);
        qe2 inner = ReflectionHelpers.getField(ad, "a");
        assertTrue(inner.loaded);
        assertSame(request, inner.request);
        ad.b();
        assertEquals(1, listener.closed);
        assertFalse(inner.loaded);
    }

    @Test
    public void forwardsFlagsAndListenerSlots() {
        i ad = new i(RuntimeEnvironment.getApplication());
        qe2 inner = ReflectionHelpers.getField(ad, "a");
        ad.b(true);
        assertTrue(inner.flagB);
        ad.b(false);
        assertFalse(inner.flagB);

        Listener listener = new Listener();
        ad.a(listener);
        assertSame(listener, inner.clickListener);
        ad.a((AdListener) null);
        assertNull(inner.adListener);
        assertNull(inner.clickListener);
    }
}
