// Stand-in for the ads SDK's click listener type, which is not served here.
package com.google.android.gms.internal.ads;

public interface db2 {
}
