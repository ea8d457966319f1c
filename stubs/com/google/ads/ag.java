// Google ad SDK stand-in.
package com.google.ads;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest$Builder;

public class ag {
    public PublisherAdRequest$Builder a(PublisherAdRequest request) {
        return new PublisherAdRequest$Builder();
    }
}
