// Stand-in for the ads SDK's interstitial, which is not served here. There is no ad server: a load
// with an ad unit id makes the ad loaded, and showing it uses it up and reports it closed.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class qe2 {
    public final Bundle metadata = new Bundle();
    public String adUnitId;
    public AdListener adListener;
    public db2 clickListener;
    public com.google.android.gms.ads.u.d dListener;
    public com.google.android.gms.ads.u.a_2 a2Listener;
    public boolean flagA;
    public boolean flagB;
    public AdRequest request;
    public boolean loaded;

    public qe2(Context context) {
    }

    public Bundle a() {
        return metadata;
    }

    public void a(com.google.android.gms.ads.u.d listener) {
        dListener = listener;
    }

    public void a(boolean z) {
        flagA = z;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(AdListener listener) {
        adListener = listener;
    }

    public void a(db2 listener) {
        clickListener = listener;
    }

    public void a(com.google.android.gms.ads.u.a_2 listener) {
        a2Listener = listener;
    }

    public void a(AdRequest request) {
        this.request = request;
        loaded = adUnitId != null && !adUnitId.isEmpty();
    }

    /** Shows the loaded ad, which the user then closes. */
    public void c() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    public void b(boolean z) {
        flagB = z;
    }
}
