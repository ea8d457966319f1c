// Facebook ad SDK stand-in.
package com.facebook.ads;

public class NativeAd$Content {
    public String title;
    public String body;
    public String callToAction;
    public String advertiser;
    public NativeAd$Image coverImage;
}
