/*
 * Holds the helpers the screen tests share: answering the newest dialog, relaunching a screen once
 * consent is stored, and reading back an activity's interstitial and a request's AdMob extras.
 * They depend on the activities keeping their interstitial in a field named interstitialAd, and on
 * ShadowAlertDialog tracking the latest dialog shown.
 */
package com.SolbeTor.dandan;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.internal.ads.qe2;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** What the screens' tests click and read. */
final class Screens {
    /** The consent form's buttons. */
    static final int PERSONALIZED = AlertDialog.BUTTON_POSITIVE;
    static final int NON_PERSONALIZED = AlertDialog.BUTTON_NEGATIVE;

    /** Clicks a button of the dialog shown last. */
    static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling runs anything the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts a screen again, once consent is stored, and checks that it shows no consent form. */
    static <T extends Activity> T relaunchWithoutForm(Class<T> screen) {
        // Forgetting the last dialog is what lets the null check below tell that this launch
        // showed none.
        ShadowAlertDialog.reset();
        T activity = Robolectric.setupActivity(screen);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        return activity;
    }

    /** The interstitial that a screen has loaded, or null. */
    static qe2 interstitial(Activity activity) {
        PublisherInterstitialAd ad = ReflectionHelpers.getField(activity, "interstitialAd");
        return ad == null ? null : ad.a;
    }

    static Bundle extras(AdRequest request) {
        // Gives null when the request holds no bundle under AdMobAdapter.
        return request.networkExtras.get(AdMobAdapter.class);
    }
}
