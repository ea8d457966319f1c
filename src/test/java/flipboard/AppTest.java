/*
 * Robolectric tests that run the app code against a local FlapServer and fake ad inventories. The
 * test class is itself the relogin observer and the ad listener, and it records every callback in
 * told, so each test checks that list, the server's stored state, its call log or the Android log.
 * settle() alternates real sleeps with draining the main looper, so work on io threads can finish
 * and post its results back.
 */
package flipboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.drawable.ColorDrawable;
import android.net.*;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.facebook.ads.*;
import com.facebook.ads.NativeAd;
import com.google.ads.formats.*;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import flap.FlapServer;
import flipboard.activities.ShareActivity;
import flipboard.app.FlipboardApplication;
import flipboard.model.*;
import flipboard.model.Ad;
import flipboard.service.*;
import flipboard.util.*;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest implements ServiceReloginObserver, NativeAdHelper$OnAdLoadedListener {
    /**
     * A success records whether it arrived on the main thread, a failure records its message, and
     * an ad records its title or its type and placement.
     */
    final List<Object> told = new ArrayList<>();
    final Section magazine = new Section();
    FlapServer flap;

    public void notifySuccess(FLObject result) {
        told.add(Looper.myLooper() == Looper.getMainLooper());
    }

    public void notifyFailure(String message) {
        told.add(message);
    }

    public void onAdLoaded(Ad ad) {
        // An ad with no item is recorded as its ad_type and placement_id, so the expected "no-ad
        // none" shows the state of an ad that did not fill.
        told.add(ad.item == null ? ad.ad_type + " " + ad.placement_id : ad.item.refersTo.title);
    }

    @Before
    public void startFlap() throws Exception {
        flap = new FlapServer(0);
        Context app = RuntimeEnvironment.getApplication();
        // The URL must be stored before the manager is built, because the constructor reads
        // preferences only once.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("flap_url", flap.url()).commit();
        FlipboardManager.instance = new FlipboardManager(app);
        magazine.info.magazineTarget = "m";
        magazine.info.remoteid = "s";
        magazine.info.title = "Cats";
        // Owner "0" matches the default user, so the first calls in each test are made by the
        // owner.
        magazine.info.owner = "0";
    }

    @After
    public void stopFlap() {
        flap.server.stop(0);
    }

    /**
     * 40 rounds of 50 ms give background requests about two seconds, and the main looper is
     * drained after each round.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Each type/id pair becomes one Ad typed "native_<type>", e.g.
     * ("google","none","facebook","fb") gives two ads; the last one is returned so the caller can
     * inspect what loaded.
     */
    Ad request(String... typesAndIds) {
        List<Ad> ads = new ArrayList<>();
        for (int i = 0; i < typesAndIds.length; i += 2) {
            ads.add(new Ad());
            ads.get(i / 2).ad_type = "native_" + typesAndIds[i];
            ads.get(i / 2).placement_id = typesAndIds[i + 1];
        }
        NativeAdHelper.requestAd(this, ads);
        shadowOf(Looper.getMainLooper()).idle();
        return ads.get(ads.size() - 1);
    }

    FeedItem item(String id) {
        FeedItem item = new FeedItem();
        item.id = id;
        return item;
    }

    void compose() throws InterruptedException {
        // Composes items "a" and "b" with the caption "look" into the test magazine.
        ShareHelper.composePost(this, Arrays.asList("a", "b"), "look", "flipboard", null, null, magazine);
        settle();
    }

    @Test
    public void googleAds() {
        NativeContentAd content = new NativeContentAd();
        NativeAppInstallAd install = new NativeAppInstallAd();
        content.headline = "Read";
        install.headline = "Install";
        content.image = install.image = new ColorDrawable();
        PublisherAdView.inventory.put("content", content);
        PublisherAdView.inventory.put("install", install);
        request("google", "content");
        request("google", "install");
        // empty unit: invalid request; unknown unit: no fill
        request("google", "", "google", "none");
        // An unknown ad type records nothing, which is why the expected list has only three
        // entries for four requests.
        request("other", "x");
        assertEquals("[Read, Install, no-ad none]", told.toString());
    }

    @Test
    public void facebookAdAndClick() throws Exception {
        NativeAd.inventory.put("fb", new NativeAd$Content());
        NativeAd.inventory.get("fb").title = "Shoes";
        NativeAd.inventory.get("fb").coverImage = new NativeAd$Image();
        // Lite mode makes the first request report no ad.
        FlipboardManager.liteMode = true;
        request("facebook", "fb");
        FlipboardManager.liteMode = false;
        // throttled for 10 s from start-up
        request("facebook", "fb");
        // After 11 s the throttle is over, so a Facebook ad fills behind a Google placement that
        // does not, and only "Shoes" is recorded for that request.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11));
        Ad loaded = request("google", "none", "facebook", "fb");
        assertEquals("[no-ad fb, no-ad fb, Shoes]", told.toString());
        loaded.click_value = "clicked";
        loaded.click_tracking_urls = Arrays.asList(flap.url() + "/track");
        // Clicking the loaded ad must send both the Flap click report and the tracking URL; the
        // regex lookahead needs both to appear in the server's calls, in any order.
        loaded.item.facebookNativeAd.adListener.onAdClicked(null);
        settle();
        assertTrue(flap.calls.toString().matches("(?s)(?=.*click_value=clicked).*/track.*"));
    }

    @Test
    public void wrapAsNativeAd() {
        FeedItem wrapped = NativeAdHelper.wrapAsNativeAd(item("i"), null);
        // The wrapper gets type "native-ad" and the same id, and refers back to the original item.
        assertEquals("native-ad i i", wrapped.type + " " + wrapped.id + " " + wrapped.refersTo.id);
    }

    @Test
    public void curation() throws Exception {
        compose();
        ShareHelper.promoteToCover(magazine, item("a"), this);
        ShareHelper.removeFromMagazine(magazine, item("b"), this);
        ShareHelper.sendContributorInvite("m", "f@x");
        settle();
        Map<String, String> stored = flap.magazines.get("m");
        // As owner, compose, promote and remove each succeed on the main thread, giving three
        // trues. The server then holds caption "look" for a, a as the cover, an invite entry for
        // f@x, and no item b.
        assertEquals("[true, true, true] look a 0 null", told + " " + stored.get("caption:a") + " " + stored.get("cover") + " " + stored.get("invite:f@x") + " " + stored.get("item:b"));
        // As a non-owner, only one of the four calls reaches this observer; the others appear only
        // in the log, which the regex checks.
        FlipboardManager.instance.user = new User("9");
        ShareHelper.removeFromMagazine(magazine, item("a"), this);
        ShareHelper.promoteToCover(magazine, item("a"), this);
        ShareHelper.deleteMagazine("m");
        ShareHelper.sendContributorInvite("m", "");
        settle();
        assertEquals("[true, true, true, not the owner, or no such item]", told.toString());
        assertTrue(ShadowLog.getLogs().toString().matches("(?s)(?=.*can't remove)(?=.*magazine m: not the owner).*invite failed.*"));
        FlipboardManager.instance.user = new User("0");
        FlipboardManager.instance.user.magazines.add(magazine);
        ShareHelper.deleteMagazine("m");
        settle();
        // Once the owner deletes it, the server has no magazines and ShareHelper$1 has emptied the
        // user's list.
        assertEquals("{}[]", flap.magazines + "" + FlipboardManager.instance.user.magazines);
    }

    @Test
    public void appStartsAndSharesMagazine() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FlipboardApplication);
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        compose();
        String text = "Help me curate Cats on Flipboard: " + flap.url() + "/m/m";
        // The contributors flag true shares the invite link as plain text and logs a
        // tap_invite_contributor usage event.
        ShareHelper.fetchSectionForShare(activity, magazine, true, null);
        settle();
        assertEquals(text, shadowOf(activity).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(flap.calls.toString().contains("event_action=tap_invite_contributor"));
        ShareHelper.fetchSectionForShare(activity, magazine, false, null);
        settle();
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, shared.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing with false renders the cover; 0x89 is the first byte of the PNG signature, which
        // proves an image was written.
        assertEquals(0x89, activity.getContentResolver().openInputStream(shared.<Uri>getParcelableExtra(Intent.EXTRA_STREAM)).read());
    }

    @Test
    public void loadContentWithSizeLimit() throws Exception {
        File page = File.createTempFile("page", ".html");
        // A 3 MiB file of zero bytes is larger than every limit, and each zero byte decodes to one
        // character, so the string length equals the byte limit.
        Files.write(page.toPath(), new byte[3 << 20]);
        String url = page.toURI().toString();
        // Limits in KiB for i = 0..3: i >= 2 turns on lite mode and i % 2 picks mobile (0) or
        // Wi-Fi (1), e.g. i = 1 is Wi-Fi without lite mode, giving 2048 * 1024 characters.
        int[] limits = {576, 2048, 256, 576};
        for (int i = 0; i < 4; i++) {
            FlipboardManager.liteMode = i >= 2;
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                    ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, i % 2, 0, true, true));
            assertEquals(limits[i] * 1024, ShareHelper.loadContentWithSizeLimit(null, url).length());
        }
        page.delete();
        // After the file is deleted the load returns null and logs the FileNotFoundException.
        assertNull(ShareHelper.loadContentWithSizeLimit(null, url));
        assertTrue(ShadowLog.getLogs().toString().contains("FileNotFoundException"));
    }

    @Test
    public void shareTargetsRoundTrip() {
        Intent intent = new Intent();
        // An intent without the extra gives null.
        assertNull(ShareHelper.getShareTargets(intent));
        FLObject targets = new FLObject();
        targets.put("twitter", "1");
        ShareHelper.putShareTargets(intent, targets);
        assertEquals(targets, ShareHelper.getShareTargets(intent));
        // A raw list extra is read as key/value pairs; the expected result shows that the pair
        // with a null value and the unpaired trailing "c" are dropped.
        intent.putStringArrayListExtra("flipboard.extra.selectedShareTargets", new ArrayList<>(Arrays.asList("a", null, "twitter", "1", "c")));
        assertEquals(targets, ShareHelper.getShareTargets(intent));
    }
}
