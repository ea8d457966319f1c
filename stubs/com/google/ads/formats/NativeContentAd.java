// Stand-in for the Google ad SDK.
package com.google.ads.formats;

public class NativeContentAd extends NativeAd {
}
