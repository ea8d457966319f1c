// Stand-in for the Google ad SDK.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize a = new AdSize();
}
