// Google ad SDK stand-in.
package com.google.ads.formats;

public interface NativeContentAd$OnContentAdLoadedListener {
    void a(NativeContentAd ad);
}
