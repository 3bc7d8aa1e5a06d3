package unnamed;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

/**
 * The application-wide locale choice. From API 33 the system locale manager keeps it; before that
 * it lives in currentLocales, and applyLocales puts it into the process default and the
 * application's resources. Writers hold lock while they change currentLocales and apply it.
 */
public final class LocaleStore {

    public static final Object lock = new Object();

    /** The locales chosen in the app; null until a choice is made. */
    public static AppLocaleList currentLocales = null;

    private LocaleStore() {
    }

    /**
     * The "locale" system service, or null where there is none (before API 33) or the application
     * object cannot be reached yet.
     */
    public static Object getLocaleManager() {
        Application application = currentApplication();
        return application != null ? application.getSystemService("locale") : null;
    }

    /**
     * Makes currentLocales the default of the process and of the application's resources, so
     * screens created from now on show the chosen language. Empty or unset locales change nothing.
     */
    public static void applyLocales() {
        AppLocaleList locales = currentLocales;
        if (locales == null || locales.impl.isEmpty()) {
            return;
        }
        LocaleHelper.setDefaultLocales(locales);
        Application application = currentApplication();
        if (application != null) {
            Resources resources = application.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            LocaleHelper.applyLocales(configuration, locales);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /** The application object of this process, which every screen and service shares. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("LocaleStore", "application not reachable", e);
            return null;
        }
    }
}
