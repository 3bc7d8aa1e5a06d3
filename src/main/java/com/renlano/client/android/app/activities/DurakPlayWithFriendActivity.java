/*
 * Shows the parameters for a game against one invited friend and starts it. The friend's id, nick
 * and parameter list come from the launch intent, the nick fills the title, and an InsetsCallback
 * built on this activity receives the parameters. createBinding handles only stake, showing either
 * a range seek bar for several values or a fixed text for a single value. Pressing play converts
 * the controller's parameters to a list and runs a PlayWithFriendTask under a non-cancelable
 * progress dialog.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.utils.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBinding;
import unnamed.ParameterViewFactory;
import unnamed.CacheKeyHolder;
import unnamed.DateTimePickerHelper;
import unnamed.InsetsCallback;
import unnamed.ParameterHolder;
import unnamed.PlayWithFriendTask;
import unnamed.ProgressTask;
import unnamed.RangeSeekBarBinding;
import unnamed.StringUtils;
import unnamed.ViewUtilities;

public class DurakPlayWithFriendActivity extends BaseAppServiceActivity
        implements ParameterViewFactory {

    public InsetsCallback paramsController;
    public long invitedUserId;
    public String invitedUserNick;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.play_with_friend);
        findClickableView(R.id.btn_play);

        Intent launchIntent = getIntent();
        // Defaults to 0 when the intent has no invitedUserId extra.
        invitedUserId = launchIntent.getLongExtra("invitedUserId", 0);
        invitedUserNick = launchIntent.getStringExtra("invitedUserNick");
        // This is null if the extra is missing.
        ArrayList params = launchIntent
                .getParcelableArrayListExtra("generalizedParametersList");
        paramsController = new InsetsCallback(this);
        paramsController.setParameters(params);
        ViewUtilities.setTextOrHide((TextView) findViewById(R.id.title),
                getString(R.string.play_with_friend_title, invitedUserNick));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_play) {
            PlayWithFriendTask lt = new PlayWithFriendTask(this, appService, application.getGameKind(),
                    DateTimePickerHelper.toParameterList(paramsController.parameters), invitedUserId);
            ProgressTask pt = new ProgressTask(getFragmentManager(), lt, null);
            pt.cancelable = Boolean.FALSE;
            pt.listener = new CacheKeyHolder(this, 27);
            pt.execute();
        }
    }

    @Override
    public final BaseBinding createBinding(ParameterHolder param) {
        String name = param.getName();
        if ("stake".equals(name)) {
            // For example, three values show the seek bar and return a binding, and one value
            // shows the text only. With no values, both views are made invisible and nothing is
            // bound.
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
                // The single value is only displayed, so this case falls through and returns null
                // as well.
                ViewUtilities.setFormattedText(singleStakeTextView,
                        R.string.simple_game_parameters_stake_single_value,
                        StringUtils.formatChips(this, 3, ((Integer) param.value).intValue()));
            }
        }
        // Reached for any non-stake parameter and for stake with zero or one value.
        return null;
    }
}
