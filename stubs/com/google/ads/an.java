// Stand-in for the Google ad SDK.
package com.google.ads;

import android.content.Context;

public class an {
    public an(Context context) {
    }
}
