/*
 * Packs several unrelated small roles into one class, selected by the kind passed along with the
 * target. submit hands progress-task results to the activity or dialog in target, closing it on
 * success and showing a toast on failure. construct calls the no-argument constructor held in
 * target, and minimumLoadableRetryCount serves as a retry policy. kind and target are fixed at
 * construction, while cacheKey can be set later.
 */
package unnamed;

import android.app.Activity;
import android.app.DialogFragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * A small holder whose role is chosen by kind, with target cast to match:
 * 16, 18, 20, 27 - the result listener of a progress task on a screen (ReadyConsumer): 16 a shop
 * avatar bought (BuyUserAvatarShopActivity), 18 a season award picked up (its dialog fragment),
 * 20 a complaint filed (ComplaintToUserActivity), 27 a table to play with a friend created
 * (DurakPlayWithFriendActivity);
 * 21 - builds instances through the no-argument constructor in target (ObjectConstructor);
 * 23 - holds the analytics the crash reporter's events go to;
 * 25 - the default load error policy of the media loaders;
 * 26 - the completer of a scheduled future: future is the future a scheduled task completes.
 */
public class CacheKeyHolder implements ReadyConsumer, ObjectConstructor {

    public final int kind;
    public final Object target;
    /** Kind 26: the future the scheduled task completes. */
    public final Object future;
    /** A custom cache key of the media that a caching source stores; null derives it from the spec. */
    public Object cacheKey;

    public CacheKeyHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        // Only kind 26 keeps the target as its future; every other kind leaves future null.
        this.future = kind == 26 ? target : null;
    }

    public CacheKeyHolder(int kind) {
        this(null, kind);
    }

    // ---- kind 25

    /**
     * How many times a load of the given data type is retried before the error is reported:
     * a media playlist (type 7) gets six tries, everything else three.
     */
    public int minimumLoadableRetryCount(int dataType) {
        // Every data type other than 7, including unknown ones, falls back to 3.
        return dataType == 7 ? 6 : 3;
    }

    // ---- kind 21

    @Override
    public Object construct() {
        // target must hold a Constructor that takes no parameters; it is cast without a check.
        Constructor<?> constructor = (Constructor<?>) this.target;
        try {
            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            // The exception thrown inside the constructor is unwrapped and becomes the cause, so
            // the report shows the constructor's own failure.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            // An access failure becomes an AssertionError rather than a recoverable exception.
            throw new AssertionError(e);
        }
    }

    // ---- kinds 16, 18, 20, 27: progress task results

    @Override
    public boolean isReady() {
        // Always ready, so a result is accepted whenever it arrives.
        return true;
    }

    @Override
    public void submit(Object result) {
        // Kinds without a result role, such as 21, 25 or 26, reach the default branch and throw.
        switch (this.kind) {
            case 16: {
                // The image service's answer: code 0 is a bought avatar, which the service then
                // announces as the user's new avatar, so the shop closes.
                Activity activity = (Activity) this.target;
                InfoMessage answer = result != null
                        ? ((com.renlano.client.android.services.imageservice.IOperationResult) result).message
                        : null;
                // A null result, or an answer without a message, ends in the generic error toast;
                // any nonzero code shows the server's text if it has one.
                if (answer != null && answer.code == 0) {
                    activity.finish();
                } else {
                    showError(activity, answer != null ? answer.message : null);
                }
                break;
            }
            case 18: {
                // Picked up or not, the season result has been answered: the dialog closes; a
                // failed call is told.
                DialogFragment dialog = (DialogFragment) this.target;
                // Only a null result counts as failure here, and any other result closes the
                // dialog silently. The error toast needs the dialog's activity, which is null once
                // the dialog is detached.
                if (result == null && dialog.getActivity() != null) {
                    showError(dialog.getActivity(), null);
                }
                // The dialog is dismissed only while it is added, so a detached fragment is left
                // alone. The state-loss variant lets the result arrive after the activity has
                // saved its state.
                if (dialog.isAdded()) {
                    dialog.dismissAllowingStateLoss();
                }
                break;
            }
            case 20: {
                // A filed complaint closes the form; a failed one leaves it open to send again.
                Activity activity = (Activity) this.target;
                // A null or Boolean.FALSE result is a failure; any other value, including a
                // non-Boolean object, counts as filed.
                if (result == null || Boolean.FALSE.equals(result)) {
                    showError(activity, null);
                } else {
                    activity.finish();
                }
                break;
            }
            case 27: {
                // The table is created and the friend invited: the parameters screen is done.
                Activity activity = (Activity) this.target;
                com.renlano.client.android.services.gameservice.IOperationResult operation =
                        (com.renlano.client.android.services.gameservice.IOperationResult) result;
                if (TableListConnector.isResultSuccess(operation)) {
                    // RESULT_OK tells the screen that started this one that the table was made.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    String message = operation != null && operation.message != null
                            ? operation.message.message : null;
                    if (TextUtils.isEmpty(message)) {
                        message = activity.getString(R.string.invite_user_to_table_error);
                    }
                    AppUtils.makeToast(activity, message, Toast.LENGTH_LONG).show();
                }
                break;
            }
            default:
                throw new IllegalStateException("No result listener of kind " + this.kind);
        }
    }

    /** The server's text when it sent one, or the generic failure text. */
    private static void showError(Activity activity, String message) {
        // A finishing activity gets no toast, so a result that arrives after the user left stays
        // silent.
        if (activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(message)) {
            message = activity.getString(R.string.operation_error);
        }
        AppUtils.makeToast(activity, message, Toast.LENGTH_LONG).show();
    }
}
