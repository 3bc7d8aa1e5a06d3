/*
 * Activity with no members of its own; all of its behaviour comes from BaseAppServiceActivity.
 */
package com.renlano.client.android.app.activities;

public class LoginToVKontaktActivity extends BaseAppServiceActivity
{
}
