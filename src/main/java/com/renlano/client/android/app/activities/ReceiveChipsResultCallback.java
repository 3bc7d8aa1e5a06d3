/*
 * Handles the status of a receive-chips operation. On success it finds the list row for the
 * request, triggers the chips event on its visible view and schedules the row's removal; on
 * failure it shows the server's message as a toast. Stats are enabled on completion at each
 * readiness check and at the end of submit, except when a visible row was found.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.renlano.client.android.app.activities.SendChipsActivity.ReceiveChipsListFragment;
import com.renlano.client.android.services.money.IOperationResult;

import unnamed.AppSettings;
import unnamed.HeaderMessage;
import unnamed.PlaybackState;
import unnamed.ReadyConsumer;
import unnamed.AppUtils;
import unnamed.ResultCodes;
import unnamed.StringUtils;

public final class ReceiveChipsResultCallback implements ReadyConsumer {

    public final ReceiveChipsListFragment fragment;
    public final ReceiveChipsLoader loader;
    public final int requestId;
    public final unnamed.AppSettings completion;

    public ReceiveChipsResultCallback(ReceiveChipsListFragment fragment,
        ReceiveChipsLoader loader, int requestId,
        unnamed.AppSettings completion) {
        this.fragment = fragment;
        this.loader = loader;
        this.requestId = requestId;
        this.completion = completion;
    }

    @Override
    public boolean isReady() {
        // isReady has a side effect: every call enables stats on completion before reporting
        // ready.
        completion.setStatsEnabled(true);
        return true;
    }

    @Override
    public void submit(Object result) {
        IOperationResult operationResult = (IOperationResult) result;
        if ((operationResult != null) && ResultCodes.isSuccess(operationResult.message)) {
            ReceiveChipsListFragment fragment = this.fragment;
            int cnt = fragment.receivedChipsAdapter.items.size();
            for (int i = 0; i < cnt; i++) {
                final PlaybackState item = (PlaybackState) fragment.receivedChipsAdapter.items.get(i);
                // Rows are matched by comparing the gift id stored in item.info against requestId.
                if (item.info.id == requestId) {
                    fragment.ensureListView();
                    ListView listView = (ListView) fragment.listView;
                    // Translate the adapter position into the index of the visible child row
                    int childIndex = i - (listView.getFirstVisiblePosition() - listView.getHeaderViewsCount());
                    View v;
                    if (childIndex >= 0 && childIndex < listView.getChildCount()) {
                        v = listView.getChildAt(childIndex);
                    } else {
                        v = null;
                    }
                    // A row scrolled off screen has no view, so the search goes on. If nothing
                    // else matches, control falls through to the final setStatsEnabled call.
                    if (v != null) {
                        ((SendChipsActivity)fragment.getActivity()).onChipsEvent(
                                v, operationResult.operationId);
                        // After 500 ms ReceiveChipsHighlightRunnable removes the item. The early
                        // return skips the setStatsEnabled call below.
                        v.getHandler().postDelayed(new ReceiveChipsHighlightRunnable(
                                this, item), 500);
                        return;
                    }
                }
            }
        } else {
            Context context = loader.getContext();
            // A null result or a missing header gives empty text, and then no toast is shown.
            HeaderMessage header = operationResult != null ? operationResult.message : null;
            String headerMessageText = header != null ? header.text : "";
            if (!StringUtils.isEmpty(headerMessageText)) {
                AppUtils.makeStyledToast(context,
                    headerMessageText, Toast.LENGTH_LONG).show();
            }
        }
        completion.setStatsEnabled(true);
    }

}
