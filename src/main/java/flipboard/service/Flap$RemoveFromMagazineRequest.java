/*
 * Sends the Flap request that takes an item out of a magazine, naming the magazine target and the
 * item id.
 */
package flipboard.service;

import flipboard.model.FLObject;
import flipboard.model.FeedItem;

public class Flap$RemoveFromMagazineRequest extends Flap$Request {
    public Flap$RemoveFromMagazineRequest(FlipboardManager fm, User user) {
        super(fm, user);
    }

    public void request(String magazineTarget, FeedItem item, Flap$TypedResultObserver<FLObject> observer) {
        send(observer, "/v1/curator/removeFromMagazine", "target", magazineTarget, "itemid", item.id);
    }
}
