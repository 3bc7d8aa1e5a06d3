/*
 * Extends AppServiceFragment and adds or overrides nothing, so all behaviour is inherited.
 */
package com.renlano.client.android.fragments;

import com.renlano.client.android.app.activities.AppServiceFragment;

public class UserProfileAwardsListFragment extends AppServiceFragment {

}
