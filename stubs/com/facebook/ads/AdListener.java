// Facebook ad SDK stand-in.
package com.facebook.ads;

public interface AdListener {
    void a(Ad ad, AdError error);

    void a();

    void a(Ad ad);
}
