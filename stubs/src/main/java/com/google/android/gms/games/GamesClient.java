// Stand-in for Google Play Games: where Play Games would show its popups (achievements, sign-in
// greetings). With no player signed in none are shown; the settings are only kept.
package com.google.android.gms.games;

import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GamesClient {
    private View viewForPopups;
    private int gravityForPopups;

    GamesClient() {
    }

    public Task<Void> setViewForPopups(View view) {
        this.viewForPopups = view;
        return Tasks.forResult(null);
    }

    public Task<Void> setGravityForPopups(int gravity) {
        this.gravityForPopups = gravity;
        return Tasks.forResult(null);
    }
}
