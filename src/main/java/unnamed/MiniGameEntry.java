/*
 * Pairs a mini-game's fixed id with an available flag that MiniGamesState.notifyListeners reads to
 * list the playable games.
 */
package unnamed;

/**
 * One mini-game the client knows; available is set once the server lists it as playable now.
 */
public final class MiniGameEntry {
    public final int gameId;
    public boolean available;

    public MiniGameEntry(int gameId) {
        this.gameId = gameId;
    }
}
