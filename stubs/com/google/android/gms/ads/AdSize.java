// Google ad SDK stand-in.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize a = new AdSize();
}
