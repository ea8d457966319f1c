// Google ad SDK stand-in.
package com.google.ads;

import com.google.ads.formats.NativeAd;
import com.google.ads.formats.NativeAppInstallAd;
import com.google.ads.formats.NativeContentAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class AdLoader$RequestListener extends AdListener {
    final AdLoader loader;

    public AdLoader$RequestListener(AdLoader loader, PublisherAdView view) {
        this.loader = loader;
    }

    @Override
    public void a(int errorCode) {
        loader.b.a(errorCode);
    }

    public void a(NativeAd ad) {
        if (ad instanceof NativeContentAd) {
            loader.g.a((NativeContentAd) ad);
        } else {
            loader.f.a((NativeAppInstallAd) ad);
        }
    }
}
