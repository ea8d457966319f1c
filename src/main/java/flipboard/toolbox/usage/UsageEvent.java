/*
 * Builds a usage event as an ordered list of key/value strings and sends it to the Flap usage
 * endpoint, ignoring the reply.
 */
package flipboard.toolbox.usage;

import flipboard.model.FLObject;
import flipboard.service.Flap$Request;
import flipboard.service.FlipboardManager;
import flipboard.util.ObserverAdapter;

import java.util.ArrayList;
import java.util.List;

public class UsageEvent {
    /**
     * A flat list in which even indexes are keys and odd ones values, so each set() must add
     * exactly two entries.
     */
    final List<String> params = new ArrayList<>();

    public UsageEvent(UsageEvent$EventAction action, UsageEvent$EventCategory category) {
        set("event_action", action).set("event_category", category);
    }

    public UsageEvent set(Object key, Object value) {
        params.add(key.toString());
        // A null value is kept in the list; Flap$Request then drops that pair from the URL.
        params.add(value == null ? null : value.toString());
        return this;
    }

    public void submit() {
        FlipboardManager fm = FlipboardManager.instance;
        // The pairs become query parameters in the order they were set, starting with event_action
        // and event_category.
        new Flap$Request(fm, fm.user).observable("/v1/usage", params.toArray(new String[0])).subscribe(new ObserverAdapter<FLObject>());
    }
}
