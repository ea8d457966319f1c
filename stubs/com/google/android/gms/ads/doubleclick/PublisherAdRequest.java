// Google ad SDK stand-in.
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class PublisherAdRequest {
    public final Map<Class<?>, Bundle> extras = new HashMap<>();

    public Bundle getNetworkExtras(Class<?> adapter) {
        return extras.get(adapter);
    }
}
