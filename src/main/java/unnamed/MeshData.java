/*
 * Builds a runtime skeleton from its data. Bones are created in data order, each linked to an
 * already created parent, and each slot is bound to its bone and placed in the draw order. The
 * copy constructor rebuilds the same structure for another instance, copying local bone values and
 * per-slot state while sharing the data and the skin. resetPose restores the setup pose and draw
 * order. getAttachment looks a name up in this skeleton's skin first and then in the data's
 * default skin.
 */
package unnamed;

/**
 * A posed skeleton made from skeleton data (an EventBuilder of kind 2): its bones, its slots in
 * setup order and in draw order, its skin, tint, position and scale. entries holds the
 * constraints' runtime state, filled by whoever adds constraints.
 */
public final class MeshData {
    public final EventBuilder data;
    public final ObjectArrayHolder bones = new ObjectArrayHolder();
    public final ObjectArrayHolder slots = new ObjectArrayHolder();
    public final ObjectArrayHolder drawOrder = new ObjectArrayHolder();
    public final ObjectArrayHolder entries = new ObjectArrayHolder();
    public final RgbaColor color = new RgbaColor(1, 1, 1, 1);
    public ContextSlotTable skin;
    public float x;
    public float y;
    public float scaleX = 1;
    public float scaleY = 1;
    public float time;

    /** A skeleton with no parts, for holders that fill in a skeleton later. */
    public MeshData() {
        // With null data, getAttachment stops after the skin lookup, and toString falls back to
        // Object's.
        this.data = null;
    }

    public MeshData(EventBuilder data) {
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null.");
        }
        this.data = data;
        // The bone data must list each parent before its children, because the parent is looked up
        // by index in bones, which holds only the bones already built.
        ObjectList<?> boneData = (ObjectList<?>) data.getCategory();
        for (int i = 0; i < boneData.size; i++) {
            BoneInfo info = (BoneInfo) boneData.get(i);
            SkeletonBone parent = info.parent == null ? null : (SkeletonBone) bones.get(info.parent.index);
            SkeletonBone bone = new SkeletonBone(info, this, parent);
            if (parent != null) {
                // Children lists are filled in data order.
                parent.children.add(bone);
            }
            bones.add(bone);
        }
        ObjectList<?> slotData = (ObjectList<?>) data.getEventCode();
        for (int i = 0; i < slotData.size; i++) {
            BoneInstanceData info = (BoneInstanceData) slotData.get(i);
            // Each slot is bound to the bone at its boneData's index, so bone indexes in the data
            // must match positions in bones.
            BoneInstance slot = new BoneInstance(info, (SkeletonBone) bones.get(info.boneData.index));
            slots.add(slot);
            // Draw order starts as the setup order, and both lists hold the same slot objects.
            drawOrder.add(slot);
        }
    }

    /** A copy posed like other, sharing its data and skin. */
    public MeshData(MeshData other) {
        if (other == null) {
            throw new IllegalArgumentException("skeleton cannot be null.");
        }
        this.data = other.data;
        for (int i = 0; i < other.bones.size; i++) {
            SkeletonBone source = (SkeletonBone) other.bones.get(i);
            // The parent is found by data index in this copy. This works because bones are copied
            // in the same order, so the parent is already built.
            SkeletonBone parent = source.parent == null ? null : (SkeletonBone) bones.get(source.parent.data.index);
            SkeletonBone bone = new SkeletonBone(source.data, this, parent);
            // Only local transform values are copied here; world values come from
            // updateWorldTransform.
            bone.x = source.x;
            bone.y = source.y;
            bone.rotation = source.rotation;
            bone.scaleX = source.scaleX;
            bone.scaleY = source.scaleY;
            bone.shearX = source.shearX;
            bone.shearY = source.shearY;
            if (parent != null) {
                parent.children.add(bone);
            }
            bones.add(bone);
        }
        for (int i = 0; i < other.slots.size; i++) {
            BoneInstance source = (BoneInstance) other.slots.get(i);
            // Per-slot state is copied through BoneInstance's copy constructor, bound to this
            // copy's bone at the same index.
            slots.add(new BoneInstance(source, (SkeletonBone) bones.get(source.bone.data.index)));
        }
        for (int i = 0; i < other.drawOrder.size; i++) {
            // Draw order is mapped by slot data index, so a reordering carries over. For example,
            // if other draws slot 2 first, the copy's drawOrder starts with its own slot 2.
            drawOrder.add(slots.get(((BoneInstance) other.drawOrder.get(i)).data.index));
        }
        // The skin is shared, not copied, while the color below is copied by value.
        skin = other.skin;
        color.set(other.color);
        x = other.x;
        y = other.y;
        scaleX = other.scaleX;
        scaleY = other.scaleY;
        time = other.time;
    }

    /** Computes every bone's world transform, parents first (the bone list is in that order). */
    public void updateWorldTransform() {
        for (int i = 0; i < bones.size; i++) {
            ((SkeletonBone) bones.get(i)).updateWorldTransform();
        }
    }

    /** Puts the bones and slots back in the setup pose, and the slots in setup draw order. */
    public void resetPose() {
        for (int i = 0; i < bones.size; i++) {
            ((SkeletonBone) bones.get(i)).setToSetupPose();
        }
        // Rebuilt from slots, which stay in setup order, so any reordering is undone.
        drawOrder.clear();
        for (int i = 0; i < slots.size; i++) {
            BoneInstance slot = (BoneInstance) slots.get(i);
            drawOrder.add(slot);
            slot.reset();
        }
    }

    /**
     * The attachment named for the slot, from this skeleton's skin, else from the data's
     * "default" skin; null when neither has it.
     */
    public Attachment getAttachment(int slotIndex, String attachmentName) {
        if (attachmentName == null) {
            // A null name is rejected, while a null skin only skips the first lookup.
            throw new IllegalArgumentException("attachmentName cannot be null.");
        }
        if (skin != null) {
            // A hit in the skin wins. A miss falls through to the default skin even when a skin is
            // set.
            Attachment attachment = skin.findSlot(slotIndex, attachmentName);
            if (attachment != null) {
                return attachment;
            }
        }
        if (data == null) {
            return null;
        }
        // The default skin is looked up by name on every call.
        ContextSlotTable defaultSkin = data.findSkin("default");
        return defaultSkin == null ? null : defaultSkin.findSlot(slotIndex, attachmentName);
    }

    @Override
    public String toString() {
        // Uses the data's transport name when there is one; otherwise, or with no data, falls back
        // to Object's toString.
        return data != null && data.getTransportName() != null ? (String) data.getTransportName() : super.toString();
    }
}
