// Google ad SDK stand-in.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
