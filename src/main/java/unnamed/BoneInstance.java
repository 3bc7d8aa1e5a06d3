/*
 * Per-instance state for one bone's slot: a local transform, a world transform that exists only
 * when the shared data defines one, a weight buffer and the current attachment. The constructor
 * and reset copy the values from the data, and the copy constructor copies them from another
 * instance. Any change of attachment empties the weight buffer.
 */
package unnamed;

public final class BoneInstance {
	public final BoneInstanceData data;
	public final SkeletonBone bone;
	public final RgbaColor localTransform = new RgbaColor(), worldTransform;
	public final WeightBuffer state = new WeightBuffer();
	public Attachment attachment;

	public BoneInstance (BoneInstanceData data, SkeletonBone bone) {
		if (bone == null) throw new IllegalArgumentException("bone cannot be null.");
		this.data = data;
		this.bone = bone;
		// A null world transform in the data leaves this field null, which is why reset checks it
		// before copying.
		worldTransform = data.worldTransform == null ? null : new RgbaColor();
		reset();
	}

	/** Copy constructor. */
	public BoneInstance (BoneInstance other, SkeletonBone bone) {
		if (bone == null) throw new IllegalArgumentException("bone cannot be null.");
		data = other.data;
		this.bone = bone;
		localTransform.set(other.localTransform);
		worldTransform = other.worldTransform == null ? null : new RgbaColor(other.worldTransform);
		attachment = other.attachment;
	}

	/** Sets the attachment, or null to clear it; the weight buffer is emptied when it changes. */
	public void setAttachment(Attachment newSlotAttachment) {
		if (attachment == newSlotAttachment) return;
		attachment = newSlotAttachment;
		bone.skeleton.getClass();
		// Emptying happens only on a real change; the early return keeps the buffer when the same
		// attachment is set again.
		state.size = 0;
	}

	/** Restores the values and the attachment from the data. */
	public void reset() {
		BoneInstanceData data = this.data;
		localTransform.set(data.localTransform);
		RgbaColor world = this.worldTransform;
		if (world != null) world.set(data.worldTransform);
		String attachmentName = data.attachmentName;
		if (attachmentName == null) {
			setAttachment(null);
			return;
		}
		// Clearing the field first makes setAttachment see a change even when the lookup returns
		// the current attachment, so the buffer is emptied unless the lookup returns null.
		attachment = null;
		setAttachment(bone.skeleton.getAttachment(data.index, attachmentName));
	}

	@Override
	public String toString() {
		return data.name;
	}
}
