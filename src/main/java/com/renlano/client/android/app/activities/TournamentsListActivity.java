/*
 * Empty abstract subclass of BaseAppServiceActivity that declares no members of its own.
 */
package com.renlano.client.android.app.activities;

public abstract class TournamentsListActivity extends BaseAppServiceActivity {

}
