/*
 * Sends the Flap request that destroys a magazine and answers the observer on the main thread.
 */
package flipboard.service;

import flipboard.model.FLObject;

public class Flap$DeleteMagazineRequest extends Flap$Request {
    public Flap$DeleteMagazineRequest(FlipboardManager fm, User user) {
        super(fm, user);
    }

    public void request(String magazineTarget, Flap$TypedResultObserver<FLObject> observer) {
        send(observer, "/v1/curator/destroyMagazine", "target", magazineTarget);
    }
}
