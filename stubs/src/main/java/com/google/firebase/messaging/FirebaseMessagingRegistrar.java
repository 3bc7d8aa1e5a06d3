// Stand-in for Firebase Messaging: builds the messaging component for the component container.
package com.google.firebase.messaging;

import unnamed.AppInfo;

public class FirebaseMessagingRegistrar {
    /**
     * The messaging component. The transport key and the container are not read: the stand-in
     * sends nothing, so it needs none of their parts, and it serves the default app.
     */
    public static Object a(Object transportKey, Object container) {
        return FirebaseMessaging.getInstance(AppInfo.getInstance());
    }
}
