/*
 * Shows a frameless congratulations dialog once premium is unlocked. It logs an analytics event on
 * creation and shows the user's avatar with the premium mark plus an optional bonus hint. The info
 * button dismisses the dialog and opens the premium account screen. The image service reaches the
 * avatar at dialog creation if already connected, or later in onServiceConnected. Dismissal is
 * passed on to whichever PendingDialogActivity registered through onPendingDialog.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

import unnamed.AlertBuilder;
import unnamed.AnalyticsLogger;
import unnamed.IAppService;
import unnamed.DialogCallback;
import unnamed.IImageService;
import unnamed.ObjectUtils;
import unnamed.ViewUtilities;

/**
 * Dialog shown when the premium account has been unlocked.
 */
public class PremiumAccountUnlockedCongratulationsDialogFragment
	extends AppServiceDialogFragment
	implements DialogCallback, View.OnClickListener
{
	public View contentView;
	public PendingDialogActivity pendingDialogActivity;
	public AvatarView avatarView;
	public IImageService imageService;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// Set before super.onCreate so the style is in place before the dialog is created.
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
		super.onCreate(savedInstanceState);
		AnalyticsLogger.logEvent(getBaseApplication(), "mega_bonus_open_mega_bonus");
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState)
	{
		// Inflating through this themed wrapper applies the no-horizontal-padding theme to the
		// layout's views.
		ContextThemeWrapper dialogContext = new ContextThemeWrapper(getActivity(), R.style.Theme_Dialog_NoHorizontalPadding);
		contentView = ((LayoutInflater) dialogContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.premium_account_unlocked_congratulations_dialog,
						new FrameLayout(getActivity()));

		avatarView = (AvatarView) contentView.findViewById(R.id.avatar);

		// imageService is still null if the service has not connected yet; onServiceConnected
		// supplies it later.
		avatarView.setImageService(imageService);
		avatarView.setIsPremium(true);
		avatarView.setUserId(getUserId());

		ViewUtilities.setClickListenerById(contentView, R.id.btn_premium_info, this);

		// The hint appears only for a positive premiumBonus. For example, 5 fills the formatted
		// string, while 0 passes null to setTextById.
		int bonusChipsToPremiumCount = getBaseApplication().getAppSettings().premiumBonus;
		String hintText = bonusChipsToPremiumCount > 0
				? getString(R.string.premium_account_unlocked_congratulations_dialog_hint, bonusChipsToPremiumCount)
				: null;
		ViewUtilities.setTextById(contentView, R.id.hint, hintText);

		AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
		builder.view = contentView;
		return builder.create();
	}

	@Override
	public final void onClick(View v)
	{
		if (v.getId() == R.id.btn_premium_info) {
			// Dismissed first, allowing state loss, and then the premium screen is opened from the
			// host activity.
			dismissAllowingStateLoss();
			ObjectUtils.showPremiumAccount(getActivity());
		}
	}

	@Override
	public final void onDismiss(DialogInterface dialog)
	{
		super.onDismiss(dialog);
		// The waiting activity is told only after the superclass has handled the dismissal.
		if (pendingDialogActivity != null)
			pendingDialogActivity.onDismiss(dialog);
	}

	@Override
	public final void onPendingDialog(PendingDialogActivity a)
	{
		pendingDialogActivity = a;
	}

	@Override
	public final void onServiceConnected(IAppService appService)
	{
		this.service = appService;
		try {
			imageService = service.getImageService();
			// Guards the case where the service connects before onCreateDialog has created the
			// avatar.
			if (avatarView != null)
				avatarView.setImageService(imageService);
		} catch (RemoteException e) {
		}
	}

	@Override
	public final void onServiceDisconnected()
	{
		imageService = null;
		avatarView.setImageService(null);
		avatarView.setUserProfileService(null);
		service = null;
	}
}
