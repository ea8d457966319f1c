/*
 * Loads a native ad from Google or Facebook for an ordered list of candidate ads and turns the
 * loaded ad into a feed item. requestAd takes the first ad, posts a load task chosen by its
 * ad_type, and builds one fallback that every failure path of that load runs, so the next
 * candidate is tried. On success the provider ad becomes a "native-ad" wrapper whose refersTo is a
 * synthetic "post". That wrapper is stored in ad.item and the listener gets the model ad. Facebook
 * loads share one static timestamp that spaces them more than 10 seconds apart.
 */
package flipboard.util;

import android.os.Bundle;
import android.os.SystemClock;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAd$Image;
import com.google.ads.AdLoader;
import com.google.ads.AdLoader$Builder;
import com.google.ads.AdLoader$RequestListener;
import com.google.ads.ag;
import com.google.ads.an;
import com.google.ads.formats.NativeAppInstallAd;
import com.google.ads.formats.NativeContentAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest$Builder;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import flipboard.app.FlipboardApplication;
import flipboard.model.Ad;
import flipboard.model.FeedItem;
import flipboard.model.Image;
import flipboard.service.FlipboardManager;

import java.util.List;

public class NativeAdHelper {
    /**
     * elapsedRealtime millis of the last Facebook ad created; it starts at 0, so the first check
     * measures time since boot.
     */
    private static long lastAdRequestTime;

    /**
     * Builds a "post" carrying the text and image, plus an outer "native-ad" item that holds the
     * Facebook ad and the model ad; both ids come from nativeAd.id.
     */
    public static FeedItem toFacebookFeedItem(NativeAd nativeAd, Ad ad) {
        FeedItem facebookAdItem = new FeedItem();
        facebookAdItem.id = "synthetic-facebook-ad-post" + nativeAd.id;
        facebookAdItem.type = "post";
        Image imageField = new Image();
        // Every read is guarded by nativeAd.isAdLoaded(). When that is false the image is null and the
        // fallback branch below runs.
        NativeAd$Image adImage = nativeAd.isAdLoaded() ? nativeAd.content.coverImage : null;
        // Without a cover image, fixed placeholder text and a placeholder image URL are used; the
        // elapsedRealtime suffix makes each URL differ.
        if (adImage == null) {
            facebookAdItem.title = "Test Facebook ad, they didn't return anything";
            facebookAdItem.strippedExcerptText = "Facebook often returns little text";
            imageField.mediumURL = "http://lorempixel.com/720/400?param" + SystemClock.elapsedRealtime();
            imageField.original_width = 796;
            imageField.original_height = 416;
        } else {
            facebookAdItem.title = nativeAd.isAdLoaded() ? nativeAd.content.title : null;
            facebookAdItem.strippedExcerptText = nativeAd.isAdLoaded() ? nativeAd.content.body : null;
            facebookAdItem.authorDisplayName = nativeAd.isAdLoaded() ? nativeAd.content.advertiser : null;
            // Call-to-action text is copied only when the config flag is on; otherwise it stays
            // unset.
            if (FlipboardManager.instance.getConfig().UseCallToActionOnFacebookNativeAds) {
                facebookAdItem.callToActionText = nativeAd.isAdLoaded() ? nativeAd.content.callToAction : null;
            }
            imageField.mediumURL = adImage.url;
            imageField.original_width = adImage.width;
            imageField.original_height = adImage.height;
        }
        // Sharing, liking and replying are all turned off on the synthetic post.
        facebookAdItem.canShareLink = false;
        facebookAdItem.canShare = false;
        facebookAdItem.canLike = false;
        facebookAdItem.canReply = false;
        facebookAdItem.image = imageField;
        facebookAdItem.flintAd = ad;
        FeedItem wrappedAd = new FeedItem();
        wrappedAd.type = "native-ad";
        wrappedAd.refersTo = facebookAdItem;
        wrappedAd.id = "ad-" + nativeAd.id;
        wrappedAd.facebookNativeAd = nativeAd;
        wrappedAd.flintAd = ad;
        return wrappedAd;
    }

    /**
     * Reuses the given item's id and sets no provider ad; the model ad goes only on the wrapper.
     */
    public static FeedItem wrapAsNativeAd(FeedItem feedItem, Ad ad) {
        FeedItem wrappedAd = new FeedItem();
        wrappedAd.type = "native-ad";
        wrappedAd.refersTo = feedItem;
        wrappedAd.id = feedItem.id;
        wrappedAd.flintAd = ad;
        return wrappedAd;
    }

    /**
     * Fills the poster made by createGoogleAdItem. getImage() must return a drawable; the size is its
     * intrinsic size, which is -1 for drawables that have none.
     */
    public static FeedItem toAppInstallFeedItem(NativeAppInstallAd googleNativeAd, Ad flintAd) {
        // createGoogleAdItem supplies the wrapper, the empty poster in refersTo and its Image;
        // this method fills only the text, drawable and size.
        FeedItem item = createGoogleAdItem(googleNativeAd, flintAd);
        FeedItem posterItem = item.refersTo;
        posterItem.title = googleNativeAd.getHeadline();
        posterItem.strippedExcerptText = googleNativeAd.getBody();
        posterItem.authorDisplayName = googleNativeAd.getAdvertiser();
        posterItem.callToActionText = googleNativeAd.getCallToAction();
        Image image = posterItem.image;
        image.drawable = googleNativeAd.getImage();
        image.original_width = googleNativeAd.getImage().getIntrinsicWidth();
        image.original_height = googleNativeAd.getImage().getIntrinsicHeight();
        return item;
    }

    /**
     * Fills the poster the same way as for app-install ads; getImage() must again return a
     * drawable, because its intrinsic size is read.
     */
    public static FeedItem toContentFeedItem(NativeContentAd googleNativeAd, Ad flintAd) {
        FeedItem item = createGoogleAdItem(googleNativeAd, flintAd);
        FeedItem posterItem = item.refersTo;
        posterItem.title = googleNativeAd.getHeadline();
        posterItem.strippedExcerptText = googleNativeAd.getBody();
        posterItem.authorDisplayName = googleNativeAd.getAdvertiser();
        posterItem.callToActionText = googleNativeAd.getCallToAction();
        Image image = posterItem.image;
        image.drawable = googleNativeAd.getImage();
        image.original_width = googleNativeAd.getImage().getIntrinsicWidth();
        image.original_height = googleNativeAd.getImage().getIntrinsicHeight();
        return item;
    }

    /**
     * Builds the empty Google poster and its "native-ad" wrapper; the two ids each read
     * System.currentTimeMillis() separately, and callers fill the text and image.
     */
    private static FeedItem createGoogleAdItem(com.google.ads.formats.NativeAd googleNativeAd, Ad flintAd) {
        FeedItem googleAdItem = new FeedItem();
        googleAdItem.id = "synthetic-google-ad-post-" + System.currentTimeMillis();
        googleAdItem.type = "post";
        Image imageField = new Image();
        googleAdItem.canShareLink = false;
        googleAdItem.canShare = false;
        googleAdItem.canLike = false;
        googleAdItem.canReply = false;
        googleAdItem.image = imageField;
        googleAdItem.flintAd = flintAd;
        FeedItem wrappedAd = new FeedItem();
        wrappedAd.type = "native-ad";
        wrappedAd.refersTo = googleAdItem;
        wrappedAd.id = "ad-google-" + System.currentTimeMillis();
        wrappedAd.flintAd = flintAd;
        wrappedAd.googleNativeAd = googleNativeAd;
        return wrappedAd;
    }

    /**
     * ads must be non-empty, since get(0) is read first. An ad_type other than the two handled
     * values posts nothing, so the listener is not called.
     */
    public static void requestAd(final NativeAdHelper$OnAdLoadedListener onAdLoadedListener, final List<Ad> ads) {
        final Ad ad = ads.get(0);
        // One fallback serves both providers; with a single ad left, a failure reports that ad as
        // "no-ad".
        Runnable nextStep = new NativeAdHelper$1(ads, onAdLoadedListener, ad);
        if (ad.ad_type.equals("native_google")) {
            FlipboardManager.instance.post(new NativeAdHelper$2(ad, onAdLoadedListener, nextStep));
        } else if (ad.ad_type.equals("native_facebook")) {
            FlipboardManager.instance.post(new NativeAdHelper$3(ad, onAdLoadedListener, nextStep));
        }
    }

    public static void handleGoogleAd(final Ad ad, final NativeAdHelper$OnAdLoadedListener onAdLoadedListener, final Runnable nextRunnable) {
        FlipboardManager.checkThread("NativeAdHelper:handleGoogleAd");

        AdLoader$Builder builder = new AdLoader$Builder(FlipboardApplication.instance, ad.placement_id);
        builder.appInstallListener = new NativeAdHelper$6(ad, onAdLoadedListener);
        builder.contentListener = new NativeAdHelper$5(ad, onAdLoadedListener);
        builder.adListener = new NativeAdHelper$4(nextRunnable);
        AdLoader googleAd = new AdLoader(builder.context, new an(builder.context), new ag(), builder.adUnitId,
                builder.adListener, builder.appInstallListener, builder.contentListener, builder.f, builder.g);

        PublisherAdRequest request = new PublisherAdRequest$Builder().build();
        // Any AdMob network extras are copied into a new Bundle; with none, an empty Bundle is
        // used.
        Bundle networkExtras = request.getNetworkExtras(AdMobAdapter.class);
        Bundle extras;
        if (networkExtras == null) {
            extras = new Bundle();
        } else {
            extras = new Bundle(networkExtras);
        }
        PublisherAdRequest$Builder requestBuilder = googleAd.e.a(request);
        // If the loader rejects the extras, failure code 1 goes to the loader's ad listener when
        // one is set, and no ad view is made.
        if (!googleAd.isValidRequest(extras)) {
            if (googleAd.adListener != null) {
                googleAd.adListener.onAdFailedToLoad(1);
            }
        } else {
            // The ad view uses the loader's context and ad unit, and a request listener built from
            // the loader handles its events; the extras are added before the request is built.
            PublisherAdView adView = new PublisherAdView(googleAd.context);
            adView.setAdSizes(AdSize.a);
            adView.setAdUnitId(googleAd.adUnitId);
            AdLoader$RequestListener requestListener = new AdLoader$RequestListener(googleAd, adView);
            adView.setAppEventListener(requestListener);
            adView.setAdListener(requestListener);
            requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            adView.loadAd(requestBuilder.build());
        }
    }

    /**
     * A Facebook ad is created only outside lite mode and only when the interval has passed; in
     * every other case nextRunnable runs at once, on the calling thread.
     */
    public static void handleFacebookAd(final Ad ad, final NativeAdHelper$OnAdLoadedListener onAdLoadedListener, final Runnable nextRunnable) {
        NativeAd nativeAd = null;

        if (!FlipboardManager.liteMode) {
            long now = SystemClock.elapsedRealtime();
            long elapsed = now - lastAdRequestTime;
            // at most one facebook ad request every 10 seconds
            if (elapsed > 10000) {
                // The stamp is updated before the load starts, so a load that fails still holds
                // back the next request.
                lastAdRequestTime = now;
                nativeAd = new NativeAd(FlipboardApplication.instance, ad.placement_id);
            }
        }

        if (nativeAd != null) {
            //attach a listener to handle events such as loading and clicks
            nativeAd.adListener = new NativeAdHelper$7(nextRunnable, ad, nativeAd, onAdLoadedListener);
            nativeAd.loadAd();
        } else {
            // Skipping here moves straight on to the next candidate, or to "no-ad" if none is
            // left.
            nextRunnable.run();
        }
    }
}
