/*
 * Filters the inherited profile screen's tabs: each addTabByResource call is checked by its tag
 * before being passed to the superclass.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;

public class DurakUserProfileActivity extends UserProfileActivity {

    // Only the info tab is added.
    @Override
    public final void addTabByResource(int tabLayoutId, String tag, Class contentFragment,
            Bundle contentArguments) {
        if ("tab_info".equals(tag)) {
            super.addTabByResource(tabLayoutId, tag, contentFragment, contentArguments);
        }
    }

}
