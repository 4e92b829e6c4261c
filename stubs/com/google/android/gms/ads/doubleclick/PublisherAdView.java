// Stand-in for the ads SDK's banner view, which is not served here: it keeps the request it loads.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PublisherAdView extends View {
    public PublisherAdRequest request;

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(PublisherAdRequest request) {
        // Nothing is fetched or drawn, unlike the SDK.
        this.request = request;
    }
}
