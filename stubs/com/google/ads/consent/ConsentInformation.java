// Stand-in for the ads consent SDK, which is not served here. There is no consent server: the
// status is the one last chosen in the form, UNKNOWN at first.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static ConsentInformation instance;
    private final Context context;
    /**
     * Held in memory only, where the SDK keeps it in the app's shared preferences, so a new
     * application starts at UNKNOWN.
     */
    private ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    private ConsentInformation(Context context) {
        this.context = context;
    }

    /** One per app. */
    public static synchronized ConsentInformation getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ConsentInformation(app);
        }
        return instance;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        for (String id : publisherIds) {
            if (id == null || !id.startsWith("pub-")) {
                listener.onFailedToUpdateConsentInfo("Invalid publisher id: " + id);
                return;
            }
        }
        listener.onConsentInfoUpdated(consentStatus);
    }

    public ConsentStatus getConsentStatus() {
        return consentStatus;
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }

    /** Unknown here. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
