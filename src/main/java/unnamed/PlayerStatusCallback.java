package unnamed;

/**
 * Told where a followed player is now: 1 in the lobby, 2 at a table, 3 at a tournament table.
 */
public interface PlayerStatusCallback {
    void onStatusChanged(int status);
}
