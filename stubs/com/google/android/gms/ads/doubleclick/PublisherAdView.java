// Stand-in for the Google ad SDK: it serves only the ads a caller put in inventory.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.ads.AdLoader$RequestListener;
import com.google.ads.formats.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

import java.util.HashMap;
import java.util.Map;

public class PublisherAdView {
    /** Ads to serve, by ad unit id; each is served once. */
    public static final Map<String, NativeAd> inventory = new HashMap<>();
    String adUnitId;
    AdListener adListener;
    AdLoader$RequestListener appEventListener;

    public PublisherAdView(Context context) {
    }

    public void setAdSizes(AdSize... sizes) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAppEventListener(AdLoader$RequestListener listener) {
        this.appEventListener = listener;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void a(PublisherAdRequest request) {
        NativeAd ad = inventory.remove(adUnitId);
        if (ad == null) {
            adListener.a(3);
        } else {
            appEventListener.a(ad);
        }
    }
}
