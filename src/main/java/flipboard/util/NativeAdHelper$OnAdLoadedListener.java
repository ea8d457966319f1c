/*
 * Receives the model ad once it has loaded, or once it is marked "no-ad".
 */
package flipboard.util;

import flipboard.model.Ad;

public interface NativeAdHelper$OnAdLoadedListener {
    void onAdLoaded(Ad ad);
}
