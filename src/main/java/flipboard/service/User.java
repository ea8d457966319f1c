/*
 * A user id and the magazines the user owns.
 */
package flipboard.service;

import java.util.ArrayList;
import java.util.List;

public class User {
    public final String uid;
    public final List<Section> magazines = new ArrayList<>();

    public User(String uid) {
        this.uid = uid;
    }
}
