/*
 * Starts the download of a bitmap view; used as an action for forEachChildOfType.
 */
package flipboard.util;

import flipboard.gui.FLBitmapView;

import rx.functions.Action1;

final class ShareHelper$6 implements Action1<FLBitmapView> {
    @Override
    public final void call(FLBitmapView view) {
        view.load();
    }
}
