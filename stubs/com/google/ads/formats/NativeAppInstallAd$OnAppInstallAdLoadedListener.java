// Google ad SDK stand-in.
package com.google.ads.formats;

public interface NativeAppInstallAd$OnAppInstallAdLoadedListener {
    void onAppInstallAdLoaded(NativeAppInstallAd ad);
}
