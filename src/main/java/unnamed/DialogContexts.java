/*
 * Resolves a context fit for showing a dialog. It first unwraps the given context through its
 * ContextWrapper chain; if no Activity is found there, it unwraps the view root's context. When
 * neither yields an Activity, the original context is returned unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Finds a context a dialog can be shown from: the Activity behind the given context or view.
 */
public final class DialogContexts {
    private DialogContexts() {
    }

    /**
     * The Activity wrapped by context, else the one the view's root belongs to; failing both, the
     * context itself.
     */
    public static Context findDialogContext(Context context, View view) {
        Activity activity = findActivity(context);
        // The view is consulted only when the context alone did not lead to an Activity.
        if (activity == null && view != null) {
            activity = findActivity(view.getRootView().getContext());
        }
        return activity != null ? activity : context;
    }

    private static Activity findActivity(Context context) {
        // Unwraps one layer per pass. For example, a ContextThemeWrapper around an Activity yields
        // the Activity on the second pass, while an Application unwraps to a base context that is
        // no wrapper, giving null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            // A wrapper that reports itself as its own base would otherwise loop forever.
            if (base == context) {
                break;
            }
            context = base;
        }
        return null;
    }
}
