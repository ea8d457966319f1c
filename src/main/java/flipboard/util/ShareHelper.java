/*
 * Helpers for sharing and managing magazines. They render a section cover off screen and share
 * invite links with a usage event. They also fetch pages under a byte cap, compose posts, send
 * remove, promote-to-cover and delete requests, and send contributor invites. Most methods hand
 * their work to FlipboardManager or to a Flap request object that has a callback. putShareTargets
 * and getShareTargets must agree on one flat key/value list stored under a single Intent extra
 * name.
 */
package flipboard.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import flipboard.activities.FlipboardActivity;
import flipboard.activities.ShareActivity;
import flipboard.app.FlipboardApplication;
import flipboard.gui.FLBitmapView;
import flipboard.gui.section.cover.SectionCover;
import flipboard.io.NetworkManager;
import flipboard.model.FLObject;
import flipboard.model.FeedItem;
import flipboard.service.Flap$DeleteMagazineRequest;
import flipboard.service.Flap$PromoteToCoverRequest;
import flipboard.service.Flap$RemoveFromMagazineRequest;
import flipboard.service.Flap$TypedResultObserver;
import flipboard.service.FlapClient;
import flipboard.service.FlipboardManager;
import flipboard.service.Section;
import flipboard.service.ServiceReloginObserver;
import flipboard.toolbox.AndroidUtil;
import flipboard.toolbox.usage.UsageEvent;
import flipboard.toolbox.usage.UsageEvent$CommonEventData;
import flipboard.toolbox.usage.UsageEvent$EventAction;
import flipboard.toolbox.usage.UsageEvent$EventCategory;
import flipboard.toolbox.usage.UsageEvent$InviteFrom;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.lifecycle.LifecycleObservable;

public class ShareHelper {

    public static final Log log = ShareActivity.log;

    // inflates a section cover off screen and lays it out at the display size
    static void renderSectionCover(FlipboardActivity activity, Section section, String inviteLink, String inviteUrl,
            UsageEvent$InviteFrom inviteFrom) {
        SectionCover cover = (SectionCover) View.inflate(activity, 2130903328, null);
        // The ready listener is registered before the section is bound to the cover.
        cover.setOnSectionCoverReadyListener(new ShareHelper$5(cover, activity, section, inviteLink, inviteUrl, inviteFrom));
        // The cover is measured at exactly the display size once before setSection and once after
        // it, so it has a size both when the section is set and after its content changes.
        cover.measure(View.MeasureSpec.makeMeasureSpec(AndroidUtil.getDisplayWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(AndroidUtil.getDisplayHeight(), View.MeasureSpec.EXACTLY));
        cover.setSection(section, section.items);
        cover.measure(View.MeasureSpec.makeMeasureSpec(AndroidUtil.getDisplayWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(AndroidUtil.getDisplayHeight(), View.MeasureSpec.EXACTLY));
        // Layout takes the bounds of the activity's content view, not the measured display size.
        cover.layout(activity.getContentView().getLeft(), activity.getContentView().getTop(),
                activity.getContentView().getRight(), activity.getContentView().getBottom());
        FlipboardUtil.prepareViewTree(cover, true, 0);
        // Each FLBitmapView inside the cover is then visited with the ShareHelper$6 callback.
        FlipboardUtil.forEachChildOfType(cover, FLBitmapView.class, new ShareHelper$6());
    }

    static void shareInviteLink(FlipboardActivity activity, Section section, String inviteLink, String inviteUrl,
            UsageEvent$InviteFrom inviteFrom) {
        // The shared text is a string resource formatted with the section title and then the
        // invite link; the usage event is submitted after sharing.
        AndroidUtil.shareText(activity,
                String.format(FlipboardApplication.instance.getString(2131362164), section.getTitle(), inviteLink));
        new UsageEvent(UsageEvent$EventAction.tap_invite_contributor, UsageEvent$EventCategory.general)
                .set(UsageEvent$CommonEventData.magazine_id, section.info.remoteid)
                .set(UsageEvent$CommonEventData.url, inviteUrl)
                .set(UsageEvent$CommonEventData.partner_id, section.meta.partnerId)
                .set(UsageEvent$CommonEventData.nav_from, inviteFrom).submit();
    }

    /**
     * The byte cap depends on lite mode and connection speed: lite mode allows 576 * 1024 on a
     * fast connection and 256 * 1024 otherwise. Outside lite mode the cap is 2048 * 1024 fast and
     * 576 * 1024 slow. For example, lite mode on a slow link gives 262144 bytes. An IOException is
     * logged and null is returned.
     */
    public static String loadContentWithSizeLimit(Activity context, String url) {
        String htmlBody = null;
        int maxRequestSize;
        if (FlipboardManager.liteMode) {
            if (NetworkManager.instance.hasFastConnection()) {
                maxRequestSize = 576 * 1024;
            } else {
                maxRequestSize = 256 * 1024;
            }
        } else {
            if (NetworkManager.instance.hasFastConnection()) {
                maxRequestSize = 2048 * 1024;
            } else {
                maxRequestSize = 576 * 1024;
            }
        }
        try {
            htmlBody = FlipboardUtil.fetchContent(context, url, maxRequestSize);
        } catch (IOException ex) {
            Log.main.error(ex);
        }
        return htmlBody;
    }

    public static void composePost(ServiceReloginObserver observer, List<String> itemIds, String message, String service, String remoteId, String notificationServices, Section targetSection) {
        // The arguments are passed on in a different order: service, message, remoteId, itemIds,
        // notificationServices, section, observer.
        FlipboardManager.instance.compose(service, message, remoteId, itemIds, notificationServices, targetSection, observer);
    }

    public static void removeFromMagazine(Section magazine, FeedItem item, Flap$TypedResultObserver<FLObject> observer) {
        final FlipboardManager fm = FlipboardManager.instance;
        String magazineTarget = magazine.info.magazineTarget;
        // Removal is requested only when the magazine has a target and the current user owns the
        // magazine or wrote the item; otherwise a warning is logged and the observer is not
        // called.
        if (magazineTarget != null && (magazine.isOwnedBy(fm.user) || item.isAuthor(fm.user))) {
            new Flap$RemoveFromMagazineRequest(fm, fm.user).request(magazineTarget, item, observer);
        } else {
            Log.main.warning("can't remove item %s from magazine %s", item.getTitle(), magazineTarget);
        }
    }

    public static void promoteToCover(Section magazine, FeedItem item, Flap$TypedResultObserver<FLObject> observer) {
        final FlipboardManager fm = FlipboardManager.instance;
        String magazineTarget = magazine.info.magazineTarget;
        // Unlike removal, no ownership or target check is made before this request.
        new Flap$PromoteToCoverRequest(fm, fm.user).request(magazineTarget, item, observer);
    }

    public static void deleteMagazine(final String magazineTarget) {
        final FlipboardManager fm = FlipboardManager.instance;
        // The result goes to a ShareHelper$1 callback built with the manager and the same target.
        new Flap$DeleteMagazineRequest(fm, fm.user).request(magazineTarget, new ShareHelper$1(fm, magazineTarget));
    }

    public static void sendContributorInvite(String magazineTarget, String email) {
        FlipboardManager fm = FlipboardManager.instance;
        fm.inviteContributor(fm.user, magazineTarget, email, new ShareHelper$2());
    }

    public static void putShareTargets(Intent intent, FLObject shareTargets) {
        // A null or empty map adds no extra, so a reader gets null back.
        if (shareTargets != null && shareTargets.size() > 0) {
            ArrayList<String> allServices = new ArrayList<String>(shareTargets.size() * 2);
            // Each entry becomes a key then a value in one list, e.g. {a: x, b: y} becomes [a, x,
            // b, y]; this is why the capacity is twice the entry count.
            for (Map.Entry<String, ?> entry : shareTargets.entrySet()) {
                allServices.add(entry.getKey());
                allServices.add(entry.getValue().toString());
            }
            intent.putStringArrayListExtra("flipboard.extra.selectedShareTargets", allServices);
        }
    }

    public static FLObject getShareTargets(Intent intent) {
        FLObject shareTargets = null;
        List<String> allServices = intent.getStringArrayListExtra("flipboard.extra.selectedShareTargets");
        if (allServices != null && allServices.size() > 0) {
            shareTargets = new FLObject();
            // Reads the list back in pairs; the bound size - 1 drops a trailing unpaired entry, so
            // a five-element list yields pairs at 0 and 2 and ignores index 4.
            for (int i = 0; i < allServices.size() - 1; i += 2) {
                String remoteId = allServices.get(i);
                String notificationServices = allServices.get(i + 1);
                // Pairs with a null value are skipped, so the result can be an empty object; a
                // missing or empty list returns null.
                if (notificationServices != null) {
                    shareTargets.put(remoteId, notificationServices);
                }
            }
        }
        return shareTargets;
    }

    public static void fetchSectionForShare(FlipboardActivity activity, Section magazine, boolean contributors,
                                            UsageEvent$InviteFrom inviteFrom) {
        // The share-link request is bound to the activity's lifecycle events, and each result runs
        // ShareHelper$4 with the contributors flag; ObserverAdapter subscribes to the result.
        LifecycleObservable.bindActivityLifecycle(activity.lifecycleEvents.asObservable(),
                FlapClient.getShareLink(activity, magazine.info.remoteid,
                        magazine.getTitle(),
                        magazine.info.getImage(), true)
                        .doOnNext(new ShareHelper$4(contributors, activity, magazine, inviteFrom))
        ).subscribe(new ObserverAdapter());
    }

}
