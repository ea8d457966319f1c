/*
 * Reports an ad click to the Flap server and then hits each third-party click-tracking URL in
 * order on a thread of its own.
 */
package flipboard.service;

import flipboard.app.FlipboardApplication;
import flipboard.model.FLObject;
import flipboard.util.FlipboardUtil;
import flipboard.util.Log;
import flipboard.util.ObserverAdapter;

import java.io.IOException;
import java.util.List;

public class FLAdManager extends Thread {
    final List<String> clickTrackingUrls;

    FLAdManager(List<String> clickTrackingUrls) {
        this.clickTrackingUrls = clickTrackingUrls;
    }

    /**
     * The Flap report always goes out and its result is ignored. The tracking thread starts only
     * when the list is non-null; an empty list starts a thread that does nothing.
     */
    public static void trackClick(String clickValue, List<String> clickTrackingUrls) {
        FlipboardManager fm = FlipboardManager.instance;
        new Flap$Request(fm, fm.user).observable("/v1/ads/click", "click_value", clickValue).subscribe(new ObserverAdapter<FLObject>());
        if (clickTrackingUrls != null) {
            new FLAdManager(clickTrackingUrls).start();
        }
    }

    @Override
    public void run() {
        for (String url : clickTrackingUrls) {
            try {
                // A limit of 0 reads no body bytes; only opening the connection matters. An
                // IOException is logged and the loop goes on with the next URL.
                FlipboardUtil.fetchContent(FlipboardApplication.instance, url, 0);
            } catch (IOException e) {
                Log.main.error(e);
            }
        }
    }
}
