/*
 * A plain holder that pairs a dice screen with the count-down to run when a throw ends. Both
 * fields are final and set only in the constructor.
 */
package unnamed;

/**
 * One throw of the dice mini game: the screen it plays on and the count-down told when the throw's
 * animation ends. A RosterUpdate listening on the animation state holds it; on the end event the
 * state queues the next step on the screen and posts the count-down to the screen's handler.
 * (DiceThrowTask, the throw the screen runs now, posts its count-down itself.)
 */
public final class DiceGame {
    public final DiceMiniGameScreen screen;
    public final CountDownCallback callback;

    public DiceGame(DiceMiniGameScreen screen, CountDownCallback callback) {
        this.screen = screen;
        this.callback = callback;
    }
}
