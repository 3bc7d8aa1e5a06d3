/*
 * Keeps a context and uses it in two ways: initialize runs one background task on a pool of at
 * most one thread, and createConfig checks a callback, the context and a name before building an
 * EmojiConfig from them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiCompatInitializer implements Initializer, ConfigFactory {

    public final Context appContext;

    public EmojiCompatInitializer(final Context context, final int i) {
		// Cases 1 and 2 and the default all store the application context; only case 3 stores the
		// given context as it is.
		switch (i) {
		case 1:
			appContext = context.getApplicationContext();
			break;

		case 2:
			appContext  = context.getApplicationContext();
			break;

			
		case 3:
		
		  appContext = context;
		  break;
		  default:
			  appContext = context.getApplicationContext();
			  break;
			  
		}
	}

    @Override
    public void initialize(final AnimationUtils2 callback) {
        final NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        // There are no core threads and at most one thread, so work runs one task at a time on the
        // unbounded deque, and an idle worker ends after 15 seconds.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The runnable receives the pool itself along with this initializer and the callback.
        threadPoolExecutor.execute(new DispatchRunnable4(
                this, callback, threadPoolExecutor, 12));
    }

    @Override
    public ConfigResult createConfig(final ConfigParams configParams) {
        // The checks run in order (callback, context, then name), and the first one that fails
        // throws IllegalArgumentException before anything is built.
        final ActionCallback2 callback = (ActionCallback2) configParams.callback;
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        }
        final Context context = this.appContext;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final String packageName = configParams.name;
        if (TextUtils.isEmpty(packageName)) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // The flag passed here is fixed at true, so every config this method returns has
        // useNoBackupDirectory set, whatever the incoming params held.
        final ConfigParams _configParams = new ConfigParams(context, packageName, callback, true);
        return new EmojiConfig(_configParams.context, _configParams.name, (ActionCallback2) _configParams.callback, _configParams.useNoBackupDirectory);
    }
}
