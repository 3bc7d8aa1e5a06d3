/*
 * Two constants, TABLE_ACTIVATION with ordinal 0 and TOURNAMENT_RULES with ordinal 1, with no
 * fields or behaviour.
 */
package unnamed;

/**
 * The dialogs a game table shows over the table itself (GameFragment.showDialog); one shows at a
 * time. TABLE_ACTIVATION counts down until the table starts, TOURNAMENT_RULES reminds of the
 * tournament's rules before its first game.
 */
public enum TableDialogType {
    TABLE_ACTIVATION,
    TOURNAMENT_RULES
}
