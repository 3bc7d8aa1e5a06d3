/*
 * Screen hosting a list fragment of friends to invite. The fragment reads a limit from an integer
 * resource and attaches a VkFriendsAdapter that holds a reference back to the fragment. It
 * restarts loader 0 whenever its activity is created; the loader is built with that limit, and a
 * non-null result list is appended to the adapter.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;

import java.util.List;

import unnamed.VkFriendsAdapter;
import unnamed.VkFriendsLoader;

public class VkInviteFriendsActivity extends BaseAppServiceActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vk_invite_friends);
	}

	public static class VkInviteFriendsListFragment extends AppServiceListFragment
			implements LoaderManager.LoaderCallbacks {

		public VkFriendsAdapter adapter;
		public int friendsLimit;

		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			friendsLimit = getResources().getInteger(R.integer.vk_invite_friends_list_limit);
			adapter = new VkFriendsAdapter(getActivity(), R.layout.vk_invite_friends_list_fragment_row);
			adapter.fragment = this;
			setListAdapter(adapter);
			// The list is shown here, then hidden again in onCreateLoader when the restart builds
			// a new loader.
			setListShown(true, false);
			// restartLoader starts a fresh load even when loader 0 already exists, so each
			// activity creation fetches the list again.
			getLoaderManager().restartLoader(0, null, this);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			return inflater.inflate(R.layout.vk_invite_friends_list_fragment, container, false);
		}

		@Override
		public Loader onCreateLoader(int id, Bundle args) {
			setListShown(false, false);
			return new VkFriendsLoader(
					getActivity(), friendsLimit);
		}

		@Override
		public void onLoadFinished(Loader loader,
				Object result) {
			List data = (List) result;
			// A null result leaves the list hidden, since it is shown only inside this check.
			if (data != null) {
				// New items are appended to what the adapter already holds.
				adapter.addItems(data);
				if (isResumed()) {
					setListShown(true, true);
				} else {
					setListShown(true, false);
				}
			}
		}

		@Override
		public void onLoaderReset(Loader loader) {
		}

	}

}
