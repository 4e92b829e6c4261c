// Stand-in for the ads SDK's PublisherAdRequest, which is not served here.
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

public class PublisherAdRequest extends AdRequest {

    public static class Builder {
        private final PublisherAdRequest request = new PublisherAdRequest();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            request.networkExtras.put(adapterClass, extras);
            return this;
        }

        public Builder a(boolean flag) {
            request.flag = flag;
            return this;
        }

        /**
         * Gives the builder's one request on every call, unlike the SDK, which builds a new one.
         */
        public PublisherAdRequest build() {
            return request;
        }
    }
}
