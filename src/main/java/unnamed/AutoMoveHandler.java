/*
 * Holds the application context that a game table's automatic-move handling works with; its only
 * state is one public field.
 */
package unnamed;

import android.content.Context;

/**
 * Per-table helper of the automatic moves. The table manager gives it the application context
 * when it creates a GameTable; the table consults it at every automatic-move point (a skip, a
 * take, a new round, a reset) and keeps it for the table's lifetime.
 */
public final class AutoMoveHandler {
    public Context context;
}
