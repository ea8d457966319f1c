// Stand-in for the Facebook ad SDK.
package com.facebook.ads;

public class NativeAd$Image {
    public final String a;
    public final int b;
    public final int c;

    public NativeAd$Image(String url, int width, int height) {
        this.a = url;
        this.b = width;
        this.c = height;
    }
}
