/*
 * Deferred task that runs the Google native ad load for one ad, carrying the listener and the
 * fallback step to run if that load fails.
 */
package flipboard.util;

final class NativeAdHelper$2 implements Runnable {
    final flipboard.model.Ad ad;
    final NativeAdHelper$OnAdLoadedListener listener;
    final Runnable runnable;

    NativeAdHelper$2(flipboard.model.Ad ad, NativeAdHelper$OnAdLoadedListener onAdLoadedListener, Runnable runnable) {
        this.ad = ad;
        this.listener = onAdLoadedListener;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        NativeAdHelper.handleGoogleAd(this.ad, this.listener, this.runnable);
    }
}
