/*
 * Checks page3's video, its start, rate and more-apps buttons, and how the stored consent status
 * picks the interstitial request across relaunches. Button tests read the intent the activity
 * started from Robolectric's queue of started activities. The consent test moves the status by
 * hand between launches, so both choices are covered in one run.
 */
package com.SolbeTor.dandan;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.VideoView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.io.InputStream;

import static com.SolbeTor.dandan.Screens.extras;
import static com.SolbeTor.dandan.Screens.interstitial;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Page3Test {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void playsTheBundledVideoAndStartOpensMainActivity() throws Exception {
        page3 activity = Robolectric.setupActivity(page3.class);
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        // The URI is built from the package name and R.raw.video, and the view has been told to
        // start during setup.
        assertEquals("android.resource://com.SolbeTor.dandan/" + R.raw.video, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Reading one byte shows the raw video is bundled and not empty; read() gives -1 at end of
        // stream.
        try (InputStream in = app.getResources().openRawResource(R.raw.video)) {
            assertTrue(in.read() >= 0);
        }
        activity.findViewById(R.id.bnt).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void consentChoiceDecidesTheInterstitialRequest() {
        page3 personalized = Robolectric.setupActivity(page3.class);
        assertNull(interstitial(personalized));
        Screens.click(Screens.PERSONALIZED);
        // The click loads the ad at once, with the screen's unit id and a PG request.
        assertTrue(interstitial(personalized).loaded);
        assertEquals(app.getString(R.string.idAdMobInterst), interstitial(personalized).adUnitId);
        assertEquals("PG", extras(interstitial(personalized).request).getString("max_ad_content_rating"));

        // PERSONALIZED already: a PG ad loads at once, with no form.
        page3 again = Screens.relaunchWithoutForm(page3.class);
        assertEquals("PG", extras(interstitial(again).request).getString("max_ad_content_rating"));

        // The user is asked again and chooses non-personalized ads.
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.UNKNOWN);
        // Uses setupActivity rather than relaunchWithoutForm, because this launch is meant to show
        // the form.
        again = Robolectric.setupActivity(page3.class);
        Screens.click(Screens.NON_PERSONALIZED);
        assertEquals("1", extras(interstitial(again).request).getString("npa"));
        assertFalse(extras(interstitial(again).request).containsKey("max_ad_content_rating"));

        // NON_PERSONALIZED already: no form, the same request.
        page3 refused = Screens.relaunchWithoutForm(page3.class);
        assertEquals("1", extras(interstitial(refused).request).getString("npa"));
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebListing() {
        page3 activity = Robolectric.setupActivity(page3.class);
        activity.findViewById(R.id.rateapp).performClick();
        // By default Robolectric records any started intent without resolving it, so the market:
        // link is the one taken.
        assertEquals(Uri.parse("market://details?id=com.SolbeTor.dandan"), shadowOf(activity).getNextStartedActivity().getData());

        // No app takes market: links, a browser takes the web one.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.SolbeTor.dandan"));
        // A ResolveInfo with a package and class name is enough for the package manager to count
        // the web intent as handled.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        activity.findViewById(R.id.rateapp).performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void moreAppsOpensTheDeveloperLink() {
        page3 activity = Robolectric.setupActivity(page3.class);
        activity.findViewById(R.id.moreapp).performClick();
        assertEquals(Uri.parse(app.getString(R.string.play_more_apps)), shadowOf(activity).getNextStartedActivity().getData());
    }
}
