// Stand-in for androidx.activity (activity-result launchers): starts the registered contract.
package androidx.activity.result;

/**
 * Handle returned by ComponentActivity.registerForActivityResult; launch may be called any
 * number of times until unregister.
 */
public abstract class ActivityResultLauncher<I> {

    public abstract void launch(I input);

    public abstract void unregister();
}
