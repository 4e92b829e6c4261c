/*
 * Starting screen that plays a bundled video, loads a banner ad and, when online, asks the consent
 * SDK for the user's ad-consent status before loading an interstitial. requestConsent decides
 * between a personalized request (PG rating) and a non-personalized one ("npa" = 1), based on the
 * status and on whether the user is in the EEA or at an unknown location. The branches that load
 * ads store their request in adRequest and then call loadInterstitialAd, which reads that field.
 * The banner builds its own request from the consent status already stored. The buttons open
 * MainActivity, the store listing, or a more-apps link.
 */
package com.SolbeTor.dandan;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.net.MalformedURLException;
import java.net.URL;

public class page3 extends AppCompatActivity {
    Button startButton;
    Button rateButton;
    Button moreAppsButton ;
    VideoView videoView;
    /**
     * Shared by every interstitial load and reload. It stays null until a consent branch assigns
     * it, and each assignment is followed at once by loadInterstitialAd.
     */
    private PublisherAdRequest adRequest;
    /**
     * Replaced with a new instance on each loadInterstitialAd call.
     */
    private PublisherInterstitialAd interstitialAd;
    /**
     * Kept as a field because onConsentFormLoaded calls show() on it. The field is assigned when
     * the form is built, before load() is called, so it is set by the time that callback fires.
     */
    private ConsentForm consentForm;

    /**
     * Returns true only when there is an active network that reports it is connected.
     * getActiveNetworkInfo returns null when there is no network.
     */
    private boolean isNetworkConnected(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()){
            activeNetwork.isConnected();
            return true;
        }
        else{
            return false;
        }
    }

    public void requestConsent() {
        // The consent SDK looks up the consent status for these publisher IDs.
        String[] publisherIds = {getString(R.string.idPublisher)};

        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus status) {
                // User's consent status successfully updated.
                Bundle extras;
                PublisherAdRequest.Builder builder;
                ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
                // Only users in the EEA or at an unknown location go through the consent status
                // checks. Everyone else gets the personalized PG request in the else branch below,
                // with no form.
                if(consentInformation.isRequestLocationInEeaOrUnknown()){
                    // Consent already given: build a PG request without "npa" and load the
                    // interstitial.
                    if (status == ConsentStatus.PERSONALIZED) {
                        extras = new Bundle();
                        extras.putString("max_ad_content_rating", "PG");
                        builder = new PublisherAdRequest.Builder();
                        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                        builder.a(true);
                        adRequest = builder.build();
                        loadInterstitialAd();
                    }
                    // Only UNKNOWN shows the form: the user has not chosen yet.
                    if (status == ConsentStatus.UNKNOWN) {
                        URL privacyUrl = null;
                        try {
                            // Privacy policy link that the consent form displays.
                            privacyUrl = new URL(getString(R.string.linkPrivacyPolicy));
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                        // The form offers both the personalized and the non-personalized choice.
                        // The request is built in onConsentFormClosed once the user has picked
                        // one.
                        consentForm = new ConsentForm.Builder(page3.this, privacyUrl)
                                .withListener(new ConsentFormListener() {
                                    @Override
                                    public void onConsentFormLoaded() {
                                        consentForm.show();
                                    }

                                    @Override
                                    public void onConsentFormError(String errorDescription) {
                                        // Consent form has failed from some reason.
                                        Bundle extras;
                                        PublisherAdRequest.Builder builder;
                                        // If the form fails, a personalized PG request is used
                                        // anyway, and the error text is then shown as a toast.
                                        extras = new Bundle();
                                        extras.putString("max_ad_content_rating", "PG");
                                        builder = new PublisherAdRequest.Builder();
                                        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                                        builder.a(true);
                                        adRequest = builder.build();
                                        loadInterstitialAd();
                                        Toast.makeText(page3.this, errorDescription, Toast.LENGTH_SHORT).show();

                                    }

                                    @Override
                                    public void onConsentFormOpened() {
                                    }

                                    @Override
                                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                        // Consent form was closed.
                                        Bundle extras, extras2;
                                        PublisherAdRequest.Builder builder, builder2;

                                        // Only PERSONALIZED and NON_PERSONALIZED lead to a load.
                                        // If the form closes with any other status, adRequest is
                                        // left untouched and no interstitial is loaded.
                                        if (consentStatus == ConsentStatus.PERSONALIZED) {
                                            extras = new Bundle();
                                            extras.putString("max_ad_content_rating", "PG");
                                            builder = new PublisherAdRequest.Builder();
                                            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                                            builder.a(true);
                                            adRequest = builder.build();
                                            loadInterstitialAd();
                                        }
                                        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                                            extras2 = new Bundle();
                                            // An "npa" value of "1" asks AdMob for
                                            // non-personalized ads.
                                            extras2.putString("npa", "1");
                                            builder2 = new PublisherAdRequest.Builder();
                                            builder2.addNetworkExtrasBundle(AdMobAdapter.class, extras2);
                                            adRequest = builder2.build();
                                            loadInterstitialAd();
                                        }
                                    }
                                }).withPersonalizedAdsOption().withNonPersonalizedAdsOption().build();
                        consentForm.load();
                    }
                    else if (status == ConsentStatus.NON_PERSONALIZED) {
                        Bundle extras2;
                        PublisherAdRequest.Builder builder2;
                        extras2 = new Bundle();
                        extras2.putString("npa", "1");
                        builder2 = new PublisherAdRequest.Builder();
                        builder2.addNetworkExtrasBundle(AdMobAdapter.class, extras2);
                        adRequest = builder2.build();
                        loadInterstitialAd();
                    }
                }
                else {
                    extras = new Bundle();
                    extras.putString("max_ad_content_rating", "PG");
                    builder = new PublisherAdRequest.Builder();
                    builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                    builder.a(true);
                    adRequest = builder.build();
                    loadInterstitialAd();
                }

            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                Toast.makeText(page3.this, errorDescription, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * The banner uses its own local request, built from the consent stored so far.
     */
    public void loadBannerAd(){
        PublisherAdView adView = findViewById(R.id.adView);
        // The Mobile Ads SDK is initialized with the app ID before the banner request is sent.
        MobileAds.initialize(this,getString(R.string.adsAPPID));

        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "PG");
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        // Example: in the EEA with a stored UNKNOWN status, the request gets both PG and "npa" =
        // 1. Outside the EEA it gets PG only, whatever the stored status.
        if (consentInformation.isRequestLocationInEeaOrUnknown() && consentInformation.getConsentStatus() != ConsentStatus.PERSONALIZED) {
            extras.putString("npa", "1");
        }
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        builder.a(true);
        adView.loadAd(builder.build());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page3);
        rateButton = findViewById(R.id.rateapp);
        startButton = findViewById(R.id.bnt);
        moreAppsButton = findViewById(R.id.moreapp);
        RelativeLayout rl=findViewById(R.id.admobb);
        videoView = findViewById(R.id.videoView);
        // Builds an android.resource URI that points at the raw video resource in this app's own
        // package.
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video));
        videoView.setMediaController(new MediaController(this));
        videoView.start();

        // The banner loads before requestConsent starts its asynchronous update, so it uses
        // whatever consent status is already stored.
        loadBannerAd();

        // When offline, consent is not requested, so no interstitial gets loaded. The banner is
        // still attempted.
        if (isNetworkConnected()) {
            requestConsent();
        }

        startButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent startIntent = new Intent(page3.this, MainActivity.class);
                startActivity(startIntent);
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appName = getPackageName();
                try {
                    // The market scheme opens the Play Store app. If no activity handles it,
                    // ActivityNotFoundException sends the user to the web listing instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appName)));
                }
            }
        });

        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_more_apps))));
            }
        });
    }

    public void loadInterstitialAd() {
        MobileAds.initialize(this,getString(R.string.adsAPPID));
        interstitialAd = new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.idAdMobInterst));
        // The load uses the adRequest that the calling consent branch has just assigned.
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // After the user closes an ad, the next one is loaded with whatever adRequest
                // holds at that moment.
                interstitialAd.loadAd(adRequest);
            }
        });
    }
}
