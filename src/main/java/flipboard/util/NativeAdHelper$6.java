/*
 * Receives a loaded Google app-install ad, converts it into a feed item stored on the model ad,
 * and passes that same model ad to the caller's listener.
 */
package flipboard.util;

import com.google.ads.formats.NativeAppInstallAd;
import com.google.ads.formats.NativeAppInstallAd$OnAppInstallAdLoadedListener;

final class NativeAdHelper$6 implements NativeAppInstallAd$OnAppInstallAdLoadedListener {
    final flipboard.model.Ad ad;
    final NativeAdHelper$OnAdLoadedListener listener;

    NativeAdHelper$6(flipboard.model.Ad ad, NativeAdHelper$OnAdLoadedListener onAdLoadedListener) {
        this.ad = ad;
        this.listener = onAdLoadedListener;
    }

    @Override
    public final void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
        // The item must be set before the listener runs, because the listener receives only the
        // model ad.
        this.ad.item = NativeAdHelper.toAppInstallFeedItem(nativeAppInstallAd, this.ad);
        this.listener.onAdLoaded(this.ad);
    }
}
