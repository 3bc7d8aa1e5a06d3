/*
 * Shows a fragment per tab: subclasses supply the layout and add tabs from readArguments, and each
 * tab's TabInfo is kept under its tag. Switching tabs hides the previous fragment and shows the
 * new one, creating it on first selection. With rememberCurrentTab set, the selected tag is stored
 * in preferences under a per-class key and restored in onCreate.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import java.util.HashMap;

import unnamed.TabContentFactory;
import unnamed.TabInfo;

public abstract class BaseAppServiceTabFragmentActivity extends
        BaseAppServiceActivity implements TabHost.OnTabChangeListener {
    public TabHost tabHost;
    /**
     * Maps each tab tag to its TabInfo; onTabChanged looks tabs up here.
     */
    public final HashMap tabInfos = new HashMap();
    /**
     * Null until the first onTabChanged; compared by identity to skip reselecting the same tab.
     */
    public TabInfo currentTab = null;
    /**
     * Must be set before onCreate reaches the selection step, for example in readArguments; the
     * key is the class simple name plus "_key_cur_tab".
     */
    public boolean rememberCurrentTab;

    /**
     * Called in onCreate after the tab host is set up, so implementations can add tabs from the
     * intent extras here.
     */
    public abstract void readArguments(Bundle args);

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    /**
     * Returns an empty Bundle for null, otherwise a new Bundle holding the same entries.
     */
    public static Bundle copyBundle(Bundle args) {
        return args == null ? new Bundle() : new Bundle(args);
    }

    public void addTabByResource(int labelResId, String tag,
            Class tabClass, Bundle args) {
        addFragmentTab(getString(labelResId), tag, tabClass, args);
    }

    /**
     * A fragment that the FragmentManager restored under this tag is reused and hidden at once, so
     * only onTabChanged decides which fragment is visible. Requires tabHost, which onCreate sets
     * before readArguments runs.
     */
    public final void addFragmentTab(
            String label, String tag, Class tabClass, Bundle args) {
        TabHost.TabSpec tabSpec = createTabSpec(label, tag);
        TabInfo tabInfo = new TabInfo();
        tabInfo.tag = tag;
        tabInfo.clazz = tabClass;
        tabInfo.args = args;
        tabSpec.setContent(new TabContentFactory(this));
        String tagName = tabSpec.getTag();
        tabInfo.fragment = getFragmentManager().findFragmentByTag(tagName);
        if ((tabInfo.fragment != null) && (!tabInfo.fragment.isHidden())) {
            FragmentTransaction ft =
            		getFragmentManager().beginTransaction();
            ft.hide(tabInfo.fragment);
            ft.commit();
            // apply the hide right away
            getFragmentManager().executePendingTransactions();
        }
        tabInfos.put(tagName, tabInfo);
        tabHost.addTab(tabSpec);
    }

    public TabHost.TabSpec createTabSpec(CharSequence label, String tag) {
        return createIndicatorTabSpec(R.layout.tab_indicator, R.id.tab_indicator_label, label, tag);
    }

    /**
     * The layout is inflated without attaching; labelResId must name a TextView inside it.
     */
    public final TabHost.TabSpec createIndicatorTabSpec(int layoutResId, int labelResId,
                    CharSequence label, String tag) {
            TabWidget tabWidget = tabHost.getTabWidget();
            View tabIndicator = getLayoutInflater().inflate(layoutResId, tabWidget, false);
            final TextView tv = (TextView) tabIndicator.findViewById(labelResId);
            tv.setText(label);
            return tabHost.newTabSpec(tag).setIndicator(tabIndicator);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The decor view is passed only as the inflation parent.
        View rootView = createContentView(getLayoutInflater(), (ViewGroup) getWindow().getDecorView());
        setContentView(rootView);
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.setup();
        readArguments(getIntent().getExtras());
        // With no tabs added, nothing is selected and no fragment is created.
        if (!tabInfos.isEmpty()) {
            String selectedTab = null;
            if (rememberCurrentTab) {
                selectedTab = preferences.getString(getClass().getSimpleName() + "_key_cur_tab", null);
                if (selectedTab != null) {
                    tabHost.setCurrentTabByTag(selectedTab);
                    // setCurrentTabByTag leaves the selection unchanged for an unknown tag, so the
                    // result is compared. If "b" was saved but no longer exists, the current tag
                    // stays the first tab and selectedTab is reset to fall back below.
                    if (selectedTab.equals(tabHost.getCurrentTabTag())) {
                        // Called directly because the change listener is attached only at the end
                        // of onCreate.
                        onTabChanged(selectedTab);
                    } else {
                        selectedTab = null;
                    }
                }
            }
            if (selectedTab == null) {
                onTabChanged(tabHost.getCurrentTabTag());
            }
        }
        // Attached last so the initial selection is not handled twice.
        tabHost.setOnTabChangedListener(this);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            final String tab = savedInstanceState.getString("tab");
            tabHost.setCurrentTabByTag(tab);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("tab", tabHost.getCurrentTabTag());
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onTabChanged(String newTabStr) {
        // An unknown tag gives null: the old fragment is hidden and nothing is shown.
        final TabInfo newTab = (TabInfo) tabInfos.get(newTabStr);
        if (currentTab != newTab) {
        	FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (currentTab != null) {
                if (currentTab.fragment != null) {
                    ft.hide(currentTab.fragment);
                }
            }
            if (newTab != null) {
                if (newTab.fragment == null) {
                    // Created lazily and added under its tag, so addFragmentTab finds it after the
                    // activity is recreated.
                    newTab.fragment = Fragment.instantiate(this, newTab.clazz.getName(), newTab.args);
                    // set TAG property
                    ft.add(R.id.realtabcontent, newTab.fragment, newTab.tag);
                } else {
                    ft.show(newTab.fragment);
                }
            }

            currentTab = newTab;
            // Allows state loss because a tab can change after state was saved; pending
            // transactions are then applied at once, and any failure there is ignored.
            ft.commitAllowingStateLoss();
            try {
                fragmentManager.executePendingTransactions();
            } catch (Throwable e) {
                // ignored
            }
        }
        // Written on every call, even when the tab did not change.
        if (rememberCurrentTab) {
            preferences.edit().putString(getClass().getSimpleName() + "_key_cur_tab", newTabStr).commit();
        }
    }

}
