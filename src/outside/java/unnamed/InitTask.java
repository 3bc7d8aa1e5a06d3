/*
 * A Runnable whose taskId selects one startup job run with the stored context. Task 0 works on API
 * 33 and later: it hands stored per-app locales to the platform once, records that by enabling a
 * service component, and then sets LocaleStore.localesSynced. Task 1 calls
 * LocaleStore.syncLocales. Task 2 queues task 3 on a new single-thread executor, so task 3's
 * LoaderUtils.process call runs off the caller's thread. Any other id passes the context to an
 * external static call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class InitTask implements Runnable {
    public final Context context;
    public final int taskId;

    public InitTask(Context context, int taskId) {
        this.taskId = taskId;
        this.context = context;
    }

    @Override
    public final void run() {
        final Context context = this.context;
        switch (taskId) {
            case 0:
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        AppLocaleList currentAppLocales;
                        if (Build.VERSION.SDK_INT >= 33) {
                            // Reads the locales the platform holds for this app. Without a locale
                            // manager, the list counts as empty.
                            Object localeManager = LocaleStore.getLocaleManager();
                            if (localeManager != null) {
                                LocaleList platformLocales = LocaleManagerWrapper.getApplicationLocales(localeManager);
                                currentAppLocales = new AppLocaleList(new LocaleListApi24(platformLocales));
                            } else {
                                currentAppLocales = AppLocaleList.EMPTY;
                            }
                        } else {
                            currentAppLocales = LocaleStore.currentLocales;
                            if (currentAppLocales == null) {
                                currentAppLocales = AppLocaleList.EMPTY;
                            }
                        }
                        // Hand the stored app locales to the platform only when it has none yet
                        if (currentAppLocales.impl.isEmpty()) {
                            // The tags read from the context are turned into a LocaleList with
                            // forLanguageTags and passed to the service.
                            String locales = LoaderUtils.readLocaleTags(context);
                            // "locale" is the Context.LOCALE_SERVICE name. When the service is
                            // null, nothing is written, but the component is still enabled below.
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null ) {
                                LocaleManagerWrapper.setApplicationLocales(systemService, LocaleConverter.forLanguageTags(locales));
                            }
                        }
                        // Enabled state 1 with flag 1, DONT_KILL_APP, marks the work as done
                        // without restarting the app. This also runs when the platform already had
                        // locales.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set after every pass through task 0, including below API 33 and when the
                // component was already enabled.
                LocaleStore.localesSynced = true;
                return;
            case 1:
                LocaleStore.syncLocales(context);
                return;
            case 2:
                // Core size 0, a maximum of 1 and zero keep-alive mean one worker runs the queued
                // task 3, and its thread can end as soon as it goes idle. No reference to the
                // executor is kept.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new InitTask(context, 3));
                return;
            case 3:
                // When reached through task 2, this runs on the executor's worker thread rather
                // than the caller's thread.
                LoaderUtils.process(context, new TaskCallback(3), LoaderUtils.defaultCallback, false);
                return;
            default:
                // Every taskId outside 0 to 3, including negative ones, ends up here.
                com.applovin.impl.i1.c(context);
                return;
        }
    }
}
