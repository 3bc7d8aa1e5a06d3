package com.renlano.client.android.fragments;

import android.app.Fragment;

/**
 * Empty fragment with no behaviour of its own.
 */
public class UserProfileRecentAchievementsListFragment extends Fragment {

}
