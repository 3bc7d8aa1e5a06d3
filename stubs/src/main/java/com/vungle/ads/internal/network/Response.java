// Stand-in for Vungle (Liftoff Monetize): an HTTP response with its decoded body.
package com.vungle.ads.internal.network;

public class Response<T> {

    public final int code;
    public final T body;

    public Response(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
