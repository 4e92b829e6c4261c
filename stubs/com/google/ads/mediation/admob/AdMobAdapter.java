// Stand-in for the ads SDK's AdMob adapter, which is not served here: the key network extras are
// filed under.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
