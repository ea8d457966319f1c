// Facebook ad SDK stand-in; it serves only its inventory.
package com.facebook.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class NativeAd implements Ad {
    public static final Map<String, NativeAd$Content> inventory = new HashMap<>();
    public final String id;
    public AdListener adListener;
    public NativeAd$Content content;

    public NativeAd(Context context, String placementId) {
        this.id = placementId;
    }

    public boolean isAdLoaded() {
        return content != null;
    }

    /**
     * Answers from the static inventory at once, where the real SDK loads asynchronously.
     */
    public void loadAd() {
        content = inventory.remove(id);
        if (content == null) {
            adListener.onError(this, new AdError());
        } else {
            adListener.onAdLoaded();
        }
    }
}
