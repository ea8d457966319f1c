/*
 * Server configuration flags read by the app.
 */
package flipboard.model;

public class ConfigSetting {
    public boolean UseCallToActionOnFacebookNativeAds;
}
