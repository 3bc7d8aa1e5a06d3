/*
 * Loads a result in the background from the remote service held in service: request type 0 fetches
 * pending operations when a service is set, any other type fetches a captcha, and a
 * RemoteException turns into a null result.
 */
package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.RemoteException;

public final class CaptchaLoader extends AsyncLoader {

  public CaptchaLoader(Context context, int type) {
    super(context);
    this.requestType = type;
  }

  @Override
  public Object loadInBackground() {
    switch (this.requestType) {
      case 0:
        if (service != null) {
          try {
            return ((IImageService) service).getPendingOperations();
          } catch (RemoteException e) {
          }
        }
        return null;

      default:
        try {
          return ((RegistrationService) service).getCaptcha(0);
        } catch (RemoteException e) {
        }
        return null;
    }
  }

  public final int requestType;

  public IInterface service;
}
