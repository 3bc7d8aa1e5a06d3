package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

import unnamed.AccountProfileManager;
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
        // The save loader hands back the profile service's operation result: only an OK one counts
        // as saved; null or a refusal keeps the old baseline.
        if (o instanceof IOperationResult && AccountProfileManager.isResultOk((IOperationResult) o))
            fragment.loadedProperties = new IUserPrivacyProperties(fragment.editedProperties);
    }
}
