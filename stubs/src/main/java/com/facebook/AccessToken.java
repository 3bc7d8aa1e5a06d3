// Stand-in for the Facebook SDK: a Facebook login's access token. No one is logged in to Facebook
// here, so there is never a current token.
package com.facebook;

import java.util.Date;

public final class AccessToken {
    private final String token;
    private final String applicationId;
    private final Date expires;

    AccessToken(String token, String applicationId, Date expires) {
        this.token = token;
        this.applicationId = applicationId;
        this.expires = expires;
    }

    /** Always null: no one has logged in. */
    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getToken() {
        return token;
    }
}
