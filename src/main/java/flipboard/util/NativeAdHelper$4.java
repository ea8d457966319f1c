/*
 * Google ad listener whose only extra work is to run the fallback step when a load fails.
 */
package flipboard.util;

import com.google.android.gms.ads.AdListener;

final class NativeAdHelper$4 extends AdListener {
    final Runnable runnable;

    NativeAdHelper$4(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        this.runnable.run();
    }
}
