/*
 * Holds app-wide state shared by the Flap requests: the current user, the Flap base URL read from
 * preferences, the config flags and a main-thread handler. It also sends the compose and
 * invite-contributor curator requests. FlipboardApplication creates the single instance, and its
 * constructor must run on a thread where a Handler for the main looper can be created.
 */
package flipboard.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import flipboard.model.ConfigSetting;
import flipboard.model.FLObject;

import java.util.List;

public class FlipboardManager {
    public static FlipboardManager instance;
    /**
     * Static but reloaded from preferences by every constructor, so a new manager overwrites any
     * value set in code.
     */
    public static boolean liteMode;
    /**
     * Starts as the user with uid "0" until replaced.
     */
    public User user = new User("0");
    public final String flapUrl;
    final ConfigSetting config = new ConfigSetting();
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FlipboardManager(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        liteMode = prefs.getBoolean("lite_mode", false);
        // Falls back to localhost:8080 when no URL is stored.
        flapUrl = prefs.getString("flap_url", "http://localhost:8080");
    }

    public ConfigSetting getConfig() {
        return config;
    }

    /**
     * Lets background work hand results back to the main thread, as FLBitmapView does.
     */
    public void post(Runnable r) {
        mainHandler.post(r);
    }

    /**
     * Throws with the caller's name when run off the main looper.
     */
    public static void checkThread(String caller) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(caller + " must run on the main thread");
        }
    }

    /**
     * Item ids are joined with commas, e.g. ["a","b"] becomes "a,b". Null message, remoteId or
     * notify values are left out of the URL, but targetSection and itemIds must not be null.
     */
    public void compose(String service, String message, String remoteId, List<String> itemIds, String notificationServices,
            Section targetSection, ServiceReloginObserver observer) {
        new Flap$Request(this, user).send(observer, "/v1/social/compose", "service", service, "message", message,
                "remoteid", remoteId, "itemids", TextUtils.join(",", itemIds), "notify", notificationServices,
                "target", targetSection.info.magazineTarget, "sectionid", targetSection.info.remoteid);
    }

    /**
     * Uses the user passed in rather than the current user.
     */
    public void inviteContributor(User user, String magazineTarget, String email, Flap$TypedResultObserver<FLObject> observer) {
        new Flap$Request(this, user).send(observer, "/v1/curator/inviteContributor", "target", magazineTarget, "email", email);
    }
}
