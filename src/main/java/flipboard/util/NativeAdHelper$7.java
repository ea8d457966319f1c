/*
 * Listener for one Facebook native ad. An error runs the fallback step, a load builds the feed
 * item and reports the model ad, and a click is tracked with the model ad's click value and
 * tracking URLs.
 */
package flipboard.util;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

import flipboard.service.FLAdManager;

final class NativeAdHelper$7 implements AdListener {
    final Runnable runnable;
    final flipboard.model.Ad ad;
    final NativeAd nativeAd;
    final NativeAdHelper$OnAdLoadedListener listener;

    NativeAdHelper$7(Runnable runnable, flipboard.model.Ad ad, NativeAd nativeAd, NativeAdHelper$OnAdLoadedListener onAdLoadedListener) {
        this.runnable = runnable;
        this.ad = ad;
        this.nativeAd = nativeAd;
        this.listener = onAdLoadedListener;
    }

    @Override
    public final void onError(com.facebook.ads.Ad ad, AdError adError) {
        this.runnable.run();
    }

    @Override
    public final void onAdLoaded() {
        this.ad.item = NativeAdHelper.toFacebookFeedItem(this.nativeAd, this.ad);
        this.listener.onAdLoaded(this.ad);
    }

    @Override
    public final void onAdClicked(com.facebook.ads.Ad ad) {
        // this.ad here is the model ad field, not the Facebook ad parameter that shadows its name.
        FLAdManager.trackClick(this.ad.click_value, this.ad.click_tracking_urls);
    }
}
