/*
 * Gives callers named methods over one qe2 made in the constructor. Apart from the listener check
 * in setAdListener, each method is a single call on that field, so any state and any needed call
 * order belong to qe2 rather than to this class.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.db2;
import com.google.android.gms.internal.ads.qe2;

/**
 * Wraps a qe2 instance; every method forwards to it.
 */
public final class InterstitialAd {

    /**
     * Set once in the constructor and never replaced, so every call on this object reaches the
     * same qe2.
     */
    private final qe2 ad;

    public InterstitialAd(Context context) {
        this.ad = new qe2(context);
        Preconditions.checkNotNull(context, "Context cannot be null");
    }

    public final Bundle getAdMetadata() {
        return this.ad.a();
    }

    public final void a(com.google.android.gms.ads.u.d listener) {
        this.ad.a(listener);
    }

    public final void a(boolean z) {
        this.ad.a(z);
    }

    public final void setAdUnitId(String str) {
        this.ad.a(str);
    }

    /**
     * The listener is always passed as AdListener; it is also set in the db2 slot when it
     * implements db2, and null clears that slot.
     */
    public final void setAdListener(AdListener adListener) {
        this.ad.a(adListener);
        // A non-null listener that is not a db2 matches neither branch, so whatever db2 listener
        // was set earlier stays in place.
        if (adListener != null && (adListener instanceof db2)) {
            this.ad.a((db2) adListener);
        } else if (adListener == null) {
            // The cast picks the db2 overload; a bare null would match several of the a()
            // overloads called in this class.
            this.ad.a((db2) null);
        }
    }

    public final void a(
            com.google.android.gms.ads.u.a_2 listener) {
        this.ad.a(listener);
    }

    /**
     * Forwards the value returned by the request's a(), not the request itself.
     */
    public final void loadAd(AdRequest request) {
        this.ad.a(request.a());
    }

    public final void show() {
        this.ad.c();
    }
    public final void b(boolean z) {
        this.ad.b(z);
    }
}
