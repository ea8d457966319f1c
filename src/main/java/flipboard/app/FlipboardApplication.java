/*
 * Sets up the process-wide singletons when the application starts.
 */
package flipboard.app;

import android.app.Application;

import flipboard.io.NetworkManager;
import flipboard.service.FlipboardManager;

public class FlipboardApplication extends Application {
    public static FlipboardApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application instance is published before the managers are built, so anything they
        // start can already reach it.
        instance = this;
        FlipboardManager.instance = new FlipboardManager(this);
        NetworkManager.instance = new NetworkManager(this);
    }
}
