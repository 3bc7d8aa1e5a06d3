/*
 * Exists to show one dialog. onCreate passes the intent extras to a PendingDialogFragment and
 * shows it. The activity's onDismiss finishes it, and onDestroy reports to the app service that
 * the pending dialog closed. The fragment turns the "activeTables" argument into radio buttons and
 * names the "pendingActiveTable" in a styled message. Its OK and Cancel buttons go to dedicated
 * listener classes, and a show listener receives the created dialog. The game service is taken
 * from the connection and dropped on disconnection.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.lang.reflect.Array;

import unnamed.AlertBuilder;
import unnamed.IAppService;
import unnamed.DetailsMessage;
import unnamed.DialogCallback;
import unnamed.GameModule;
import unnamed.ServiceAlertDialog;
import unnamed.StringUtils;

public class GameActivitiesOverflowActivity extends BaseAppServiceActivity implements DialogInterface.OnDismissListener {

    public static class PendingDialogFragment extends AppServiceDialogFragment
            implements DialogCallback {

        public static final int DEFAULT_VALUE = 0;
        public PendingDialogActivity dialogActivity;
        public ITableInfo[] activeTables;
        public ITableInfo pendingTable;
        public GameModule tablesService;
        public RadioGroup activeTableRadioGroup;
        public TextView messageView;

        @Override
        public final void onPendingDialog(PendingDialogActivity activity) {
            dialogActivity = activity;
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            Bundle args = getArguments();
            Parcelable[] parcelables = args.getParcelableArray("activeTables");
            // getParcelableArray yields a Parcelable[], which cannot be cast to ITableInfo[]. A
            // typed array of the same length is created, and arraycopy checks each element,
            // throwing ArrayStoreException for any element that is not an ITableInfo.
            ITableInfo[] tables = (ITableInfo[]) Array.newInstance(ITableInfo.class, parcelables.length);
            System.arraycopy(parcelables, 0, tables, 0, parcelables.length);
            this.activeTables = tables;
            this.pendingTable = (ITableInfo) args.getParcelable("pendingActiveTable");
            super.onCreate(savedInstanceState);
        }

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            View dialogView = ((LayoutInflater)
                    getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                    inflate(R.layout.game_activities_overflow, null);
            activeTableRadioGroup = (RadioGroup) dialogView.findViewById(
                    R.id.activeTableToReplaceRadioGroup);

            // The layout must contain at least as many radio buttons as there are tables. Each
            // used button's id is set to its array index, so three tables give ids 0, 1 and 2, and
            // a checked id maps straight back into activeTables. Extra buttons are left unchanged.
            for (int i = 0; i < activeTables.length; i++) {
                RadioButton btn = (RadioButton) activeTableRadioGroup.getChildAt(i);
                btn.setText(activeTables[i].message.title);
                btn.setId(i);
            }

            messageView = (TextView) dialogView.findViewById(R.id.textMessage);
            // The message receives both the number of active tables and the pending table's title.
            // StringUtils.formatSpanned then applies the TableName text appearance to the
            // resulting text.
            String message = getString(R.string.game_activities_overflow_msg,
                    activeTables.length, pendingTable.message.title);
            Context context = messageView.getContext();
            TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(context,
                    R.style.TableName_TextAppearance);
            CharSequence messageSpannable = StringUtils.formatSpanned(message,
                    null, false, textAppearanceSpan);
            messageView.setText(messageSpannable);

            AlertBuilder dialogBuilder = new AlertBuilder(getActivity(), R.style.Theme_Dialog);
            dialogBuilder.setTitle(R.string.game_activities_overflow_title);
            dialogBuilder.view = dialogView;
            dialogBuilder.showDivider = false;
            dialogBuilder.setPositiveButton(R.string.btn_ok, new PendingDialogOkListener(this));
            dialogBuilder.setNegativeButton(R.string.btn_cancel, new PendingDialogCancelListener(this));

            ServiceAlertDialog dlg = dialogBuilder.create();
            // Turns off both outside-touch cancel and the fragment's own cancel, so neither a
            // touch outside nor the back key closes the dialog; only its buttons do.
            dlg.setCanceledOnTouchOutside(false);
            setCancelable(false);

            dlg.setOnShowListener(new PendingDialogShowListener(this, dlg));
            return dlg;
        }

        @Override
        public final void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            if (dialogActivity != null) {
                dialogActivity.onDismiss(dialog);
            }
        }

        @Override
        public final void onServiceConnected(IAppService service) {
            this.service = service;
            try {
                tablesService = service.getGameService();
            } catch (RemoteException e) {}
        }

        @Override
        public final void onServiceDisconnected() {
            tablesService = null;
            service = null;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        PendingDialogFragment dlgFragment = new PendingDialogFragment();
        // The extras become the fragment arguments unchanged, so the starting intent must carry
        // "activeTables" and "pendingActiveTable", or the fragment's onCreate fails.
        dlgFragment.setArguments(intent.getExtras());
        dlgFragment.show(getFragmentManager(), "tables_overflow_dialog");
    }

    /** The screen exists only for its dialog, so it closes with it. */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Guarded so that a dismissal arriving while the activity is already finishing does not
        // call finish again.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The service is told the pending dialog closed only if it is still bound when the
        // activity is destroyed; a RemoteException is ignored.
        if (appService != null) {
            try {
                appService.onPendingDialogClosed();
            } catch (RemoteException e) {}
        }
    }

}
