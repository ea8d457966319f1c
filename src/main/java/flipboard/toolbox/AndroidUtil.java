/*
 * Static helpers for display size and text sharing.
 */
package flipboard.toolbox;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

public class AndroidUtil {
    public static int getDisplayWidth() {
        // Reads the system resources, so the values are the whole display metrics and not those of
        // one activity's configuration.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // A null chooser title leaves the system's default title in place.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
