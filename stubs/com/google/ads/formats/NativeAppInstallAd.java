// Stand-in for the Google ad SDK.
package com.google.ads.formats;

public class NativeAppInstallAd extends NativeAd {
}
