/*
 * Builds the form for creating a cash table. onCreate inflates the layout before calling super,
 * prepares one player-count range seek bar, and constructs an InsetsCallback with this activity,
 * which later receives the parameter list in setCreationParams. createBinding maps each parameter
 * name to a view binding, and minplayers and maxplayers share the same seek bar. When the create
 * button is clicked, the parameters other than stake and access are saved to preferences, and a
 * cancelable progress task submits the full list through the game service.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.utils.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBinding;
import unnamed.ParameterViewFactory;
import unnamed.CashTableLoader;
import unnamed.CheckedChangeListener2;
import unnamed.DateTimePickerHelper;
import unnamed.InsetsCallback;
import unnamed.ParameterHolder;
import unnamed.ParameterViewBinding;
import unnamed.ProgressTask;
import unnamed.RadioGroupParamBinder;
import unnamed.RangeSeekBarBinding;
import unnamed.SwitchingTextWatcher;

public class DurakCreateCashTableActivity extends CreateCashTableActivity implements ParameterViewFactory {

    /**
     * Shared by two parameters: minplayers sets its min model and maxplayers sets its maxState, so
     * both ends of one bar edit the player range.
     */
    public RangeSeekBarBinding playersSeekBarHelper;
    public InsetsCallback paramsController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place while the parent's
        // setup runs.
        setContentView(R.layout.create_cash_table);
        super.onCreate(savedInstanceState);

        playersSeekBarHelper = new RangeSeekBarBinding(
        		(RangeSeekBar) findViewById(R.id.playersRangeSeekBar));
        // The player label is registered as a dependent view, whereas the stake seek bar uses
        // labelView.
        playersSeekBarHelper.dependentViews = new View[]{findViewById(R.id.playersRangeSeekBarLabel)};
        playersSeekBarHelper.showLabels = true;

        // setCreationParams dereferences this field, so onCreate must have run before parameters
        // arrive.
        paramsController = new InsetsCallback(this);

        findClickableView(R.id.btn_create_table);
    }

    @Override
    public final void setCreationParams(List cashTableParams) {
        super.setCreationParams(cashTableParams);
        // The parent handles the list first, and then the controller receives the same list.
        paramsController.setParameters(cashTableParams);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_create_table) {
            // The list is copied so that the removals below only affect what is saved, while the
            // loader still gets the unfiltered cashTableParams.
            List<IGeneralizedParameters> params = new ArrayList<IGeneralizedParameters>(cashTableParams);
            // the stake and access parameters are not remembered
            int i = params.size() - 1;
            // Walks from the end so that removing index i never shifts entries still to be
            // checked. For example, size 4 visits 3, 2, 1 and 0 and stops at -1, and an empty list
            // stops at once.
            do {
                if (i < 0)
                    break;
                String key = params.get(i).root.getName();
                if ("stake".equals(key) || "access".equals(key))
                    params.remove(i);
                i--;
            } while (true);
            // The filtered list is saved under the create_cash_table_gen_params key.
            DateTimePickerHelper.saveParameters(preferences, params, "create_cash_table_gen_params");
            int gameKind = application.getGameKind();
            CashTableLoader loader = new CashTableLoader(this);
            // The game kind is stored in the loader's tableId field.
            loader.tableId = gameKind;
            loader.source = cashTableParams;
            try {
                // A RemoteException is swallowed, which leaves service unassigned while the task
                // below still starts.
                loader.service = appService.getGameService();
            } catch (RemoteException e) {
            }
            ProgressTask task = new ProgressTask(getFragmentManager(), loader,
                    getString(com.renlano.client.android.app.base.R.string.create_cash_table_progress));
            // The user can cancel this one, and the activity itself receives the task's result as
            // listener.
            task.cancelable = Boolean.TRUE;
            task.listener = this;
            task.execute();
        }
    }

    @Override
    public final BaseBinding createBinding(ParameterHolder param) {
        String name = param.getName();
        if ("stake".equals(name)) {
            RangeSeekBarBinding stakeSeekBarHelper = new RangeSeekBarBinding(
            		(RangeSeekBar) findViewById(R.id.stakeRangeSeekBar));
            stakeSeekBarHelper.setMinModel(param);
            stakeSeekBarHelper.showLabels = true;
            stakeSeekBarHelper.labelView = (TextView) findViewById(R.id.stakeRangeSeekBarLabel);
            // The chip balance is a long narrowed to int here, so a balance above
            // Integer.MAX_VALUE would wrap before reaching limitStake.
            DateTimePickerHelper.limitStake(param, (int) application.getUserInfo().chips);
            return stakeSeekBarHelper;
        } else if ("minplayers".equals(name)) {
            // Both player parameters return the same binding instance created in onCreate.
            playersSeekBarHelper.setMinModel(param);
            return playersSeekBarHelper;
        } else if ("maxplayers".equals(name)) {
            playersSeekBarHelper.maxState = param;
            return playersSeekBarHelper;
        } else if ("durakType".equals(name)) {
            RadioGroup durakTypes = (RadioGroup) findViewById(R.id.rg_durak_type);
            View throwIn = durakTypes.findViewById(R.id.rb_durak_throwin);
            if (throwIn != null) {
                // The tags hold the value each button stands for, 0 and 1, and a button missing
                // from the layout is left untagged.
                throwIn.setTag(Integer.valueOf(0));
            }
            View transfer = durakTypes.findViewById(R.id.rb_durak_transfer);
            if (transfer != null) {
                transfer.setTag(Integer.valueOf(1));
            }
            RadioGroupParamBinder helper = new RadioGroupParamBinder(param, durakTypes);
            helper.showLabels = true;
            helper.labelView = (TextView) findViewById(R.id.rg_durak_type_label);
            return helper;
        } else if ("gamespeed".equals(name)) {
            RadioGroup gameSpeeds = (RadioGroup) findViewById(R.id.rg_game_speed);
            View normalSpeed = gameSpeeds.findViewById(R.id.rb_game_speed_normal);
            if (normalSpeed != null) {
                // This group uses String tags, and the normal-speed button maps to medium.
                normalSpeed.setTag("medium");
            }
            View fastSpeed = gameSpeeds.findViewById(R.id.rb_game_speed_fast);
            if (fastSpeed != null) {
                fastSpeed.setTag("fast");
            }
            RadioGroupParamBinder helper = new RadioGroupParamBinder(param, gameSpeeds);
            helper.showLabels = true;
            helper.labelView = (TextView) findViewById(R.id.rg_game_speed_label);
            return helper;
        } else if ("ratingenabled".equals(name)) {
            RadioGroup ratings = (RadioGroup) findViewById(R.id.rg_rating);
            View ratingOn = ratings.findViewById(R.id.rb_rating_on);
            if (ratingOn != null) {
                // Boolean tags let the binder map each button to true or false.
                ratingOn.setTag(Boolean.TRUE);
            }
            View ratingOff = ratings.findViewById(R.id.rb_rating_off);
            if (ratingOff != null) {
                ratingOff.setTag(Boolean.FALSE);
            }
            RadioGroupParamBinder helper = new RadioGroupParamBinder(param, ratings);
            helper.showLabels = true;
            helper.labelView = (TextView) findViewById(R.id.rg_rating_label);
            return helper;
        } else if ("access".equals(name)) {
            RadioGroup durakTypes = (RadioGroup) findViewById(R.id.rg_access);
            View publicAccess = durakTypes.findViewById(R.id.rb_access_type_public);
            if (publicAccess != null) {
                publicAccess.setTag("public");
            }
            View protectedAccess = durakTypes.findViewById(R.id.rb_access_type_protected);
            if (protectedAccess != null) {
                protectedAccess.setTag("protected");
            }
            View invitedAccess = durakTypes.findViewById(R.id.rb_access_type_invited);
            if (invitedAccess != null) {
                invitedAccess.setTag("invited");
            }
            // Unlike the other radio groups, this one gets no labelView.
            RadioGroupParamBinder helper = new RadioGroupParamBinder(param, durakTypes);
            helper.showLabels = true;
            return helper;
        } else if ("password".equals(name)) {
            ParameterViewBinding passwdViewHelper =
                    new ParameterViewBinding(param, (EditText) findViewById(R.id.passwordEditor), 1);
            passwdViewHelper.listener = new SwitchingTextWatcher(passwdViewHelper, 1);
            // GONE removes the view from the layout instead of leaving blank space.
            passwdViewHelper.hideWhenReadonly = View.GONE;
            passwdViewHelper.labelView = (TextView) findViewById(R.id.passwordEditorLabel);
            return passwdViewHelper;
        } else if ("specaccess".equals(name)) {
            CheckBox disableSpectators = (CheckBox) findViewById(R.id.cb_disable_spectators);
            ParameterViewBinding specaccessViewHelper =
            		new ParameterViewBinding(param, disableSpectators, 0);
            // The checkbox serves as its own label view.
            specaccessViewHelper.labelView = disableSpectators;
            specaccessViewHelper.listener = new CheckedChangeListener2(specaccessViewHelper, 0);
            specaccessViewHelper.hideWhenReadonly = View.GONE;
            return specaccessViewHelper;
        }

        // Reached for every parameter name not matched above.
        return null;
    }
}
