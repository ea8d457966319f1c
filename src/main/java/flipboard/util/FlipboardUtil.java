/*
 * Static helpers for bounded URL fetches and for recursive walks of view trees.
 */
package flipboard.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import rx.functions.Action1;

public class FlipboardUtil {
    /**
     * Reads at most maxBytes bytes and decodes them as UTF-8, so 0 gives an empty string. A cut
     * inside a multi-byte character decodes as a replacement character.
     */
    public static String fetchContent(Context context, String url, int maxBytes) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readNBytes(maxBytes), StandardCharsets.UTF_8);
        }
    }

    /**
     * Sets the drawing-cache flag and background colour on the view and on every descendant, depth
     * first.
     */
    public static void prepareViewTree(View view, boolean enabled, int color) {
        view.setDrawingCacheEnabled(enabled);
        view.setDrawingCacheBackgroundColor(color);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                prepareViewTree(((ViewGroup) view).getChildAt(i), enabled, color);
            }
        }
    }

    /**
     * Visits the root before its children, so a matching root is passed to the action too.
     */
    public static <T> void forEachChildOfType(View root, Class<T> type, Action1<T> action) {
        if (type.isInstance(root)) {
            action.call(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                forEachChildOfType(((ViewGroup) root).getChildAt(i), type, action);
            }
        }
    }
}
