// Stand-in for BidMachine: follows an ad whose response came from the cache; here it only yields log texts.
// Contexts and errors are the app's own classes, taken as Object.
package io.bidmachine;

public class AdResponseAdProcessCallback {

    public AdResponseAdProcessCallback() {
    }

    public static String a(AdResponse response) {
        return String.format("processLoadSuccess - %s", response);
    }

    public static String c(AdResponse response) {
        return String.format("processLoadFail - %s", response);
    }

    public static String d(AdResponse response) {
        return String.format("processShown - %s", response);
    }

    public static String e(AdResponse response) {
        return String.format("processShowFail - %s", response);
    }

    public static String h(AdResponse response) {
        return String.format("processClicked - %s", response);
    }

    public static String j(AdResponse response) {
        return String.format("processExpired - %s", response);
    }

    public static String m(AdResponse response) {
        return String.format("processClosed - %s", response);
    }

    public static String n(AdResponse response) {
        return String.format("processDestroy - %s", response);
    }

    public static String g(Object adContext, Object error) {
        return String.format("%s - onFail: %s", adContext, error);
    }

    public static String i(AdResponseAdProcessCallback callback, AdResponse response) {
        return String.format("%s - onResponse: %s", callback, response);
    }

    public static String l(Object adContext, AdResponse response) {
        return String.format("%s - onSuccess: %s", adContext, response);
    }
}
