/*
 * Asks the Flap server for a shortened share link to a section.
 */
package flipboard.service;

import android.content.Context;

import flipboard.model.FLObject;
import flipboard.model.Image;

import rx.Observable;

public class FlapClient {
    public static Observable<FLObject> getShareLink(Context context, String remoteid, String title, Image image, boolean invite) {
        FlipboardManager fm = FlipboardManager.instance;
        // A null image, or a null medium URL, leaves out the imageurl parameter; invite is sent as
        // "true" or "false".
        return new Flap$Request(fm, fm.user).observable("/v1/social/shortenSection", "sectionid", remoteid, "title", title,
                "imageurl", image == null ? null : image.mediumURL, "invite", String.valueOf(invite));
    }
}
