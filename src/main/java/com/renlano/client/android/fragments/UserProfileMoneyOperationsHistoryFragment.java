/*
 * Lists the player's money operations in a pull-to-refresh list, fetched page by page. Each
 * service connection restarts the loader, and onCreateLoader passes the current page number to it.
 * Every non-empty result advances the page and appends one row per record, with a signed, coloured
 * change and a derived balance. Pulling the list to refresh goes through ListLoadCallback.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.money.IMoneyOperationRecord;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import unnamed.IAppService;
import unnamed.LeagueRulesLoader;
import unnamed.ListLoadCallback;
import unnamed.MoneyOperationInfo;
import unnamed.MoneyOperationRow;
import unnamed.MoneyOperationsHistoryAdapter;

public class UserProfileMoneyOperationsHistoryFragment extends AppServiceFragment
        implements LoaderManager.LoaderCallbacks<List<IMoneyOperationRecord>> {

    public PullToRefreshListView listView;
    public MoneyOperationsHistoryAdapter adapter;
    /**
     * Starts at 0 and advances only after a non-empty page, so each new loader asks for the next
     * page.
     */
    public int pageNumber;

    @Override
    public void onServiceConnected(IAppService service) {
        this.service = service;
        LoaderManager lm = getLoaderManager();
        // restartLoader drops any loader already under id 0, so the new one picks up the current
        // pageNumber.
        lm.restartLoader(0, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.user_profile_money_operations_history_fragment,
                container, false /* attachToRoot */);
        Context activity = getActivity();
        MoneyOperationsHistoryAdapter historyAdapter =
                new MoneyOperationsHistoryAdapter(activity, R.layout.money_operations_history_list_row);
        // Dates use the default locale's short date and time form; date holds the adapter's
        // creation time.
        historyAdapter.dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        historyAdapter.date = new Date();
        Resources resources = activity.getResources();
        historyAdapter.chipDrawable = resources.getDrawable(R.drawable.chip);
        historyAdapter.jmDrawable = resources.getDrawable(R.drawable.jm);
        adapter = historyAdapter;
        listView = (PullToRefreshListView) fragmentView.findViewById(R.id.moneyOperationsHistoryList);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new ListLoadCallback(this));

        return fragmentView;
    }

    @Override
    public Loader<List<IMoneyOperationRecord>> onCreateLoader(int id, Bundle args) {
        LeagueRulesLoader loader = new LeagueRulesLoader(getActivity());
        loader.service = service;
        // The page number travels in the loader's typeId field.
        loader.typeId = pageNumber;
        return (Loader) loader;
    }

    @Override
    public void onLoadFinished(
            Loader<List<IMoneyOperationRecord>> loader,
            List<IMoneyOperationRecord> data) {
        PullToRefreshBase refreshView = listView;
        if (refreshView.k()) {
            refreshView.t(new boolean[0], 1);
        }
        // A null or empty result leaves pageNumber unchanged, so the same page is requested again.
        if ((data == null) || data.isEmpty()) return;
        pageNumber++;

        for (IMoneyOperationRecord record : data) {
            Context activity = getActivity();
            MoneyOperationInfo info = record.message;
            MoneyOperationRow moneyOperationRow = new MoneyOperationRow();
            moneyOperationRow.info = info;
            // Example: amount 150 and previousAmount 100 give a change of 50, shown as "+50" in
            // the increase colour. A stored balance of 1000 is then shown as "1050".
            long change = info.amount - info.previousAmount;
            moneyOperationRow.balance = String.valueOf(info.balance + change);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(String.valueOf(change));
            Resources resources = activity.getResources();
            if (change > 0L) {
                // "+" is added before the span is set, so the colour covers it; negative values
                // already carry "-" from String.valueOf, and 0 stays uncoloured.
                builder.insert(0, "+");
                int color = resources.getColor(R.color.money_operations_history_list_cash_change_increase_color);
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the whole text.
                builder.setSpan(new ForegroundColorSpan(color), 0, builder.length(), 33);
            } else if (change < 0L) {
                int color = resources.getColor(R.color.money_operations_history_list_cash_change_decrease_color);
                builder.setSpan(new ForegroundColorSpan(color), 0, builder.length(), 33);
            }
            moneyOperationRow.cashChange = builder;
            moneyOperationRow.time = info.time;
            // Rows are only appended, so pages pile up in load order.
            adapter.addItem(moneyOperationRow);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<IMoneyOperationRecord>> loader) { }
}
