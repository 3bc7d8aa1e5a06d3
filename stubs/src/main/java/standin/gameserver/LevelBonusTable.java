// Stand-in for the game server: the bonuses this server pays by career level, one table that the
// action service (its bonuses table) and the user career service (its level bonuses) both answer from.
package standin.gameserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.BonusEntry;
import unnamed.LevelBonusEntry;
import unnamed.LevelBonusesResponseData;
import unnamed.MessageBlob;
import unnamed.TournamentResultCode;

/**
 * A row is a level range (max level 0: open upwards) with the 4-hour gift, the daily bonus, the
 * bonus for a watched video (cpa) and the bonus for reaching a level of the range. The client
 * matches the two services' rows on min and max, so both are built from these same rows.
 */
public final class LevelBonusTable {
    /** min level, max level, 4-hour bonus, daily bonus, cpa bonus, level-up bonus. */
    static final int[][] ROWS = {
        {1, 4, 500, 1_000, 200, 1_000},
        {5, 9, 1_000, 2_000, 400, 2_500},
        {10, 19, 2_000, 4_000, 800, 5_000},
        {20, 0, 4_000, 8_000, 1_600, 10_000},
    };

    private LevelBonusTable() {
    }

    /** The rows as the action service's bonuses table sends them. */
    public static List<BonusEntry> actionBonuses() {
        List<BonusEntry> entries = new ArrayList<>();
        for (int[] row : ROWS) {
            BonusEntry entry = new BonusEntry();
            entry.hasMinLevel = true;
            entry.minLevel = row[0];
            entry.hasMaxLevel = true;
            entry.maxLevel = row[1];
            entry.hasFourHourBonus = true;
            entry.fourHourBonus = row[2];
            entry.hasDailyBonus = true;
            entry.dailyBonus = row[3];
            entry.hasCpaBonus = true;
            entry.cpaBonus = row[4];
            entries.add(entry);
        }
        return entries;
    }

    /** The user career service's answer to the level bonuses request: an OK header and the rows. */
    public static LevelBonusesResponseData levelBonusesResponse() {
        LevelBonusesResponseData response = new LevelBonusesResponseData();
        MessageBlob header = new MessageBlob(10, false);
        header.hasValue = true;
        header.value = TournamentResultCode.OK;
        response.hasPayload = true;
        response.payload = header;
        response.items = levelBonuses();
        return response;
    }

    /** The rows as the user career service's level bonuses table sends them. */
    public static List<LevelBonusEntry> levelBonuses() {
        List<LevelBonusEntry> entries = new ArrayList<>();
        for (int[] row : ROWS) {
            LevelBonusEntry entry = new LevelBonusEntry();
            entry.hasMinLevel = true;
            entry.minLevel = row[0];
            entry.hasMaxLevel = true;
            entry.maxLevel = row[1];
            entry.hasBonusValue = true;
            entry.bonusValue = row[5];
            entries.add(entry);
        }
        return entries;
    }
}
