/*
 * Poses one bone. Its local values start from the bone's setup data and can be changed afterwards.
 * updateWorldTransform turns them into a 2x2 world matrix and a world position. A root bone
 * combines its local values with the skeleton's position and scale. Any other bone multiplies its
 * local values by its parent's world matrix, so parents must be updated before their children.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

/**
 * A bone of a posed skeleton: its local transform, and the world transform computed from it and
 * its parent's: the 2x2 matrix m00 m01 / m10 m11 and the position worldX, worldY.
 */
public final class SkeletonBone {
    public final BoneInfo data;
    public final MeshData skeleton;
    public final SkeletonBone parent;
    public final Array<SkeletonBone> children = new Array<>();
    public float x;
    public float y;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float shearX;
    public float shearY;
    public float m00;
    public float m01;
    public float m10;
    public float m11;
    public float worldX;
    public float worldY;

    public SkeletonBone(BoneInfo data, MeshData skeleton, SkeletonBone parent) {
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null.");
        }
        if (skeleton == null) {
            throw new IllegalArgumentException("skeleton cannot be null.");
        }
        this.data = data;
        this.skeleton = skeleton;
        this.parent = parent;
        // Local values start at the setup pose, so a new bone has a pose before any animation; its
        // world values stay 0 until updateWorldTransform runs.
        setToSetupPose();
    }

    public void setToSetupPose() {
        x = data.x;
        y = data.y;
        rotation = data.rotation;
        scaleX = data.scaleX;
        scaleY = data.scaleY;
        shearX = data.shearX;
        shearY = data.shearY;
    }

    /** Computes the world transform from the local one; the parent's must be current. */
    public void updateWorldTransform() {
        // The local x axis is turned by rotation plus shearX and the y axis by rotation plus 90
        // plus shearY, each then scaled. With rotation 0, no shear and scale 1, this gives la=1,
        // lb=0, lc=0, ld=1, the identity.
        float rotationX = rotation + shearX;
        float rotationY = rotation + 90 + shearY;
        float la = MathUtils.cosDeg(rotationX) * scaleX;
        float lb = MathUtils.cosDeg(rotationY) * scaleY;
        float lc = MathUtils.sinDeg(rotationX) * scaleX;
        float ld = MathUtils.sinDeg(rotationY) * scaleY;
        if (parent == null) {
            // The root takes the skeleton's position and flip/scale.
            float sx = skeleton.scaleX;
            float sy = skeleton.scaleY;
            m00 = la * sx;
            m01 = lb * sx;
            m10 = lc * sy;
            m11 = ld * sy;
            // The local offset is scaled by the skeleton's scale but not rotated: an x of 10 with
            // a skeleton scaleX of -1 puts the bone at skeleton.x - 10.
            worldX = x * sx + skeleton.x;
            worldY = y * sy + skeleton.y;
            return;
        }
        float pa = parent.m00;
        float pb = parent.m01;
        float pc = parent.m10;
        float pd = parent.m11;
        // The offset goes through the parent's matrix, so it rotates and scales with the parent
        // before the parent's position is added.
        worldX = pa * x + pb * y + parent.worldX;
        worldY = pc * x + pd * y + parent.worldY;
        // The world matrix is the parent's matrix times the local matrix [la lb; lc ld].
        m00 = pa * la + pb * lc;
        m01 = pa * lb + pb * ld;
        m10 = pc * la + pd * lc;
        m11 = pc * lb + pd * ld;
    }

    @Override
    public String toString() {
        return data.name;
    }
}
