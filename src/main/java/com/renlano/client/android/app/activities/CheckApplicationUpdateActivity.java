/*
 * Declares an activity that adds nothing to BaseAppServiceActivity.
 */
package com.renlano.client.android.app.activities;

public class CheckApplicationUpdateActivity extends BaseAppServiceActivity {
}
