// Stand-in for the Google Mobile Ads SDK (not served by any registry): the key under which the
// AdMob network extras (e.g. "npa") travel in an AdRequest.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
