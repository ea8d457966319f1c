// Google ad SDK stand-in.
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

public class PublisherAdRequest$Builder {
    final PublisherAdRequest request = new PublisherAdRequest();

    public PublisherAdRequest$Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
        request.extras.put(adapter, extras);
        return this;
    }

    /**
     * Returns the same request every call, unlike the real builder.
     */
    public PublisherAdRequest build() {
        return request;
    }
}
