/*
 * Builds a table of level-range bonuses for the signed-in player once the app service connects.
 * onServiceConnected takes the action and career services and, when both are present, starts the
 * loader. onCreateLoader hands both services to CareerLevelBonusesLoader, and onLoadFinished turns
 * the result into a GridLayout. Ranges come from the action bonus entries; they are de-duplicated
 * and sorted, and each gets one header cell. Four rows follow: three are filled by buildBonusMap
 * and one from the level bonus items. Cells are auto-placed in the order they are added, so the
 * header and every row must add exactly one cell per column.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.gridlayout.widget.GridLayout;

import com.renlano.client.android.app.base.R;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionService;
import unnamed.IAppService;
import unnamed.AppUtils;
import unnamed.BonusEntry;
import unnamed.BonusRange;
import unnamed.BonusType;
import unnamed.BonusesData;
import unnamed.BonusesResponse;
import unnamed.CareerLevelBonusesLoader;
import unnamed.CareerService;
import unnamed.ExtraMessage;
import unnamed.LevelBonusEntry;
import unnamed.LevelBonusesResponseData;
import unnamed.LoaderUtils;
import unnamed.StringUtils;
import unnamed.UserCareerInfo;
import unnamed.ViewCallback;
import unnamed.InsetsListenerHelper;

public class CareerLevelBonusesActivity extends BaseAppServiceActivity
        implements LoaderManager.LoaderCallbacks<BonusesData>
{

    /**
     * Both references are set on connect and cleared on disconnect; the loader is registered only
     * after both are non-null.
     */
    public ActionService bonusService;
    public CareerService tournamentService;

    @Override
    public final void onServiceConnected(IAppService service) {
        super.onServiceConnected(service);
        try {
            bonusService = service.getActionService();
            tournamentService = service.getUserCareerService();
            // Progress and the loader start only when both services exist. If either getter
            // throws, the catch leaves the loader unregistered.
            if ((bonusService != null) && (tournamentService != null)) {
                showProgress(true, false);
                LoaderUtils.registerCallbacks(this, this);
            }
        } catch (RemoteException ex) {}
    }

    @Override
    public final void onServiceDisconnected() {
        bonusService = null;
        tournamentService = null;
        super.onServiceDisconnected();
    }

    public final View createCell() {
        // The cell is inflated without a parent, so the GridLayout params set below are the only
        // layout params it gets.
        View result = getLayoutInflater().inflate(R.layout.table_cell, null, false);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        // An undefined row and column let GridLayout put each cell in the next free slot. Weight 1
        // on both axes makes the cells share the table space evenly.
        lp.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        result.setLayoutParams(lp);
        return result;
    }

    public final void setCellText(View cell, String text, int textColorResource, Integer cellBgResource) {
        int textColor = getResources().getColor(textColorResource);
        TextView tv = (TextView) cell.findViewById(R.id.cell_text);
        tv.setText(text);
        tv.setTextColor(textColor);
        // A null background leaves the text view without a drawable, so the cell color set by the
        // caller shows through; the row-name cell relies on this.
        if (cellBgResource != null)
            tv.setBackgroundResource(cellBgResource);
    }

    public final void addBonusRow(GridLayout table, int bonusNameId, ArrayList<BonusRange> ranges,
            HashMap<BonusRange, Integer> bonuses, int playerLevel, boolean isOddRow)
    {
        // The callers pass true, false, true, false for the four rows, so consecutive rows
        // alternate between the two background colors.
        int bgResId = isOddRow ? R.color.career_level_bonuses_table_row_odd_bg_color :
            R.color.career_level_bonuses_table_row_even_bg_color;
        int bgColor = getResources().getColor(bgResId);

        View cell = createCell();
        cell.setBackgroundColor(bgColor);
        setCellText(cell, getString(bonusNameId), R.color.career_level_bonuses_table_row_name_color, null);
        table.addView(cell);
        for (BonusRange range : ranges) {
            // The value is unboxed directly. buildBonusMap and the level-bonus loop put a value
            // for every range in the list, so the lookup finds each range passed here.
            int bonusValue = bonuses.get(range);
            cell = createCell();
            cell.setBackgroundColor(bgColor);
            // The range that holds the player's level gets the actual text color and the
            // table_actual drawable; every other range gets table_alpha.
            setCellText(cell, StringUtils.formatChips(this, 3, bonusValue),
                    range.containsLevel(playerLevel) ?
                            R.color.career_level_bonuses_table_row_bonus_actual_color :
                            R.color.career_level_bonuses_table_row_bonus_color,
                    range.containsLevel(playerLevel) ? R.drawable.table_actual : R.drawable.table_alpha
            );
            table.addView(cell);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.career_level_bonuses);

        View tableFrame = findViewById(R.id.level_bonuses_table_container);
        // Window insets for the table container are handled by a ViewCallback built with the value
        // as given.
        ViewCallback insetsListener = new ViewCallback(0x17);
        InsetsListenerHelper.setOnApplyWindowInsetsListener(tableFrame, insetsListener);
    }

    @Override
    public final Loader<BonusesData> onCreateLoader(int id, Bundle args) {
        long userId = application.getAccount().userId;
        // Only the first configured game id is used.
        int gameId = application.getGameIds()[0];
        return (Loader) new CareerLevelBonusesLoader(this, bonusService, tournamentService, userId,
                gameId);

    }

    @Override
    public final void onLoadFinished(Loader<BonusesData> loader, BonusesData data) {
        LoaderUtils.handleLoadFinished(this, loader, data);
        showProgress(false, true);
        // If any of the three parts is absent, an error toast is shown and the activity closes, so
        // later code can dereference all three.
        if ((data.careerInfo == null) ||
                (data.actionBonusesInfo == null) || (data.levelBonusesInfo == null))
        {
            AppUtils.makeStyledToast(this, getResources().getText(R.string.operation_error), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        Objects.toString(data);
        GridLayout table = (GridLayout) findViewById(R.id.level_bonuses_table);
        // If the layout has no table, nothing is built, but the progress indicator has already
        // been hidden.
        if (table == null) {
            Log.w("CareerLevelBonusesActivity", "Table layout not found!");
            return;
        }
        int playerLevel = data.careerInfo.message.level;
        ArrayList<BonusRange> ranges = new ArrayList<BonusRange>();
        // Each entry contributes its min/max pair. Pairs that are equal by BonusRange equality are
        // logged and dropped, and the sort uses BonusRange's natural order.
        for (BonusEntry e : data.actionBonusesInfo.message.entries) {
            BonusRange r = new BonusRange(e.minLevel, e.maxLevel);
            if (!ranges.contains(r))
                ranges.add(r);
            else
                Log.w("CareerLevelBonusesActivity", "Duplicated range: " + r);
        }
        Collections.sort(ranges);
        ranges.toString();
        // With no ranges the table is not built, and the frame keeps the visibility its layout
        // defines.
        if (!ranges.isEmpty()) {
            // There is one column for row names plus one per range; for example, three ranges give
            // four columns.
            table.setColumnCount(ranges.size() + 1);
            FrameLayout levelsLabel = (FrameLayout) findViewById(R.id.levels_label);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            // The levels label spans ranges.size() columns, the same number as the range header
            // cells.
            lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, ranges.size(), 1f);
            levelsLabel.setLayoutParams(lp);

            // Example: entries (1,5), (6,10) and (11,0) with player level 7 give headers "1-5",
            // "6-10" and "11...". Any column whose range containsLevel(7) is highlighted in the
            // header and in all four rows.
            for (int i = 0; i < ranges.size(); i++) {
                View cell = createCell();
                cell.setBackgroundColor(getResources().getColor(R.color.career_level_bonuses_table_header_bg_color));
                BonusRange range = ranges.get(i);
                // A maxLevel of 0 marks an open-ended range, shown as the minimum followed by an
                // ellipsis instead of "min-max".
                boolean isInfinity = range.maxLevel.intValue() == 0;
                setCellText(cell, !isInfinity ? String.format("%d-%d", range.minLevel, range.maxLevel) :
                    String.format("%d...", range.minLevel),
                        range.containsLevel(playerLevel) ?
                            R.color.career_level_bonuses_table_header_text_actual_color :
                            R.color.career_level_bonuses_table_header_text_color,
                        range.containsLevel(playerLevel) ? R.drawable.table_gold : R.drawable.table_alpha_top
                );
                table.addView(cell);
            }
            // The BonusType value picks the field in buildBonusMap: 13 reads fourHourBonus, 14
            // reads dailyBonus, and 15 falls to the default and reads cpaBonus.
            addBonusRow(table, R.string.level_bonuses_4hour_bonus, ranges,
                    buildBonusMap(ranges, data, new BonusType(13)), playerLevel, true);
            addBonusRow(table, R.string.level_bonuses_daily_bonus, ranges,
                    buildBonusMap(ranges, data, new BonusType(14)), playerLevel, false);
            addBonusRow(table, R.string.level_bonuses_cpa_bonus, ranges,
                    buildBonusMap(ranges, data, new BonusType(15)), playerLevel, true);

            // level-up bonus of each range, 0 when the range has no entry
            HashMap<BonusRange, Integer> levelBonuses = new HashMap<BonusRange, Integer>(ranges.size());
            for (BonusRange r : ranges) {
                LevelBonusEntry found = null;
                // Items match on both bounds, and the first item with the same min and max wins.
                for (LevelBonusEntry e : (List<LevelBonusEntry>) data.levelBonusesInfo.message.items) {
                    if ((r.minLevel.intValue() == e.minLevel) && (r.maxLevel.intValue() == e.maxLevel)) {
                        found = e;
                        break;
                    }
                }
                levelBonuses.put(r, found != null ? found.bonusValue : 0);
            }
            addBonusRow(table, R.string.level_bonuses_level_bonus, ranges,
                    levelBonuses, playerLevel, false);

            View tableFrame = (FrameLayout) findViewById(R.id.level_bonuses_table_frame);
            // The frame is shown only after the header and all four rows have been added.
            if (tableFrame != null)
                tableFrame.setVisibility(View.VISIBLE);
        }
    }

    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    // Maps each level range to its bonus of the given type, 0 when the range has no entry
    public static HashMap<BonusRange, Integer> buildBonusMap(ArrayList<BonusRange> ranges,
            BonusesData data, BonusType type)
    {
        HashMap<BonusRange, Integer> result = new HashMap<BonusRange, Integer>(ranges.size());
        // For each range, the first entry with equal min and max is used. A range with no such
        // entry maps to 0, which addBonusRow formats like any other value.
        for (BonusRange r : ranges) {
            BonusEntry found = null;
            for (BonusEntry e : data.actionBonusesInfo.message.entries) {
                if ((r.minLevel.intValue() == e.minLevel) && (r.maxLevel.intValue() == e.maxLevel)) {
                    found = e;
                    break;
                }
            }
            int value;
            if (found != null) {
                // Any type value other than 13 or 14 reads cpaBonus.
                switch (type.value) {
                    case 13 :
                        value = Integer.valueOf(found.fourHourBonus);
                        break;
                    case 14 :
                        value = Integer.valueOf(found.dailyBonus);
                        break;
                    default:
                        value = Integer.valueOf(found.cpaBonus);
                        break;
                }
            } else {
                value = 0;
            }
            result.put(r, value);
        }
        return result;
    }

    @Override
    public final void onLoaderReset(Loader<BonusesData> loader) {
    }
}
