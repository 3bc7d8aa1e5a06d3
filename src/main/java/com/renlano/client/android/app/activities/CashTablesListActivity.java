/*
 * Lists cash tables under a row of horizontal wheel filters. When the service connects, a loader
 * fetches the filter parameter trees. onLoadFinished stores them, sets "gamemoney" from a
 * preference, attaches this activity as listener to each root and builds one wheel per visible
 * discrete parameter. A filter change marks the views or the custom filters dirty; unless
 * filtersPending is set, applyPendingFilters rebuilds the wheels and hands the converted filters
 * to the nested fragment, which subscribes to table events again through a ProgressTask. The
 * fragment also filters its rows by the show-full and show-empty preferences, with a delay for
 * refreshes that come from data changes.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.LoaderManager;
import android.content.Loader;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.WheelHorizontalView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRunnable;
import unnamed.AppUtils;
import unnamed.PlayerStatusCallback;
import unnamed.CashTablesSubscribeTask;
import unnamed.DateTimePickerHelper;
import unnamed.GameModule;
import unnamed.JoinTableTask;
import unnamed.LoaderUtils;
import unnamed.MiscHelpers;
import unnamed.ParamListener;
import unnamed.ParamMode;
import unnamed.ParameterMessage;
import unnamed.ParameterHolder;
import unnamed.PlayerStatusStub;
import unnamed.ProgressTask;
import unnamed.RefreshListener;
import unnamed.IAppService;
import unnamed.ServiceListLoader;
import unnamed.SmileAdapter;
import unnamed.TableEventsListenerStub;
import unnamed.TableSessionEntry;
import unnamed.WheelChangeListener;

public class CashTablesListActivity extends BaseAppServiceActivity implements ParamListener, LoaderManager.LoaderCallbacks<List<IGeneralizedParameters>> {

	/**
	 * Null until the loader delivers; onServiceConnected uses that null to decide whether loading
	 * is still needed. Items are IGeneralizedParameters.
	 */
	public List filterParams;
	public CashTablesListFragment tablesFragment;
	/**
	 * While true, onFilterChanged only records changes and applyPendingFilters must be called
	 * later to act on them.
	 */
	public boolean filtersPending;
	/**
	 * Set when a parameter with children changes, since the wheels shown below it depend on its
	 * value.
	 */
	public boolean filtersChanged = false;
	/**
	 * Set on every filter change; it leads to a new subscription and to saving the values.
	 */
	public boolean customFiltersChanged = false;

	@Override
	public final void onServiceConnected(IAppService service) {
		super.onServiceConnected(service);
		// A reconnect after the parameters have loaded does not load them again.
		if (filterParams == null) {
			LoaderUtils.startLoader(this, this);
		}
	}

	/**
	 * Hook for subclasses; this version hides nothing beyond the fixed names skipped in
	 * addFilterWheels.
	 */
	public boolean isFilterHidden(ParameterHolder param) {
		return false;
	}

	public final void rebuildFilterViews() {
		ViewGroup filterGroup = (ViewGroup) findViewById(R.id.filters);
		if (filterGroup != null) {
			filterGroup.removeAllViews();
		}
		// Must run only after filterParams is loaded; a null list throws here.
		for (int i = 0; i < filterParams.size(); i++) {
			IGeneralizedParameters params = (IGeneralizedParameters) filterParams.get(i);
			addFilterWheels(params.root, filterGroup);
		}
	}

	/**
	 * Walks the tree depth first. A discrete parameter gets a wheel unless it is hidden or named
	 * "gametype" or "gamemoney", and then its children for the current value are visited. A
	 * parameter that is not discrete, or has no kind, ends the walk, so its children get no
	 * wheels.
	 */
	public final void addFilterWheels(ParameterHolder param, ViewGroup root) {
		ParameterMessage definition = param.definition;
		if ((definition.hasKind ? definition.kind : null) == ParamMode.DISCRETE) {
			if (!isFilterHidden(param)) {
				if (!"gametype".equals(param.getName())) { //hides filter for "gametype"
					if (!"gamemoney".equals(param.getName())) { //hides filter for "gamemoney", its value comes from preferences
						WheelChangeListener lst = new WheelChangeListener();
						// MIN_VALUE marks the listener as having no index until the real index is
						// set below.
						lst.index = Integer.MIN_VALUE;
						lst.scrolling = false;
						lst.parameter = param;
						// Inflated with attachToRoot false and then added explicitly, so the
						// layout params are generated from root without attaching twice.
						AbstractWheel wheel = (WheelHorizontalView) LayoutInflater.from(root.getContext()).inflate(R.layout.horizontal_wheel_filter, root, false);
						root.addView(wheel);
						DateTimePickerHelper.bindWheel(param, wheel, null);
						// If the current value is not among the values, indexOf gives -1, and that
						// -1 goes to the wheel and the listener as is.
						int idx = param.getValues().indexOf(param.value);
						wheel.setCurrentItem(idx);
						lst.index = idx;
						wheel.o.add(lst);
						wheel.p.add(lst);
					}
				}
			}
			// Only the children for the selected value get wheels, which is why a change on a
			// parameter with children sets filtersChanged and the whole row is rebuilt.
			if (param.hasChildren()) {
				List children = param.getChildrenFor(param.value);
				for (int i = 0; i < children.size(); i++) {
					ParameterHolder child = (ParameterHolder) children.get(i);
					addFilterWheels(child, root);
				}
			}
		}
	}

	/**
	 * The views are rebuilt first, then the custom filters are recomputed from the same trees and
	 * handed to the fragment with filtersDirty set, and then the values are saved under
	 * "key_user_customized_filters". Each flag is cleared before its work runs.
	 */
	public final void applyPendingFilters(){
		if (filtersChanged) {
			filtersChanged = false;
			rebuildFilterViews();
		}
		if (customFiltersChanged) {
			customFiltersChanged = false;
			ArrayList filters = DateTimePickerHelper.toCustomFilters(filterParams);
			// tablesFragment must be present; it comes from the layout in onCreate.
			CashTablesListFragment fragment = tablesFragment;
			fragment.filters = filters;
			fragment.filtersDirty = true;
			// If the fragment has no activity or service yet, this does nothing and filtersDirty
			// stays true, so a later subscribeToTables call picks the new filters up.
			fragment.subscribeToTables();
			if (filterParams != null) {
				DateTimePickerHelper.saveFilterValues(preferences, filterParams, "key_user_customized_filters");
			}
		}
	}

	@Override
	public void onFilterChanged(ParameterHolder param, Object oldValue, Object newValue) {
		if (param.hasChildren()) {
			filtersChanged = true;
		}
		customFiltersChanged = true;
		if (!filtersPending) {
			applyPendingFilters();
		}
	}

	/**
	 * Copies src's values into dst recursively, pairing children by position. A read-only dst
	 * stops the copy for its whole subtree. Children are fetched for each holder's value after the
	 * copy, so dst's list follows the new value; srcChildren must have at least as many items as
	 * dstChildren, or get throws IndexOutOfBoundsException.
	 */
	public static void copyFilterValues(ParameterHolder dst, ParameterHolder src) {
		if (dst.definition.readOnly) {
			return;
		}
		if (dst.isEditable() && !AppUtils.objectsEqual(dst.value, src.value)) {
			dst.getName();
			Objects.toString(dst.value);
			Objects.toString(src.value);
			dst.setValue(src.value);
		}
		if (dst.hasChildren()) {
			List dstChildren = dst.getChildrenFor(dst.value);
			List srcChildren = src.getChildrenFor(src.value);
			for (int i = 0; i < dstChildren.size(); i++) {
				copyFilterValues((ParameterHolder) dstChildren.get(i), (ParameterHolder) srcChildren.get(i));
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The launching intent must carry an action; a null action throws on endsWith.
		String action = getIntent().getAction();
		// The action suffix picks the currency: the JM action stores false and the chips action
		// stores true in "key_settings_is_show_chips_cash_tables", which onLoadFinished reads to
		// set "gamemoney" to "jm" or "chips". Any other action leaves the preference unchanged.
		if (action.endsWith("ACTION_SHOW_JM_CASH_TABLES")) {
			MiscHelpers.putBooleanPreference(preferences, "key_settings_is_show_chips_cash_tables", false);
		} else if (action.endsWith("ACTION_SHOW_CHIPS_CASH_TABLES")) {
			MiscHelpers.putBooleanPreference(preferences, "key_settings_is_show_chips_cash_tables", true);
		}

		setContentView(R.layout.cash_tables_list);
		// The fragment is declared in the layout, so it can only be found after setContentView.
		tablesFragment = (CashTablesListFragment) getFragmentManager().findFragmentById(R.id.tablesList);
	}

	/**
	 * Abstract list fragment whose subclasses supply the adapter. It holds the table events
	 * subscription and its state, and filters rows again when preferences or adapter data change.
	 */
	public static abstract class CashTablesListFragment extends AppServiceListFragment implements RefreshListener, SharedPreferences.OnSharedPreferenceChangeListener, PlayerStatusCallback {

		public PlayerStatusStub updateHandler;
		public GameModule gameModule;
		/**
		 * Read from resources in onCreate; it is the delay used for refreshes that come from data
		 * changes.
		 */
		public long filterTimeoutMs;
		/**
		 * Null until the activity supplies custom filters; it is passed as is to the subscribe
		 * task.
		 */
		public ArrayList filters = null;
		public SmileAdapter tablesAdapter;
		public TableEventsListenerStub tableEventsListener;
		/**
		 * refreshList posts what-0 messages to this handler; a message still waiting makes later
		 * delayed refreshes skip posting.
		 */
		public final CashTablesHandler filterHandler = new CashTablesHandler(this);
		public boolean showFull;
		public boolean showEmpty;
		/**
		 * Set by the activity when filters change, so the next subscribeToTables subscribes again
		 * even when already subscribed.
		 */
		public boolean filtersDirty = false;
		public boolean subscribed;
		/**
		 * The previous task is handed back to JoinTableTask.execute on the next click.
		 */
		public JoinTableTask pendingLaunch;

		public abstract SmileAdapter createAdapter();

		public boolean isShowFull() {
			return showFull;
		}

		/**
		 * When immediate, any queued message is dropped, one is sent at once and the text filter
		 * runs now. Otherwise a message is queued after filterTimeoutMs only if none is waiting,
		 * so a burst of changes within that time yields one message, and the adapter is told its
		 * data changed.
		 */
		public final void refreshList(boolean immediate) {
			Handler handler = filterHandler;
			if (immediate) {
				handler.removeMessages(0);
				handler.sendEmptyMessage(0);
				applyTextFilter();
			} else {
				if (!handler.hasMessages(0)) {
					handler.sendEmptyMessageDelayed(0, filterTimeoutMs);
				}
				tablesAdapter.notifyDataSetChanged();
			}
		}

		public final void applyTextFilter() {
			// Example: showFull true and showEmpty false gives "showFull;"; both false gives an
			// empty string.
			String filterString = (isShowFull() ? "showFull;" : "") + (showEmpty ? "showEmpty;" : "");
			tablesAdapter.getFilter().filter(filterString, new FilterCompleteListener());
		}

		public final void subscribeToTables() {
			// Proceeds only when the filters changed or no subscription exists, and only with both
			// an activity and a service.
			if ((filtersDirty || !subscribed) && getActivity() != null && service != null) {
				filtersDirty = false;
				// The listener is built once and reused; on later passes the existing
				// subscriptions are removed first, then the same listener is subscribed again with
				// the current filters.
				if (tableEventsListener == null) {
					long userId = getUserId();
					TableEventsListenerStub listener = new TableEventsListenerStub();
					// Registers the stub as its own local interface under the listener descriptor.
					listener.attachInterface(listener, "com.renlano.client.android.services.gameservice.TableEventsListener");
					listener.fragment = this;
					listener.eventDispatcher = tablesAdapter;
					listener.ownerId = userId;
					tablesAdapter.notifyOnChange = false;
					tableEventsListener = listener;
				} else {
					unsubscribeTables();
				}
				Activity activity = getActivity();
				int requestKey = getBaseApplication().getRequestKey();
				CashTablesSubscribeTask subscribeTask = new CashTablesSubscribeTask(activity);
				subscribeTask.serviceConnector = service;
				subscribeTask.listener = tableEventsListener;
				subscribeTask.filters = filters;
				subscribeTask.requestKey = requestKey;
				FragmentManager fragmentManager = getFragmentManager();
				ProgressTask progressTask = new ProgressTask(fragmentManager, subscribeTask, getString(R.string.cash_tables_list_subscribe_progress));
				// The subscribe task cannot be cancelled, and its result goes to
				// CashTablesResultCallback.
				progressTask.cancelable = Boolean.FALSE;
				progressTask.callback = new CashTablesResultCallback(this);
				progressTask.execute();
			}
		}

		public final void unsubscribeTables() {
			GameModule gameService = gameModule;
			// Does nothing until gameModule and the listener both exist. The flag is cleared and
			// the list refreshed at once only when a subscription was recorded; a RemoteException
			// is swallowed and leaves subscribed unchanged.
			if (gameService != null && tableEventsListener != null) {
				try {
					gameService.unsubscribeAllTableListeners();
					if (subscribed) {
						subscribed = false;
						refreshList(true);
					}
				} catch (RemoteException e) {
				}
			}
		}

		@Override
		public final void onServiceDisconnected() {
			// Tables are unsubscribed before gameModule is cleared, because unsubscribeTables
			// needs it.
			unsubscribeTables();
			try {
				// gameModule is expected to be set here; if it is null this line throws before the
				// fields are cleared.
				gameModule.unsubscribePlayerStatus(updateHandler);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			service = null;
			gameModule = null;
		}

		@Override
		public final void onServiceConnected(IAppService connector) {
			try {
				// If getting the game service or subscribing throws RemoteException,
				// subscribeToTables is skipped, yet the connector is still stored below.
				gameModule = connector.getGameService();
				gameModule.subscribePlayerStatus(updateHandler);
				subscribeToTables();
			} catch (RemoteException ex) {
			}
			service = connector;
		}

		// Implementation of PlayerStatusCallback interface
		@Override
		public final void onStatusChanged(int changeType) {
			// The user sat down at a table (2) or a tournament table (3): a refresh is posted to
			// the UI thread.
			if (changeType == 2 || changeType == 3) {
				runOnUiThread(new CashTablesRefreshCallback(CashTablesListFragment.this));
			}
		}

		@Override
		public final void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			// The adapter built in onCreate is set here before the first subscription attempt,
			// which does nothing while no service is set.
			setListAdapter(tablesAdapter);

			subscribeToTables();
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The adapter is created here so that onActivityCreated and the preference listener
			// find it in place.
			filterTimeoutMs = getResources().getInteger(R.integer.filter_tables_timeout_ms);
			tablesAdapter = createAdapter();
			// A change of the adapter's rows brings a (delayed) filter pass.
			tablesAdapter.changeListener = this::onRefresh;
			BaseApplication baseApp = getBaseApplication();
			// Defaults: full tables shown, empty tables hidden.
			showFull = baseApp.preferences.getBoolean("key_settings_cash_tables_show_full", true);
			showEmpty = baseApp.preferences.getBoolean("key_settings_cash_tables_show_empty", false);
			// Registered here and unregistered in onDestroy.
			baseApp.preferences.registerOnSharedPreferenceChangeListener(this);
			// onServiceConnected subscribes this stub, so it must exist before the service
			// connects.
			updateHandler = new PlayerStatusStub(getUserId(), this);
		}

		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			return inflater.inflate(R.layout.cash_tables_list_fragment, container, false);
		}

		@Override
		public final void onDestroy() {
			getBaseApplication().preferences.unregisterOnSharedPreferenceChangeListener(this);
			super.onDestroy();
		}

		@Override
		public final void onResume() {
			super.onResume();
			// Retries the subscription on return to the foreground when none is recorded.
			if (!subscribed) {
				subscribeToTables();
			}
		}

		// Implementation of OnSharedPreferenceChangeListener
		@Override
		public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
			if ("key_settings_cash_tables_show_full".equals(key)) {
				// The current value is the fallback, so a removed key keeps the present setting.
				showFull = prefs.getBoolean(key, isShowFull());
				refreshList(true);
			} else if ("key_settings_cash_tables_show_empty".equals(key)) {
				showEmpty = prefs.getBoolean(key, showEmpty);
				refreshList(true);
			}
		}

		// Implementation of RefreshListener
		@Override
		public final void onRefresh() {
			refreshList(false);
		}

		@Override
		public final void onItemClick(AdapterView l, int position) {
			TableSessionEntry tableEntry = (TableSessionEntry) l.getItemAtPosition(position);
			try {
				// service must be connected, or this throws NullPointerException; a
				// RemoteException from getGameService drops the click silently.
				pendingLaunch = JoinTableTask.execute(pendingLaunch, tableEntry.tableId, getActivity(), service.getGameService(), null, true);
			} catch (RemoteException e) {
			}
		}
	}

	// Implementation of LoaderCallbacks interface
	@Override
	public final Loader onCreateLoader(int id, Bundle args) {
		// Progress is shown while loading and hidden in onLoadFinished.
		showProgress(true, false);
		IAppService connector = appService;
		int requestKey = application.getRequestKey();
		ServiceListLoader loader = new ServiceListLoader(this);
		loader.requestKey = requestKey;
		try {
			// If getGameService throws, the loader is returned without a service.
			loader.service = connector.getGameService();
		} catch (RemoteException e) {
		}
		return loader;
	}

	@Override
	public void onLoadFinished(Loader<List<IGeneralizedParameters>> loader, List<IGeneralizedParameters> data) {
		LoaderUtils.deliverLoadResult(this, loader, data);
		showProgress(false, true);
		filterParams = data;
		if (filterParams != null) {
			// "gamemoney" is looked up before saving and set afterwards from the preference: true,
			// the default, gives "chips" and false gives "jm".
			ParameterHolder gameMoneyParam = DateTimePickerHelper.findParameter("gamemoney", filterParams);

			DateTimePickerHelper.saveFilters(preferences, filterParams, "key_user_customized_filters");
			if (gameMoneyParam != null) {
				gameMoneyParam.setValue(preferences.getBoolean("key_settings_is_show_chips_cash_tables", true) ? "chips" : "jm");
			}
			for (int i = 0; i < filterParams.size(); i++) {
				ParameterHolder param = ((IGeneralizedParameters) filterParams.get(i)).root;
				if (param != null) {
					// Attaching to each root routes its changes to onFilterChanged.
					param.attach(this);
				}
			}
			rebuildFilterViews();
			uiHandler.post(new ActivityRunnable(this, 17));
		} else {
			// A null result shows a toast and closes the activity.
			AppUtils.makeToast(this, getResources().getText(R.string.cash_tables_list_init_failed), 1).show();
			finish();
		}
	}

	@Override
	public final void onLoaderReset(Loader<List<IGeneralizedParameters>> loader) {
	}

}
