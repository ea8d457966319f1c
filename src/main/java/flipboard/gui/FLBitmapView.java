package flipboard.gui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import flipboard.model.Image;
import flipboard.service.FlipboardManager;
import flipboard.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Fetches its image off the main thread; onLoaded then runs on the main thread, with or without a bitmap. */
public class FLBitmapView extends ImageView implements Runnable {
    public Image image;
    public Runnable onLoaded;

    public FLBitmapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load() {
        new Thread(this).start();
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        if (image != null && image.mediumURL != null) {
            try (InputStream in = new URL(image.mediumURL).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.main.error(e);
            }
        }
        FlipboardManager.instance.post(new FLBitmapView$1(this, bitmap));
    }
}
