// Stand-in for AppLovin internals: shows the consent form of a CMP and reports how it ended.
package com.applovin.impl.privacy.cmp;

import com.applovin.impl.m0;

public class a {

    /** The consent form was dismissed; the error (a UMP form error) is passed on as text. */
    public static void f(m0 sdk, a_2 listener, a service, Object formError) {
        String message = formError != null ? String.valueOf(formError) : null;
        sdk.log(message != null ? "Consent form failed: " + message : "Consent form dismissed");
        listener.a(message);
    }

    public interface a_2 {
        void a(String errorMessage);
    }
}
