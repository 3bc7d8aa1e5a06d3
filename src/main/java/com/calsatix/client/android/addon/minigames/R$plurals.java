package com.calsatix.client.android.addon.minigames;

/**
 * Plural string IDs, type byte 0x11. Read them with getQuantityString so the count chooses the
 * form.
 */
public final class R$plurals {
    public static int career_tournament_goal = 0x7f110000;
    public static int career_tournament_goal_wins_left = 0x7f110001;
}
