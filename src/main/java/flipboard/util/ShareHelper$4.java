/*
 * Receives the share-link reply and, depending on the contributors flag, either shares the invite
 * link as text or renders the section cover to share as an image.
 */
package flipboard.util;

import flipboard.activities.FlipboardActivity;
import flipboard.model.FLObject;
import flipboard.service.Section;
import flipboard.toolbox.usage.UsageEvent$InviteFrom;

import rx.functions.Action1;

final class ShareHelper$4 implements Action1<FLObject> {
    final boolean contributors;
    final FlipboardActivity activity;
    final Section magazine;
    final UsageEvent$InviteFrom inviteFrom;

    ShareHelper$4(boolean contributors, FlipboardActivity activity, Section magazine, UsageEvent$InviteFrom inviteFrom) {
        this.contributors = contributors;
        this.activity = activity;
        this.magazine = magazine;
        this.inviteFrom = inviteFrom;
    }

    @Override
    public final void call(FLObject result) {
        // Missing keys give null; a value that is not a String throws ClassCastException.
        String inviteLink = (String) result.get("link");
        String inviteUrl = (String) result.get("url");
        if (this.contributors) {
            ShareHelper.shareInviteLink(this.activity, this.magazine, inviteLink, inviteUrl, this.inviteFrom);
        } else {
            ShareHelper.renderSectionCover(this.activity, this.magazine, inviteLink, inviteUrl, this.inviteFrom);
        }
    }
}
