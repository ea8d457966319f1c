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
import flipboard.io.NetworkManager;
import flipboard.model.*;
import flipboard.model.Ad;
import flipboard.service.*;
import flipboard.toolbox.usage.UsageEvent$InviteFrom;
import flipboard.util.*;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import rx.android.lifecycle.LifecycleEvent;

@RunWith(RobolectricTestRunner.class)
public class AppTest implements ServiceReloginObserver, NativeAdHelper$OnAdLoadedListener {
    final List<Object> told = new ArrayList<>();
    final Section magazine = new Section();
    FlapServer flap;
    FlipboardManager fm;

    public void notifySuccess(FLObject result) {
        told.add(Looper.myLooper() == Looper.getMainLooper() ? "done on main" : "done");
    }

    public void notifyFailure(String message) {
        told.add(message);
    }

    public void onAdLoaded(Ad ad) {
        told.add(ad);
    }

    @Before
    public void startFlap() throws Exception {
        flap = new FlapServer(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("flap_url", flap.url()).commit();
        fm = FlipboardManager.instance = new FlipboardManager(RuntimeEnvironment.getApplication());
        magazine.info.magazineTarget = "m";
        magazine.info.remoteid = "s";
        magazine.info.title = "Cats";
        magazine.info.owner = "0";
    }

    @After
    public void stopFlap() {
        flap.server.stop(0);
    }

    /** Lets background work finish and runs what it posted to the main thread. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    List<Ad> request(String... typesAndIds) {
        List<Ad> ads = new ArrayList<>();
        for (int i = 0; i < typesAndIds.length; i += 2) {
            ads.add(new Ad());
            ads.get(i / 2).ad_type = "native_" + typesAndIds[i];
            ads.get(i / 2).placement_id = typesAndIds[i + 1];
        }
        NativeAdHelper.requestAd(this, ads);
        shadowOf(Looper.getMainLooper()).idle();
        return ads;
    }

    FeedItem item(String id) {
        FeedItem item = new FeedItem();
        item.id = id;
        item.authorUid = "0";
        return item;
    }

    void compose() throws InterruptedException {
        ShareHelper.composePost(this, Arrays.asList("a", "b"), "look", "flipboard", null, null, magazine);
        settle();
    }

    @Test
    public void appStarts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FlipboardApplication);
        assertNotNull(NetworkManager.instance);
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        assertEquals(LifecycleEvent.RESUME, activity.lifecycleEvents.first().toBlocking().single());
    }

    @Test
    public void googleAdsAreMappedAndFailuresFallThrough() {
        NativeContentAd content = new NativeContentAd();
        content.headline = "Read";
        content.image = new ColorDrawable();
        PublisherAdView.inventory.put("content", content);
        NativeAppInstallAd install = new NativeAppInstallAd();
        install.headline = "Install";
        install.image = content.image;
        PublisherAdView.inventory.put("install", install);
        request("google", "content");
        request("google", "install");
        // an empty ad unit is an invalid request, an unknown one gets no fill
        request("google", "", "google", "none");
        request("other", "x");
        FeedItem item = ((Ad) told.get(0)).item;
        assertEquals("native-ad", item.type);
        assertEquals(content, item.googleNativeAd);
        assertEquals("Read", item.refersTo.title);
        assertEquals("Install", ((Ad) told.get(1)).item.refersTo.title);
        assertEquals("no-ad", ((Ad) told.get(2)).ad_type);
        assertEquals("none", ((Ad) told.get(2)).placement_id);
        assertEquals(3, told.size());
    }

    @Test
    public void facebookAdIsThrottledThenLoadsAndTracksClicks() throws Exception {
        NativeAd$Content content = new NativeAd$Content();
        content.a = "Shoes";
        content.e = new NativeAd$Image("http://localhost/shoes.png", 640, 480);
        NativeAd.inventory.put("fb", content);
        FlipboardManager.liteMode = true;
        request("facebook", "fb");
        FlipboardManager.liteMode = false;
        // at most one request every 10 seconds, counted from start-up
        request("facebook", "fb");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11));
        Ad loaded = request("google", "none", "facebook", "fb").get(1);
        assertEquals(3, told.size());
        FeedItem item = loaded.item;
        assertEquals("ad-fb", item.id);
        assertEquals("Shoes", item.refersTo.title);
        assertEquals(640, item.refersTo.image.original_width);
        loaded.click_value = "clicked";
        loaded.click_tracking_urls = Arrays.asList(flap.url() + "/track");
        item.facebookNativeAd.a.a(item.facebookNativeAd);
        settle();
        assertTrue(flap.calls.toString().contains("click_value=clicked"));
        assertTrue(flap.calls.toString().contains("/track"));
    }

    @Test
    public void wrapAsNativeAd() {
        FeedItem item = item("i");
        FeedItem wrapped = NativeAdHelper.wrapAsNativeAd(item, null);
        assertEquals("native-ad i", wrapped.type + " " + wrapped.id);
        assertEquals(item, wrapped.refersTo);
    }

    @Test
    public void composeAddsItemsToANewMagazine() throws Exception {
        compose();
        assertEquals("[done on main]", told.toString());
        assertEquals("{owner=0, item:a=0, caption:b=look}", flap.magazines.get("m").toString().replaceAll(", (title|sectionid|item:b|caption:a)=\\w+", ""));
    }

    @Test
    public void ownerCurates() throws Exception {
        compose();
        ShareHelper.promoteToCover(magazine, item("a"), this);
        ShareHelper.removeFromMagazine(magazine, item("b"), this);
        ShareHelper.sendContributorInvite("m", "friend@example.com");
        settle();
        assertEquals("a", flap.magazines.get("m").get("cover"));
        assertNull(flap.magazines.get("m").get("item:b"));
        assertEquals("0", flap.magazines.get("m").get("invite:friend@example.com"));
        fm.user.magazines.add(magazine);
        ShareHelper.deleteMagazine("m");
        settle();
        assertNull(flap.magazines.get("m"));
        assertTrue(fm.user.magazines.isEmpty());
    }

    @Test
    public void othersAreRefused() throws Exception {
        compose();
        fm.user = new User("9");
        fm.user.magazines.add(magazine);
        ShareHelper.removeFromMagazine(magazine, item("a"), this);
        ShareHelper.promoteToCover(magazine, item("a"), this);
        ShareHelper.deleteMagazine("m");
        ShareHelper.sendContributorInvite("m", "");
        settle();
        assertEquals("[done on main, not the owner, or no such item]", told.toString());
        assertEquals(1, fm.user.magazines.size());
        assertEquals(4, flap.calls.size());
        String logged = ShadowLog.getLogs().toString();
        assertTrue(logged.contains("can't remove item"));
        assertTrue(logged.contains("failed to delete magazine m: not the owner"));
        assertTrue(logged.contains("contributor invite failed: no such magazine, or no email"));
    }

    @Test
    public void shareMagazine() throws Exception {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        ShareHelper.fetchSectionForShare(activity, magazine, true, UsageEvent$InviteFrom.magazine);
        settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        compose();
        ShareHelper.fetchSectionForShare(activity, magazine, true, UsageEvent$InviteFrom.magazine);
        settle();
        String text = "Help me curate Cats on Flipboard: " + flap.url() + "/m/m";
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, shared.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(flap.calls.toString().contains("event_action=tap_invite_contributor"));
        ShareHelper.fetchSectionForShare(activity, magazine, false, UsageEvent$InviteFrom.magazine);
        settle();
        shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, shared.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(0x89, activity.getContentResolver().openInputStream(image).read());
    }

    @Test
    public void loadContentWithSizeLimit() throws Exception {
        File page = File.createTempFile("page", ".html");
        page.deleteOnExit();
        Files.write(page.toPath(), new byte[3 << 20]);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        int[] limits = {576, 2048, 256, 576};
        for (int i = 0; i < 4; i++) {
            FlipboardManager.liteMode = i >= 2;
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    i % 2 == 0 ? ConnectivityManager.TYPE_MOBILE : ConnectivityManager.TYPE_WIFI, 0, true, true));
            assertEquals(limits[i] * 1024, ShareHelper.loadContentWithSizeLimit(null, page.toURI().toString()).length());
        }
        assertNull(ShareHelper.loadContentWithSizeLimit(null, page.toURI() + ".gone"));
        assertTrue(ShadowLog.getLogs().toString().contains("FileNotFoundException"));
    }

    @Test
    public void shareTargetsRoundTrip() {
        Intent intent = new Intent();
        assertNull(ShareHelper.getShareTargets(intent));
        FLObject targets = new FLObject();
        targets.put("twitter", "1");
        ShareHelper.putShareTargets(intent, targets);
        assertEquals(targets, ShareHelper.getShareTargets(intent));
        intent.putStringArrayListExtra("flipboard.extra.selectedShareTargets", new ArrayList<>(Arrays.asList("a", null, "twitter", "1", "c")));
        assertEquals(targets, ShareHelper.getShareTargets(intent));
    }
}
