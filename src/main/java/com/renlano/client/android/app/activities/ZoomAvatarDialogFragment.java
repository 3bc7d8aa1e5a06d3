/*
 * Dialog that shows a user's avatar enlarged, with the nick as title. onCreate reads the user id
 * and nick from the arguments. onCreateDialog gives the AvatarView the id, the current image
 * service and this fragment as load listener, so the progress bar shows while a load runs and
 * hides when it ends. The image service arrives with the app service connection, which may come
 * before or after the dialog view exists.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

import unnamed.AlertBuilder;
import unnamed.IImageService;
import unnamed.ImageLoadListener;
import unnamed.IAppService;

public class ZoomAvatarDialogFragment extends AppServiceDialogFragment
		implements ImageLoadListener {

	public long userId;
	public String userNick;
	public IImageService imageService;
	public ProgressBar progressBar;
	public AvatarView avatarView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Bundle args = getArguments();
		userId = args.getLong("userId");
		userNick = args.getString("userNick");
		super.onCreate(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.zoom_avatar_dialog, new FrameLayout(getActivity()));
		progressBar = (ProgressBar)view.findViewById(android.R.id.progress);
		avatarView = (AvatarView)view.findViewById(R.id.avatar);
		avatarView.setUserId(userId);
		// The image service can still be null here. onServiceConnected passes it on later once
		// avatarView exists.
		avatarView.setImageService(imageService);
		avatarView.setImageLoadListener(this);
		AlertBuilder alert = new AlertBuilder(getActivity(), R.style.Theme_Dialog);
		alert.title = userNick;
		alert.view = view;
		alert.showDivider = false;
		return alert.create();
	}

	@Override
	public void onServiceConnected(IAppService service) {
		this.service = service;
		try {
			imageService = this.service.getImageService();
			// Covers a connection that arrives after onCreateDialog. An earlier connection is
			// picked up from the field when the dialog is built.
			if (avatarView != null) {
				avatarView.setImageService(imageService);
			}
		} catch (RemoteException e) {
		}
	}

	@Override
	public void onServiceDisconnected() {
		imageService = null;
		// The view's service is cleared together with the field, so no stale service stays in the
		// view.
		avatarView.setImageService(null);
		service = null;
	}

	@Override
	public void onImageLoadStarted() {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onImageLoadFinished() {
		progressBar.setVisibility(View.GONE);
	}

}
