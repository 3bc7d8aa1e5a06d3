/*
 * A GameAction bound to the cash tables fragment whose perform step unsubscribes the fragment from
 * its tables.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.activities.CashTablesListActivity.CashTablesListFragment;

import unnamed.GameAction;

public final class CashTablesRefreshCallback extends GameAction {

    public final CashTablesListFragment fragment;

    public CashTablesRefreshCallback(final CashTablesListFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public void perform() {
        fragment.unsubscribeTables();
    }
}
