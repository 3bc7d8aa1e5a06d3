/*
 * Shows several active tables as pages of a ViewPager backed by a TableFragmentAdapter, whose tabs
 * list holds one TableTab per table slot. onTablesLoaded and onTableChanged both go through
 * updateTableSlot, which replaces, inserts or removes a slot's tab. When a tab is removed, it
 * finishes the activity if none remain, or else selects a neighbouring slot if the selected one is
 * gone. Auto-switching combines an application-wide flag with a global preference, and
 * refreshAutoSwitch keeps the icon, switchStack and a toast in step with it. pager and
 * pagerAdapter are set only when onCreate runs past its recreation or finishing check, and the
 * lookups here dereference them.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import unnamed.AppUtils;
import unnamed.DialogButtonClickListener;
import unnamed.FragmentAdapterBase;
import unnamed.ItemsMessage;
import unnamed.ObjectUtils;
import unnamed.TableFragmentAdapter;
import unnamed.TableTab;

public class GameplayMultiTablesActivity
        extends GameplayActivity {
    public static final int DEFAULT_VALUE2 = 0;
    public TableFragmentAdapter pagerAdapter;
    public ViewPager pager;
    public View[] activeTableViews;
    public ImageButton autoSwitchButton;
    public boolean autoSwitchEnabled;
    public boolean keepLastTable = true;
    /**
     * lastFragments supplies the fragment refreshAutoSwitch returns to. switchStack holds this
     * activity while auto-switch is off, or fragments pushed by refreshAutoSwitch.
     */
    public final ArrayList<Fragment> lastFragments = new ArrayList();
    public final ArrayList<Object> switchStack = new ArrayList();

    @Override
    public final Fragment findFragmentForTable(long tableId) {
        // Linear search over the tabs by table id. The first match wins, and null is returned when
        // no tab holds that table.
        for (int i = 0; i < pagerAdapter.tabs.size(); i++) {
            TableTab tab = (TableTab) pagerAdapter.tabs.get(i);
            if (tab.table.tableId == tableId) {
                return tab.getFragment();
            }
        }
        return null;
    }

    @Override
    public final Fragment getActiveFragment() {
        // With an empty adapter the count is 0, so position 0 fails the bounds check and null is
        // returned.
        int pos = pager.getCurrentItem();
        if (pos >= 0 && pos < pager.getAdapter().getCount()) {
            return pagerAdapter.getItem(pos);
        } else {
            return null;
        }
    }

    @Override
    public final void onTableChanged(final Table table, final int flags) {
        // The flags argument is used as the slot index for updateTableSlot.
        updateTableSlot(table, flags);
    }

    @Override
    public final void onTablesLoaded(Table[] tables) {
        // Array position i becomes slot i, and a null entry removes that slot's tab if one exists.
        for (int i = 0; i < tables.length; i++) {
            updateTableSlot(tables[i], i);
        }
        // The extra is -1 when missing. On recreation, onCreate copies the saved pager position
        // into this extra.
        int selectedPosition = getIntent().getIntExtra("activeTableIndex", -1);
        pagerAdapter.selectTab(selectedPosition, false);
    }

    public final boolean hasSwitchTargets() {
        final int size = switchStack.size();
        if (size == 0) {
            return false;
        }
        // Example: with keepLastTable true, switchStack = [F] and lastFragments = [F, G], the only
        // entry is the kept last fragment (compared by reference), so there is no target and the
        // result is false.
        if (keepLastTable
                && size == 1
                && !lastFragments.isEmpty()
                && switchStack.get(0) == lastFragments.get(0)) {
            return false;
        }
        return true;
    }

    public final boolean isAutoSwitchTablesEnabled() {
        BaseApplication app = application;
        // The application-wide flag is read lazily from the global preference, defaulting to true.
        // The result requires both the flag and the global preference, so flag true with the
        // preference false gives false.
        if (app.autoSwitchTablesEnabled == null) {
            app.autoSwitchTablesEnabled = app.preferences.getBoolean("auto_switch_tables_enabled_global", true);
        }
        return app.autoSwitchTablesEnabled && app.preferences.getBoolean("auto_switch_tables_enabled_global", true);
    }

    public final void updateTableSlot(Table table, int slotIndex) {
        if (table != null) {
            String tableName = table.details.title;
        }
        // The probe tab carries the slot index, plus the table when one is given. indexOf then
        // finds an existing tab using TableTab's equality.
        TableTab fakeTab = new TableTab(pagerAdapter);
        fakeTab.index = slotIndex;
        if (table != null) {
            fakeTab.table = table;
            final ItemsMessage m = table.details.details;
            final String currency = ObjectUtils.findValue("gamemoney", m.thirdItems);
            final boolean celeb = ObjectUtils.isCelebrity(m);
            final boolean japanMoney = !celeb && "jm".equals(currency);

            int index = pagerAdapter.tabs.indexOf(fakeTab);
            if (index != -1) {
                final TableTab oldTab = (TableTab) pagerAdapter.tabs.get(index);
                // Replacing in place keeps the list position, so no sort or updateItemIds call is
                // made on this path.
                pagerAdapter.tabs.set(index, fakeTab);
                Objects.toString(oldTab);
                fakeTab.getFragment();
                // The slot's page now shows the new table's fragment.
                pagerAdapter.notifyDataSetChanged();
            } else {
                // A new tab is appended and then sorted with the adapter's fragmentCache
                // comparator. updateItemIds runs after the sort so it sees the final order.
                pagerAdapter.tabs.add(fakeTab);
                Collections.sort(pagerAdapter.tabs,
                        pagerAdapter.fragmentCache);
                pagerAdapter.updateItemIds();
                index = pagerAdapter.tabs.indexOf(fakeTab);

                fakeTab.getFragment();
                pagerAdapter.notifyDataSetChanged();
            }
        } else {
            // A null table means the slot was removed. If no tab has this slot, nothing changes.
            int index = pagerAdapter.tabs.indexOf(fakeTab);
            if (index != -1) {
                Objects.toString(pagerAdapter.tabs.remove(index));
                pagerAdapter.notifyDataSetChanged();
                pagerAdapter.updateItemIds();

                GameplayMultiTablesActivity activity = pagerAdapter.activity;
                // Removing the last tab finishes the activity and returns before any reselection
                // or icon update.
                if (pagerAdapter.tabs.isEmpty()) {
                    activity.finish();
                    return;
                }

                // selectedTabId is compared with tab slot indexes, not list positions. If some
                // remaining tab still has the selected slot, the selection is left alone.
                int selectedPosition = pagerAdapter.selectedTabId;
                int selectedSlotIndex = -1;
                for (int i = 0; i < pagerAdapter.tabs.size(); i++) {
                    if (((TableTab) pagerAdapter.tabs.get(i)).index == selectedPosition) {
                        selectedSlotIndex = i;
                        break;
                    }
                }
                // Example: slots 0, 2 and 3 remain and the selected slot 1 was removed, so
                // minAfter is 2 and slot 2 is selected. With only slot 0 left after removing
                // selected slot 3, maxBefore gives 0. The list is non-empty and no tab has the
                // selected slot, so at least one candidate is always found.
                if (selectedSlotIndex == -1) {
                    // select the nearest remaining tab after the removed one, else the nearest before it
                    int minAfter = Integer.MAX_VALUE;
                    int maxBefore = Integer.MIN_VALUE;
                    ArrayList<TableTab> tabs = pagerAdapter.tabs;
                    for (int i = 0, size = tabs.size(); i < size; i++) {
                        int idx = tabs.get(i).index;
                        if (idx > pagerAdapter.selectedTabId && idx < minAfter) {
                            minAfter = idx;
                        }
                        if (idx < pagerAdapter.selectedTabId && idx > maxBefore) {
                            maxBefore = idx;
                        }
                    }
                    pagerAdapter.selectTab(minAfter != Integer.MAX_VALUE ? minAfter : maxBefore,
                            false);
                }
                // slotIndex indexes the four activeTableViews, so removals expect slots 0 to 3.
                View tableView = activity.activeTableViews[slotIndex];
                activity.updateAutoSwitchIcon();
            }
        }
    }

    /**
     * Three states: enabled when both the flag and the global preference are on, paused when only
     * the global preference is on, and disabled when the global preference is off.
     */
    public final void updateAutoSwitchIcon() {
        int iconId;
        if (isAutoSwitchTablesEnabled()) {
            iconId = R.drawable.ic_auto_switch_tables_enabled;
        } else if (application.preferences.getBoolean("auto_switch_tables_enabled_global", true)) {
            iconId = R.drawable.ic_auto_switch_tables_paused;
        } else {
            iconId = R.drawable.ic_auto_switch_tables_disabled;
        }
        if (autoSwitchButton != null) {
            autoSwitchButton.setImageResource(iconId);
        }
    }

    public final void refreshAutoSwitch() {
        final boolean enabled = isAutoSwitchTablesEnabled();
        updateAutoSwitchIcon();
        if (enabled) {
            // Turning on removes this activity from switchStack. The jump below runs only if the
            // activity was actually there, that is, on a transition from off to on.
            boolean remMe = switchStack.remove(this);
            if (remMe) {
                Objects.toString(this);
            }
            if (remMe) {
                hasSwitchTargets();
                lastFragments.isEmpty();
                Objects.toString(switchStack);
                Objects.toString(lastFragments);
                // With no other targets left, the pager returns to the tab showing lastFragments'
                // first entry, and that fragment is pushed onto switchStack if absent.
                if (!hasSwitchTargets() && !lastFragments.isEmpty()) {
                    Fragment fragment = lastFragments.get(0);
                    getActiveFragment();
                    if (fragment != null) {
                        int slot = -1;
                        for (int i = 0; i < pagerAdapter.tabs.size(); i++) {
                            TableTab tab = (TableTab) pagerAdapter.tabs.get(i);

                            if (tab.getFragment() != fragment) {
                                continue;
                            }

                            slot = tab.index;
                            break;
                        }
                        // slot stays -1 when no tab shows that fragment, and -1 is still passed to
                        // selectTab.
                        pagerAdapter.selectTab(slot, true);
                    }
                    if (!switchStack.contains(fragment)) {
                        switchStack.add(fragment);
                        Objects.toString(fragment);
                    }
                }
            }
        } else if (!switchStack.contains(this)) {
            switchStack.add(this);
            Objects.toString(this);
        }
        // The toast appears only when the state differs from the last seen value, and
        // autoSwitchEnabled records the new state.
        if (autoSwitchEnabled != enabled) {
            autoSwitchEnabled = enabled;
            int messageId = enabled ? R.string.auto_switch_tables_toast_msg_enabled : R.string.auto_switch_tables_toast_msg_disabled;
            AppUtils.makeStyledToast(this, getResources().getText(messageId),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v != null && v.getId() == R.id.autoSwitchTables) {
            BaseApplication app = application;
            // newStatus is the opposite of the current combined state. Turning off sets the flag
            // directly. Turning on while the global preference is off shows a confirm dialog
            // instead. Example: global off and flag true gives a current state of false and a
            // newStatus of true, so the dialog is shown.
            boolean newStatus = !isAutoSwitchTablesEnabled();

            boolean globalEnabled;
            if (newStatus) {
                globalEnabled = app.preferences.getBoolean("auto_switch_tables_enabled_global", true);
            } else {
                globalEnabled = true;
            }
            if (globalEnabled) {
                app.autoSwitchTablesEnabled = newStatus;
                refreshAutoSwitch();
            } else {
                AppUtils.showConfirmDialog(this, R.string.auto_switch_tables_prompt_title,
                        getString(R.string.auto_switch_tables_prompt_msg),
                        new DialogButtonClickListener(app, 4));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This mirrors the base class's early return, leaving pager and pagerAdapter null on
        // recreation or finishing.
        super.onCreate(savedInstanceState);
        if (isChangingConfigurations() || isFinishing()) {
            return;
        }
        setContentView(R.layout.active_tables);
        pager = findViewById(R.id.pager);
        // ViewPager keeps up to three pages on each side of the current one alive.
        pager.setOffscreenPageLimit(3);
        FragmentManager fragmentManager = getFragmentManager();
        pagerAdapter = new TableFragmentAdapter(this, fragmentManager);
        activeTableViews = new View[4];
        activeTableViews[0] = findViewById(R.id.active_table_1);
        activeTableViews[1] = findViewById(R.id.active_table_2);
        activeTableViews[2] = findViewById(R.id.active_table_3);
        activeTableViews[3] = findViewById(R.id.active_table_4);
        pager.setAdapter(pagerAdapter);
        // The saved slot is moved into the intent so that onTablesLoaded selects it once the
        // tables arrive.
        if (savedInstanceState != null) {
            getIntent().putExtra("activeTableIndex",
                    savedInstanceState.getInt("viewpagerpos", 0));
        }
        autoSwitchButton = (ImageButton) findClickableView(R.id.autoSwitchTables);
        // Seeding autoSwitchEnabled with the current state means the first refreshAutoSwitch sees
        // no change and shows no toast.
        autoSwitchEnabled = isAutoSwitchTablesEnabled();
        refreshAutoSwitch();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        String action = intent.getAction();
        if ((action.endsWith("ACTION_JOIN_GAME")) ||
                (action.endsWith("ACTION_OPEN_ACTIVE_TABLE"))) {
            int selectedPosition = intent.getIntExtra("activeTableIndex", -1);
            pagerAdapter.selectTab(selectedPosition, false);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The selected slot is saved, and onCreate later feeds it back in through the
        // activeTableIndex extra.
        outState.putInt("viewpagerpos", pagerAdapter.selectedTabId);

        // On a configuration change, every cached fragment is removed in one transaction,
        // committed before super saves state. This keeps the recreated activity from restoring
        // them, and committing after the state is saved would throw.
        if (isChangingConfigurations()) {
            FragmentAdapterBase adapter = pagerAdapter;

            FragmentTransaction transaction = adapter.fragmentManager.beginTransaction();
            Iterator<Fragment> f = adapter.fragments.iterator();
            while (f.hasNext()) {
                Fragment fragment = f.next();
                if (fragment != null) {
                    transaction.remove(fragment);
                }
            }
            transaction.commit();
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("auto_switch_tables_enabled_global".equals(key)) {
            refreshAutoSwitch();
        }
    }
}
