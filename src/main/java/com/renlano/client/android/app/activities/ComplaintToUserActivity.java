/*
 * Files a complaint about another user. The launching intent supplies the target's id, nick and
 * complaints-left count, a radio group picks the complaint type, and an edit field holds the
 * comment. The send button stays disabled until a type is checked. Pressing it stores the comment
 * and the profile service in fields, then runs a ServiceTask inside a cancelable ProgressTask
 * whose result listener is a CacheKeyHolder.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.IAppService;
import unnamed.CacheKeyHolder;
import unnamed.ProgressTask;
import unnamed.ServiceTask;
import unnamed.UserProfileService;
import unnamed.ViewUtilities;

public class ComplaintToUserActivity extends BaseAppServiceActivity
                                     implements RadioGroup.OnCheckedChangeListener {

    public View btnOk;
    public EditText           commentEdit;
    public RadioGroup         rgComplaintType;
    public int                complaintsLeft;
    public String             userNick;
    // What the send hands to the request: the user complained about, the comment and the service.
    public long               userId;
    public String             comment;
    public UserProfileService profileService;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_send) {
            IAppService appService = this.appService;
            comment = commentEdit.getText().toString();
            ServiceTask request =
                new ServiceTask(this, 2);
            try {
                profileService = appService.getUserProfileService();
            } catch (RemoteException e) {
            }

            FragmentManager fragmentManager = getFragmentManager();
            ProgressTask task =
                    new ProgressTask(fragmentManager, request, null);
            task.cancelable = Boolean.TRUE;
            task.resultListener = new CacheKeyHolder(this, 20);
            task.execute();
        }
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // getCheckedRadioButtonId returns -1 when nothing is checked, so the button turns on only
        // once some type is picked.
        btnOk.setEnabled(rgComplaintType.getCheckedRadioButtonId() > 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complaint_to_user);

        // Get parameters passed to the activity
        userId = getIntent().getLongExtra("userId", 0);
        userNick = getIntent().getStringExtra("userNick");
        complaintsLeft = getIntent().getIntExtra("complaintsLeft", 0);

        btnOk = findClickableView(R.id.btn_send);
        rgComplaintType = (RadioGroup) findViewById(R.id.rgComplaintType);
        rgComplaintType.setOnCheckedChangeListener(this);
        commentEdit = (EditText) findViewById(R.id.comment);

        TextView tv = (TextView) findViewById(R.id.title);
        // The title view is optional in the layout, hence the null check.
        if (tv != null)
            ViewUtilities.setFormattedText(tv, R.string.complaint_to_user_title, userNick);
        // Applies the same enabling rule as onCheckedChanged to the starting state.
        btnOk.setEnabled(rgComplaintType.getCheckedRadioButtonId() > 0);
    }
}
