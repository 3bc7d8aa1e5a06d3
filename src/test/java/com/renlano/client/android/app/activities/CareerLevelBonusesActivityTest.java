/*
 * Opens the level bonuses screen against a local GameServer and checks the table's child count and
 * a few cells against LevelBonusTable. Cells are found by child index, so the table must be a flat
 * grid laid out row by row.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.gameserver.GameServer;
import standin.gameserver.LevelBonusTable;
import unnamed.ApiCompatKt;
import unnamed.StringUtils;

/** The level bonuses table joins the action service's bonuses and the career service's level bonuses by range. */
@RunWith(RobolectricTestRunner.class)
public class CareerLevelBonusesActivityTest {

    @Test
    public void tableShowsEachRangeWithItsBonuses() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_LEVEL_BONUSES_TABLE");
            CareerLevelBonusesActivity screen =
                    Robolectric.buildActivity(CareerLevelBonusesActivity.class, new Intent(intent)).setup().get();
            View frame = screen.findViewById(R.id.level_bonuses_table_frame);
            // The wait also ends if the screen finishes, so a screen that closes fails the next
            // assertion instead of waiting further.
            JobTestSupport.waitFor(() -> frame.getVisibility() == View.VISIBLE || screen.isFinishing());
            assertFalse(screen.isFinishing());

            ViewGroup table = (ViewGroup) screen.findViewById(R.id.level_bonuses_table);
            int ranges = LevelBonusTable.levelBonuses().size();
            // corner and levels label, a header per range, then 4 rows of a name and a cell per range
            assertEquals(2 + ranges + 4 * (1 + ranges), table.getChildCount());
            // Index 2 is the first range header, after the corner and the levels label; index 1 +
            // ranges is the last header.
            assertEquals("1-4", cellText(table, 2));
            assertEquals("20...", cellText(table, 1 + ranges));
            // the 4-hour row's first bonus comes from the action service, the level row's from the career service
            int fourHourRow = 2 + ranges;
            assertEquals(StringUtils.formatChips(screen, 3, LevelBonusTable.actionBonuses().get(0).fourHourBonus),
                    cellText(table, fourHourRow + 1));
            // The level row is the fourth data row, so it starts three full rows of 1 + ranges
            // children after the first; its index + 1 is its first bonus cell.
            int levelRow = 2 + ranges + 3 * (1 + ranges);
            assertEquals(StringUtils.formatChips(screen, 3, LevelBonusTable.levelBonuses().get(0).bonusValue),
                    cellText(table, levelRow + 1));
        }
    }

    private static String cellText(ViewGroup table, int index) {
        return ((TextView) table.getChildAt(index).findViewById(R.id.cell_text)).getText().toString();
    }
}
