/*
 * Plain holder of one bone's setup values. The constructor checks index and name, the transform
 * fields are set afterwards, and toString gives the name.
 */
package unnamed;

/**
 * The setup pose of a skeleton's bone, as the skeleton file gives it: its place in the bone list,
 * its parent (null for the root), length, and local transform (position, rotation in degrees,
 * scale, shear in degrees).
 */
public final class BoneInfo {
    public final int index;
    public final String name;
    /**
     * Final, so a bone's parent cannot change after construction, and a parent must exist before
     * its children are built.
     */
    public final BoneInfo parent;
    public float length;
    public float x;
    public float y;
    public float rotation;
    /**
     * Scale defaults to 1 and every other transform value to 0, so an untouched bone has the
     * identity transform.
     */
    public float scaleX = 1;
    public float scaleY = 1;
    public float shearX;
    public float shearY;

    public BoneInfo(int index, String name, BoneInfo parent) {
        if (index < 0) {
            throw new IllegalArgumentException("index must be >= 0.");
        }
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null.");
        }
        this.index = index;
        this.name = name;
        this.parent = parent;
    }

    @Override
    public String toString() {
        return name;
    }
}
