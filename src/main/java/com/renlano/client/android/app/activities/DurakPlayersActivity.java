/*
 * Adds the players screen's tabs as the parent does, except that the tab with content name
 * tab_nearby_players is never added.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;

public class DurakPlayersActivity extends PlayersActivity {
    @Override
    public final void addTabByResource(int labelRes, String contentName, Class clazz,
            Bundle args) {
        if ("tab_nearby_players".equals(contentName)) {
            // skip that tab
        } else {
            super.addTabByResource(labelRes, contentName, clazz, args);
        }
    }
}
