/*
 * Sends the Flap request that makes an item the cover of a magazine, naming the magazine target
 * and the item id.
 */
package flipboard.service;

import flipboard.model.FLObject;
import flipboard.model.FeedItem;

public class Flap$PromoteToCoverRequest extends Flap$Request {
    public Flap$PromoteToCoverRequest(FlipboardManager fm, User user) {
        super(fm, user);
    }

    public void request(String magazineTarget, FeedItem item, Flap$TypedResultObserver<FLObject> observer) {
        send(observer, "/v1/curator/promoteToCover", "target", magazineTarget, "itemid", item.id);
    }
}
