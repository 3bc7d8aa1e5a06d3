/*
 * Cashier screen with tabs. readArguments adds a buy tab and an about-currency help tab, styles
 * the tab backgrounds and opens the tab named by the intent action. The header shows the chips
 * from AppSettings and, as an AppDataListener, reacts to "totalchips" changes after a delay. While
 * the service is connected, a PurchaseEventListenerBinder is registered with the payment service
 * and removed on disconnect. updateBuyJmFragments disables purchases in both buy fragment tags
 * when every payment system is disabled.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

import java.util.Iterator;

import unnamed.ActivityRunnable;
import unnamed.AppSettings;
import unnamed.ComponentContainer;
import unnamed.AppDataListener;
import unnamed.PaymentService;
import unnamed.PaymentSystem;
import unnamed.PurchaseEventListenerBinder;
import unnamed.IAppService;
import unnamed.StringUtils;
import unnamed.TabContentProvider;
import unnamed.TaskRunnable4;
import unnamed.ViewUtilities;

public class CashierActivity extends BaseAppServiceTabFragmentActivity implements AppDataListener, TabContentProvider {

	public IAppService service;
	public PurchaseEventListenerBinder balanceListener;
	public final Handler chipsChangeHandler = new Handler();
	public TextView cashChipsView;
	/**
	 * Boxed, so it stays null until updateBuyJmFragments first runs.
	 */
	public Boolean hasNoActiveOffers;

	/**
	 * Empty hook that subclasses may override.
	 */
	public void onBalanceClick(View v, long amount) {
	}

	@Override
	public final void onServiceDisconnected() {
		try {
			// service must still be set here; it is cleared only after the listener is removed.
			PaymentService paymentService = service.getPaymentService();
			if (paymentService != null && balanceListener != null) {
				paymentService.unregisterListener(balanceListener);
			}
		} catch (RemoteException ex) {
		}
		service = null;
		super.onServiceDisconnected();
	}

	@Override
	public final void onServiceConnected(IAppService service) {
		super.onServiceConnected(service);
		try {
			this.service = service;
			PaymentService paymentService = service.getPaymentService();
			// The binder is created once and registered again on each connect.
			if (balanceListener == null) {
				balanceListener = new PurchaseEventListenerBinder(this, 0);
			}
			paymentService.registerListener(balanceListener);
		} catch (RemoteException ex) {
		}
	}

	// Implementation of AppDataListener interface
	@Override
	public final void onDataChanged(Object sender, final String name) {
		if ("totalchips".equals(name)) {
			// A "totalchips" change is acted on 1500 ms later through TaskRunnable4 with the
			// sender; other names are ignored.
			chipsChangeHandler.postDelayed(new TaskRunnable4(23, this, sender), 1500L);
		}
	}

	public final void updateBuyJmFragments() {
		// Disables buy buttons if all payment systems are disabled
		ComponentContainer componentContainer = application.componentContainer;
		// Example: no container gives false, so purchases stay enabled; systems [disabled,
		// enabled] give false; all disabled, or an empty list, give true.
		boolean allDisabled = false;
		if (componentContainer != null) {
			allDisabled = true;
			Iterator iterator = componentContainer.getPaymentSystems().iterator();
			while (iterator.hasNext()) {
				if (!((PaymentSystem) iterator.next()).disabled) {
					allDisabled = false;
					break;
				}
			}
		}
		hasNoActiveOffers = allDisabled;
		FragmentManager fm = getFragmentManager();
		BuyJagMoneyFragment fragment = (BuyJagMoneyFragment) fm.findFragmentByTag("tab_buy_jm");
		if (fragment != null) {
			fragment.setPurchaseDisabled(hasNoActiveOffers.booleanValue());
		}
		fragment = (BuyJagMoneyFragment) fm.findFragmentByTag("tab_buy_chips");
		if (fragment != null) {
			fragment.setPurchaseDisabled(hasNoActiveOffers.booleanValue());
		}
	}

	// Tabs
	public static final int DEFAULT_TAB;

	static {
		DEFAULT_TAB = 0;
	}

	@Override
	public void readArguments(Bundle arguments) {
		if (arguments == null) {
			arguments = new Bundle();
		}
		Bundle buyJmOptions = copyBundle(arguments);
		buyJmOptions.putString("contentName", getString(R.string.cashier_jm_currency_name));
		addTabByResource(R.string.cashier_tab_buy_jm, "tab_buy_jm", BuyJagMoneyFragment.class, buyJmOptions);
		copyBundle(arguments);
		Bundle aboutCurrencyOptions = copyBundle(arguments);
		aboutCurrencyOptions.putInt("layoutId", R.layout.help_fragment_simple_text);
		aboutCurrencyOptions.putInt("textResourceId", R.string.help_about_currency);
		addTabByResource(R.string.cashier_tab_about_currency, "tab_about_currency", SettingsActivity.HelpFragment.class, aboutCurrencyOptions);

		ViewGroup tabWidget = tabHost.getTabWidget();
		int numTabWidgets = tabWidget.getChildCount();
		// Example with the two tabs added here: index 0 gets tab_left and index 1 gets tab_right;
		// tab_middle appears only with three or more tabs.
		for (int i = 0; i < numTabWidgets; i++) {
			View v = tabWidget.getChildAt(i);
			v.setBackgroundResource(i == 0 ? R.drawable.tab_left : (i + 1 < numTabWidgets ? R.drawable.tab_middle : R.drawable.tab_right));
		}

		// Runs after the tabs exist so a tab can be chosen by tag.
		handleIntent(getIntent());
		uiHandler.post(new ActivityRunnable(this, 18));
	}

	@Override
	public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
		View v = inflater.inflate(R.layout.cashier, parent, false);
		AppSettings appSettings = application.getAppSettings();
		cashChipsView = (TextView) v.findViewById(R.id.cashChips);
		// showChips needs cashChipsView, so the view is found first; the listener added here is
		// removed in onDestroy.
		showChips(appSettings.chips);
		appSettings.addListener(this);
		return v;
	}

	@Override
	public final void onDestroy() {
		AppSettings appSettings = application.getAppSettings();
		appSettings.removeListener(this);
		// Stats are switched back on when the screen goes away.
		appSettings.setStatsEnabled(true);
		super.onDestroy();
	}

	//Intent handling
	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIntent(intent);
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Stats stay off while paused.
		application.getAppSettings().setStatsEnabled(false);
	}

	@Override
	public final void onResume() {
		// On resume, stats are enabled only when no runnables are pending.
		application.getAppSettings().setStatsEnabled(pendingRunnables.isEmpty());
		super.onResume();
	}

	// events
	public void showChips(long chips) {
		// A negative amount hides the view, though its text is still set.
		ViewUtilities.setVisibleOrGone(cashChipsView, chips >= 0);
		cashChipsView.setText(StringUtils.amountFormat.format(chips));
	}

	public final void handleIntent(Intent intent) {
		String action = intent.getAction();
		// Other actions leave the current tab as it is; a null action throws on endsWith.
		if (action.endsWith("ACTION_SHOW_CASHIER_CHIPS")) {
			tabHost.setCurrentTabByTag("tab_refill_chips");
		} else if (action.endsWith("ACTION_SHOW_CASHIER_JM")) {
			tabHost.setCurrentTabByTag("tab_buy_jm");
		}
	}

}
