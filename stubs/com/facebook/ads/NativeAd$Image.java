// Facebook ad SDK stand-in.
package com.facebook.ads;

public class NativeAd$Image {
    public String url;
    public int width;
    public int height;
}
