// Stand-in for the Google ad SDK.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
