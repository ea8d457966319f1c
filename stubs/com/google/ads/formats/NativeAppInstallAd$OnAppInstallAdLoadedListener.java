// Stand-in for the Google ad SDK.
package com.google.ads.formats;

public interface NativeAppInstallAd$OnAppInstallAdLoadedListener {
    void a(NativeAppInstallAd ad);
}
