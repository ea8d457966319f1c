/*
 * A feed entry with its text, permissions, image and optional ad attachments. An ad entry can wrap
 * another item through refersTo.
 */
package flipboard.model;

import com.facebook.ads.NativeAd;

import flipboard.service.User;

public class FeedItem {
    public String id;
    public String type;
    public String title;
    public String strippedExcerptText;
    public String authorDisplayName;
    public String authorUid;
    public String callToActionText;
    public boolean canShareLink;
    public boolean canShare;
    public boolean canLike;
    public boolean canReply;
    public Image image;
    public Ad flintAd;
    public FeedItem refersTo;
    public NativeAd facebookNativeAd;
    public com.google.ads.formats.NativeAd googleNativeAd;

    public String getTitle() {
        return title;
    }

    /**
     * The comparison starts from the user's uid, so a null authorUid gives false, but a null user
     * throws NullPointerException.
     */
    public boolean isAuthor(User user) {
        return user.uid.equals(authorUid);
    }
}
