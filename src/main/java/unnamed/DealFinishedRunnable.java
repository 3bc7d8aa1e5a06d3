/*
 * Chains the two halves of the deal animation: the first completion animates the opponent's hand
 * and passes a second instance along, and that instance's run ends the deal step.
 */
package unnamed;

/**
 * Called when a hand of the deal animation has been dealt. Stage 0: the player's hand is done and
 * the dealer's cards follow; stage 1: the deal is over and the step ends with the dealt state.
 */
public final class DealFinishedRunnable implements Runnable {

    public final CardsDealAnimation task;
    public final int stage;

    public DealFinishedRunnable(CardsDealAnimation task, int stage) {
        this.task = task;
        this.stage = stage;
    }

    @Override
    public final void run() {
        if (stage == 0) {
            // Stage 1 is passed as the completion, so execute runs only after the opponent's cards
            // have been animated.
            task.animateCards(task.fragment.opponentHand, ((GameMessage) task.data).dealtCards,
                    new DealFinishedRunnable(task, 1));
        } else {
            task.execute();
        }
    }
}
