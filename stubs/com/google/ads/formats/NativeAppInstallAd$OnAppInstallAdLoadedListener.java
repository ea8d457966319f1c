// Google ad SDK stand-in.
package com.google.ads.formats;

public interface NativeAppInstallAd$OnAppInstallAdLoadedListener {
    void a(NativeAppInstallAd ad);
}
