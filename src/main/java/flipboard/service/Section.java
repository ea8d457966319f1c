/*
 * A section, with its info, metadata and feed items.
 */
package flipboard.service;

import flipboard.model.FeedItem;

import java.util.ArrayList;
import java.util.List;

public class Section {
    public final Section$Info info = new Section$Info();
    public final Section$Meta meta = new Section$Meta();
    public final List<FeedItem> items = new ArrayList<>();

    public String getTitle() {
        return info.title;
    }

    /**
     * A null owner gives false; a null user throws NullPointerException.
     */
    public boolean isOwnedBy(User user) {
        return user.uid.equals(info.owner);
    }
}
