/*
 * Runs one step of the dice game on the render side. For kind 1 it picks the die's model and
 * renderer by index, switches the model to the skin for the thrown value, resets its pose and
 * starts the throw animation without looping. It then schedules callback on the main handler for
 * when the animation has played out.
 */
package unnamed;

/**
 * A step of the dice mini game, run on the render side. Kind 1 throws one die: index 0 is the
 * first skeleton, any other the second; value (1 to 6) picks the skin showing that face. The
 * throw animation plays once, and callback counts the die as done when it ends.
 */
public final class DiceThrowTask implements Runnable {
    public final DiceMiniGameScreen game;
    public final int index;
    public final int value;
    public final CountDownCallback callback;
    public final int kind;

    public DiceThrowTask(DiceMiniGameScreen game, int index, int value, CountDownCallback callback, int kind) {
        this.game = game;
        this.index = index;
        this.value = value;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 is handled; any other kind throws before anything changes.
        if (kind != 1) {
            throw new IllegalStateException("Unknown dice task kind " + kind);
        }
        DiceMiniGameScreen game = this.game;
        // Index 0 selects the first model and the first renderer; every other index selects the
        // second pair.
        MeshData model = index == 0 ? game.skeletonInstance : game.secondSkeletonInstance;
        Dispatcher animationState = index == 0 ? game.firstRenderer : game.secondRenderer;
        // There is one throw animation per die; e.g. index 1 gives "anim_1_throw_dice_2".
        String animationName = String.format("anim_%d_throw_dice_%d", game.random.nextInt(1) + 1, index + 1);
        // For value 3 the skin name is "throw_3_model".
        String skinName = String.format("throw_%d_%s", value, "model");
        ContextSlotTable skin = model.data.findSkin(skinName);
        // A value without a matching skin throws before the model is touched.
        if (skin == null) {
            throw new IllegalArgumentException("Skin not found: " + skinName);
        }
        // The new skin's attachments replace the old ones, and the slots go back to setup.
        model.skin = skin;
        // The pose is reset after the skin changes, so every slot starts from the setup pose with
        // the new skin's attachments.
        model.resetPose();
        ThresholdSearch animation = model.data.findAnimation(animationName);
        // A missing animation throws after the skin has already been switched.
        if (animation == null) {
            throw new IllegalArgumentException("Animation not found: " + animationName);
        }
        animationState.setAnimation(animation, false);
        game.paused = false;
        // The die is done when its throw has played; the count-down runs on the main thread.
        game.mainHandler.postDelayed(callback, (long) (animation.duration * 1000));
    }
}
