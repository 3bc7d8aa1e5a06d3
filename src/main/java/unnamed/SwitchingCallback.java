/*
 * Receives a loaded result as a ReadyConsumer. For kind 12 it turns a list of tables into
 * arguments for a PlayerTablesDialog, shows the dialog and becomes its selection listener. The
 * pick then comes back through onTableSelected, which hands the table to a DispatchRunnable3 built
 * on the same target. For other kinds, submit does nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.PlayerTablesDialog;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A progress task's callback whose work is chosen by kind. Kind 12: the tables a player sits at
 * have loaded (GameTableLoader, a list of ITableInfo, null when loading failed) for an
 * ExecutionContext; they are listed in a PlayerTablesDialog and the table picked there is joined.
 */
public final class SwitchingCallback implements ReadyConsumer, TableSelectionListener {
    public final Object target;
    public final int kind;

    public SwitchingCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean isReady() {
        // Always false, for every kind.
        return false;
    }

    @Override
    public final void submit(Object result) {
        // Any kind other than 12 returns here with no effect.
        if (kind != 12) {
            return;
        }
        ExecutionContext context = (ExecutionContext) target;
        Activity activity = (Activity) context.activity;
        // A null result shows the error toast and stops here.
        if (result == null) {
            Toast.makeText(activity, R.string.open_friend_table_err, Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle args = new Bundle();
        // Copied into an ArrayList because Bundle stores parcelable lists only as ArrayList;
        // result must be a List of ITableInfo or the cast throws.
        args.putParcelableArrayList("userTables", new ArrayList<ITableInfo>((List<ITableInfo>) result));
        args.putLong("userId", context.tablesUserId);
        args.putString("userNick", context.tablesUserNick);
        // The player is invited only from the invite command; the dialog then lists its tables.
        args.putLong("inviteUserId", context.inviteToTable ? context.tablesUserId : 0L);
        PlayerTablesDialog dialog = new PlayerTablesDialog();
        dialog.setArguments(args);
        // Set before show, so the pick reaches onTableSelected here.
        dialog.listener = this;
        dialog.show(activity.getFragmentManager(), "PlayerTablesDialog");
    }

    /** The picked table is joined as a spectator through the context's join task. */
    @Override
    public final void onTableSelected(PlayerTablesDialog dialog, ITableInfo table) {
        new DispatchRunnable3(target, table, false, 2).run();
    }
}
