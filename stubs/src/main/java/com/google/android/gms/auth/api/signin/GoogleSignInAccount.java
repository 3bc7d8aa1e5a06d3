// Stand-in for Google Sign-In: a signed-in Google account. No account is ever signed in here, so
// the stand-ins never hand one out.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignInAccount {
    private final String id;
    private final String idToken;
    private final String serverAuthCode;
    private final String displayName;
    private final Uri photoUrl;
    private final Set<Scope> grantedScopes;

    GoogleSignInAccount(String id, String idToken, String serverAuthCode, String displayName, Uri photoUrl,
            Set<Scope> grantedScopes) {
        this.id = id;
        this.idToken = idToken;
        this.serverAuthCode = serverAuthCode;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.grantedScopes = Collections.unmodifiableSet(new HashSet<>(grantedScopes));
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Package-private here, while the SDK's getGrantedScopes is public.
     */
    Set<Scope> getGrantedScopes() {
        return grantedScopes;
    }
}
