// Stand-in for the Facebook ad SDK.
package com.facebook.ads;

public interface AdListener {
    /** The load failed. */
    void a(Ad ad, AdError error);

    /** The ad loaded. */
    void a();

    /** The ad was clicked. */
    void a(Ad ad);
}
