// Stand-in for the Google ad SDK.
package com.google.ads.formats;

public interface NativeContentAd$OnContentAdLoadedListener {
    void a(NativeContentAd ad);
}
