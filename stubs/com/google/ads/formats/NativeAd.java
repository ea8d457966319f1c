// Google ad SDK stand-in.
package com.google.ads.formats;

import android.graphics.drawable.Drawable;

public class NativeAd {
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public Drawable image;

    public String d() {
        return headline;
    }

    public Drawable e() {
        return image;
    }

    public String f() {
        return body;
    }

    public String g() {
        return callToAction;
    }

    public String h() {
        return advertiser;
    }
}
