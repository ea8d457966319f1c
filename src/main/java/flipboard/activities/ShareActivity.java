/*
 * An activity with FlipboardActivity's lifecycle stream and its own log channel tagged "share".
 */
package flipboard.activities;

import flipboard.util.Log;

public class ShareActivity extends FlipboardActivity {
    public static final Log log = new Log("share");
}
