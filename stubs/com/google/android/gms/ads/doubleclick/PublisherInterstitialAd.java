// Stand-in for the ads SDK's PublisherInterstitialAd, which is not served here: it wraps one qe2.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.qe2;

public final class PublisherInterstitialAd {
    public final qe2 a;

    public PublisherInterstitialAd(Context context) {
        this.a = new qe2(context);
    }

    public void setAdUnitId(String adUnitId) {
        a.a(adUnitId);
    }

    public void loadAd(PublisherAdRequest request) {
        a.a(request.a());
    }

    public void setAdListener(AdListener listener) {
        a.a(listener);
    }

    public boolean isLoaded() {
        return a.loaded;
    }

    public void show() {
        a.c();
    }
}
