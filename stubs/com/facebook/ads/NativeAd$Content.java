// Facebook ad SDK stand-in.
package com.facebook.ads;

public class NativeAd$Content {
    public String a;
    public String b_2;
    public String c;
    public String d;
    public NativeAd$Image e;
}
