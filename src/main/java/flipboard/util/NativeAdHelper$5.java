/*
 * Receives a loaded Google content ad, converts it into a feed item stored on the model ad, and
 * passes that same model ad to the caller's listener.
 */
package flipboard.util;

import com.google.ads.formats.NativeContentAd;
import com.google.ads.formats.NativeContentAd$OnContentAdLoadedListener;

final class NativeAdHelper$5 implements NativeContentAd$OnContentAdLoadedListener {
    final flipboard.model.Ad ad;
    final NativeAdHelper$OnAdLoadedListener listener;

    NativeAdHelper$5(flipboard.model.Ad ad, NativeAdHelper$OnAdLoadedListener onAdLoadedListener) {
        this.ad = ad;
        this.listener = onAdLoadedListener;
    }

    @Override
    public final void onContentAdLoaded(NativeContentAd nativeContentAd) {
        // The item must be set before the listener runs, because the listener receives only the
        // model ad.
        this.ad.item = NativeAdHelper.toContentFeedItem(nativeContentAd, this.ad);
        this.listener.onAdLoaded(this.ad);
    }
}
