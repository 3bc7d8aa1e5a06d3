/*
 * Names the app framework and its version. The holder-based constructor detects them. It first
 * checks for a Crashlytics Unity version string resource, then checks whether the Flutter notices
 * asset can be opened. If neither is found, both fields are null. toString joins the two fields
 * only for kinds 1 and 2.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class FrameworkInfo {
    public final String framework;
    public final String version;
    /**
     * Detected instances use 0, which makes toString fall back to Object's form.
     */
    public final int kind;

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return this.framework + ", " + this.version;
            case 2:
                return this.framework + ", " + this.version;
            default:
                return super.toString();
        }
    }

    public FrameworkInfo(String framework, String version, int kind) {
        this.kind = kind;
        this.framework = framework;
        this.version = version;
    }

    public FrameworkInfo(FormatHolder holder) {
        kind = 0;
        int unityString = 0;

        Context context = (Context) holder.context;

        // A nonzero id means the resource exists, and its text becomes the version, with framework
        // set to Unity.
        unityString = CornerProperties.getResourceId(context, "com.google.firebase.crashlytics.unity_version", "string");
        if (unityString != 0) {
            this.framework = "Unity";
            this.version = context.getResources().getString(unityString);
        } else {
            boolean success = false;

            // Check for Flutter.
            if (context.getAssets() != null) {
                try {
                    // Only whether the asset opens matters. The stream is closed at once without
                    // being read.
                    InputStream inputStream = context.getAssets().open("flutter_assets/NOTICES.Z");
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    success = true;
                } catch (IOException e) {
                    // The asset is missing or unreadable, so this is not treated as Flutter.
                }
            }

            if (success) {
                this.framework = "Flutter";
                // Flutter is reported without a version.
                this.version = null;
            } else {
                // Couldn't detect a framework.
                this.framework = null;
                this.version = null;
            }
        }
    }
}
