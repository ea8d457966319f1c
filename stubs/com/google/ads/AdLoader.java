// Google ad SDK stand-in.
package com.google.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.formats.NativeAppInstallAd$OnAppInstallAdLoadedListener;
import com.google.ads.formats.NativeContentAd$OnContentAdLoadedListener;
import com.google.android.gms.ads.AdListener;

public class AdLoader {
    public final Context c;
    public final String d;
    public final ag e;
    public final AdListener b;
    public final NativeAppInstallAd$OnAppInstallAdLoadedListener f;
    public final NativeContentAd$OnContentAdLoadedListener g;

    public AdLoader(Context context, an an, ag ag, String adUnitId, AdListener adListener,
            NativeAppInstallAd$OnAppInstallAdLoadedListener appInstallListener,
            NativeContentAd$OnContentAdLoadedListener contentListener, Object f, Object g) {
        this.c = context;
        this.d = adUnitId;
        this.e = ag;
        this.b = adListener;
        this.f = appInstallListener;
        this.g = contentListener;
    }

    public boolean a(Bundle extras) {
        return d != null && !d.isEmpty();
    }
}
