/*
 * Handles the result of a send-chips operation. Success logs a "send_coins" analytics event;
 * anything else shows the server's message as a long toast. isReady always returns false.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.widget.Toast;

import com.renlano.client.android.app.activities.SendChipsActivity.SendChipsFriendsListFragment;
import com.renlano.client.android.services.money.IOperationResult;

import unnamed.AnalyticsLogger;
import unnamed.HeaderMessage;
import unnamed.ReadyConsumer;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.ResultCodes;

public final class SendChipsFriendsResultCallback implements ReadyConsumer {

    public final SendChipsFriendsListFragment fragment;
    public final ReceiveChipsBalanceLoader loader;

    public SendChipsFriendsResultCallback(SendChipsFriendsListFragment fragment,
        ReceiveChipsBalanceLoader loader) {
        this.fragment = fragment;
        this.loader = loader;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void submit(Object result) {
        IOperationResult operationResult = (IOperationResult) result;
        // Success needs a non-null result whose message passes ResultCodes.isSuccess.
        if ((operationResult != null) && ResultCodes.isSuccess(operationResult.message)) {
            AnalyticsLogger.logEvent(fragment.getBaseApplication(), "send_coins");
        } else {
            // The toast uses the loader's context. A null result, a null header or empty text
            // shows nothing.
            Context context = loader.getContext();
            HeaderMessage header = operationResult != null ? operationResult.message : null;
            String headerMessageText = header != null ? header.text : "";
            if (!StringUtils.isEmpty(headerMessageText)) {
                AppUtils.makeStyledToast(context,
                    headerMessageText, Toast.LENGTH_LONG).show();
            }
        }
    }

}
