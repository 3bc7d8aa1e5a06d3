/*
 * Handles messages for a cash tables list fragment held as a WeakTargetHandler target. A message
 * whose what is 0 reapplies the fragment's text filter; every other message is ignored.
 */
package com.renlano.client.android.app.activities;

import android.os.Message;

import com.renlano.client.android.app.activities.CashTablesListActivity.CashTablesListFragment;

import unnamed.WeakTargetHandler;

public final class CashTablesHandler extends WeakTargetHandler {

    public CashTablesHandler(Object target) {
        super(target);
    }

    @Override
    public void handleTargetMessage(Object target, Message msg) {
        // The target must be a CashTablesListFragment, or the cast throws.
        CashTablesListFragment fragment = (CashTablesListFragment) target;
        if (msg.what == 0) {
            fragment.applyTextFilter();
        }
    }

}
