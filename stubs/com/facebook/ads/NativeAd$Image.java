// Facebook ad SDK stand-in.
package com.facebook.ads;

public class NativeAd$Image {
    public String a;
    public int b;
    public int c;
}
