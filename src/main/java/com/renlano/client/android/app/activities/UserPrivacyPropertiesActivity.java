/*
 * Screen for viewing and editing the user's privacy properties. Its nested list fragment starts a
 * loader once the app service connects, and the loader fetches the properties for the current user
 * id. The fragment keeps the loaded set plus a second object built from it, and adds one adapter
 * row per property of that second object. Tapping a row clicks the row's parameter view. Save
 * compares the two objects and, only when they differ, sends the second one through a cancelable
 * progress task whose outcome reaches PrivacyPropertiesUpdateCallback.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperty;

import java.util.List;

import unnamed.ActivityHolder;
import unnamed.AppUtils;
import unnamed.AvatarUploader;
import unnamed.PrivacyPropertiesLoader;
import unnamed.ProgressTask;
import unnamed.IAppService;
import unnamed.ViewUtilities;

public class UserPrivacyPropertiesActivity extends BaseAppServiceActivity {

	public static final int DEFAULT_VALUE = 0;

	public static class UserPrivacyPropertiesFragment
			extends AppServiceListFragment
			implements LoaderManager.LoaderCallbacks,
			AdapterView.OnItemClickListener, View.OnClickListener {

		/**
		 * The set exactly as loaded, used on save as the reference for detecting changes.
		 */
		public IUserPrivacyProperties loadedProperties;
		/**
		 * Built from the loaded set. Its properties back the rows, and it is the payload sent on
		 * save.
		 */
		public IUserPrivacyProperties editedProperties;
		public PrivacyPropertyViewBinder adapter;
		/**
		 * Called when a service is connected to client.
		 */
		@Override
		public void onServiceConnected(IAppService service) {
			// The loader starts here rather than in onActivityCreated because onCreateLoader reads
			// this.service to get the profile service.
			this.service = service;

			// Prepare the loader.  Either re-connect with an existing one or create a new one.
			getLoaderManager().initLoader(0, null, this);
		}

		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			adapter = new PrivacyPropertyViewBinder(getActivity(), 
					R.layout.user_privacy_properties_list_row);
			setListAdapter(adapter);
			// The list stays hidden until onLoadFinished shows it.
			setListShown(false, true);
			// ensureListView makes listView available before the item click listener is attached
			// to it.
			ensureListView();
			listView.setOnItemClickListener(this);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.user_privacy_properties_list_fragment, container, false);
			ViewUtilities.setClickListenerById(view, R.id.btn_save, this);
			return view;
		}

		@Override
		public Loader onCreateLoader(int id, Bundle args) {
			Activity activity = getActivity();
			IAppService service = this.service;
			long userId = getUserId();
			PrivacyPropertiesLoader loader = new PrivacyPropertiesLoader(activity);
			loader.userId = userId;
			try {
				// If this call fails, the loader keeps no profile service, but it is still
				// returned.
				loader.userProfileService = service.getUserProfileService();
			} catch (RemoteException e) {
			}
			return loader;
		}

		@Override
		public void onLoadFinished(Loader loader, Object result) {
			IUserPrivacyProperties data = (IUserPrivacyProperties) result;
			// A null result leaves the adapter and both fields untouched, but the list is still
			// shown below.
			if (data != null) {
				loadedProperties = data;
				// Copy for editing
				editedProperties = new IUserPrivacyProperties(loadedProperties);
				for (IUserPrivacyProperty p : (List<IUserPrivacyProperty>) editedProperties.propertyList) {
					PrivacyPropertyHolder holder = new PrivacyPropertyHolder();
					holder.property = p;
					adapter.addItem(holder);
				}
				adapter.notifyDataSetChanged();
			}
			// The second argument is true only when the fragment is resumed, so the list appears
			// with animation only when it is already on screen.
			if (isResumed()) {
				setListShown(true, true);
			} else {
				setListShown(true, false);
			}
		}

		@Override
		public void onLoaderReset(Loader loader) {
			
		}

		@Override
		public void onItemClick(AdapterView parentView, View view, int position, long id) {
			// A tap anywhere on a row acts like a tap on that row's parameter view.
			view.findViewById(R.id.parameter).performClick();
		}

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.btn_save) {
				// Save does nothing when the edited set still equals the loaded one.
				if (!AppUtils.objectsEqual(loadedProperties, editedProperties)) {
					Context activity = getActivity();
					IAppService service = this.service;
					FragmentManager fragmentManager = getFragmentManager();
					IUserPrivacyProperties properties = editedProperties;
					getBaseApplication().getAppConfig();
					PrivacyPropertiesUpdateCallback callback = new PrivacyPropertiesUpdateCallback(this);
					// start update
					AvatarUploader uploader = new AvatarUploader(activity, 6);
					// The uploader carries the edited set as its payload. If getting the profile
					// service fails, that field stays unset and the task runs anyway.
					uploader.payload = properties;
					try {
						uploader.userProfileService = service.getUserProfileService();
					} catch (RemoteException e) {
					}
					ProgressTask task = new ProgressTask(fragmentManager, uploader,
							activity.getString(
									R.string.user_privacy_properties_change_progress));
					task.cancelable = Boolean.TRUE;
					// The result reaches PrivacyPropertiesUpdateCallback, which holds this
					// fragment, through an ActivityHolder wrapping the activity.
					task.callback = new ActivityHolder(21, activity, callback);
					task.execute();
				}
			}
		}

	}

}
