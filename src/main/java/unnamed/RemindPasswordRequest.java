/*
 * Sends one password-reminder request off the main thread. The caller sets email and the service,
 * and loadInBackground makes a single requestPasswordRemind call whose answer becomes the loader's
 * result.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Asks the registration service to send a password reminder to the e-mail (kind 5, the only one
 * in use). The result is the service's operation result, or null when the request failed.
 */
public final class RemindPasswordRequest extends AsyncLoader {

    public final int kind;
    public String email;
    public RegistrationService registrationService;

    public RemindPasswordRequest(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public final Object loadInBackground() {
        RegistrationService service = this.registrationService;
        // A missing service or email sends nothing and gives null, the same as a failed call; an
        // empty email is still sent.
        if (service == null || email == null) {
            return null;
        }
        try {
            return service.requestPasswordRemind(email);
        } catch (RemoteException e) {
            // The remote failure is logged and reported as null, which isSuccess in
            // RemindPasswordCallback counts as a failure.
            Log.w("RemindPasswordRequest", "Can't request the password reminder", e);
            return null;
        }
    }
}
