/*
 * A dialog that lists the spectators of one table, named by the "tableId" argument. The adapter is
 * built in onCreate, attached to the list in onCreateView, and the progress view stays up until
 * the first load finishes. Once the app service connects, the loader is started. The loader pairs
 * a listener stub, which feeds the adapter, with the game service. Each adapter change retitles
 * the dialog with the current count, and tapping a row opens that player's profile.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IPlayerInfo;

import unnamed.ApiCompatKt;
import unnamed.IAppService;
import unnamed.MemberListAdapter;
import unnamed.SpectatorInfo;
import unnamed.SpectatorsListListenerStub;
import unnamed.SpectatorsLoader;
import unnamed.TitleAmountListener;
import unnamed.ViewUtilities;

public class SpectatorsListDialogFragment extends AppServiceDialogFragment
        implements AdapterView.OnItemClickListener, LoaderManager.LoaderCallbacks<Void>, TitleAmountListener {

    public static final int LOADER_ID = 0;

    public ListView contactsList;
    public View progressView;

    public MemberListAdapter adapter;
    public long tableId;
    public SpectatorsListListenerStub spectatorsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // DialogFragment builds its dialog after onCreate, so the style must be set here to apply
        // to it.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
        // Arguments must be present; a missing "tableId" key yields 0 rather than an error.
        tableId = getArguments().getLong("tableId");

        // The adapter is created before any view or loader callback, since onCreateView, the
        // listener stub and the title update all read it.
        adapter = new MemberListAdapter(getActivity(), R.layout.pick_contact_item, 0);
        // Every change to the adapter's data rewrites the title with the item count.
        adapter.changeListener = this::updateTitleWithAmount;

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.spectators_list_dialog, container);
        contactsList = (ListView) fragmentView.findViewById(R.id.contacts);
        contactsList.setOnItemClickListener(this);
        contactsList.setAdapter(adapter);
        contactsList.setEmptyView(fragmentView.findViewById(android.R.id.empty));
        progressView = fragmentView.findViewById(android.R.id.progress);
        // The progress view stays visible until onLoadFinished hides it.
        ViewUtilities.setProgressVisible(progressView, true, false);

        getDialog().setTitle(R.string.spectators_list_dialog_title);
        WindowManager wm = getDialog().getWindow().getWindowManager();
        Display d = wm.getDefaultDisplay();
        // The dialog is kept at least 70% of the display height; a 1920 px tall display gives a
        // minimum of 1344 px.
        float height = (float) d.getHeight() * .7f;
        getDialog().getWindow().getDecorView().setMinimumHeight((int) height);

        return fragmentView;
    }

    @Override
    public void onServiceConnected(IAppService service) {
        this.service = service;
        try {
            adapter.imageService = service.getImageService();
            service.getGameService();
            LoaderManager lm = getLoaderManager();
            // This runs only when the image and game service calls succeed; a RemoteException is
            // swallowed, and the list then never loads.
            lm.initLoader(LOADER_ID, null, this);
        } catch (RemoteException e) {}
    }

    @Override
    public void onServiceDisconnected() {
        service = null;
        adapter.imageService = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows hold IPlayerInfo objects, and the profile is opened for the userId inside their
        // message.
        IPlayerInfo playerInfo = (IPlayerInfo) parent.getItemAtPosition(position);
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_USER_PROFILE");
        intent.putExtra("userId", playerInfo.message.userId);
        startActivity(intent);
    }

    @Override
    public Loader<Void> onCreateLoader(int id, Bundle args) {
        // The stub is built once per fragment and reused if the loader is recreated, so the same
        // callback object and handler are handed out each time.
        if (spectatorsListener == null) {
            SpectatorsListListenerStub listener = new SpectatorsListListenerStub();
            // Binder's attachInterface makes a local queryLocalInterface for this descriptor
            // return the stub itself.
            listener.attachInterface(listener,
                    "com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
            listener.revision = tableId;
            listener.callback = adapter;
            // A no-argument Handler binds to the calling thread's looper, which here is the thread
            // running the loader callbacks.
            listener.handler = new Handler();
            spectatorsListener = listener;
        }
        SpectatorsLoader loader = new SpectatorsLoader(getActivity());
        loader.callback = spectatorsListener;
        try {
            // service is set in onServiceConnected before initLoader; if this call throws, the
            // loader is returned without a service.
            loader.service = service.getGameService();
        } catch (RemoteException e) {}
        return (Loader) loader;
    }

    @Override
    public void onLoadFinished(Loader<Void> loader, Void data) {
        // The progress view is hidden in both branches; only the last flag differs, following
        // isResumed.
        if (isResumed()) {
            ViewUtilities.setProgressVisible(progressView, false, true);
        } else {
            ViewUtilities.setProgressVisible(progressView, false, false);
        }
    }

    @Override
    public void onLoaderReset(Loader<Void> loader) { }

    @Override
    public void updateTitleWithAmount() {
        // getString and getDialog need an attached fragment, so updates after detach are dropped.
        // With 3 items, the title is formatted with 3.
        if (getActivity() != null) {
            getDialog().setTitle(getString(R.string.spectators_list_dialog_title_with_amount,
                    adapter.items.size()));
        }
    }
}
