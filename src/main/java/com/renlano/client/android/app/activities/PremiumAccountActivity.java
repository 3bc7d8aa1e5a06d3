/*
 * Shows the premium-account screen from the premium flags in the application's settings. It sets
 * the title, buy button, cost and trial labels, and adds a BuyContentFragment for the "premium"
 * product when neither premium nor a trial is active. Settings changes and gift-info changes are
 * wrapped in TablesListedTask runnables and handed to runOnUiThread. On service connect the
 * listener stub is attached to this activity and registered with the action service; on disconnect
 * it is detached and unregistered. A buy click either starts a non-cancelable trial load through
 * the payment service or passes the purchase to the fragment.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import unnamed.ActionService;
import unnamed.TablesListedTask;
import unnamed.IAppService;
import unnamed.AppSettings;
import unnamed.AppDataListener;
import unnamed.GiftInfoService;
import unnamed.GiftInfoListenerStub;
import unnamed.ProgressTask;
import unnamed.SeasonDataListener;
import unnamed.ServiceDataLoader;
import unnamed.StringUtils;
import unnamed.ToActivityButtonClickRunnable;
import unnamed.ViewUtilities;

public class PremiumAccountActivity extends BaseAppServiceActivity implements AppDataListener, GiftInfoService, SeasonDataListener
{
	public TextView titleLabel;
	public TextView costLabel;
	public TextView cashAmountLabel;
	public TextView cashAmountWithBonusLabel;
	public TextView buyButton;
	public TextView trialLabel;
	public BuyContentFragment buyContentFragment;
	public ActionService accountService;
	public IGiftInfo giftInfo;

	public GiftInfoListenerStub premiumListener;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// Created before super.onCreate, so premiumListener is already non-null when
		// onServiceConnected dereferences it.
		premiumListener = new GiftInfoListenerStub();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.premium_account);

		titleLabel = (TextView) findViewById(R.id.title);
		costLabel = (TextView) findViewById(R.id.costLabel);
		cashAmountLabel = (TextView) findViewById(R.id.cashAmount);
		cashAmountWithBonusLabel = (TextView) findViewById(R.id.cashAmountWithBonus);
		buyButton = (TextView) findClickableView(R.id.btn_buy);
		trialLabel = (TextView) findViewById(R.id.premiumTrialLabel);

		AppSettings as = application.getAppSettings();
		// Registered here and removed in onDestroy, so onDataChanged fires only while the activity
		// exists.
		as.addListener(this);
		updatePremiumInfo();
		// For the no-premium, no-trial case, updatePremiumInfo has already added the fragment.
		// This second call therefore takes the else branch of updatePurchaseView and sets
		// costLabel visibility from its current text.
		if (!as.premiumActive && !as.premiumTrial)
			updatePurchaseView();
	}

	@Override
	public final void onDestroy()
	{
		application.getAppSettings().removeListener(this);
		super.onDestroy();
	}

	@Override
	public final void onServiceConnected(IAppService appService)
	{
		super.onServiceConnected(appService);
		// RemoteException is swallowed. If getActionService throws, accountService stays null and
		// no listener is registered.
		try {
			accountService = appService.getActionService();
			premiumListener.attachService(this);
			accountService.addGiftInfoListener(premiumListener);
		} catch (RemoteException e) {
		}
	}

	@Override
	public final void onServiceDisconnected()
	{
		try {
			// The stub's back-reference is cleared before unregistering, so it no longer points at
			// this activity.
			premiumListener.service = null;
			accountService.removeGiftInfoListener(premiumListener);
		} catch (RemoteException e) {
		}
		accountService = null;
		super.onServiceDisconnected();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded so the purchase flow in buyContentFragment receives the result. It is skipped
		// while no fragment has been added.
		if (buyContentFragment != null)
			buyContentFragment.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public final void onGiftReady()
	{
	}

	@Override
	public final void onGiftInProgress()
	{
	}

	@Override
	public final void onDataChanged(Object source, String valueName)
	{
		// The value name travels with the task, so the work that follows runs through
		// runOnUiThread rather than on the calling thread.
		runOnUiThread(new TablesListedTask(28, this, valueName));
	}

	public void onClick(View v)
	{
		if (v.getId() == R.id.btn_buy) {
			// updatePremiumInfo sets the "tryTrial" tag only when premium is inactive and a trial
			// is available. A null tag means a regular purchase.
			if ("tryTrial".equals(v.getTag())) {
				ServiceDataLoader trialLoader = new ServiceDataLoader(this, 3);
				try {
					// If getPaymentService throws, the loader keeps no source, yet the task below
					// still runs.
					trialLoader.source = appService.getPaymentService();
				} catch (RemoteException e) {
				}
				ProgressTask task = new ProgressTask(
						getFragmentManager(), trialLoader, null);
				task.cancelable = Boolean.FALSE;
				task.execute();
			} else {
				if (buyContentFragment != null)
					buyContentFragment.startPurchase(new ToActivityButtonClickRunnable(15));
			}
		}
	}

	/**
	 * Picks one of three layouts. With premium active, the buy button is gone and the cost is
	 * hidden. With a trial available, the button is tagged for the trial. With neither, it shows
	 * the regular purchase and, for trial accounts, an expired notice.
	 */
	public final void updatePremiumInfo()
	{
		AppSettings as = application.getAppSettings();
		if (!as.premiumActive) {
			ViewUtilities.setFormattedText(titleLabel, R.string.premium_account_info_title_no_premium);
			if (as.premiumTrial) {
				buyButton.setTag("tryTrial");
				ViewUtilities.setTextOrHide(buyButton, getString(R.string.premium_account_info_btn_buy_trial));
				ViewUtilities.setVisibleOrInvisible(costLabel, false);
			} else {
				if (as.trialAccount)
					ViewUtilities.setTextOrHide(trialLabel, getString(R.string.premium_account_info_trial_expired));
				updatePurchaseView();
				buyButton.setTag(null);
				ViewUtilities.setTextOrHide(buyButton, getString(R.string.premium_account_info_btn_buy));
			}
		} else {
			ViewUtilities.setFormattedText(titleLabel, R.string.premium_account_info_title_has_premium);
			// Gone rather than invisible, so the button takes no space once premium is active.
			ViewUtilities.setVisibleOrGone(buyButton, false);
			ViewUtilities.setVisibleOrInvisible(costLabel, false);
			if (as.trialAccount) {
				// The expiry date is shown only for trial accounts. Other premium accounts hide
				// the trial label but keep its space.
				String expireDate = StringUtils.formatDate(3, as.premiumExpiry);
				ViewUtilities.setTextOrHide(trialLabel, getString(R.string.premium_account_info_trial_expires_on, expireDate));
			} else {
				ViewUtilities.setVisibleOrInvisible(trialLabel, false);
			}
		}
	}

	/**
	 * The first call creates the "premium" fragment and adds it without a view.
	 * commitAllowingStateLoss lets this run even after state is saved. Later calls only toggle
	 * costLabel: empty text, as left when a null price was ignored, keeps it invisible.
	 */
	public final void updatePurchaseView()
	{
		if (buyContentFragment == null) {
			if (!StringUtils.isEmpty("premium")) {
				buyContentFragment = BuyContentFragment.newInstance("premium", true);
				getFragmentManager().beginTransaction()
					.add(buyContentFragment, "buyPremiumAccountFragment")
					.commitAllowingStateLoss();
			}
		} else {
			boolean isCostLabelVisible = !StringUtils.isEmpty(costLabel.getText());
			ViewUtilities.setVisibleOrInvisible(costLabel, isCostLabelVisible);
		}
	}

	@Override
	public final void onGiftInfoChanged(IGiftInfo i)
	{
		// Gift-info updates are handled the same way as settings changes: wrapped and passed to
		// runOnUiThread.
		runOnUiThread(new TablesListedTask(29, this, i));
	}

	@Override
	public final void onPriceLoaded(IPaymentSystemPrice price)
	{
		// A null price leaves costLabel as it was.
		if (price == null) {
			return;
		}
		String priceText = price.formatPrice(this);
		ViewUtilities.setTextOrHide(costLabel, priceText);
	}
}
