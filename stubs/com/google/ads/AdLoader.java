// Google ad SDK stand-in.
package com.google.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.formats.NativeAppInstallAd$OnAppInstallAdLoadedListener;
import com.google.ads.formats.NativeContentAd$OnContentAdLoadedListener;
import com.google.android.gms.ads.AdListener;

public class AdLoader {
    public final Context context;
    public final String adUnitId;
    public final ag e;
    public final AdListener adListener;
    public final NativeAppInstallAd$OnAppInstallAdLoadedListener appInstallListener;
    public final NativeContentAd$OnContentAdLoadedListener contentListener;

    public AdLoader(Context context, an an, ag ag, String adUnitId, AdListener adListener,
            NativeAppInstallAd$OnAppInstallAdLoadedListener appInstallListener,
            NativeContentAd$OnContentAdLoadedListener contentListener, Object f, Object g) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.e = ag;
        this.adListener = adListener;
        this.appInstallListener = appInstallListener;
        this.contentListener = contentListener;
    }

    public boolean isValidRequest(Bundle extras) {
        return adUnitId != null && !adUnitId.isEmpty();
    }
}
