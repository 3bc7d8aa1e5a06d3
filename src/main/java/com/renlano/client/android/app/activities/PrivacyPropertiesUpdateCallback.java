package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

import unnamed.ReadyConsumer;

/**
 * After the privacy settings are saved, the edited values become the new loaded baseline.
 */
public final class PrivacyPropertiesUpdateCallback implements ReadyConsumer
{
    public final UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment fragment;

    public PrivacyPropertiesUpdateCallback(UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void submit(Object o) {
        Boolean result = (Boolean) o;
        // Only an explicit TRUE counts as saved; null or FALSE keeps the old baseline.
        if (Boolean.TRUE.equals(result))
            fragment.loadedProperties = new IUserPrivacyProperties(fragment.editedProperties);
    }
}
