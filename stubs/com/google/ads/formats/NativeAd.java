// Google ad SDK stand-in.
package com.google.ads.formats;

import android.graphics.drawable.Drawable;

public class NativeAd {
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public Drawable image;

    public String getHeadline() {
        return headline;
    }

    public Drawable getImage() {
        return image;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }
}
