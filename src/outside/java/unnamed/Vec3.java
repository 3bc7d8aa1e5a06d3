/*
 * A mutable vector of three floats whose operations change the receiver in place. cross replaces
 * it with its cross product with the argument, normalize scales it to unit length, and set and
 * setFrom overwrite its components. Equality compares each component's float bits. hashCode mixes
 * those same bits, so the two agree.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

import java.io.Serializable;

public final class Vec3 implements Serializable {
    public float x;
    public float y;
    public float z;

    private static final long serialVersionUID = 3840054589595372522L;

    static {
        new    Vec3(1.0f, 0.0f, 0.0f);
        new    Vec3(0.0f, 1.0f, 0.0f);
        new    Vec3(0.0f, 0.0f, 1.0f);
        new    Vec3(0.0f, 0.0f, 0.0f);
        new    Matrix4();
    }

    public Vec3(float x, float y, float z) {
        set(x, y, z);
    }

    public final void cross(Vec3 vector) {
        // All three results are computed before set writes any of them, so later lines still read
        // the old components. For example, (1,0,0) cross (0,1,0) gives (0,0,1).
        float f1 = (this.y * vector.z) - (this.z * vector.y);
        float f2 = (this.z * vector.x) - (this.x * vector.z);
        float f3 = (this.x * vector.y) - (this.y * vector.x);
        set(f1, f2, f3);

    }

    public final void normalize() {
        // Squared length: a zero vector is left unchanged so there is no division by zero, and a
        // squared length of exactly 1 is skipped as already unit length.
        float f1 = ((this.x * this.x) + (this.y * this.y)) + (this.z * this.z);
        if (!((f1 == 0.0f) || (f1 == 1.0f))) {
            // For example, (3,0,4) has squared length 25 and factor 0.2, which gives (0.6,0,0.8).
            float sqrt = 1.0f / ((float) Math.sqrt(f1));
            set(this.x * sqrt, this.y * sqrt, sqrt * this.z);
        }
    }

    public final void set(float f1, float f2, float f3) {
        this.x = f1;
        this.y = f2;
        this.z = f3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (Vec3.class != obj.getClass()) {
            return false;
        }
        Vec3 vector3 = (Vec3) obj;
        // Comparing bits makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==.
        if (Float.floatToIntBits(this.x) != Float.floatToIntBits(vector3.x)) {
            return false;
        }
        if (Float.floatToIntBits(this.y) != Float.floatToIntBits(vector3.y)) {
            return false;
        }
        if (Float.floatToIntBits(this.z) != Float.floatToIntBits(vector3.z)) {
            return false;
        }
        return true;
    }

    public final void setFrom(Vec3 vector) {
        set(vector.x, vector.y, vector.z);
    }

    @Override
    public final int hashCode() {
        // Uses the same bits as equals so equal vectors hash alike: x and then y go through
        // MessageParser.mixHash with 31, and z's bits are added last.
        return Float.floatToIntBits(this.z) + MessageParser.mixHash(this.y, MessageParser.mixHash(this.x, 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(this.x);
        sb.append(",");
        sb.append(this.y);
        sb.append(",");
        sb.append(this.z);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Leaves all three components at 0.
     */
    public Vec3() {
    }
}
