/*
 * Keeps the process-wide locale choice. Before API 33 it is stored in static state, and
 * applyLocales pushes it into the default locales and the application's resources. syncLocales
 * runs at start: from API 33 it only marks the locales synced, and before that it reapplies
 * currentLocales under lock. The application object is found by reflection, so every step that
 * needs it quietly does nothing when it is not reachable.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

/**
 * The application-wide locale choice. From API 33 the system locale manager keeps it; before that
 * it lives in currentLocales, and applyLocales puts it into the process default and the
 * application's resources. Writers hold lock while they change currentLocales and apply it.
 */
public final class LocaleStore {

    /**
     * Shared by every writer of currentLocales, and held by syncLocales while it applies them.
     */
    public static final Object lock = new Object();

    /** The locales chosen in the app; null until a choice is made. */
    public static AppLocaleList currentLocales = null;

    /** Set once the stored app locales were handed to the platform (or found not needed). */
    public static volatile boolean localesSynced;

    private LocaleStore() {
    }

    /**
     * The "locale" system service, or null where there is none (before API 33) or the application
     * object cannot be reached yet.
     */
    public static Object getLocaleManager() {
        // With no application reachable, null is returned without asking for the service.
        Application application = currentApplication();
        return application != null ? application.getSystemService(Context.LOCALE_SERVICE) : null;
    }

    /**
     * Makes currentLocales the default of the process and of the application's resources, so
     * screens created from now on show the chosen language. Empty or unset locales change nothing.
     */
    public static void applyLocales() {
        // The field is read once into a local, so the checks and the apply all use the same list.
        AppLocaleList locales = currentLocales;
        if (locales == null || locales.impl.isEmpty()) {
            return;
        }
        // The process default changes even when the application is not reachable and the resources
        // are left as they were.
        LocaleHelper.setDefaultLocales(locales);
        Application application = currentApplication();
        if (application != null) {
            Resources resources = application.getResources();
            // Edits a copy and then installs it through updateConfiguration. The resources' own
            // configuration object is never changed in place.
            Configuration configuration = new Configuration(resources.getConfiguration());
            LocaleHelper.applyLocales(configuration, locales);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * Brings the chosen locales into force at start: before API 33 nothing outside this process
     * keeps them, so a choice made earlier in the process is applied again under the lock.
     */
    public static void syncLocales(Context context) {
        // From API 33 the system locale manager keeps the choice, so there is nothing to reapply
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            localesSynced = true;
            return;
        }
        // Holding lock keeps a writer from changing currentLocales halfway through the apply.
        synchronized (lock) {
            applyLocales();
        }
        // Written after the apply, and volatile, so a thread that sees true also sees the locales
        // in force.
        localesSynced = true;
    }

    /** The application object of this process, which every screen and service shares. */
    private static Application currentApplication() {
        // currentApplication is static, which is why invoke gets a null receiver. It may return
        // null early in the process.
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // A failed lookup is logged and becomes null, so callers skip their application work
            // instead of throwing.
            Log.w("LocaleStore", "application not reachable", e);
            return null;
        }
    }
}
