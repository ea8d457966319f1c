// Google ad SDK stand-in.
package com.google.ads;

import android.content.Context;

public class an {
    public an(Context context) {
    }
}
