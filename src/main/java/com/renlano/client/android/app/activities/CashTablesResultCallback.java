/*
 * Receives the outcome of a tables subscription request and marks the fragment as subscribed when
 * the request succeeded.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.activities.CashTablesListActivity.CashTablesListFragment;

import unnamed.ReadyConsumer;

public final class CashTablesResultCallback implements ReadyConsumer {

    public final CashTablesListFragment fragment;

    public CashTablesResultCallback(CashTablesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void submit(Object result) {
        // The result must be a Boolean or null. Only Boolean.TRUE sets subscribed; null or false
        // leave the flag as it was.
        Boolean success = (Boolean) result;
        if (Boolean.TRUE.equals(success)) {
            CashTablesListFragment fragment = this.fragment;
            if (!fragment.subscribed) {
                fragment.subscribed = true;
            }
        }
    }
}
