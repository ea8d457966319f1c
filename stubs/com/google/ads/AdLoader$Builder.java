// Google ad SDK stand-in.
package com.google.ads;

import android.content.Context;

import com.google.ads.formats.NativeAppInstallAd$OnAppInstallAdLoadedListener;
import com.google.ads.formats.NativeContentAd$OnContentAdLoadedListener;
import com.google.android.gms.ads.AdListener;

public class AdLoader$Builder {
    public AdListener adListener;
    public NativeAppInstallAd$OnAppInstallAdLoadedListener appInstallListener;
    public NativeContentAd$OnContentAdLoadedListener contentListener;
    public final Context context;
    public final String adUnitId;
    public Object f;
    public Object g;

    public AdLoader$Builder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
