/*
 * Runs once the section cover's image has been shown. It writes the cover as a PNG into a new
 * MediaStore image entry and opens a share chooser with that image plus a formatted text built
 * from the section title and the invite link.
 */
package flipboard.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import flipboard.activities.FlipboardActivity;
import flipboard.gui.section.cover.SectionCover;
import flipboard.gui.section.cover.SectionCover$OnSectionCoverReadyListener;
import flipboard.service.Section;
import flipboard.toolbox.usage.UsageEvent$InviteFrom;

import java.io.IOException;
import java.io.OutputStream;

final class ShareHelper$5 implements SectionCover$OnSectionCoverReadyListener {
    final SectionCover cover;
    final FlipboardActivity activity;
    final Section section;
    final String inviteLink;
    final String inviteUrl;
    final UsageEvent$InviteFrom inviteFrom;

    ShareHelper$5(SectionCover cover, FlipboardActivity activity, Section section, String inviteLink, String inviteUrl,
            UsageEvent$InviteFrom inviteFrom) {
        this.cover = cover;
        this.activity = activity;
        this.section = section;
        this.inviteLink = inviteLink;
        this.inviteUrl = inviteUrl;
        this.inviteFrom = inviteFrom;
    }

    @Override
    public final void onSectionCoverReady() {
        ContentResolver resolver = this.activity.getContentResolver();
        // Inserts an empty image row first; its URI is both where the PNG is written and the
        // stream that gets shared.
        Uri image = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        try (OutputStream out = resolver.openOutputStream(image)) {
            // Uses the cover's drawing cache, so caching must already be on for the cover, which
            // prepareViewTree can enable. Quality 100 is ignored for PNG.
            this.cover.getDrawingCache().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.main.error(e);
            // On a write failure the error is logged and nothing is shared.
            return;
        }
        // The string resource is a format that takes the section title and then the invite link.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, image)
                .putExtra(Intent.EXTRA_TEXT, String.format(this.activity.getString(2131362164), this.section.getTitle(), this.inviteLink));
        this.activity.startActivity(Intent.createChooser(intent, null));
    }
}
