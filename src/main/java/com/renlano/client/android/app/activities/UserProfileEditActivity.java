/*
 * Screen for changing the user's nick. The nick field is filled from the "userProfile" parcelable
 * extra. On accept, a ProfileUpdateLoader runs with the trimmed nick inside a cancelable progress
 * task, which reports back through submit. From the returned record, submit decides whether to
 * refresh the field, finish with RESULT_OK and a "profileChanged" extra, and which toast to show.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IUserProfile;

import unnamed.AppUtils;
import unnamed.FieldsValidator;
import unnamed.MessageRecord;
import unnamed.ProfileUpdateLoader;
import unnamed.ProgressTask;
import unnamed.ReadyConsumer;
import unnamed.SettingsRecord;

public class UserProfileEditActivity extends BaseAppServiceActivity
		implements ReadyConsumer {

	public EditText nickEdit;
	public IUserProfile userProfile;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_profile_edit);
		nickEdit = (EditText)findViewById(R.id.nick);

		userProfile = getIntent().getParcelableExtra("userProfile");
		// The "userProfile" extra must be present, or this read fails.
		nickEdit.setText(userProfile.message.name_);
		findClickableView(R.id.btn_accept);
		new FieldsValidator(findViewById(R.id.btn_accept), new TextView[] {nickEdit});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_accept) {
			String newNick = String.valueOf(nickEdit.getText()).trim();
			ProfileUpdateLoader loader = new ProfileUpdateLoader(this);
			loader.changeNick = true;
			loader.service = appService;
			loader.nick = newNick;
			loader.updateProfile = true;
			// Both flags start true and become false when the trimmed nick equals the current
			// name. For example, " Bob " against "Bob" turns both off, yet the task still runs.
			if (userProfile != null) {
				loader.updateProfile = loader.changeNick =
						!AppUtils.objectsEqual(userProfile.message.name_, newNick);
			}
			ProgressTask task =
					new ProgressTask(getFragmentManager(), loader,
							getString(R.string.user_profile_update_progress));
			task.cancelable = Boolean.TRUE;
			task.callback = this;
			task.execute();
		}
	}

	@Override
	public boolean isReady() {
		return false;
	}

	@Override
	public void submit(Object result) {
		// The result must be a SettingsRecord. If it is enabled and visible, the field takes any
		// returned value and the toast text becomes the success string. If it is enabled, the
		// activity finishes with profileChanged set to isRequired. Otherwise the record's name is
		// toasted, and a null name shows no toast.
		SettingsRecord updateData = (SettingsRecord)result;
		String toastText = updateData.name;
		if (updateData.isEnabled) {
			if (updateData.isVisible) {
				if (updateData.value != null) {
					nickEdit.setText(updateData.value);
				}
				toastText = getString(R.string.user_profile_updated);
			}
			Intent intent = new Intent();
			intent.putExtra("profileChanged", updateData.isRequired);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
		if (toastText != null) {
			AppUtils.makeSuccessToast(this, toastText, Toast.LENGTH_LONG).show();
		}
	}

}
