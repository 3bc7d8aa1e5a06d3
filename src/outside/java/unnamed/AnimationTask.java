package unnamed;

/**
 * Action 0 plays the owner's sound at volume 0.33; any other action marks the owner finished.
 */
public final class AnimationTask implements Runnable {

    public final int action;
    public final AnimationOwner owner;

    public AnimationTask(AnimationOwner owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    public void run() {
        switch (action) {
            case 0:
                AnimationOwner self = this.owner;
                self.soundManager.playSound(self.soundId, null, 0, 0L, 0.33F);
                break;
            default:
                this.owner.finished = true;
                break;
        }
    }
}
