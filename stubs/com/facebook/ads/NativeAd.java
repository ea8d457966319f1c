// Facebook ad SDK stand-in; it serves only its inventory.
package com.facebook.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class NativeAd implements Ad {
    public static final Map<String, NativeAd$Content> inventory = new HashMap<>();
    public final String c_2;
    public AdListener a;
    public NativeAd$Content b_2;

    public NativeAd(Context context, String placementId) {
        this.c_2 = placementId;
    }

    public boolean b() {
        return b_2 != null;
    }

    public void a() {
        b_2 = inventory.remove(c_2);
        if (b_2 == null) {
            a.a(this, new AdError());
        } else {
            a.a();
        }
    }
}
