/*
 * Plain mutable holder with no checks: every field starts null and stays null unless set, so
 * readers test accessToken first.
 */
package unnamed;

import android.net.Uri;

/**
 * What signing in to another platform gave for linking it to the account: the access token with
 * the platform's user id and name, and for Google Play Games the player's id, display name and
 * icon. A null accessToken means the sign-in gave nothing to link.
 */
public final class AccountLinkResult {
    public String accessToken;
    public String userId;
    public String userName;
    public String playerId;
    public String displayName;
    public Uri iconImageUri;
}
