/*
 * Holds one read-only list of Facebook permission names as a static constant; the private
 * constructor means the class only ever serves that list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The app's side of Facebook invites: the permissions a friends lookup relies on. Reading it
 * before a Graph request makes sure they are the ones the login asked for.
 */
public final class FacebookInviteHelper {

    /** The permissions the friends request needs: the profile and the friends who use the app. */
    public static final List<String> entries =
            Collections.unmodifiableList(java.util.Arrays.asList("public_profile", "user_friends"));

    /**
     * Private, so no instance is ever made.
     */
    private FacebookInviteHelper() {
    }
}
