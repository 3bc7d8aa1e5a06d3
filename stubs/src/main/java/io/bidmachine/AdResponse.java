// Stand-in for BidMachine: an auction response held until it is used, expires or is released.
package io.bidmachine;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdResponse {

    public final String id;
    public final AtomicBoolean expired = new AtomicBoolean(false);
    public final AtomicBoolean released = new AtomicBoolean(false);

    public AdResponse(String id) {
        this.id = id;
    }

    // Deferred expiry of the response.
    public static void a(AdResponse response) {
        response.expired.set(true);
    }

    // Deferred release of the response.
    public static void h(AdResponse response) {
        response.released.set(true);
    }

    // Log texts of the response's life.
    public static String b(AdResponse response) {
        return String.format("AdResponse (%s) - released", response);
    }

    public static String c(AdResponse response) {
        return String.format("AdResponse (%s) - expired", response);
    }

    public static String d(AdResponse response) {
        return String.format("AdResponse (%s) - already released", response);
    }

    public static String e(AdResponse response) {
        return String.format("AdResponse (%s) - start expiration", response);
    }

    public static String f(AdResponse response) {
        return String.format("AdResponse (%s) - stop expiration", response);
    }

    public static String g(AdResponse response) {
        return String.format("AdResponse (%s) - used", response);
    }

    @Override
    public String toString() {
        return "AdResponse{id=" + id + ", expired=" + expired.get() + ", released=" + released.get() + "}";
    }
}
