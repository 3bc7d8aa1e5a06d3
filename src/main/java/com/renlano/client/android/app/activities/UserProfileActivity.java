/*
 * Abstract tabbed profile screen. readArguments adds info, awards and achievements tabs for every
 * profile, plus a money history tab only for the account's own profile. It shows the edit and
 * level-bonus buttons only on the own profile, styles tab backgrounds by position, and opens the
 * tab named by the "tabTag" extra. The edit button opens the profile editor from the info fragment
 * unless that fragment's tabIndex is 2 or 3. Back from achievements returns to info instead of
 * leaving.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.UserProfileAchievementsListFragment;
import com.renlano.client.android.fragments.UserProfileAwardsListFragment;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.fragments.UserProfileMoneyOperationsHistoryFragment;

import unnamed.ApiCompatKt;
import unnamed.AppUtils;
import unnamed.UserProfileData;
import unnamed.ViewUtilities;

public abstract class UserProfileActivity extends BaseAppServiceTabFragmentActivity {

	@Override
	public void readArguments(Bundle arguments) {
		addTabByResource(R.string.user_profile_tab_info, "tab_info",
				UserProfileInfoFragment.class, arguments);
		addTabByResource(R.string.user_profile_tab_awards, "tab_awards",
				UserProfileAwardsListFragment.class, arguments);
		// Both buttons are shown on the account's own profile and removed from layout on anyone
		// else's.
		ViewUtilities.setVisibleOrGone(findClickableView(R.id.btn_edit_profile), isOwnProfile());
		ViewUtilities.setVisibleOrGone(findClickableView(R.id.btn_level_bonuses), isOwnProfile());
		addTabByResource(R.string.user_profile_tab_achievements, "tab_achievements",
				UserProfileAchievementsListFragment.class, arguments);
		if (isOwnProfile()) {
			addTabByResource(R.string.user_profile_tab_history, "tab_history",
					UserProfileMoneyOperationsHistoryFragment.class, arguments);
		}
		TabWidget tabWidget = tabHost.getTabWidget();
		int tableWidgetsCount = tabWidget.getChildCount();
		// With one tab or none, the tab strip height is set to 0. With more, the first tab gets
		// tab_left, the last gets tab_right and those between get tab_middle. For example, four
		// tabs give left, middle, middle, right, and two give left, right.
		if (tableWidgetsCount <= 1) {
			tabWidget.getLayoutParams().height = 0;
		} else {
			for (int i = 0; i < tableWidgetsCount; i++) {
				View tabWidgetView = tabWidget.getChildAt(i);
				tabWidgetView.setBackgroundResource((i == 0) ?
						R.drawable.tab_left :
						((i + 1) < tableWidgetsCount) ?
								R.drawable.tab_middle : R.drawable.tab_right);
			}
		}
		Intent intent = getIntent();
		if (intent.hasExtra("tabTag")) {
			tabHost.setCurrentTabByTag(intent.getStringExtra("tabTag"));
		}
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.user_profile, container, false);
	}

	public boolean isOwnProfile() {
		// A missing "userId" extra reads as 0 and is compared with the account id like any other
		// value.
		return this.getIntent().getLongExtra("userId", 0L) == getAccountUserId();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int viewId = v.getId();
		if (viewId == R.id.btn_edit_profile) {
			UserProfileInfoFragment fragment = (UserProfileInfoFragment)getFragmentManager().findFragmentByTag("tab_info");
			// The button does nothing until the info fragment has a profileData with a non-null
			// profile.
			UserProfileData profileData = fragment.profileData;
			if ((profileData != null) && (profileData.profile != null)) {
				// Changing the nick is not allowed in play mode
				if ((fragment.tabIndex == 2) ||
						(fragment.tabIndex == 3)) {
					AppUtils.makeToast(fragment.getView().getContext(), 
							R.string.user_profile_change_nick_in_play_mode_is_forbidden_toast,
							Toast.LENGTH_SHORT).show();
				} else {
					Intent intent = ApiCompatKt.createPackageIntent(
							"ACTION_EDIT_USER_PROFILE");
					intent.putExtra("userProfile", profileData.profile);
					// Started from the fragment, so the result returns to the info fragment's
					// onActivityResult with request code 0.
					fragment.startActivityForResult(intent, 0);
				}
			}
		} else if (viewId == R.id.btn_level_bonuses) {
			startActivity(ApiCompatKt.createPackageIntent(
					"ACTION_SHOW_LEVEL_BONUSES_TABLE"));
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// An intent delivered to the running activity can switch tabs through the same "tabTag"
		// extra as at start.
		if (intent.hasExtra("tabTag")) {
			tabHost.setCurrentTabByTag(intent.getStringExtra("tabTag"));
		}
	}

	@Override
	public void onBackPressed() {
		// Only the achievements tab intercepts back. Every other tab uses the default behaviour.
		if ("tab_achievements".equals(tabHost.getCurrentTabTag())) {
			tabHost.setCurrentTabByTag("tab_info");
		} else {
			super.onBackPressed();
		}
	}
	
	public void onShowAllAchievementsPressed(View v) {
		// After this, back returns to the info tab through onBackPressed.
		tabHost.setCurrentTabByTag("tab_achievements");
	}

}
