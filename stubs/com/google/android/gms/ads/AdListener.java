// Google ad SDK stand-in.
package com.google.android.gms.ads;

public class AdListener {
    /** The load failed with this error code (3: no fill). */
    public void a(int errorCode) {
    }
}
