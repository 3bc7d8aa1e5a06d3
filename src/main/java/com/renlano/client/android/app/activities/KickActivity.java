/*
 * A screen shown when the user has been logged out, displaying the "kickCauseMessage" extra and
 * picking buttons by the LogoutReason in "kickCauseType". Back presses do nothing and touches
 * outside do not finish it, so the user leaves only through its buttons: log in again, connect, or
 * quit.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.ApiCompatKt;
import unnamed.AppUtils;
import unnamed.LogoutReason;
import unnamed.ViewUtilities;

public class KickActivity extends BaseAppServiceActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kick);

        TextView infoView = (TextView) findViewById(R.id.info);
        infoView.setText(getIntent().getStringExtra("kickCauseMessage"));

        setFinishOnTouchOutside(false);

        // A missing extra gives null and falls through to the connect/quit branch.
        LogoutReason logoutReason = (LogoutReason) getIntent().getSerializableExtra("kickCauseType");

        if (logoutReason == LogoutReason.CHANGE_PASSWORD) {
            ViewUtilities.setSiblingVisibility(findClickableView(R.id.btn_open_login), View.VISIBLE, View.GONE);
        } else {
            // isBlock is false only for USER_BAN, which hides the connect button; the quit button
            // is wired in every non-password case.
            boolean isBlock = logoutReason != LogoutReason.USER_BAN;
            View beginAnotherGame = findClickableView(R.id.btn_connect);
            if (!isBlock) {
                beginAnotherGame.setVisibility(View.GONE);
            }
            findClickableView(R.id.btn_quit);
        }
        // Move the task to back once if the intent asks for it.
        if (getIntent().getBooleanExtra("KICK_MOVE_TASK_TO_BACK", false)) {
            // Removed after use so the same intent delivered again does not move the task back a
            // second time.
            getIntent().removeExtra("KICK_MOVE_TASK_TO_BACK");
            moveTaskToBack(true);
        }
    }

    @Override
    public final void onBackPressed() {}

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_connect) {
            AppUtils.startLogin(this);
        } else if (id == R.id.btn_quit) {
            AppUtils.startQuitApp(this);
        } else if (id == R.id.btn_open_login) {
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_LOGIN");
            // NEW_TASK is needed when starting from this context, and CLEAR_TOP drops activities
            // above an existing login screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

}
