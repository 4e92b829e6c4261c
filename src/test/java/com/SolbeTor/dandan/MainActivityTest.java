/*
 * Checks MainActivity's banner, interstitial, start and privacy buttons by reading back the
 * request and interstitial the screen holds. Tests answer the consent dialog through Screens.click
 * and then relaunch, to see the stored choice reused without a form. Each test gets a new
 * Application, for which ConsentInformation.getInstance makes a new instance, so every test starts
 * at UNKNOWN; the static MobileAds.appId is not reset that way.
 */
package com.SolbeTor.dandan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.internal.ads.qe2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.SolbeTor.dandan.Screens.extras;
import static com.SolbeTor.dandan.Screens.interstitial;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs two rounds. While consent is still UNKNOWN, both screens request non-personalized
     * banners with npa "1". After the personalized choice, npa is absent, so getString gives null
     * and matches the second value.
     */
    @Test
    public void bannersLoadWithAppIdAndPgRatingNonPersonalizedUntilChosen() {
        for (String npa : new String[]{"1", null}) {
            for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, page3.class)) {
                // Cleared on every pass so the assertion shows that this screen's own initialize
                // call set the id, not an earlier screen or round.
                MobileAds.appId = null;
                PublisherAdView banner = Robolectric.setupActivity(screen).findViewById(R.id.adView);
                assertEquals(app.getString(R.string.adsAPPID), MobileAds.appId);
                assertEquals("PG", extras(banner.request).getString("max_ad_content_rating"));
                assertEquals(npa, extras(banner.request).getString("npa"));
            }
            // The newest dialog is the consent form of the page3 just set up. That form receives
            // the choice, which then holds for the second round.
            if (npa != null) {
                // The user chooses personalized ads: the banners that follow are personalized.
                Screens.click(Screens.PERSONALIZED);
            }
        }
    }

    @Test
    public void personalizedConsentLoadsInterstitialWithPgRequest() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // No interstitial exists until consent is given; the click then creates and loads it.
        assertNull(interstitial(activity));
        Screens.click(Screens.PERSONALIZED);
        qe2 ad = interstitial(activity);
        assertTrue(ad.loaded);
        assertEquals(app.getString(R.string.idAdMobInterst), ad.adUnitId);
        assertEquals("PG", extras(ad.request).getString("max_ad_content_rating"));

        // Consent already says PERSONALIZED: no form, and the same request.
        MainActivity again = Screens.relaunchWithoutForm(MainActivity.class);
        assertEquals("PG", extras(interstitial(again).request).getString("max_ad_content_rating"));
    }

    @Test
    public void nonPersonalizedConsentSendsNpaRequest() {
        MainActivity chosen = Robolectric.setupActivity(MainActivity.class);
        Screens.click(Screens.NON_PERSONALIZED);
        assertEquals("1", extras(interstitial(chosen).request).getString("npa"));
        // Non-personalized requests carry npa but drop the PG rating that personalized ones carry.
        assertFalse(extras(interstitial(chosen).request).containsKey("max_ad_content_rating"));

        // Consent already says NON_PERSONALIZED: no form, and the same request.
        MainActivity again = Screens.relaunchWithoutForm(MainActivity.class);
        assertEquals("1", extras(interstitial(again).request).getString("npa"));
    }

    @Test
    public void startOpensPage3AndShowsTheLoadedInterstitial() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screens.click(Screens.PERSONALIZED);
        qe2 ad = interstitial(activity);
        // Clearing the request makes the check below prove that the close listener sent a fresh PG
        // request, rather than the first one staying in place.
        ad.request = null;
        // The click opens page3 and shows the interstitial. Showing reports the close at once, so
        // the reload happens within this click.
        activity.findViewById(R.id.btn1).performClick();
        assertEquals(page3.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Shown and closed: the listener has loaded the next one.
        assertTrue(ad.loaded);
        // The same qe2 is reloaded: the activity keeps its interstitial rather than building a new
        // one.
        assertSame(interstitial(activity), ad);
        assertEquals("PG", extras(ad.request).getString("max_ad_content_rating"));
    }

    @Test
    public void privacyPolicyYesToastsAndNoExits() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.btnpp).performClick();
        // The privacy dialog is now the newest one, so the positive button means Yes there, not a
        // consent choice.
        Screens.click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("You Agree To this privacy policy", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btnpp).performClick();
        Screens.click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Application Exit", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutNetworkNoConsentNoInterstitialButStartWorks() {
        // With no active network the screen skips the consent form, so it never creates an
        // interstitial; start still opens page3.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        activity.findViewById(R.id.btn1).performClick();
        assertNull(interstitial(activity));
        assertEquals(page3.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        page3 video = Robolectric.setupActivity(page3.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(interstitial(video));
    }
}
