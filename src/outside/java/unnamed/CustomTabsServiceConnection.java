/*
 * Adapts the Android ServiceConnection callback for a Custom Tabs service. When the service binds,
 * the raw IBinder becomes a ServiceInterface and is bundled with the component name and stored
 * application context into a SessionHandle, which is passed to the subclass through
 * onCustomTabsServiceConnected. setApplicationContext must be called before binding completes.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
   @Nullable
   private Context mApplicationContext;

   @Nullable
   public Context getApplicationContext() {
      return this.mApplicationContext;
   }

   public abstract void onCustomTabsServiceConnected(ComponentName name, ClientHandle client);

   @Override
   public final void onServiceConnected(@NonNull ComponentName name, @NonNull IBinder binder) {
      // Without a context no session can be built, so a connection arriving first is a state
      // error.
      if(this.mApplicationContext == null) {
         throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
      } else {
         int baseCode = CustomTabsServiceStub.baseCode;
         ServiceInterface service;
         // A null binder yields a null service that is still passed into the session.
         if(binder == null) {
            service = null;
         } else {
            // A binder from the same process returns its local ServiceInterface directly, so no
            // proxy is needed.
            IInterface localInterface = binder.queryLocalInterface(ServiceInterface.DESCRIPTOR);
            if(localInterface != null && localInterface instanceof ServiceInterface) {
               service = (ServiceInterface)localInterface;
            } else {
               // Remote binder: wrap it in a proxy
               ServiceProxy proxy = new ServiceProxy();
               proxy.binder = binder;
               service = proxy;
            }
         }

         Context context = this.mApplicationContext;
         SessionHandle session = new SessionHandle(service, name, context);
         this.onCustomTabsServiceConnected(name, session);
      }
   }

   public void setApplicationContext(@NonNull Context context) {
      this.mApplicationContext = context;
   }
}
