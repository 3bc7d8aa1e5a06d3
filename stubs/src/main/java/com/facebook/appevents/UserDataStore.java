// Stand-in for Facebook app events: stores hashed user data sent with events. Analytics sends
// nothing, so nothing is stored.
package com.facebook.appevents;

public final class UserDataStore {
    private UserDataStore() {
    }

    // Analytics sends nothing: the user data is not kept.
    public static void a(String key, String value) {
    }
}
