/*
 * Plain holder of one slot's setup values. The constructor rejects a negative index, a null name
 * or a null bone, and the remaining fields are filled in afterwards.
 */
package unnamed;

/**
 * The setup pose of a skeleton's slot: its place in the slot list, the bone it hangs on, its
 * color (localTransform), its optional dark color for two-color tinting (worldTransform, null
 * when not used), and the attachment it shows at first (null for none).
 */
public final class BoneInstanceData {
    public final int index;
    public final String name;
    public final BoneInfo boneData;
    /**
     * Starts as opaque white (1, 1, 1, 1). The reference is final, so the colour is changed in
     * place and never replaced.
     */
    public final RgbaColor localTransform = new RgbaColor(1, 1, 1, 1);
    public RgbaColor worldTransform;
    public String attachmentName;
    /** How the slot's attachment is blended with what is drawn behind it. */
    public BlendMode blendMode = BlendMode.normal;

    public BoneInstanceData(int index, String name, BoneInfo boneData) {
        if (index < 0) {
            throw new IllegalArgumentException("index must be >= 0.");
        }
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null.");
        }
        if (boneData == null) {
            throw new IllegalArgumentException("boneData cannot be null.");
        }
        this.index = index;
        this.name = name;
        this.boneData = boneData;
    }

    @Override
    public String toString() {
        // The name alone, handy when slots are printed in lists or logs.
        return name;
    }
}
