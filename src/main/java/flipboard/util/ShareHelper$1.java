/*
 * Handles the reply to a delete-magazine request: on success it drops the deleted magazine from
 * the current user's list; on failure it logs a warning.
 */
package flipboard.util;

import flipboard.model.FLObject;
import flipboard.service.Flap$TypedResultObserver;
import flipboard.service.FlipboardManager;
import flipboard.service.Section;

import java.util.Iterator;

final class ShareHelper$1 implements Flap$TypedResultObserver<FLObject> {
    final FlipboardManager fm;
    final String magazineTarget;

    ShareHelper$1(FlipboardManager fm, String magazineTarget) {
        this.fm = fm;
        this.magazineTarget = magazineTarget;
    }

    @Override
    public final void notifySuccess(FLObject result) {
        // Removes through the iterator so there is no ConcurrentModificationException, and it
        // removes every section with that target, not only the first.
        for (Iterator<Section> magazines = this.fm.user.magazines.iterator(); magazines.hasNext(); ) {
            if (this.magazineTarget.equals(magazines.next().info.magazineTarget)) {
                magazines.remove();
            }
        }
    }

    @Override
    public final void notifyFailure(String message) {
        Log.main.warning("failed to delete magazine %s: %s", this.magazineTarget, message);
    }
}
