/*
 * Shows an account-inactive notice built from the launching intent's extras (userId,
 * accountDeleteDate, accountRestoreToken). onCreate composes the message from one to three string
 * resources and shows the restore button only when a restore token is present. onClick either
 * starts a loader that asks to restore the account with that token, or opens the login action in a
 * new task. Back does not return to an earlier screen; it starts quitting the app.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import java.text.DateFormat;

import unnamed.AccountInactiveRestoreAccountIfLoaderCallbacks;
import unnamed.AppUtils;
import unnamed.IntentUtils;
import unnamed.StringBuilderUtils;
import unnamed.StringUtils;
import unnamed.ViewUtilities;

public class AccountInactiveActivity extends BaseAppServiceActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.account_inactive);

        // A missing extra yields 0, which is still formatted into the first message.
        long userId = getIntent().getLongExtra("userId", 0L);
        String message = getString(R.string.account_inactive_info_1_msg, userId);
        long accountDeleteDate = getIntent().getLongExtra("accountDeleteDate", 0L);
        // Only a positive timestamp is formatted, so a missing extra (0) leaves the value null and
        // drops the second sentence.
        String accountDeleteDateFormatted = accountDeleteDate > 0 ? StringUtils.formatDate(DateFormat.MEDIUM, accountDeleteDate) : null;
        if (accountDeleteDateFormatted != null) {
            // The resource texts are joined as they are, with no separator added here, so any
            // spacing must come from the strings themselves.
            message = StringBuilderUtils.newBuilder(message)
                    .append(getString(R.string.account_inactive_info_2_msg, accountDeleteDateFormatted))
                    .toString();
        }
        // A null token means restoring is not possible: the third sentence is skipped and the
        // restore button is hidden.
        String accountRestoreToken = getIntent().getStringExtra("accountRestoreToken");
        if (accountRestoreToken != null) {
            message = StringBuilderUtils.newBuilder(message)
                    .append(getString(R.string.account_inactive_info_3_msg))
                    .toString();
        }

        TextView accountInactiveInfoView = findViewById(R.id.account_inactive_info);
        accountInactiveInfoView.setText(message);

        // When this activity is shown as a dialog, a touch outside its window does not close it.
        setFinishOnTouchOutside(false);
        // The returned view is not needed; the call only registers this activity as the button's
        // click listener.
        findClickableView(R.id.btn_switch_account);
        View restoreButton = findClickableView(R.id.btn_restore_account);
        ViewUtilities.setVisibleOrGone(restoreButton, accountRestoreToken != null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_restore_account) {
            // The extras are read again from the intent rather than kept from onCreate.
            long userId = getIntent().getLongExtra("userId", 0L);
            String accountRestoreToken = getIntent().getStringExtra("accountRestoreToken");
            AccountInactiveRestoreAccountIfLoaderCallbacks callbacks =
                    new AccountInactiveRestoreAccountIfLoaderCallbacks(this, userId, accountRestoreToken);
            // initLoader starts a new loader's one request; a tap while it runs reuses it, and the
            // finished loader is destroyed, so a later tap asks again.
            getLoaderManager()
                    .initLoader(0, null, callbacks);
        } else if (id == R.id.btn_switch_account) {
            Intent intent = IntentUtils.createActionIntent("ACTION_SHOW_LOGIN");
            // CLEAR_TOP removes any activities stacked above an existing login screen, so the user
            // lands on it directly.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public final void onBackPressed() {
        // Pressing back quits the app instead of finishing only this screen.
        AppUtils.startQuitApp(this);
    }
}
