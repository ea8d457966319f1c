/*
 * Ad slot data: type, placement, the loaded feed item and the click-tracking values.
 */
package flipboard.model;

import java.util.List;

public class Ad {
    public String ad_type;
    public String placement_id;
    public FeedItem item;
    public String click_value;
    public List<String> click_tracking_urls;
}
