// Stand-in for a listener type of the ads SDK, which is not served here.
package com.google.android.gms.ads.u;

public interface a_2 {
}
