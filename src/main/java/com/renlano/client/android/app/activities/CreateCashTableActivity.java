/*
 * Abstract base for a screen that creates a cash table. Once the app service connects, it loads
 * the creation parameters for the current game kind through a TableCreationParametersLoader while
 * progress is shown. A good response has each ItemListEnvelope wrapped in IGeneralizedParameters,
 * saved to preferences and kept in cashTableParams. A missing or failed response toasts an error
 * and closes the screen. submit takes the creation response and either toasts success and
 * finishes, or toasts the returned error text.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.IAppService;
import unnamed.AppUtils;
import unnamed.CreateTableMessage;
import unnamed.DateTimePickerHelper;
import unnamed.TableResultCode;
import unnamed.ItemListEnvelope;
import unnamed.LoaderUtils;
import unnamed.ReadyConsumer;
import unnamed.TableCreationParametersLoader;
import unnamed.TableCreationParametersMessage;

public abstract class CreateCashTableActivity extends BaseAppServiceActivity
                                                    implements LoaderManager.LoaderCallbacks,
                                                               ReadyConsumer {

    public static final int LOADER_ID = 0;

    public ArrayList cashTableParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress(true, false);
    }

    @Override
    public final void onServiceConnected(IAppService appService) {
        super.onServiceConnected(appService);
        // After a successful load cashTableParams is set, so a later reconnection does not start
        // the loader again.
        if (cashTableParams == null) {
            showProgress(true, false);
            LoaderUtils.initLoader(this, this);
        }
    }

    public void setCreationParams(List params) {
        // Persists the list under "create_cash_table_gen_params" and then keeps it. The cast needs
        // an ArrayList, which is what onLoadFinished passes.
        DateTimePickerHelper.saveParameters(preferences, params, "create_cash_table_gen_params");
        this.cashTableParams = (ArrayList) params;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    /**
     * Builds the loader with the game kind as its domain and a null request. If getGameService
     * throws, the loader's gameService is left unset.
     */
    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        IAppService appService = this.appService;
        int domainId = application.getGameKind();
        TableCreationParametersLoader loader = new TableCreationParametersLoader(this);
        loader.domainId = domainId;
        loader.request = null;
        try {
            loader.gameService = appService.getGameService();
        } catch (RemoteException e) {
        }
        return loader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        ITableCreationParameterResponse res =
            (ITableCreationParameterResponse) data;
        // finishLoader runs before the result check, so it happens on both the success and the
        // failure path.
        LoaderUtils.finishLoader(this, loader, res);
        if ((res != null) &&
            (res.message.result.code == TableResultCode.OK)) {
            List<ItemListEnvelope> list = res.message.parameters;
            List<IGeneralizedParameters> params = new ArrayList<IGeneralizedParameters>();
            for (ItemListEnvelope root: list) {
                params.add(new IGeneralizedParameters(root));
            }
            setCreationParams(params);
            showProgress(false, true);
        } else {
            CharSequence text =
                getResources().getText(R.string.create_cash_table_cant_receive_creation_params);
            AppUtils.makeStyledToast(this, text, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    @Override
    public final void submit(Object o) {
        ICreateTableResponse res = (ICreateTableResponse) o;
        String text;
        if ((res != null) && (res.message.result.code == TableResultCode.OK)) {
            text = getString(R.string.create_cash_table_success);
            // Only a successful creation closes the activity; the toast below is still shown
            // afterwards.
            finish();
        } else {
            // A null response puts an empty error text into the formatted message.
            String errorText = res != null ? res.message.result.message : "";
            text = getString(R.string.create_cash_table_err, errorText);
        }
        AppUtils.makeStyledToast(this, text, Toast.LENGTH_LONG).show();
    }
}
