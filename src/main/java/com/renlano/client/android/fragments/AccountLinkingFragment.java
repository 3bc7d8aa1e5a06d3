/*
 * For guest sign-ins only, shows a horizontal list of platforms (Google Play, Facebook, VK, ODK)
 * to which the account can be linked, and routes sign-in results from those platforms into
 * linking. When the app service connects, it fetches the profile, career and image services; for
 * guests with profile and career present, it then loads service data on AsyncTask's shared pool.
 * onActivityResult offers each result to the Facebook callback manager, then VK, then ODK, passing
 * unhandled results to the superclass. linkItem sends a platform's account details through a
 * progress task, and a LinkingCallback receives the outcome.
 */
package com.renlano.client.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.CallbackManager;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.vk.api.sdk.VK;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import unnamed.IAppService;
import unnamed.AppState;
import unnamed.AppUtils;
import unnamed.CallableContinuation;
import unnamed.CareerService;
import unnamed.IabErrorMapper;
import unnamed.IImageService;
import unnamed.LinkingAdapter;
import unnamed.LinkingCallback;
import unnamed.AccountLinkingItem;
import unnamed.ServiceCallLoader;
import unnamed.LogoutAsync;
import unnamed.PlatformType;
import unnamed.UserProfileService;
import unnamed.ProgressParams;
import unnamed.ProgressTask;
import unnamed.ServiceDataLoader;
import unnamed.TaskRunnable4;
import unnamed.ViewUtilities;

public class AccountLinkingFragment extends AppServiceFragment {
    public static final int DEFAULT_VALUE;
    public UserProfileService profileService;
    public AppState appState;
    public RecyclerView itemsView;
    public LinkingAdapter adapter;
    public CareerService careerService;
    public IImageService imageService;
    /**
     * Created in onCreate; onActivityResult offers it every result first.
     */
    public CallbackManager callbackManager;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so onDestroy can clear its listener.
        this.appState = this.getBaseApplication().appState;
        this.callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public final void onServiceConnected(IAppService appService) {
        this.service = appService;
        // Each service is fetched in its own try, so one RemoteException leaves the others set; a
        // failed fetch leaves that field as it was.
        try {
            this.profileService = appService.getUserProfileService();
        } catch (RemoteException ignored) {}
        try {
            this.careerService = appService.getUserCareerService();
        } catch (RemoteException ignored) {}
        try {
            this.imageService = appService.getImageService();
        } catch (RemoteException ignored) {}
        // Loading needs the profile and career services and a guest sign-in; the image service is
        // not required.
        if ((this.profileService != null) &&
            (this.careerService != null) &&
            (this.getBaseApplication().getAuthStrategy() == BaseApplication.AuthStrategy.GUEST)) {
                this.loadServiceData();
        }
    }

    @Override
    public final void onActivityResult(int aRequestCode, int aResultCode, Intent aData) {
        boolean processed = false;
        // Results pass down a chain, and each later step runs only while no earlier handler has
        // claimed the result.
        if (this.callbackManager != null) {
            processed = this.callbackManager
                .onActivityResult(aRequestCode, aResultCode, aData);
        }
        if (!processed) {
            // VK and ODK handling runs only if that platform has an item in the adapter, because
            // its LinkingCallback is built around that item.
            int index = this.adapter.indexOfPlatform(PlatformType.VK);
            if (index >= 0) {
                AccountLinkingItem item = this.adapter.items[index];
                processed = VK.onActivityResult(aRequestCode, aResultCode, aData,
                    new LinkingCallback(this, item, 0));
            }
        }
        if (!processed) {
            int index = this.adapter.indexOfPlatform(PlatformType.ODK);
            if (index >= 0) {
                AccountLinkingItem item = this.adapter.items[index];
                processed = IabErrorMapper.handleActivityResult(aRequestCode, aResultCode, aData,
                    this.getBaseApplication().getApplicationContext(),
                    new LinkingCallback(this, item, 1));
            }
        }
        if (!processed) {
            super.onActivityResult(aRequestCode, aResultCode, aData);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.account_linking_fragment, container, false);
        // The linking list is filled only for guest sign-in; for other strategies the layout is
        // returned as inflated, and itemsView and adapter stay unset.
        if (this.getBaseApplication().getAuthStrategy() == BaseApplication.AuthStrategy.GUEST) {
            Context context = this.getActivity();
            ViewUtilities.setVisibleOrInvisible(
                rootView.findViewById(R.id.account_linking_container), true);

            this.itemsView = (RecyclerView) rootView.findViewById(R.id.account_linking_items);
            LinearLayoutManager layoutManager = new LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false);
            this.itemsView.setLayoutManager(layoutManager);
            List<AccountLinkingItem> listPlatformLinks = new ArrayList<AccountLinkingItem>();
            // Platforms come from account_linking_auth_strategies, or from login_auth_strategies
            // when that array is empty. Each string is compared with the AuthStrategy names,
            // unknown strings are skipped and order is kept, so an array naming VK then GP yields
            // items VK then GOOGLE_PLAY.
            String[] authStrategies = context.getResources().getStringArray(
                R.array.account_linking_auth_strategies);
            if (authStrategies.length == 0) {
                authStrategies = context.getResources().getStringArray(
                    R.array.login_auth_strategies);
            }
            for (String item: authStrategies) {
                if (AppUtils.objectsEqual(item, BaseApplication.AuthStrategy.GP.toString())) {
                    listPlatformLinks.add(new AccountLinkingItem(PlatformType.GOOGLE_PLAY));
                } else if (AppUtils.objectsEqual(item, BaseApplication.AuthStrategy.FACEBOOK.toString())) {
                    listPlatformLinks.add(new AccountLinkingItem(PlatformType.FACEBOOK));
                } else if (AppUtils.objectsEqual(item, BaseApplication.AuthStrategy.VK.toString())) {
                    listPlatformLinks.add(new AccountLinkingItem(PlatformType.VK));
                } else if (AppUtils.objectsEqual(item, BaseApplication.AuthStrategy.OK.toString())) {
                    listPlatformLinks.add(new AccountLinkingItem(PlatformType.ODK));
                }
            }
            this.adapter = new LinkingAdapter(this, listPlatformLinks.toArray(new AccountLinkingItem[0]));
            this.itemsView.setAdapter(this.adapter);
            // set toggles state
            for (int i = 0; i < this.adapter.items.length; i++) {
                AccountLinkingItem item = this.adapter.items[i];
                // Every item starts unlinked: any marked linked is cleared, and its row is
                // refreshed.
                if (item.linked) {
                    item.linked = false;
                    this.adapter.notifyItemChanged(i);
                }
            }
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the listener slot on the application's AppState when this fragment is destroyed.
        appState.appStateListener = null;
    }

    @Override
    public final void onServiceDisconnected() {
        // Drops every service reference; the next onServiceConnected fetches them again.
        this.profileService = null;
        this.careerService = null;
        this.imageService = null;
        this.service = null;
    }

    public final void logOutFromServer() {
        // The host must be a BaseAppServiceActivity, or this cast throws. Logout runs through the
        // application's executeAsync; with no app service, only a warning is logged.
        BaseAppServiceActivity parentActivity = (BaseAppServiceActivity) this.getActivity();
        BaseApplication app = parentActivity.application;
        IAppService svc = parentActivity.appService;
        if (svc != null) {
            app.executeAsync(new LogoutAsync(25, svc, app));
        } else {
            Log.w("t87", "can't log out from server, cuz app service is null");
        }
    }

    /**
     * Static, taking the fragment explicitly. Shows a progress task whose result goes to a
     * LinkingCallback bound to the fragment and item.
     */
    public static void runAuthTask(AccountLinkingFragment fragment, AccountLinkingItem item) {
        ProgressParams progressParams = new ProgressParams(
            fragment.getBaseApplication().getApplicationContext(), 0);
        ProgressTask pt = new ProgressTask(fragment.getFragmentManager(), progressParams, null);
        pt.taskListener = new LinkingCallback(fragment, item, 7);
        pt.show();
    }

    public final void loadServiceData() {
        // Runs the loader on AsyncTask's shared thread pool, with a CallableContinuation bound to
        // this fragment taking the outcome.
        ServiceDataLoader loader = new ServiceDataLoader(this.getActivity(), this.profileService, 0);
        CallableContinuation callback = new CallableContinuation(this, 0);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new TaskRunnable4(0, loader, callback));
    }

    public final void startOkAuth(Context context) {
        // The authorization URL is built from the ok_app_id string resource and sent through
        // IabErrorMapper's shared instance with its default auth mode.
        String okAppId = context.getString(R.string.ok_app_id);
        String okAuthUrl = "okauth://ok" + okAppId;
        IabErrorMapper.getInstance(context).requestAuthorization(
            this.getActivity(), okAuthUrl, IabErrorMapper.DEFAULT_AUTH_MODE);
    }

    public final void showToast(String text) {
        AppUtils.makeStyledToast(this.getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    public final void linkItem(AccountLinkingItem item) {
        Objects.toString(item);
        // The item's platform, account id, token, nickname and email go to the profile service
        // through a progress task, and a LinkingCallback for the same item receives the result.
        ServiceCallLoader.PlatformRequestLoader loaderCallable = new ServiceCallLoader.PlatformRequestLoader(this.getActivity(), this.profileService,
            item.linkPlatform, item.accountId, item.token, item.accountNickname, item.accountEmail);
        ProgressTask pt = new ProgressTask(this.getFragmentManager(), loaderCallable, null);
        pt.taskListener = new LinkingCallback(this, item, 3);
        pt.show();
    }
}
