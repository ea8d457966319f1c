// Stand-in for the Facebook ad SDK: it serves only the ads a caller put in inventory.
package com.facebook.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class NativeAd implements Ad {
    /** Ads to serve, by placement id; each is served once. */
    public static final Map<String, NativeAd$Content> inventory = new HashMap<>();
    public final String c_2;
    public AdListener a;
    public NativeAd$Content b_2;

    public NativeAd(Context context, String placementId) {
        this.c_2 = placementId;
    }

    /** Whether the ad has loaded. */
    public boolean b() {
        return b_2 != null;
    }

    /** Loads the ad. */
    public void a() {
        b_2 = inventory.remove(c_2);
        if (b_2 == null) {
            a.a(this, new AdError("No fill"));
        } else {
            a.a();
        }
    }
}
