package flipboard.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import rx.functions.Action1;

public class FlipboardUtil {
    /** The body at url as text, cut after maxBytes bytes. */
    public static String fetchContent(Context context, String url, int maxBytes) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try (InputStream in = new URL(url).openStream()) {
            int n;
            while (body.size() < maxBytes && (n = in.read(buffer, 0, Math.min(buffer.length, maxBytes - body.size()))) > 0) {
                body.write(buffer, 0, n);
            }
        }
        return body.toString("UTF-8");
    }

    /** Turns the drawing cache of view and all below it on or off, on that background colour. */
    public static void prepareViewTree(View view, boolean enabled, int color) {
        view.setDrawingCacheEnabled(enabled);
        view.setDrawingCacheBackgroundColor(color);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                prepareViewTree(((ViewGroup) view).getChildAt(i), enabled, color);
            }
        }
    }

    /** Runs action on root and every view below it that is of that type. */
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
