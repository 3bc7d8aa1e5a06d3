/*
 * Lets the user edit a list of game parameters and returns them to the caller. The list arrives in
 * the generalizedParametersList extra, gets the values stored under a preferences key restored
 * onto it, and is shown through an InsetsCallback model that asks this activity for bindings.
 * Pressing play stores the entries that pass isParametersValid and returns the model's list with
 * RESULT_OK.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBinding;
import unnamed.DateTimePickerHelper;
import unnamed.InsetsCallback;
import unnamed.ParameterHolder;
import unnamed.ParameterViewFactory;

public class SimpleGameParametersActivity extends BaseActivity implements ParameterViewFactory
{
	public InsetsCallback paramsModel;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simple_game_params);
		findClickableView(R.id.btn_play);
		Intent intent = getIntent();
		final String GENERALIZED_PARAMETERS_LIST_EXTRA = "generalizedParametersList";
		ArrayList<IGeneralizedParameters> gpList = intent.getParcelableArrayListExtra(GENERALIZED_PARAMETERS_LIST_EXTRA);
		paramsModel = new InsetsCallback((ParameterViewFactory) this);
		final String SIMPLE_GAME_CASH_TABLE_GEN_PARAM = "simple_game_cash_table_gen_params";
		// Stored values are restored before the list reaches the model, so the model starts with
		// the last saved choices.
		DateTimePickerHelper.restore(preferences, gpList, SIMPLE_GAME_CASH_TABLE_GEN_PARAM);
		paramsModel.setParameters(gpList);
	}

	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		int id = v.getId();
		if (id == R.id.btn_play) {
			// Filtering works on a copy, so paramsModel.parameters is left as it was, and that
			// list is what the result carries.
			ArrayList<IGeneralizedParameters> gpList = new ArrayList<IGeneralizedParameters>(paramsModel.parameters);
			// Walking backwards means removing index i never shifts an entry that has not been
			// checked yet.
			for (int i = gpList.size() - 1; i >= 0; i--) {
				IGeneralizedParameters params = gpList.get(i);
				if (!isParametersValid(params)) {
					gpList.remove(i);
				}
			}
			final String SIMPLE_GAME_CASH_TABLE_GEN_PARAM = "simple_game_cash_table_gen_params";
			DateTimePickerHelper.save(preferences, gpList, SIMPLE_GAME_CASH_TABLE_GEN_PARAM);

			Intent intent = new Intent();
			final ArrayList gParams = (ArrayList) paramsModel.parameters;
			final String GENERALIZED_PARAMETERS_LIST_EXTRA = "generalizedParametersList";
			intent.putParcelableArrayListExtra(GENERALIZED_PARAMETERS_LIST_EXTRA, gParams);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	@Override
	public BaseBinding createBinding(ParameterHolder parameterHolderView)
	{
		// The base implementation provides no binding.
		return null;
	}

	public boolean isParametersValid(IGeneralizedParameters params)
	{
		return false;
	}
}
