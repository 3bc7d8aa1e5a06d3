/*
 * Holds runnables that carry their arguments until run is called, each switching on an int fixed
 * at construction. TaskRunnable passes owner and task to the static a for mode 0 and to the static
 * b for any other mode. For kind 0, IndexedTask forwards index, value and a Bundle to a resize
 * callback. For any other kind it starts a dice throw: it picks the die at index, swaps in the
 * skin for the thrown value, resets the draw order and slots, and plays the throw animation. It
 * also adds a listener built from the game and the CountDownCallback passed in extra.
 */
package unnamed;

import android.os.Bundle;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final yads.ts owner;
    public final yads.g9 task;

    public TaskRunnable(yads.ts owner, yads.g9 task, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                yads.ts.a(owner, task);
                return;
            default:
                yads.ts.b(owner, task);
                return;
        }
    }

    public static final class IndexedTask implements Runnable {
        /**
         * Cast to CallbackStub for kind 0 and to DiceMiniGameScreen otherwise; a mismatch throws
         * ClassCastException in run.
         */
        public final Object target;
        public final int index;
        /**
         * Must be a Bundle for kind 0 and a CountDownCallback for any other kind.
         */
        public final Object extra;
        public final int kind;
        /**
         * For a dice throw this picks the skin, as in throw_<value>_model; for kind 0 it is passed
         * to onActivityResized after index.
         */
        public final int value;

        public IndexedTask(Object target, int index, int value, Object extra, int kind) {
            this.kind = kind;
            this.target = target;
            this.index = index;
            this.value = value;
            this.extra = extra;
        }

        // Kind 0 forwards a resize event to the callback; any other kind starts a dice throw animation.
        @Override
        public final void run() {
            int kind = this.kind;
            int value = this.value;
            int index = this.index;
            Object target = this.target;
            switch (kind) {
                case 0:
                    ((CallbackStub) target).callback.onActivityResized(index, value, (Bundle) extra);
                    return;
                default:
                    DiceMiniGameScreen game = (DiceMiniGameScreen) target;
                    // The game is unpaused before the throw is prepared.
                    game.paused = false;
                    // nextInt(1) always returns 0, so the first number is always 1: index 0 gives
                    // anim_1_throw_dice_1, and index 1 gives anim_1_throw_dice_2.
                    String s = String.format("anim_%d_throw_dice_%d", new Object[]{Integer.valueOf(game.random.nextInt(1) + 1), Integer.valueOf(index + 1)});
                    // Index 0 uses the first skeleton and renderer; any other index uses the
                    // second.
                    MeshData model = index == 0 ? game.skeletonInstance : game.secondSkeletonInstance;
                    Dispatcher animationState = index == 0 ? game.firstRenderer : game.secondRenderer;
                    // For example, value 4 asks for the skin throw_4_model.
                    String format = String.format("throw_%d_%s", new Object[]{Integer.valueOf(value), "model"});
                    EventBuilder data = model.data;
                    ObjectArrayHolder slots = model.slots;
                    ContextSlotTable skin = data.findSkin(format);
                    // A missing skin throws before anything on the model has changed.
                    if (skin == null) {
                        throw new IllegalArgumentException("Skin not found: ".concat(format));
                    }
                    ContextSlotTable currentSkin = model.skin;
                    if (currentSkin != null) {
                        // Swap only the attachments that still come from the previous skin.
                        com.badlogic.gdx.utils.ObjectMap.Entries it = currentSkin.registry.entries();
                        while (it.hasNext()) {
                            com.badlogic.gdx.utils.ObjectMap.Entry entry = it.next();
                            int slotIndex = ((LookupKey) entry.key).index;
                            BoneInstance slot = (BoneInstance) slots.get(slotIndex);
                            if (slot.attachment == entry.value) {
                                Attachment attachment = skin.findSlot(slotIndex, ((LookupKey) entry.key).name);
                                if (attachment != null) {
                                    slot.setAttachment(attachment);
                                }
                            }
                        }
                    } else {
                        // No skin yet: each slot with a default attachment name takes that name's
                        // attachment from the new skin, when the skin has one.
                        int count = slots.size;
                        for (int i = 0; i < count; i++) {
                            BoneInstance slot = (BoneInstance) slots.get(i);
                            String attachmentName = slot.data.attachmentName;
                            if (attachmentName != null) {
                                Attachment attachment = skin.findSlot(i, attachmentName);
                                if (attachment != null) {
                                    slot.setAttachment(attachment);
                                }
                            }
                        }
                    }
                    model.skin = skin;
                    // The draw order is reset to slot order, then every slot is reset, both after
                    // the skin swap.
                    System.arraycopy(slots.items, 0, model.drawOrder.items, 0, slots.size);
                    int count = slots.size;
                    for (int i = 0; i < count; i++) {
                        ((BoneInstance) slots.get(i)).reset();
                    }
                    // The skin has already been swapped by the time a missing animation throws
                    // below.
                    ThresholdSearch animation = animationState.stateData.skeletonData.findAnimation(s);
                    if (animation != null) {
                        animationState.setAnimation(animation, false);
                        // extra carries the count-down told when the throw ends.
                        RosterUpdate listener = new RosterUpdate(new DiceGame(game, (CountDownCallback) extra), animationState);
                        animationState.listeners.add(listener);
                        return;
                    }
                    throw new IllegalArgumentException("Animation not found: ".concat(s));
            }
        }
    }
}
