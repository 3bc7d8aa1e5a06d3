/*
 * Edits cash-table filters for durak. It reads the parameter list from the launching intent and
 * hands it to an InsetsCallback, passing this activity as its ParameterViewFactory. createBinding
 * maps each known filter name to a RangeSeekBarBinding, either over a radio group whose buttons
 * are tagged with their values or over the shared places range seek bar. Apply returns the same
 * list under the same extra key with RESULT_OK and closes the screen.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.utils.RangeSeekBar;

import java.util.ArrayList;

import unnamed.BaseBinding;
import unnamed.InsetsCallback;
import unnamed.ParameterViewFactory;
import unnamed.ParameterHolder;
import unnamed.RangeSeekBarBinding;

public class DurakCashTablesListFiltersActivity extends BaseActivity
                                         implements ParameterViewFactory {

    public InsetsCallback                                filterParameters;
    public RangeSeekBarBinding placesAmountRangeHelper;

    @Override
    public final BaseBinding createBinding(ParameterHolder filter) {
        // Radio buttons are tagged with their filter values: strings for game speed, integers for
        // durak type and rating. Each tag is set only when the button exists in the layout.
        String filterName = filter.getName();
        if ("gamespeed".equals(filterName)) {
            ViewGroup rgGameSpeed =
                (ViewGroup) findViewById(R.id.rg_game_speed);
            View rbNormal =
                rgGameSpeed.findViewById(R.id.rb_game_speed_normal);
            if (rbNormal != null)
                rbNormal.setTag("medium");
            View rbFast =
                rgGameSpeed.findViewById(R.id.rb_game_speed_fast);
            if (rbFast != null)
                rbFast.setTag("fast");
            RangeSeekBarBinding helper =
                new RangeSeekBarBinding(filter, rgGameSpeed,
                    "all");
            helper.showLabels = true;
            helper.labelView = (TextView) findViewById(R.id.rg_game_speed_label);
            return helper;
        } else if ("durakType".equals(filterName)) {
            ViewGroup rgDurakType =
                (ViewGroup) findViewById(R.id.rg_durak_type);
            View rbDefault =
                rgDurakType.findViewById(R.id.rb_durak_throwin);
            if (rbDefault != null)
                rbDefault.setTag(0);
            View rbLimited =
                rgDurakType.findViewById(R.id.rb_durak_transfer);
            if (rbLimited != null)
                rbLimited.setTag(1);
            RangeSeekBarBinding helper =
                new RangeSeekBarBinding(filter, rgDurakType,
                    -1);
            helper.showLabels = true;
            helper.labelView = (TextView) findViewById(R.id.rg_durak_type_label);
            return helper;
        } else if ("durakminplaces".equals(filterName)) {
            // The min and max places filters share one binding, so both names return the same
            // object. The minimum goes in through setMinModel; the maximum is set straight into
            // maxState.
            RangeSeekBarBinding helper = placesAmountRangeHelper;
            helper.setMinModel(filter);
            return helper;
        } else if ("durakmaxplaces".equals(filterName)) {
            RangeSeekBarBinding helper = placesAmountRangeHelper;
            helper.maxState = filter;
            return helper;
        } else if ("ratingenabled".equals(filterName)) {
            ViewGroup rgRating =
                (ViewGroup) findViewById(R.id.rg_rating);
            View rbOn =
                rgRating.findViewById(R.id.rb_rating_on);
            if (rbOn != null)
                rbOn.setTag(1);
            View rbOff =
                rgRating.findViewById(R.id.rb_rating_off);
            if (rbOff != null)
                rbOff.setTag(0);
            RangeSeekBarBinding helper =
                new RangeSeekBarBinding(filter, rgRating,
                    -1);
            helper.showLabels = true;
            helper.labelView = (TextView) findViewById(R.id.rg_rating_label);
            return helper;
        }
        // Filter names not listed here get no binding.
        return null;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_apply) {
            Intent result = new Intent();
            // The list goes back under the key DurakCashTablesListActivity reads in
            // onActivityResult.
            result.putParcelableArrayListExtra("generalizedParametersList",
                (ArrayList) filterParameters.parameters);
            setResult(Activity.RESULT_OK, result);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cash_tables_filters);
        findClickableView(R.id.btn_apply);

        // Must be created before setParameters below, because the places filters return this
        // shared binding.
        placesAmountRangeHelper =
            new RangeSeekBarBinding((RangeSeekBar) findViewById(R.id.placesAmountRangeSeekBar));
        placesAmountRangeHelper.dependentViews =
            new View[] { findViewById(R.id.placesAmountRangeSeekBarLabel) };
        placesAmountRangeHelper.showLabels = true;

        // Get parameters passed to the activity
        ArrayList<IGeneralizedParameters> gParams = getIntent().getParcelableArrayListExtra("generalizedParametersList");
        // Built with this activity as its ParameterViewFactory before the parameters are set.
        filterParameters =
            new InsetsCallback((ParameterViewFactory) this);
        filterParameters.setParameters(gParams);
    }
}
