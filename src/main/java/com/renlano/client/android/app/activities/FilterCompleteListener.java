package com.renlano.client.android.app.activities;

import android.widget.Filter;

/**
 * Filter listener that does nothing when filtering completes.
 */
public final class FilterCompleteListener implements Filter.FilterListener {

    @Override
    public void onFilterComplete(int count) {
        // Nothing to do once filtering completes.
    }

}
