// Stand-in for the Google ad SDK.
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class PublisherAdRequest {
    public final Map<Class<?>, Bundle> extras = new HashMap<>();

    /** The network extras for that adapter, or null. */
    public Bundle a(Class<?> adapter) {
        return extras.get(adapter);
    }
}
