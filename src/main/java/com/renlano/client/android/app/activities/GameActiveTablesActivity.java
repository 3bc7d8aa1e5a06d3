/*
 * Runs a single-table gameplay screen whose table fragment is always a DurakGameFragment, added to
 * the gameFragment container when a table is shown while the activity is active. Both the system
 * back key and the on-screen back button are routed to the fragment's leave-table action unless
 * its table dialog is visible. On a fresh start, onCreate sizes the right-hand panel to a third of
 * the screen width. updateBackButtonLevel sets the back button's drawable level from three state
 * flags.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.View;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

public class GameActiveTablesActivity extends GameplaySingleTableActivity {

    public boolean hasTable = false;
    public boolean isTableVisible;
    public boolean isTableClosed = false;
    public View backButton;

    @Override
    public final GameFragment createTableFragment(ITableInfo tableInfo) {
        DurakGameFragment durakGameFragment = new DurakGameFragment();
        Bundle args = new Bundle();
        // The fragment receives the table description under the "tableInfo" argument key.
        args.putParcelable("tableInfo", tableInfo);
        durakGameFragment.setArguments(args);
        return durakGameFragment;
    }

    @Override
    public final void showTable(Table tableConfig) {
        super.showTable(tableConfig);
        // super.showTable runs first; the transaction then adds whatever tableFragment holds at
        // that point, and only for a non-null table while the activity is active.
        if ((tableConfig != null) && isActive()) {
            //we should create new game, set it in the UI
            getFragmentManager().beginTransaction().add(R.id.gameFragment, tableFragment).commit();
        }
    }

    public final void updateBackButtonLevel() {
        // Level 1 only when all three hold. For example, hasTable true, isTableVisible true and
        // isTableClosed true gives level 0.
        boolean adImage = hasTable && isTableVisible && !isTableClosed;
        if (backButton != null) {
            backButton.getBackground().setLevel(adImage? 1:0);
        }
    }

    @Override
    public final void onBackPressed() {
        DurakGameFragment fragment = (DurakGameFragment)tableFragment;
        boolean completelyHandled = false;
        if (fragment != null) {
            // A visible table dialog counts as handled, so back does nothing here. A null or
            // hidden dialog leads to leaving the table, again without calling super. Only when
            // there is no fragment does the default back behavior run.
            completelyHandled = (fragment.tableDialog != null) && (fragment.tableDialog.getVisibility() == View.VISIBLE);
            if (!completelyHandled) {
                fragment.onLeaveTableClicked();
                completelyHandled = true;
            }
        }

        if (!completelyHandled)
            super.onBackPressed();
    }

    @Override
    public void onBackButtonPressed(View btn_back) {
        DurakGameFragment fragment = (DurakGameFragment)tableFragment;
        boolean completelyHandled = false;
        if (fragment != null) {
            // Applies the same decision as onBackPressed to the on-screen back button.
            completelyHandled = (fragment.tableDialog != null) && (fragment.tableDialog.getVisibility() == View.VISIBLE);
            if (!completelyHandled) {
                fragment.onLeaveTableClicked();
                completelyHandled = true;
            }
        }

        if (!completelyHandled)
            super.onBackButtonPressed(btn_back);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped while the activity is finishing or being recreated for a configuration change.
        if (!isChangingConfigurations() && !isFinishing()) {
            backButton = findViewById(R.id.btn_back);
            // Integer division of the screen width, for example 1080 px / 3 = 360 px for the side
            // panel.
            int cmaWidth = getResources().getDisplayMetrics().widthPixels / 3;
            View sidePanel = findViewById(R.id.right_side);
            if (sidePanel != null) {
                sidePanel.getLayoutParams().width = cmaWidth;
            }
        }
    }

}
