package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.registration.ICaptchaResponse;
import com.renlano.client.android.services.registration.IOperationResult;

/**
 * Binder interface of the registration service, used before login. Each call answers with the
 * server's result, or null when no request could be made. The transaction codes (1 register, 4
 * captcha, 5 password reminder) are the ones RegistrationServiceStub and RegistrationServiceProxy
 * agree on.
 */
public interface RegistrationService extends IInterface {

    /** 1: registers an account: its login, the login's kind ("email"), password and captcha. */
    IOperationResult register(String login, String loginType, String password, String captcha) throws RemoteException;

    /** 4: a captcha picture to type before registering. */
    ICaptchaResponse getCaptcha(int captchaId) throws RemoteException;

    /** 5: asks the server to send the account's password to its email. */
    IOperationResult requestPasswordRemind(String login) throws RemoteException;
}
