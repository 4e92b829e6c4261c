// Stand-in for the ads consent SDK, which is not served here.
package com.google.ads.consent;

public interface ConsentFormListener {
    /** The form has loaded. */
    void a();

    /** The form was opened. */
    void b();

    void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    void onConsentFormError(String errorDescription);
}
