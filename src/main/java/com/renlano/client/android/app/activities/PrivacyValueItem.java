/*
 * Pairs a privacy policy value with its label, which toString returns for ArrayAdapter to display.
 */
package com.renlano.client.android.app.activities;

import unnamed.FriendRequestPolicy;

public final class PrivacyValueItem
{
    public FriendRequestPolicy privacyValue;
    public String label;

    @Override
    public final String toString() {
        return label;
    }
}
