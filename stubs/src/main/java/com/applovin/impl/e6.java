// Stand-in for AppLovin internals: a network request whose outcome completes a pending result.
package com.applovin.impl;

public class e6 {
    public final u4 result;

    public e6(u4 result) {
        this.result = result;
    }

    public static void e(e6 request, boolean success, r2 response, Exception error) {
        u4.complete(request.result, success, response, error);
    }
}
