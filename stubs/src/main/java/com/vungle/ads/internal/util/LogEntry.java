// Stand-in for Vungle (Liftoff Monetize): the ad context attached to an analytics record.
package com.vungle.ads.internal.util;

public class LogEntry {

    public String placementRefId;
    public String creativeId;
    public String eventId;

    public LogEntry() {
    }

    @Override
    public String toString() {
        return "LogEntry(" + placementRefId + ", " + creativeId + ", " + eventId + ")";
    }
}
