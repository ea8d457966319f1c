package flipboard.gui;

import android.graphics.Bitmap;

final class FLBitmapView$1 implements Runnable {
    final FLBitmapView view;
    final Bitmap bitmap;

    FLBitmapView$1(FLBitmapView view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        this.view.setImageBitmap(this.bitmap);
        this.view.onLoaded.run();
    }
}
