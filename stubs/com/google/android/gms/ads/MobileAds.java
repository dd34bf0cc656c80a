// Stand-in for the Google Mobile Ads SDK (not served by any registry): the SDK's error domain.
package com.google.android.gms.ads;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";
}
