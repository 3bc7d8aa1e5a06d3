// Stand-in for Facebook app events: watches an activity's views to suggest events. Analytics sends
// nothing, so no view is watched.
package com.facebook.appevents.suggestedevents;

public final class ViewObserver {
    // Analytics sends nothing: the views are not processed.
    public static void a(ViewObserver observer) {
    }
}
