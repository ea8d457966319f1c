/*
 * Fallback step for one ad in a list: when a load fails it requests the rest of the list, and with
 * nothing left it marks this ad "no-ad" and reports it to the listener.
 */
package flipboard.util;

import java.util.List;

final class NativeAdHelper$1 implements Runnable {
    final List remainingAds;
    final NativeAdHelper$OnAdLoadedListener listener;
    final flipboard.model.Ad ad;

    NativeAdHelper$1(List ads, NativeAdHelper$OnAdLoadedListener onAdLoadedListener, flipboard.model.Ad ad) {
        this.remainingAds = ads;
        this.listener = onAdLoadedListener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        if (this.remainingAds.size() > 1) {
            // For example, with three ads a failure on the first requests the two-ad sublist that
            // starts at index 1.
            NativeAdHelper.requestAd(this.listener, this.remainingAds.subList(1, this.remainingAds.size()));
        } else {
            this.ad.ad_type = "no-ad";
            this.listener.onAdLoaded(this.ad);
        }
    }
}
