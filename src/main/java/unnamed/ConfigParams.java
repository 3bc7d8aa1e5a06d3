/*
 * The constructor only stores the four database settings. storeBaseMatrix is a self-contained math
 * helper that writes into the caller's array, and storeReferenceMatrix forwards to it.
 */
package unnamed;

import android.content.Context;

/**
 * How to open a database: the context, the database name, the callback told of its creation and
 * upgrades, and whether the file lives in the no-backup directory. The static helpers serve the
 * orientation listener of the 360-degree video view.
 */
public final class ConfigParams {
    public final Context context;
    public final String name;
    public final Object callback;
    public final boolean useNoBackupDirectory;

    public ConfigParams(Context context, String name, Object callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }

    /**
     * Stores in base (a 4x4 column-major matrix) the turn about the vertical axis that undoes the
     * heading of rotation, so views start facing the way the device faced at the first reading;
     * tilt and roll are left to the later readings.
     */
    public static void storeBaseMatrix(float[] base, float[] rotation) {
        // Starting from identity means the early return below leaves an identity matrix.
        android.opengl.Matrix.setIdentityM(base, 0);
        // Column 2 of the rotation is where its z axis points; its x and z parts give the heading.
        float x = rotation[8];
        float z = rotation[10];
        float length = (float) Math.sqrt(x * x + z * z);
        // When the z axis lies along y, x and z are both 0 and there is no heading, so no turn is
        // applied.
        if (length == 0f) {
            return;
        }
        float cos = z / length;
        float sin = x / length;
        // Only entries 0, 2, 8 and 10 change, which is a rotation about y. Example: x 0 and z 1
        // give cos 1 and sin 0, the identity; x 1 and z 0 give cos 0 and sin 1, so base[2] is 1
        // and base[8] is -1.
        base[0] = cos;
        base[2] = sin;
        base[8] = -sin;
        base[10] = cos;
    }

    /** The same as storeBaseMatrix, for the listener's second mode. */
    public static void storeReferenceMatrix(float[] base, float[] rotation) {
        storeBaseMatrix(base, rotation);
    }
}
