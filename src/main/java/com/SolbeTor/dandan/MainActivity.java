/*
 * Runs the app's start screen: it loads a banner ad, asks the consent SDK for the user's ad
 * consent when a network connection exists, and turns the answer into a shared ad request for an
 * interstitial ad. requestConsent is the hub. It checks whether the request location counts as in
 * the EEA or unknown and what status is stored. It then builds a request with a content-rating
 * extra, builds one with an "npa" extra, or loads a consent form whose callbacks build the request
 * later. Every branch that builds a request stores it in adRequest and then calls
 * loadInterstitialAd, which creates the interstitial and reloads it with adRequest whenever it
 * closes. The start button opens page3 and shows the interstitial only if one has loaded; a second
 * button opens a privacy-policy dialog whose NO choice finishes the activity.
 */
package com.SolbeTor.dandan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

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

/**
 * The fields below carry state between onCreate, the asynchronous consent callbacks and the
 * interstitial's ad listener, so they are members rather than locals.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate; its click handler starts page3 and then tries to show the
     * interstitial.
     */
    Button startButton;
    CheckBox checkBox;

    /**
     * Null until a consent branch first calls loadInterstitialAd. Each later call replaces it with
     * a new instance, so it refers to the most recently created interstitial.
     */
    private PublisherInterstitialAd interstitialAd;
    /**
     * Holds the last request built by a consent branch. loadInterstitialAd reads it for the first
     * load and for every reload after a close. Each call site assigns it on the line just before
     * calling loadInterstitialAd, so it is set by the time it is read.
     */
    private PublisherAdRequest adRequest;

    /**
     * Returns true only when the system reports an active network and that network says it is
     * connected. Both onCreate and the start button call it, each at the moment it runs.
     */
    private boolean isNetworkAvailable() {
        // Using ConnectivityManager to check for Network Connection
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // The null check comes first because getActiveNetworkInfo gives null when no network is
        // active, for example in airplane mode; the method then returns false instead of throwing.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Kept in a field because the form's own load callback must call show() on it. The listener is
     * created inside the same builder expression that produces the form, so a local variable could
     * not be referenced from that callback.
     */
    private ConsentForm consentForm;

    /**
     * Starts an asynchronous consent update and returns at once; all decisions happen later in the
     * listener. Example outcomes: EEA-or-unknown location with PERSONALIZED gives a content-rating
     * request. EEA-or-unknown with UNKNOWN loads the form. EEA-or-unknown with any other status
     * gives an "npa" request. A location outside the EEA gives a content-rating request whatever
     * the status. onCreate calls it only when a network is available.
     */
    public void requestConsent() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        // The publisher ID comes from a string resource and is passed as a one-element array, the
        // form the SDK's update call takes.
        String pub_ID = getString(R.string.idPublisher);
        // Exactly one of the two listener methods runs once the update finishes, and only the
        // success path can build a request.
        consentInformation.requestConsentInfoUpdate(new String[]{pub_ID}, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // The location check is made inside the callback, after the update has run, rather
                // than before the request was sent.
                if (ConsentInformation.getInstance(getApplicationContext()).isRequestLocationInEeaOrUnknown()) {
                    // A PERSONALIZED status loads its interstitial here and returns, so the form
                    // below is shown only while the user has not chosen yet.
                    if (consentStatus == ConsentStatus.PERSONALIZED) {
                        //START ADD ADS REQUEST
                        Bundle extras = new Bundle();
                        // The ad content rating extra is passed to the AdMob adapter. Every
                        // personalized request in this class carries the same "PG" value.
                        extras.putString("max_ad_content_rating", "PG");

                        PublisherAdRequest.Builder adBuilderPer = new PublisherAdRequest.Builder();
                        adBuilderPer.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                        adBuilderPer.a(true);

                        // Stored in the field before loading, so the reload on close uses this
                        // same request until another branch replaces it.
                        adRequest = adBuilderPer.build();
                        loadInterstitialAd();
                        //END ADD ADS REQUEST
                        return;
                    }
                    // UNKNOWN means the user has not answered yet, so a form is built and no
                    // request is made until the form reports back.
                    if (consentStatus == ConsentStatus.UNKNOWN) {
                        // Starts as null so that a privacy-policy resource that is not a valid URL
                        // still reaches the builder. The exception is only printed, and the null
                        // value is passed on as it is.
                        URL privacyUrl = null;
                        try {
                            privacyUrl = new URL(getString(R.string.linkPrivacyPolicy));
                        } catch (MalformedURLException exception) {
                            exception.printStackTrace();
                        }

                        // The form offers the personalized and non-personalized choices. It is
                        // built here but shown only from the load callback once load() has
                        // finished.
                        consentForm = (new ConsentForm.Builder(MainActivity.this, privacyUrl)).withListener(new ConsentFormListener() {
                            @Override
                            public void onConsentFormLoaded() {
                                // show() runs here rather than right after build() because the
                                // form can be displayed only after its content has loaded, which
                                // load() on the last line of this branch starts.
                                consentForm.show();
                            }

                            @Override
                            public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                // Only PERSONALIZED and NON_PERSONALIZED build a request here.
                                // With any other closing status, adRequest keeps its previous
                                // value and loadInterstitialAd is not called, so the start button
                                // can only log.
                                if (consentStatus == ConsentStatus.PERSONALIZED) {
                                    //START ADD ADS REQUEST
                                    Bundle extras = new Bundle();
                                    extras.putString("max_ad_content_rating", "PG");

                                    PublisherAdRequest.Builder adBuilderPer = new PublisherAdRequest.Builder();
                                    adBuilderPer.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                                    adBuilderPer.a(true);

                                    adRequest = adBuilderPer.build();
                                    loadInterstitialAd();
                                    //END ADD ADS REQUEST
                                }

                                // "npa" set to "1" asks for non-personalized ads only.
                                if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                                    //START ADD ADS REQUEST
                                    Bundle extras = new Bundle();
                                    // This bundle holds only the "npa" flag. Unlike the
                                    // personalized branches, it has no content-rating extra and
                                    // the builder gets no a(true) call.
                                    extras.putString("npa", "1");

                                    PublisherAdRequest.Builder adBuilderPer = new PublisherAdRequest.Builder();
                                    adBuilderPer.addNetworkExtrasBundle(AdMobAdapter.class, extras);

                                    adRequest = adBuilderPer.build();
                                    loadInterstitialAd();
                                    //END ADD ADS REQUEST
                                }
                            }

                            // On a form error, the code builds the same request as the
                            // PERSONALIZED branch. It still loads an interstitial and then shows
                            // the SDK's error text in a toast.
                            @Override
                            public void onConsentFormError(String errorDescription) {
                                //START ADD ADS REQUEST
                                Bundle extras = new Bundle();
                                extras.putString("max_ad_content_rating", "PG");

                                PublisherAdRequest.Builder adBuilderPer = new PublisherAdRequest.Builder();
                                adBuilderPer.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                                adBuilderPer.a(true);

                                adRequest = adBuilderPer.build();
                                loadInterstitialAd();
                                //END ADD ADS REQUEST
                                Toast.makeText(MainActivity.this, errorDescription, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onConsentFormOpened() {
                            }
                        }).withPersonalizedAdsOption().withNonPersonalizedAdsOption().build();
                        // load() is asynchronous and the return stops execution from falling
                        // through to the "npa" request below. While the form is pending, no
                        // interstitial is created by this callback.
                        consentForm.load();
                        return;
                    }
                    //START ADD ADS REQUEST
                    Bundle extras = new Bundle();
                    // Reached for an EEA-or-unknown location whose status is neither PERSONALIZED
                    // nor UNKNOWN, for example NON_PERSONALIZED saved on an earlier launch, so no
                    // form is shown again.
                    extras.putString("npa", "1");

                    PublisherAdRequest.Builder adBuilderPer = new PublisherAdRequest.Builder();
                    adBuilderPer.addNetworkExtrasBundle(AdMobAdapter.class, extras);

                    adRequest = adBuilderPer.build();
                    loadInterstitialAd();
                    //END ADD ADS REQUEST
                } else {
                    //START ADD ADS REQUEST
                    Bundle extras = new Bundle();
                    // For a location outside the EEA, consentStatus is ignored and the
                    // content-rating request is built.
                    extras.putString("max_ad_content_rating", "PG");

                    PublisherAdRequest.Builder adBuilderPer = new PublisherAdRequest.Builder();
                    adBuilderPer.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                    adBuilderPer.a(true);

                    adRequest = adBuilderPer.build();
                    loadInterstitialAd();
                    //END ADD ADS REQUEST
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // On failure no request is built and interstitialAd keeps its previous value,
                // which is null on a first launch. The user only sees the error text.
                Toast.makeText(MainActivity.this, errorDescription, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The banner builds its own request here from the consent stored so far: it is called from
     * onCreate before requestConsent starts.
     */
    public void loadBannerAd() {
        // Looks up the banner view from the layout, so it must run after setContentView in
        // onCreate.
        PublisherAdView adMobBanner = findViewById(R.id.adView);
        // The app ID comes from resources; loadInterstitialAd calls initialize again with the same
        // ID each time it runs.
        MobileAds.initialize(this, getString(R.string.adsAPPID));
        Bundle extra = new Bundle();
        // Every banner request carries the content-rating extra, whatever the consent state.
        extra.putString("max_ad_content_rating", "PG");
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        // Both values are read from what the SDK has stored at this moment, not from the update
        // requestConsent starts afterwards. Example: EEA-or-unknown location with NON_PERSONALIZED
        // or UNKNOWN adds "npa"="1"; a location outside the EEA adds nothing even when the status
        // is UNKNOWN.
        if (consentInformation.isRequestLocationInEeaOrUnknown() && consentInformation.getConsentStatus() != ConsentStatus.PERSONALIZED) {
            extra.putString("npa", "1");
        }
        PublisherAdRequest.Builder adBuilderPer = new PublisherAdRequest.Builder();
        adBuilderPer.addNetworkExtrasBundle(AdMobAdapter.class, extra);
        adBuilderPer.a(true);
        // The banner is loaded once per call. A consent answer given later in the form does not
        // reload it within this method.
        adMobBanner.loadAd(adBuilderPer.build());
    }

    /**
     * The order matters: the layout is set before any findViewById, the banner loads from stored
     * consent, consent is requested only when online, and only then are the click handlers
     * attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_main);

        startButton = findViewById(R.id.btn1);
        RelativeLayout adView = findViewById(R.id.admobb);
        checkBox = findViewById(R.id.checkBox3);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        // Runs before requestConsent, so the banner uses whatever consent was saved on earlier
        // launches.
        loadBannerAd();

        // Without a network at startup, requestConsent is skipped. adRequest stays null and no
        // interstitial exists for the rest of this activity's life, so clicks on the start button
        // can only log.
        if (isNetworkAvailable()) {
            requestConsent();
        }
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // page3 is started on every click. The interstitial attempt that follows depends
                // on a network being available at click time and on an ad having finished loading.
                Intent intent = new Intent(MainActivity.this, page3.class);
                startActivity(intent);
                // This network check is made fresh at click time and is independent of the one in
                // onCreate.
                if (isNetworkAvailable()) {
                    showInterstitialAd();
                }
            }
        });

        Button btnpp = findViewById(R.id.btnpp);
        btnpp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each click, so its text and buttons are set again every
                // time.
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

                builder.setTitle("Privacy Policy");
                // The policy text is written inline as one concatenated literal rather than read
                // from a string resource.
                builder.setMessage("By Clicking YES you Agree To this privacy policy & using this app, Or Click NO to Exit " +
                        "\n Privacy Policy" + "\n" + "\n" + "Appworks team has adopted this privacy policy (“Privacy Policy”) to explain how Appworks collects, stores, and uses the information collected in " +
                        "connection with Appworks’s Services." + "\n" + "\n" + "BY INSTALLING, USING, REGISTERING TO OR OTHERWISE ACCESSING THE " +
                        "SERVICES, YOU AGREE TO THIS PRIVACY POLICY AND GIVE AN EXPLICIT AND INFORMED CONSENT TO THE " +
                        "PROCESSING OF YOUR PERSONAL DATA IN ACCORDANCE WITH THIS PRIVACY POLICY. IF YOU DO NOT " +
                        "AGREE TO THIS PRIVACY POLICY, PLEASE DO NOT INSTALL, USE, REGISTER TO OR OTHERWISE ACCESS THE " +
                        "SERVICES. " +
                        "Appworks reserves the right to modify this Privacy Policy at reasonable times, so please review it " +
                        "frequently. If Appworks makes material or significant changes to this Privacy Policy, Appworks may post a " +
                        "notice on Appworks’s website along with the updated Privacy Policy. Your continued use of Services " +
                        "will signify your acceptance of the changes to this Privacy Policy." + "\n" + "\n" +
                        "" +
                        "Non-personal data" + "\n" + "\n" +
                        "" +
                        "For purposes of this Privacy Policy, “non-personal data” means information that does not directly " +
                        "identify you. The types of non-personal data Appworks may collect and use include, but are not limited " +
                        "to: application properties, including, but not limited to application name, package name and icon " +
                        "installed on your device. Your check-in (include like, recommendation) of a game will be disclosed to " +
                        "all Appworks users." + "\n" + "\n"+
                        "Appworks may use and disclose to Appworks’s partners and contractors the collected non-personal " +
                        "data for purposes of analyzing usage of the Services, advertisement serving, managing and providing the " +
                        "Services and to further develop the Services and other Appworks services and products." + "\n" + "\n"+
                        "You recognize and agree that the analytics companies utilized by Appworks may combine the " +
                        "information collected with other information they have independently collected from other services or " +
                        "products relating to your activities. These companies collect and use information under their own " +
                        "privacy policies." + "\n" + "\n" +
                        "Personal Data" + "\n" + "\n" +
                        "" +
                        "For purposes of this Privacy Policy, “personal data” means personally identifiable information that specifically identifies you as an individual." + "\n" + "\n"+
                        "Personal information collected by Appworks is information voluntarily provided to us by you when " +
                        "you create your account or change your account" +"\n" + "\n"+
                        "information. The information includes your facebook id, name, gender, location and your friends’id on facebook. Appworks also stores your game checkins, likes, dislikes, recommendations and messages." + "\n" + "\n"+
                        "Appworks may use collected personal data for purposes of analyzing usage of the Services, providing customer and technical support, managing and providing Services (including managing advertisement serving) and to further develop the Services and other Appworks services and products. Appworks may combine non-personal data with personal data." + "\n" + "\n"+
                        "Please note that certain features of the Services may be able to connect to your social networking sites to obtain additional information about you. In such cases, Appworks may be able to collect certain information from your social networking profile when your social networking site permits it, and when you consent to allow your social networking site to make that information available to Appworks. This information may include, but is not limited to, your name, profile picture, gender, user ID, email address, your country, your language, your time zone, the organizations and links on your profile page, the names and profile pictures of your social networking site “friends” and other information you have included in your social networking site profile. Appworks may associate and/or combine as well as use information collected by Appworks and/or obtained through such social networking sites in accordance with this Privacy Policy.\n"+"\n"+
                        "Disclosure and Transfer of Personal Data\n"+"\n"+
                        "Appworks collects and processes personal data on a voluntary basis and it is not in the business of " +
                        "selling your personal data to third parties. Personal data may, however, occasionally be disclosed in " +
                        "accordance with applicable legislation and this Privacy Policy. Additionally, Appworks may disclose " +
                        "personal data to its parent companies and its subsidiaries in accordance with this Privacy Policy."+"\n"+"\n"+
                        "Appworks may hire agents and contractors to collect and process personal data on Appworks’s behalf " +
                        "and in such cases such agents and contractors will be instructed to comply with our Privacy Policy and " +
                        "to use personal data only for the purposes for which the third party has been engaged by Appworks. " +
                        "These agents and contractors may not use your personal data for their own marketing purposes. " +
                        "Appworks may use third party service providers such as credit card processors, e-mail service " +
                        "providers, shipping agents, data analyzers and business intelligence providers. Appworks has the right " +
                        "to share your personal data as necessary for the aforementioned third parties to provide their services " +
                        "for Appworks. Appworks is not liable for the acts and omissions of these third parties, except as provided by mandatory law."+"\n"+"\n"+"" +
                        "Appworks may disclose your personal data to third parties as required by law enforcement or other " +
                        "government officials in connection with an investigation of fraud, intellectual property infringements, or " +
                        "other activity that is illegal or may expose you or Appworks to legal liability. Appworks may also " +
                        "disclose your personal data to third parties when Appworks has a reason to believe that a disclosure is necessary to address potential or " +
                        "actual injury or interference with Appworks’s rights, property, operations, users or others who may " +
                        "be harmed or may suffer loss or damage, or Appworks believes that such disclosure is necessary to " +
                        "protect Appworks ’s rights, combat fraud and/or comply with a judicial proceeding, court order, or " +
                        "legal process served on Appworks. To the extent permitted by applicable law, Appworks will make reasonable efforts to notify you of such disclosure through Appworks’s website or in another reasonable manner."+"\n"+"\n"+"" +
                        "Safeguards" + "\n" + "\n" +
                        "Appworks follows generally accepted industry standards and maintains reasonable safeguards to " +
                        "attempt to ensure the security, integrity and privacy of the information in Appworks’s possession. Only " +
                        "those persons with a need to process your personal data in connection with the fulfillment of their tasks in accordance with the purposes of this Privacy Policy and for the purposes of performing technical maintenance, have access to your personal data in Appworks’s possession. Personal data collected by Appworks is stored in secure operating environments that are not available to the public. To prevent unauthorized on-line access to personal data, Appworks maintains personal data behind a firewall-protected server. However, no system can be 100% secure and there is the possibility that despite Appworks’s reasonable efforts, there could be unauthorized access to your personal data. By using the Services, you assume this risk."+"\n"+"\n"+"" +
                        "Other" + "\n" + "\n" +
                        "Please be aware of the open nature of certain social networking and other open features of the " +
                        "Services Appworks may make available to you. You may choose to disclose data about yourself in the " +
                        "course of contributing user generated content to the Services. Any data that you disclose in any of these " +
                        "forums, blogs, chats or the like is public information, and there is no expectation of privacy or " +
                        "confidentiality. Appworks is not responsible for any personal data you choose to make public in any of " +
                        "these forums."+"\n"+"\n"+"" +
                        "If you are under 15 years of age or a minor in your country of residence, please ask your legal " +
                        "guardian’s permission to use or access the Services. Appworks takes children’s privacy seriously, and " +
                        "encourages parents and/or guardians to play an active role in their children's online experience at all " +
                        "times. Appworks does not knowingly collect any personal information from children below the " +
                        "aforementioned age and if Appworks learns that Appworks has inadvertently gathered personal data " +
                        "from children under the aforementioned age, Appworks will take reasonable measures to promptly " +
                        "erase such personal data from Appworks’s records."+"\n"+"\n"+"" +
                        "Appworks may store and/or transfer your personal data to its affiliates and partners in and outside " +
                        "of EU/EEA member states and the United States in accordance with mandatory legislation and this " +
                        "Privacy Policy. Appworks may disclose your personal data to third parties in connection with a " +
                        "corporate merger, consolidation, restructuring, the sale of substantially all of Appworks’s stock and/or " +
                        "assets or other corporate change, including, without limitation, during the course of any due diligence " +
                        "process provided, however, that this Privacy Policy shall continue to govern such personal data."+"\n"+"\n"+"" +
                        "Appworks regularly reviews its compliance with this Privacy Policy. If Appworks receives a formal " +
                        "written complaint from you, it is Appworks’s policy to attempt to contact you directly to address any of " +
                        "your concerns. Appworks will cooperate with the appropriate governmental authorities, including data protection authorities, to resolve any complaints regarding the collection, use, transfer or disclosure of personal data that cannot be amicably resolved between you and Appworks."+"\n"+"\n"+"" +
                        "3rd party services" + "\n" + "\n" +
                        "We use 3rd party services in our apps. These services collect usage data in compliance with their Privacy Policies. The services are described below."+"\n"+"\n"+"" +
                        "Advertising"+"\n"+"\n"+
                        "3rd party ad serving systems allow user data to be utilized for advertising communication purposes displayed in the form of banners and other advertisements on Appworks apps, possibly based on user interests."+"\n"+"\n"+
                        "Admob"+"\n"+"\n"+"" +
                        "We use Admob by Google as the main ad server. Please see Admob Privacy Policy – https://www.google.com/intl/en/policies/privacy/"+"\n"+"\n"+"" +
                        "Analytics"+"\n"+"\n"+
                        "3rd party analytics services allow us to monitor and analyze app usage, better understand our audience and user behavior." + "\n" + "\n"+
                        "Flurry" + "\n" + "\n" + "" +
                        "We use Flurry Analytics to collect, monitor and analyze log data, including frequency of use, length of time spent in the app, in order to improve functionality and user-friendliness of our apps. Please see Flurry Privacy Policy – http://www.flurry.com/privacy-policy.html" + "\n" + "\n" + "" +
                        "Google Analytics" + "\n" + "\n" + "" +
                        "Google Analytics is an analysis service provided by Google Inc. Google utilizes the collected data to track and examine the use of Appworks Apps, to prepare reports on user activities and share them with other Google services. Google may use the data to contextualize and personalize the ads of its own advertising network. (http://www.google.com/intl/en/policies/privacy/)" + "\n" + "\n" +
                        "" +
                        "Children’s Online Privacy Protection Act Compliance" + "\n" + "\n" + "" +
                        "We are in compliance with the requirements of COPPA, we do not collect any personal information from anyone under 13 years of age. Our products and services are all directed to people who are at least 13 years old or older." + "\n" + "\n" + "" +
                        "Contact Us" + "\n" + "\n" + "" +
                        "mail: support@appworks.example" + "\n" + "\n" + "\n");

                // YES only shows a toast. Nothing is saved, so the choice is not remembered and
                // the dialog asks again on the next click.
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(getApplicationContext(), "You Agree To this privacy policy", Toast.LENGTH_SHORT).show();
                    }
                });

                builder.setNegativeButton("NO ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The toast is created from the application context, so it remains visible
                        // after this activity finishes on the next lines.
                        Toast.makeText(getApplicationContext(), "Application Exit", Toast.LENGTH_SHORT).show();
                        dialog.cancel();
                        // finish() ends this activity only. Activities already on the back stack,
                        // such as a page3 opened earlier, are not closed here.
                        MainActivity.this.finish();
                    }

                });


                builder.show();
            }

        });
    }

    /**
     * Creates a new interstitial on every call and drops the reference to any earlier one. The
     * caller must have assigned adRequest first; each call site in this class does so on the line
     * just before.
     */
    public void loadInterstitialAd(){
        MobileAds.initialize(this, getString(R.string.adsAPPID));
        interstitialAd = new PublisherInterstitialAd(MainActivity.this);
        // The ad unit ID must be set before loadAd, which needs it to know what to request.
        interstitialAd.setAdUnitId(getString(R.string.idAdMobInterst));
        // loadAd is asynchronous. Until it completes, isLoaded() returns false and
        // showInterstitialAd only logs.
        interstitialAd.loadAd(adRequest);

        // Set an AdListener.
        interstitialAd.setAdListener(new AdListener(){
            // Reloading on close keeps an ad ready for the next start-button click; without it,
            // the interstitial would not be loaded again after its first showing.
            @Override
            public void onAdClosed() {
                // adRequest is read when onAdClosed() fires, not when the listener is created. A request
                // assigned later by another consent callback is the one used here.
                interstitialAd.loadAd(adRequest);
            }
        });
    }

    /**
     * Safe to call at any time. It does nothing visible beyond a log line while interstitialAd is
     * null or isLoaded() returns false.
     */
    public void showInterstitialAd(){
        // The interstitial only exists once consent handling has built a request
        if (interstitialAd != null && interstitialAd.isLoaded()){
            interstitialAd.show();
        }else{
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

}
