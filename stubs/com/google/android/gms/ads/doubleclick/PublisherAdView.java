// Google ad SDK stand-in; it serves only its inventory.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.ads.AdLoader$RequestListener;
import com.google.ads.formats.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

import java.util.HashMap;
import java.util.Map;

public class PublisherAdView {
    public static final Map<String, NativeAd> inventory = new HashMap<>();
    String adUnitId;
    AdLoader$RequestListener listener;

    public PublisherAdView(Context context) {
    }

    public void setAdSizes(AdSize... sizes) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAppEventListener(AdLoader$RequestListener listener) {
        this.listener = listener;
    }

    public void setAdListener(AdListener listener) {
    }

    /**
     * Answers from the static inventory at once, unlike the real view's network load; 3 is the
     * no-fill code.
     */
    public void loadAd(PublisherAdRequest request) {
        NativeAd ad = inventory.remove(adUnitId);
        if (ad == null) {
            listener.onAdFailedToLoad(3);
        } else {
            listener.onAdLoaded(ad);
        }
    }
}
