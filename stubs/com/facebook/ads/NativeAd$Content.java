// Stand-in for the Facebook ad SDK.
package com.facebook.ads;

/** What a loaded native ad shows: title, body, call to action, social context and image. */
public class NativeAd$Content {
    public String a;
    public String b_2;
    public String c;
    public String d;
    public NativeAd$Image e;
}
