/*
 * Wraps a MiniGamesState and offers isSuccess, which leaves the judgement of a list answer's
 * header entirely to ResultCodes.isSuccess.
 */
package unnamed;

/**
 * The client side of the mini-games: asks the server once which games are available
 * (DispatchTask 25) and tells the listeners of the state about each of them.
 */
public final class MiniGamesService {
    public final MiniGamesState state;

    public MiniGamesService(MiniGamesState state) {
        this.state = state;
    }

    /** A list answer counts when its header carries the OK status. */
    public static boolean isSuccess(HeaderMessage result) {
        return ResultCodes.isSuccess(result);
    }
}
