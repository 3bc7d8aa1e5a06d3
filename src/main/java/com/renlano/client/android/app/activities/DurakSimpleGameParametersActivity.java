/*
 * Customizes the simple game parameters screen. Only parameter sets whose root is named maxplayers
 * count as valid, and createBinding wires views for stake and maxplayers. Stake is shown as a
 * range seek bar when it has several values and as a fixed text when it has one, and only the seek
 * bar case returns a binding. Max players is chosen from two radio buttons tagged 3 and 4.
 */
package com.renlano.client.android.app.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.utils.RangeSeekBar;

import unnamed.BaseBinding;
import unnamed.DateTimePickerHelper;
import unnamed.ParameterHolder;
import unnamed.RangeSeekBarBinding;
import unnamed.StringUtils;
import unnamed.ViewUtilities;

public class DurakSimpleGameParametersActivity extends SimpleGameParametersActivity {

    @Override
    public final boolean isParametersValid(IGeneralizedParameters genParams) {
        // The comparison is exact and case-sensitive, so a set rooted at stake is rejected.
        return "maxplayers".equals(genParams.root.getName());
    }

    @Override
    public final BaseBinding createBinding(ParameterHolder param) {
        String name = param.getName();
        if ("stake".equals(name)) {
            // For example, four values show the seek bar and return a binding, and one value shows
            // the text only. With zero values, both views are made invisible and the method
            // returns null.
            boolean singleStake = param.getValues().size() == 1;
            boolean multipleStake = param.getValues().size() > 1;
            RangeSeekBar stakeSeekBar = (RangeSeekBar) findViewById(R.id.stakeRangeSeekBar);
            TextView singleStakeTextView = (TextView) findViewById(R.id.singleStake);
            ViewUtilities.setVisibleOrInvisible(stakeSeekBar, multipleStake);
            ViewUtilities.setVisibleOrInvisible(singleStakeTextView, singleStake);
            if (multipleStake) {
                RangeSeekBarBinding stakeSeekBarHelper = new RangeSeekBarBinding(stakeSeekBar);
                stakeSeekBarHelper.setMinModel(param);
                stakeSeekBarHelper.showLabels = true;
                stakeSeekBarHelper.dependentViews = new View[]{findViewById(R.id.stakeRangeSeekBarLabel)};
                // The chip balance is narrowed from long to int, so a balance above
                // Integer.MAX_VALUE would wrap.
                DateTimePickerHelper.limitStake(param, (int) application.getUserInfo().chips);
                return stakeSeekBarHelper;
            } else if (singleStake) {
                // The single value is only displayed, so this case falls through to return null.
                ViewUtilities.setFormattedText(singleStakeTextView, R.string.simple_game_parameters_stake_single_value,
                        StringUtils.formatChips(this, 3, ((Integer) param.value).intValue()));
            }
        } else if ("maxplayers".equals(name)) {
            ViewGroup maxPlayerRadioGroup = (ViewGroup) findViewById(R.id.rg_max_players);
            View threePlayers = maxPlayerRadioGroup.findViewById(R.id.rb_3_players);
            if (threePlayers != null) {
                // The tags hold the player counts 3 and 4, and a button missing from the layout is
                // left untagged.
                threePlayers.setTag(Integer.valueOf(3));
            }
            View fourPlayers = maxPlayerRadioGroup.findViewById(R.id.rb_4_players);
            if (fourPlayers != null) {
                fourPlayers.setTag(Integer.valueOf(4));
            }
            RangeSeekBarBinding maxPlayersRangeSeekBarHelper =
                    new RangeSeekBarBinding(param, maxPlayerRadioGroup, Integer.valueOf(-1));
            maxPlayersRangeSeekBarHelper.dependentViews = new View[]{findViewById(R.id.maxPlayersLabel)};
            return maxPlayersRangeSeekBarHelper;
        }

        // Reached for any other parameter name and for stake with zero or one value.
        return null;
    }
}
