/*
 * Loads one user's statistics for the current season and categories once the service connects. The
 * "userId" argument falls back to the current player. A progress label stays up until the loader
 * finishes.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R;

import unnamed.IAppService;
import unnamed.StatisticsLoader;

public class UserProfileStatisticsFragment extends AppServiceFragment
        implements LoaderManager.LoaderCallbacks {

    public long userId;

    @Override
    public void onServiceConnected(IAppService service) {
        this.service = service;
        LoaderManager lm = getLoaderManager();
        // forceLoad makes the loader fetch even if one already exists under id 0.
        lm.initLoader(0, null, this).forceLoad();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getArguments().getLong("userId", getUserId());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setProgressText(getString(R.string.profile_loading_statistics));
        setProgressShown(false, false);
    }

    @Override
    public Loader onCreateLoader(
            int id, Bundle args) {
        // Season and categories are read each time a loader is built, not once when the fragment
        // is created.
        int seasonId = getBaseApplication().getSeasonId();
        int categoryIds[] = getBaseApplication().getCategoryIds();
        StatisticsLoader loader = new StatisticsLoader(getActivity());
        loader.service = service;
        loader.userId = userId;
        loader.seasonId = seasonId;
        loader.categoryIds = categoryIds;
        return loader;
    }

    @Override
    public void onLoadFinished(
            Loader loader,
            Object data) {
        // Flips the progress state set in onViewCreated; the second flag follows isResumed.
        setProgressShown(true, isResumed());
    }

    @Override
    public void onLoaderReset(
            Loader loader) { }
}
