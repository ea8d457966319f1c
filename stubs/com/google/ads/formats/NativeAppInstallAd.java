// Google ad SDK stand-in.
package com.google.ads.formats;

public class NativeAppInstallAd extends NativeAd {
}
