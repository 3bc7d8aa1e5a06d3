/*
 * Abstract list screen that shows a ParameterListAdapter and fills it through a loader once the
 * app service connects; subclasses supply onCreateLoader and onLoadFinished. The adapter is made
 * in onCreate, attached in onActivityCreated with the list hidden, and cleared when the loader
 * resets.
 */
package com.renlano.client.android.helpers.parametermodel;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.base.R;

import unnamed.ParameterListAdapter;
import unnamed.IAppService;

public abstract class ParametersListFragment<T> extends AppServiceListFragment implements LoaderManager.LoaderCallbacks<T> {

	public ParameterListAdapter helper;

	@Override
	public final void onServiceConnected(IAppService serviceConnector) {
	    this.service = serviceConnector;
        setListShown(false, true);
        // Uses loader id 0 with no arguments; if a loader with that id already exists,
        // LoaderManager reuses it instead of building a new one.
        getLoaderManager().initLoader(0, null, this);
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// helper was created in onCreate, which runs before this.
		setListAdapter(helper);
		setListShown(false, true);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		helper = new ParameterListAdapter(getActivity());
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.parameters_list_fragment, container, false);
	}

    @Override
    public final void onLoaderReset(Loader<T> loader) {
        helper.clearItems();
    }
}
