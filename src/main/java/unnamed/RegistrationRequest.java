/*
 * Runs one account registration off the main thread. The caller sets email, password, the optional
 * captcha and the service before the loader starts, and loadInBackground sends them in a single
 * register call.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

/**
 * Registers a new account by email and password in the background (under a progress dialog).
 * The result is the service's operation result, or null when the registration service is
 * missing or the call failed.
 */
public final class RegistrationRequest extends AsyncLoader {
    public String email;
    public String password;
    // Null on the first attempt; the text typed into the captcha dialog on a retry.
    public String captcha;
    public RegistrationService registrationService;

    public RegistrationRequest(Activity activity) {
        super(activity);
    }

    @Override
    public final Object loadInBackground() {
        RegistrationService service = this.registrationService;
        // Without a bound service nothing is sent, and the null result is the same one a failed
        // call gives.
        if (service == null) {
            return null;
        }
        try {
            // The email is the account's login name.
            return service.register(this.email, "email", this.password, this.captcha);
        } catch (RemoteException e) {
            // The remote failure is logged and turned into a null result, so callers treat it like
            // a missing service.
            Log.w("RegistrationRequest", "Can't register the account", e);
            return null;
        }
    }
}
