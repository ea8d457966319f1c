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
    public void onAdFailedToLoad(int errorCode) {
        loader.adListener.onAdFailedToLoad(errorCode);
    }

    public void onAdLoaded(NativeAd ad) {
        if (ad instanceof NativeContentAd) {
            loader.contentListener.onContentAdLoaded((NativeContentAd) ad);
        } else {
            loader.appInstallListener.onAppInstallAdLoaded((NativeAppInstallAd) ad);
        }
    }
}
