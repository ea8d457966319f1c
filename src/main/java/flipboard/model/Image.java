/*
 * Image reference: its URL, its original size and an optional drawable.
 */
package flipboard.model;

import android.graphics.drawable.Drawable;

public class Image {
    public String mediumURL;
    public int original_width;
    public int original_height;
    public Drawable drawable;
}
