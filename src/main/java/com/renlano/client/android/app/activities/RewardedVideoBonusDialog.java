/*
 * Shows a rewarded-video bonus dialog. It reads the amount from the "bonusValue" argument, shows
 * it formatted in a label, and inflates a chips panel with the user's avatar. The chip total is
 * read from settings at creation and kept current from "totalchips" change events while the dialog
 * is a settings listener. The image service is applied to the avatar on connect and cleared on
 * disconnect. Dismissal is forwarded to a registered PendingDialogActivity before the superclass
 * handles it.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

import unnamed.AlertBuilder;
import unnamed.IAppService;
import unnamed.AppSettings;
import unnamed.ClickHandler4;
import unnamed.AppDataListener;
import unnamed.DialogCallback;
import unnamed.IImageService;
import unnamed.PatternUtils;
import unnamed.StringUtils;
import unnamed.ViewUtilities;

public class RewardedVideoBonusDialog extends AppServiceDialogFragment
	implements DialogCallback, AppDataListener
{
	public View contentView;
	public ViewGroup dialogContainer;
	public long totalChips;
	public AvatarView avatarView;
	public PendingDialogActivity pendingDialogActivity;
	public IImageService imageService;
	public int bonusValue;
	public View chipsPanel;
	public TextView bonusLabel;
	public boolean chipsPanelShown;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		Bundle args = getArguments();
		// getArguments must be non-null. A missing key yields 0.
		bonusValue = args.getInt("bonusValue");
		AppSettings as = getBaseApplication().getAppSettings();
		totalChips = as.chips;
		// Registered before any dialog exists and removed in onDestroy.
		as.addListener(this);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void onDestroy()
	{
		getBaseApplication().getAppSettings().removeListener(this);
		super.onDestroy();
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState)
	{
		LayoutInflater inflater = (LayoutInflater) getActivity()
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.rewarded_video_bonus_dialog,
			new FrameLayout(getActivity()));
		dialogContainer = (ViewGroup) contentView.findViewById(R.id.dialogContainer);

		// Inflated with dialogContainer supplying layout parameters, but not attached to it here.
		chipsPanel = inflater.inflate(R.layout.user_chips_panel, dialogContainer, false);
		avatarView = (AvatarView) chipsPanel.findViewById(R.id.avatar);
		avatarView.setUserId(getBaseApplication().getAppSettings().userId);
		// imageService is null here until the service connects; onServiceConnected sets it later.
		avatarView.setImageService(imageService);

		ViewUtilities.setClickListenerById(contentView, R.id.btn_ok,
			new ClickHandler4(this, 27));

		bonusLabel = (TextView) contentView.findViewById(R.id.bonusLabel);
		Activity context = getActivity();
		// The amount is formatted first, then inserted into the label's string resource through
		// PatternUtils.
		String bonusString = StringUtils.formatAmount(context, 3, bonusValue);
		CharSequence bonusLabelText = PatternUtils.fromResource(context, R.string.rewarded_video_bonus_dialog_bonus_label, bonusString);
		bonusLabel.setText(bonusLabelText);

		AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
		builder.view = contentView;
		// Touching outside the dialog cancels it.
		builder.canceledOnTouchOutside = Boolean.TRUE;
		builder.fragment = this;
		return builder.create();
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		// Unlike the congratulations dialog, the pending activity is notified before the
		// superclass dismissal runs.
		if (pendingDialogActivity != null)
			pendingDialogActivity.onDismiss(dialog);
		super.onDismiss(dialog);
	}

	@Override
	public final void onPendingDialog(PendingDialogActivity a)
	{
		pendingDialogActivity = a;
	}

	public int counter = 0;

	@Override
	public final void onServiceConnected(IAppService appService)
	{
		this.service = appService;
		try {
			imageService = service.getImageService();
			if (avatarView != null)
				avatarView.setImageService(imageService);
		} catch (RemoteException e) {
		}
	}

	@Override
	public final void onServiceDisconnected()
	{
		imageService = null;
		if (avatarView != null)
			avatarView.setImageService(null);
	}

	@Override
	public final void onDataChanged(Object source, String valueName)
	{
		// Only "totalchips" is handled, and its source must be a Long. Other value names are
		// ignored.
		if ("totalchips".equals(valueName)) {
			totalChips = (Long) source;
		}
	}
}
