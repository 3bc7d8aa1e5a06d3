// Stand-in for AppLovin SDK: the configuration an offline initialization yields; no server says the user
// is in a GDPR region, so the geography stays unknown.
package com.applovin.sdk;

import android.content.Context;

import java.util.Locale;

public final class AppLovinSdkConfiguration {
    private final String countryCode;

    AppLovinSdkConfiguration(Context context) {
        // The server's answer is not available; the device locale is the best local guess.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        this.countryCode = locale != null ? locale.getCountry().toLowerCase(Locale.ROOT) : "";
    }

    public ConsentFlowUserGeography getConsentFlowUserGeography() {
        return ConsentFlowUserGeography.UNKNOWN;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public enum ConsentFlowUserGeography {
        UNKNOWN,
        GDPR,
        OTHER
    }
}
