// Stand-in for Google Play Games: a Play Games player. No player is signed in here, so the stand-ins
// never hand one out.
package com.google.android.gms.games;

import android.net.Uri;

public interface Player {
    String getPlayerId();

    String getDisplayName();

    Uri getIconImageUri();
}
