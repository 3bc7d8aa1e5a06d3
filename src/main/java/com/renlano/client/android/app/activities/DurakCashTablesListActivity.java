/*
 * Lists durak cash tables on top of CashTablesListActivity. The create-table and filter buttons
 * start package intents, and the filter screen's result is copied value by value into the current
 * filter parameters and applied once. The "stake" filter appears as a row of tab radio buttons
 * that are rebuilt whenever isFilterHidden is asked about it. The chosen stake is saved under
 * KEY_LAST_USED_STAKE_TYPE, restored when parameters load, and passed to
 * DurakCashTablesListFragment, which also shows full tables when stakeType equals 5.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCompatKt;
import unnamed.AppUtils;
import unnamed.DateTimePickerHelper;
import unnamed.MiscHelpers;
import unnamed.OptionItem;
import unnamed.ParameterHolder;
import unnamed.SmileAdapter;
import unnamed.StakeCheckedChangeListener;

public class DurakCashTablesListActivity extends CashTablesListActivity {

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_create_table) {
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_CREATE_TABLE");
            startActivity(intent);
        } else if (id == R.id.btn_filters) {
            // The filter screen opens only once filter parameters exist. The list goes out under
            // "generalizedParametersList" with request code 0, and onActivityResult matches both.
            if (filterParams != null) {
                Intent intent = ApiCompatKt.createPackageIntent("ACTION_CHANGE_CASH_TABLES_FILTERS");
                intent.putParcelableArrayListExtra("generalizedParametersList", (ArrayList) filterParams);
                startActivityForResult(intent, 0);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findClickableView(R.id.btn_create_table);
        findClickableView(R.id.btn_filters);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            List<IGeneralizedParameters> newFilterParams =
                data.getParcelableArrayListExtra("generalizedParametersList");
            // Copies by index, so newFilterParams must have at least as many entries as
            // filterParams. filtersPending is raised around the copy and lowered before
            // applyPendingFilters runs a single time.
            if (filterParams != null && newFilterParams != null) {
                filtersPending = true;
                for (int i = 0; i < filterParams.size(); i++) {
                    CashTablesListActivity.copyFilterValues(
                        ((IGeneralizedParameters) filterParams.get(i)).root,
                        newFilterParams.get(i).root);
                }
                filtersPending = false;
                applyPendingFilters();
            }
        }
    }

    /**
     * Returns true for every filter. For "stake" it also rebuilds the tab buttons in rg_tabs.
     */
    @Override
    public final boolean isFilterHidden(ParameterHolder filter) {
        if ("stake".equals(filter.getName())) {
        	RadioGroup rgStakeValue = (RadioGroup) findViewById(R.id.rg_tabs);
            int[] layouts = {
                R.layout.btn_tab_radio_left,
                R.layout.btn_tab_radio_middle,
                R.layout.btn_tab_radio_right
            };
            StakeCheckedChangeListener listener =
                new StakeCheckedChangeListener();
            listener.parameter = filter;
        	
            rgStakeValue.setVisibility(View.VISIBLE);
            rgStakeValue.removeAllViews();
            // The listener is detached and the check cleared before rebuilding. This keeps the
            // removals and the initial check() below from reaching StakeCheckedChangeListener,
            // which is attached only at the end.
            rgStakeValue.setOnCheckedChangeListener(null);
            rgStakeValue.clearCheck();

            List<?> options = filter.getValues();
            List<String> optionLabels = filter.getOptionLabels();
            // Values and labels are paired by index, so the labels list must be at least as long
            // as the values list.
            int optionsCount = filter.getValues().size();
            List<OptionItem> list =
                new ArrayList<OptionItem>(optionsCount);
            for (int i = 0; i < optionsCount; i++) {
                Object value = options.get(i);
                String label = optionLabels.get(i);
                list.add(new OptionItem(value, label));
            }
            for (int i = 0; i < list.size(); i++) {
                // Picks the button shape: first is left, last is right, the rest are middle. With
                // three options this gives left, middle, right; with two, left and right; with
                // one, left, because the i == 0 test wins.
                int layout = 1;
                if (i == 0)
                    layout = 0;
                else if (i + 1 >= list.size())
                    layout = 2;
                RadioButton button = (RadioButton) LayoutInflater.from(rgStakeValue.getContext())
                        .inflate(layouts[layout], rgStakeValue, false);
                rgStakeValue.addView(button);
                
                OptionItem entry =
                    list.get(i);
                Object value = entry.value;
                String label = entry.label;

                button.setText(label);
                button.setTag(com.renlano.client.android.app.base.R.id.tag_value, value);
                // Each button's id is its index, so check(button.getId()) selects it. The option
                // value is stored under the tag_value tag.
                button.setId(i);
                // The button whose value equals the filter's current value starts checked.
                if (AppUtils.objectsEqual(value, filter.value))
                    rgStakeValue.check(button.getId());
            }
            rgStakeValue.setOnCheckedChangeListener(listener);
        }
        return true;
    }
    
    @Override
    public final void onFilterChanged(ParameterHolder filter, Object oldValue, Object newValue) {
    	super.onFilterChanged(filter, oldValue, newValue);
    	if ("stake".equals(filter.getName())) {
        	Integer selectedStakeType = (Integer) newValue;
        	// The new stake is saved with commit() and copied to the fragment if it exists.
        	preferences.edit().putInt("KEY_LAST_USED_STAKE_TYPE", selectedStakeType).commit();
            if (tablesFragment != null)
                ((DurakCashTablesListFragment) tablesFragment).stakeType = selectedStakeType;
        }
    }

    @Override
    public final void onLoadFinished(Loader loader, List params) {
    	if (params != null) {
            // A saved stake (-1 means none saved) overrides the loaded stake value before super
            // sees the parameters.
            ParameterHolder stakes = DateTimePickerHelper.findParameter("stake", params);
            if (stakes != null) {
                int lastUsedStakeType =
                    preferences.getInt("KEY_LAST_USED_STAKE_TYPE", -1);
                if (lastUsedStakeType != -1) {
                    stakes.setValue(lastUsedStakeType);
                }
                if (tablesFragment != null) {
                    ((DurakCashTablesListFragment) tablesFragment).stakeType = (int) (Integer) stakes.value;
                }
            }
    	}
        super.onLoadFinished(loader, params);
    }

    public static class DurakCashTablesListFragment extends CashTablesListFragment {

        public Integer stakeType;

        /**
         * Writes false for both the show-empty and show-full preferences before super.onCreate
         * runs.
         */
        @Override
        public final void onCreate(Bundle savedInstanceState) {
            getBaseApplication().preferences.edit()
                                          .putBoolean("key_settings_cash_tables_show_empty", false)
                                          .commit();
            MiscHelpers.putBooleanPreference(getBaseApplication().preferences, "key_settings_cash_tables_show_full", false);
            super.onCreate(savedInstanceState);
        }

        /**
         * True when showFull is set or when stakeType equals 5.
         */
        @Override
        public final boolean isShowFull() {
            return showFull || AppUtils.objectsEqual(5, stakeType);
        }

        @Override
        public final SmileAdapter createAdapter() {
            SmileAdapter adapter = new SmileAdapter(getActivity(),
                    com.renlano.client.android.app.base.R.layout.cash_tables_list_row,
                    SmileAdapter.DEFAULT_MODE); // the mode is fixed at construction: table rows
            return adapter;
        }
    }
}
