/*
 * Hosts tabs through a TabHost backed by a LocalActivityManager and forwards every lifecycle step
 * to that manager so embedded activities follow this one. The current tab tag and the manager's
 * saved child states go into the instance state and are read back on recreation.
 */
package com.renlano.client.android.app.activities;

import android.app.LocalActivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

/**
 * Base class for Activity implements tab interface via TabHost  and  LocalActivityManager
 * Remember and restore current tab
 *
 */
public class BaseAppServiceTabActivity extends BaseAppServiceActivity {
    public TabHost tabHost;
    public LocalActivityManager localActivityManager;

    /**
     * setContent(int) takes the id of a view in this layout to use as the tab's content. The
     * indicator is inflated with the tab widget as parent for layout params only, and is not
     * attached.
     */
    public final void addTab(int intentId, String indicator, String tag) {
            ensureTabHost();
            View tabIndicator = getLayoutInflater().inflate(
            	R.layout.tab_indicator,
                tabHost.getTabWidget(), // tab widget is the parent
                false); // don't attach to root

            final TextView tv = (TextView) tabIndicator.findViewById(
                R.id.tab_indicator_label);
            tv.setText(indicator);

            ensureTabHost();
            tabHost.addTab(tabHost.newTabSpec(tag)
            		.setIndicator(tabIndicator)
                    .setContent(intentId));
    }

    /**
     * Lazy lookup; needs a content view containing android.R.id.tabhost, and setup with the
     * manager must run before any tab is added.
     */
    public final void ensureTabHost() {
        if (tabHost != null) {
            return;
        }
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.setup(localActivityManager);
    }

    @Override
    public final void onContentChanged() {
        super.onContentChanged();
        // Runs after each setContentView: drops the old reference so the TabHost of the new layout
        // is looked up and set up again.
        tabHost = null;
        ensureTabHost();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localActivityManager = new LocalActivityManager(this, false);
        // Restores child activity states from the "states" bundle written by onSaveInstanceState;
        // null on a fresh start.
        localActivityManager.dispatchCreate(
                savedInstanceState != null ? savedInstanceState.getBundle("states") : null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        localActivityManager.dispatchDestroy(isFinishing());
    }

    @Override
    public final void onPause() {
        super.onPause();
        localActivityManager.dispatchPause(isFinishing());
    }


    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            final String tab = savedInstanceState.getString("tab");
            // Relies on the tab host already existing, which means the content view was set during
            // onCreate.
            tabHost.setCurrentTabByTag(tab);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        localActivityManager.dispatchResume();
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saved before super so the tag is in the bundle that onRestoreInstanceState reads back.
        outState.putString("tab", tabHost.getCurrentTabTag());
        final Bundle states = localActivityManager.saveInstanceState();
        if (states != null) {
            outState.putBundle("states", states);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStop() {
        super.onStop();
        localActivityManager.dispatchStop();
    }


}
