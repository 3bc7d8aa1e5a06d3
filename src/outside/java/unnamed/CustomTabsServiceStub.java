/*
 * Server-side binder stub that unpacks Custom Tabs service transactions and dispatches them to the
 * concrete service. For codes 1 through 16777215 it first checks the caller's interface token, and
 * it answers the interface-description query with the descriptor. Each handled code reads its
 * arguments in a fixed order and calls a method on this object, cast to
 * androidx.browser.customtabs.a, either directly or through its c field. It then writes
 * no-exception followed by the result, usually a boolean sent as 1 or 0. Unhandled codes fall
 * through to Binder's default handling.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class CustomTabsServiceStub extends Binder implements CustomTabsServiceApi {
    public static final int baseCode = 0;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String token = CustomTabsServiceApi.DESCRIPTOR;
        // 16777215 is the last user transaction code, so system codes such as
        // INTERFACE_TRANSACTION skip the check. A mismatched token makes enforceInterface throw
        // SecurityException.
        if ((code >= 1 && code <= 16777215)) {
            data.enforceInterface(token);
        }
        // Answered before the switch, so a caller can read the descriptor without sending a token.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(token);
            return true;
        }
        // Each handled case casts this to androidx.browser.customtabs.a, so only that subclass can
        // serve them; any other subclass throws ClassCastException on a handled code.
        androidx.browser.customtabs.a service;
        switch (code) {
            case 2: {
                service = (androidx.browser.customtabs.a) this;
                // The flags go straight to warmup on the c field, with no callback or session
                // token involved.
                long warmupFlags = data.readLong();
                boolean warmedUp = service.c.warmup(warmupFlags);
                reply.writeNoException();
                reply.writeInt(warmedUp ? 1 : 0);
                return true;
            }
            case 3: {
                service = (androidx.browser.customtabs.a) this;
                CustomTabsCallbackApi callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                // Code 3 passes null as the second argument, while code 10 passes the value T0
                // derives from the extras.
                boolean created = service.F2(callback, null);
                reply.writeNoException();
                reply.writeInt(created ? 1 : 0);
                return true;
            }
            case 4: {
                service = (androidx.browser.customtabs.a) this;
                CustomTabsCallbackApi callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                // Arguments must be read in exactly the order the client wrote them; reading out
                // of order misaligns every later field.
                Uri uri = (Uri) ParcelHelper.readTypedObject(data, Uri.CREATOR);
                Bundle extras = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                // The list of additional bundles is the last argument of code 4, read after the
                // extras.
                ArrayList<Bundle> otherBundles = data.createTypedArrayList(Bundle.CREATOR);
                boolean result = service.K1(callback, uri, extras, otherBundles);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 5: {
                service = (androidx.browser.customtabs.a) this;
                String commandName = data.readString();
                Bundle args = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                // Code 5 replies with a Bundle instead of a boolean. It is written through
                // ParcelHelper.writeTypedObject with flag 1,
                // Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                Bundle result = service.c.extraCommand(commandName, args);
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, result, 1);
                return true;
            }
            case 6: {
                service = (androidx.browser.customtabs.a) this;
                CustomTabsCallbackApi callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                Bundle extras = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                // Codes 6 and 12 wrap the callback and the value T0 derives from the extras in a
                // SessionToken, then call the c field directly.
                boolean updated = service.c.updateVisuals(
                        new SessionToken(callback, androidx.browser.customtabs.a.T0(extras)), extras);
                reply.writeNoException();
                reply.writeInt(updated ? 1 : 0);
                return true;
            }
            case 7: {
                service = (androidx.browser.customtabs.a) this;
                CustomTabsCallbackApi callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                Uri uri = (Uri) ParcelHelper.readTypedObject(data, Uri.CREATOR);
                boolean result = service.H1(callback, uri);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 8: {
                service = (androidx.browser.customtabs.a) this;
                CustomTabsCallbackApi callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                String message = data.readString();
                Bundle extras = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                // Code 8 writes M0's int result as it is, not as a 1 or 0 flag.
                int result = service.M0(callback, message, extras);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 9: {
                service = (androidx.browser.customtabs.a) this;
                CustomTabsCallbackApi callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                // relation sits between the callback and the Uri in the client's write order.
                int relation = data.readInt();
                Uri uri = (Uri) ParcelHelper.readTypedObject(data, Uri.CREATOR);
                Bundle extras = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                boolean result = service.z3(callback, relation, uri, extras);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 10: {
                service = (androidx.browser.customtabs.a) this;
                CustomTabsCallbackApi callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                Bundle extras = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                // Same call as code 3, but with the value derived from the extras in place of
                // null.
                boolean created = service.F2(callback, androidx.browser.customtabs.a.T0(extras));
                reply.writeNoException();
                reply.writeInt(created ? 1 : 0);
                return true;
            }
            case 11: {
                service = (androidx.browser.customtabs.a) this;
                CustomTabsCallbackApi callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                Uri uri = (Uri) ParcelHelper.readTypedObject(data, Uri.CREATOR);
                Bundle extras = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                boolean result = service.S3(callback, uri, extras);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 12: {
                service = (androidx.browser.customtabs.a) this;
                CustomTabsCallbackApi callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                Uri uri = (Uri) ParcelHelper.readTypedObject(data, Uri.CREATOR);
                // purpose is read after the Uri and before the extras.
                int purpose = data.readInt();
                Bundle extras = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                boolean received = service.c.receiveFile(
                        new SessionToken(callback, androidx.browser.customtabs.a.T0(extras)), uri, purpose, extras);
                reply.writeNoException();
                reply.writeInt(received ? 1 : 0);
                return true;
            }
            case 13: {
                service = (androidx.browser.customtabs.a) this;
                CustomTabsCallbackApi callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                Bundle extras = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                boolean result = service.T1(callback, extras);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 14: {
                service = (androidx.browser.customtabs.a) this;
                CustomTabsCallbackApi callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                // This second binder is passed on raw, not wrapped as a callback.
                IBinder binder = data.readStrongBinder();
                Bundle extras = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                boolean result = service.x1(callback, binder, extras);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            // Code 1 and codes above 14 have no case here and go to Binder.onTransact, which
            // returns false for unknown user codes.
            default:
                break;
        }

        return super.onTransact(code, data, reply, flags);
    }
}
