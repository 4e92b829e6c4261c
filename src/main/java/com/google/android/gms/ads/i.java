package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.db2;
import com.google.android.gms.internal.ads.qe2;

/**
 * Wraps a qe2 instance; every method forwards to it.
 */
public final class i{

    private final qe2 a;

    public i(Context context) {
        this.a = new qe2(context);
        Preconditions.checkNotNull(context, "Context cannot be null");
    }

    public final Bundle a() {
        return this.a.a();
    }

    public final void a(com.google.android.gms.ads.u.d listener) {
        this.a.a(listener);
    }

    public final void a(boolean z) {
        this.a.a(z);
    }

    public final void a(String str) {
        this.a.a(str);
    }

    /**
     * The listener is always passed as AdListener; it is also set in the db2 slot when it
     * implements db2, and null clears that slot.
     */
    public final void a(AdListener adListener) {
        db2 clickListener = null;
        this.a.a(adListener);
        if (adListener != null && (adListener instanceof db2)) {
            this.a.a((db2) adListener);
        } else if (adListener == null) {
            this.a.a(clickListener);
        }
    }

    public final void a(
            com.google.android.gms.ads.u.a_2 listener) {
        this.a.a(listener);
    }

    /**
     * Forwards the value returned by the request's a(), not the request itself.
     */
    public final void a(d request) {
        this.a.a(request.a());
    }

    public final void b() {
        this.a.c();
    }
    public final void b(boolean z) {
        this.a.b(z);
    }
}
