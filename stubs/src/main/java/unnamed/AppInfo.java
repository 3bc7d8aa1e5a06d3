// Stand-in for Firebase core: the app instance the Firebase parts are keyed by.
package unnamed;

/**
 * A Firebase app, known by its name. Only the default app exists here; its key names the stores
 * that belong to it.
 */
public final class AppInfo {
    private static AppInfo defaultApp;

    public final String name;

    public AppInfo(String name) {
        this.name = name;
    }

    /** The default app, made on first use (no options file is read: nothing is sent anywhere). */
    public static synchronized AppInfo getInstance() {
        // FirebaseApp.getInstance() throws IllegalStateException when the default app was never
        // initialized; this stub makes one instead.
        if (defaultApp == null) {
            defaultApp = new AppInfo("[DEFAULT]");
        }
        return defaultApp;
    }

    /** The key the app's stored data is kept under: its name, safe for a file name. */
    public String getKey() {
        return android.util.Base64.encodeToString(name.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
    }
}
