// Google ad SDK stand-in.
package com.google.ads;

import android.content.Context;

import com.google.ads.formats.NativeAppInstallAd$OnAppInstallAdLoadedListener;
import com.google.ads.formats.NativeContentAd$OnContentAdLoadedListener;
import com.google.android.gms.ads.AdListener;

public class AdLoader$Builder {
    public AdListener a;
    public NativeAppInstallAd$OnAppInstallAdLoadedListener b;
    public NativeContentAd$OnContentAdLoadedListener c;
    public final Context d;
    public final String e;
    public Object f;
    public Object g;

    public AdLoader$Builder(Context context, String adUnitId) {
        this.d = context;
        this.e = adUnitId;
    }
}
