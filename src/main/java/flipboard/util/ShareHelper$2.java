/*
 * Logs the outcome of a contributor invite.
 */
package flipboard.util;

import flipboard.model.FLObject;
import flipboard.service.Flap$TypedResultObserver;

final class ShareHelper$2 implements Flap$TypedResultObserver<FLObject> {
    @Override
    public final void notifySuccess(FLObject result) {
        Log.main.info("contributor invite sent");
    }

    @Override
    public final void notifyFailure(String message) {
        Log.main.warning("contributor invite failed: %s", message);
    }
}
