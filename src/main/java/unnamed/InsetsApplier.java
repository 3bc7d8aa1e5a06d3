package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;


/**
 * Adapter that converts a {@link WindowInsetsListener} into a
 * {@link View.OnApplyWindowInsetsListener}, unwrapping the {@link InsetsCompat}
 * the listener returns into the underlying {@link WindowInsets}.
 */
public final class InsetsApplier implements View.OnApplyWindowInsetsListener {

    public final View view;
    public final WindowInsetsListener listener;
    public InsetsCompat lastInsets;

    public InsetsApplier(View view, WindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // Create a compat instance from the raw value
        InsetsCompat compat = InsetsCompat.toInsetsCompat(v, insets);
        int sdk = Build.VERSION.SDK_INT;

        // On SDK < R the raw insets also go through InsetsLayoutDispatcher,
        // and unchanged insets are passed straight to the listener.
        if (sdk < Build.VERSION_CODES.R) {
            InsetsLayoutDispatcher.dispatch(insets, this.view);
            if (compat.equals(this.lastInsets)) {
                return listener.onApplyWindowInsets(v, compat).toWindowInsets();
            }
        }

        // Update last insets field
        this.lastInsets = compat;

        // Dispatch to listener
        InsetsCompat result = listener.onApplyWindowInsets(v, compat);

        // Return the raw instance for R+.
        if (sdk >= Build.VERSION_CODES.R) {
            return result.toWindowInsets();
        }

        ViewCompatHelper.requestInsets(v);
        // Return raw instance of the compat instance returned by the listener
        return result.toWindowInsets();
    }
}
