package unnamed;

/**
 * Action 0 plays the owner's sound at volume 0.33; any other action pauses the owner's drawing.
 */
public final class AnimationTask implements Runnable {

    public final int action;
    public final DiceMiniGameScreen owner;

    public AnimationTask(DiceMiniGameScreen owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    public void run() {
        switch (action) {
            case 0:
                DiceMiniGameScreen self = this.owner;
                self.soundPlayer.queuePlay(self.soundId, null, 0, 0L, 0.33F);
                break;
            default:
                this.owner.paused = true;
                break;
        }
    }
}
