/*
 * An ImageView that downloads its image's medium URL on a background thread and then shows it on
 * the main thread. The same Runnable runs twice: load() starts it on a new thread to fetch and
 * decode, and it then posts itself to the main handler to display the bitmap and tell the
 * listener. The bitmap field carries the result from the first pass to the second.
 */
package flipboard.gui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import flipboard.gui.section.cover.SectionCover$OnSectionCoverReadyListener;
import flipboard.model.Image;
import flipboard.service.FlipboardManager;
import flipboard.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FLBitmapView extends ImageView implements Runnable {
    public Image image;
    /**
     * Must be set before load(), because the main-thread pass calls it without a check.
     */
    public SectionCover$OnSectionCoverReadyListener onLoaded;
    Bitmap bitmap;

    public FLBitmapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load() {
        new Thread(this).start();
    }

    @Override
    public void run() {
        // Tells the two passes apart: on the main looper the download is already done, so only
        // display and notification are left.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setImageBitmap(bitmap);
            onLoaded.onSectionCoverReady();
            return;
        }
        // With no image or URL nothing is fetched, but the view still posts back, so the listener
        // is told either way; the bitmap is then null on a first load.
        if (image != null && image.mediumURL != null) {
            try (InputStream in = new URL(image.mediumURL).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.main.error(e);
            }
        }
        // Runs whether the download worked or failed, so a failed fetch still ends in the
        // main-thread pass.
        FlipboardManager.instance.post(this);
    }
}
