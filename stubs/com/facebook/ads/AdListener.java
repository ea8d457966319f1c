// Facebook ad SDK stand-in.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded();

    void onAdClicked(Ad ad);
}
