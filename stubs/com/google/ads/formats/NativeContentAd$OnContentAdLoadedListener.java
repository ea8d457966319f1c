// Google ad SDK stand-in.
package com.google.ads.formats;

public interface NativeContentAd$OnContentAdLoadedListener {
    void onContentAdLoaded(NativeContentAd ad);
}
