package flipboard.service;

import flipboard.app.FlipboardApplication;
import flipboard.model.FLObject;
import flipboard.util.FlipboardUtil;
import flipboard.util.Log;
import flipboard.util.ObserverAdapter;

import java.io.IOException;
import java.util.List;

/** Reports ad clicks, off the main thread. */
public class FLAdManager implements Runnable {
    final String clickValue;
    final List<String> clickTrackingUrls;

    FLAdManager(String clickValue, List<String> clickTrackingUrls) {
        this.clickValue = clickValue;
        this.clickTrackingUrls = clickTrackingUrls;
    }

    public static void trackClick(String clickValue, List<String> clickTrackingUrls) {
        new Thread(new FLAdManager(clickValue, clickTrackingUrls)).start();
    }

    @Override
    public void run() {
        FlipboardManager fm = FlipboardManager.instance;
        new Flap$Request(fm, fm.user).observable("/v1/ads/click", "click_value", clickValue).subscribe(new ObserverAdapter<FLObject>());
        if (clickTrackingUrls != null) {
            for (String url : clickTrackingUrls) {
                try {
                    FlipboardUtil.fetchContent(FlipboardApplication.instance, url, 0);
                } catch (IOException e) {
                    Log.main.error(e);
                }
            }
        }
    }
}
