/*
 * Pairs one privacy property with its spinner adapter; PrivacyPropertyViewBinder builds the
 * adapter on the first bind and reuses it afterwards.
 */
package com.renlano.client.android.app.activities;

import android.widget.ArrayAdapter;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperty;

public final class PrivacyPropertyHolder
{
    public IUserPrivacyProperty property;
    public ArrayAdapter<PrivacyValueItem> adapter;
}
