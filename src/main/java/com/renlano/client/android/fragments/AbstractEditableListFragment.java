/*
 * Base list fragment, driven by a loader yielding T, that requires an ItemFilterable adapter and
 * keeps the list hidden until loading finishes. The list is hidden when the activity is created
 * and again when the app service connects. Connecting also starts loader 0 with this fragment as
 * its callbacks. onLoadFinished shows the list, passing a second flag that depends on whether the
 * fragment is resumed.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.widget.ListAdapter;

import com.renlano.client.android.app.activities.AppServiceListFragment;

import unnamed.IAppService;
import unnamed.ItemFilterable;

public abstract class AbstractEditableListFragment<T> extends AppServiceListFragment implements LoaderManager.LoaderCallbacks<T> {

    public ItemFilterable editableAdapter;

    @Override
    public final void setListAdapter(ListAdapter adapter) {
        // This fragment must be used with EditableListAdapter
        if (!(adapter instanceof ItemFilterable)) {
            throw new RuntimeException("Adapter must implement EditableListAdapter class");
        }

        // A typed reference is kept so the adapter can be reached as ItemFilterable without
        // casting again.
        this.editableAdapter = (ItemFilterable)adapter;
        this.editableAdapter.getClass();
        super.setListAdapter(adapter);
    }

    @Override
    public final void onServiceConnected(IAppService appService) {
        this.service = appService;
        this.setListShown(false, true);
        // Loader id 0 with no arguments; initLoader reuses an existing loader with that id instead
        // of restarting it.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setListShown(false, true);
    }

    @Override
    public final void onLoadFinished(Loader<T> loader, T data) {
        // Both branches show the list; only the second flag differs, true when resumed and false
        // otherwise.
        if (this.isResumed()) {
            this.setListShown(true, true);
        } else {
            this.setListShown(true, false);
        }
    }
}
