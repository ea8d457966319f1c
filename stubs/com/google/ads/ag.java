// Stand-in for the Google ad SDK.
package com.google.ads;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest$Builder;

public class ag {
    /** A builder that starts from the request's network extras. */
    public PublisherAdRequest$Builder a(PublisherAdRequest request) {
        PublisherAdRequest$Builder builder = new PublisherAdRequest$Builder();
        builder.request.extras.putAll(request.extras);
        return builder;
    }
}
