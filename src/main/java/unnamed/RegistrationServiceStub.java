/*
 * Binder stub that serves five registration calls over IPC. onTransact reads each call's arguments
 * from the Parcel, runs the matching operation, and writes a no-exception header plus the result,
 * which is null when the request could not be made. Each operation first checks connectivity
 * through isConnected and fills a request message whose optional string fields are set only when
 * non-empty. It then places that message in a different field of a RegistrationServiceMessage and
 * sends it through the RequestBus held in service, catching only AuthException.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.registration.ICaptchaResponse;
import com.renlano.client.android.services.registration.IOperationResult;

public final class RegistrationServiceStub extends Binder implements RegistrationService {
    public static final int DEFAULT_VALUE;
    public final RegistrationHandler service;

    static {
        DEFAULT_VALUE = 0;
    }

    public RegistrationServiceStub(RegistrationHandler service) {
        this.service = service;
        // Registering the descriptor lets Binder.queryLocalInterface return this object to
        // same-process callers, and onTransact checks incoming tokens against the same string.
        attachInterface(this, "com.renlano.client.android.services.registration.aidl.IRegistrationService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Returns true when the existing connection reports connected, or failing that when
     * isReachable succeeds for the configuration from the request context. A missing client
     * connection or a RemoteException gives false.
     */
    public final boolean isConnected() {
        RequestBus requestBus = this.service;
        // service is typed as RegistrationHandler but used as a RequestBus, whose own service
        // field holds the client connection.
        ClientConnection clientSession = requestBus.service.clientConnection;
        if (clientSession == null) {
            return false;
        }
        Connection connection = clientSession.connection;
        if (connection != null && connection.connected) {
            return true;
        }
        try {
            return clientSession.isReachable(IConnectionConfiguration.getInstance(requestBus.getContext()));
        } catch (RemoteException unused) {
            return false;
        }
    }

    @Override
    public final ICaptchaResponse getCaptcha(int ccidLen) {
        RequestBus requestBus = this.service;
        CaptchaResponse captchaResponse = null;
        if (isConnected()) {
            try {
                FlagMessage2 flag = new FlagMessage2(4);
                String sessionId = requestBus.getContext().getClientIdentity().getSessionId();
                // The session id is attached only when non-empty, so a missing session sends the
                // request without an account id.
                if (!StringUtils.isEmpty(sessionId)) {
                    flag.hasAccountId = true;
                    flag.accountId = sessionId;
                }
                // Zero or negative values leave count unset rather than sending them.
                if (ccidLen > 0) {
                    flag.hasCount = true;
                    flag.count = ccidLen;
                }
                RegistrationServiceMessage profileMessage = new RegistrationServiceMessage();
                profileMessage.hasExtras = true;
                profileMessage.extras = flag;
                captchaResponse = (CaptchaResponse) requestBus.request(profileMessage, CaptchaResponse.class);
            } catch (AuthException unused) {
                Log.w("cr5", "Can't request CAPTCHA");
            }
        }
        return captchaResponse != null ? new ICaptchaResponse(captchaResponse) : null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 through 16777215 must carry the interface token; enforceInterface throws
        // SecurityException when the token differs, before any argument is read.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.registration.aidl.IRegistrationService");
        }
        // This code asks for the descriptor, and the reply is the interface name with no
        // no-exception header. The code lies above 16777215, so the token check above is skipped
        // for it.
        if (code == 1598968902) {
            reply.writeString("com.renlano.client.android.services.registration.aidl.IRegistrationService");
            return true;
        }
        if (code == 1) {
            // Arguments are read in the order the caller wrote them: email, pos, device id, device
            // type id.
            IOperationResult registrationResult = register(data.readString(), data.readString(), data.readString(), data.readString());
            reply.writeNoException();
            BundleUtil.writeTypedObject(reply, registrationResult);
            return true;
        }
        // Code 2 skips this block and is handled after it. Inside the block, codes 3, 4 and 5 are
        // served, and any other code goes to Binder's default handling, which returns false for
        // codes it does not know.
        if (code != 2) {
            if (code == 3) {
                String readString5 = data.readString();
                String readString6 = data.readString();
                RequestBus requestBus2 = this.service;
                ProfileSettings profileSettings = null;
                if (isConnected()) {
                    try {
                        OptionalStringsMessage optionalStringsMessage = new OptionalStringsMessage(1);
                        // The order differs from code 2: here the first string goes in the first
                        // field, the session id in the second and the second string in the third.
                        if (!StringUtils.isEmpty(readString5)) {
                            optionalStringsMessage.hasFirst = true;
                            optionalStringsMessage.first = readString5;
                        }
                        String sessionId2 = requestBus2.getContext().getClientIdentity().getSessionId();
                        if (!StringUtils.isEmpty(sessionId2)) {
                            optionalStringsMessage.hasSecond = true;
                            optionalStringsMessage.second = sessionId2;
                        }
                        if (!StringUtils.isEmpty(readString6)) {
                            optionalStringsMessage.hasThird = true;
                            optionalStringsMessage.third = readString6;
                        }
                        RegistrationServiceMessage profileMessage2 = new RegistrationServiceMessage();
                        profileMessage2.hasBadge = true;
                        profileMessage2.badge = optionalStringsMessage;
                        // The request goes in the badge field, and the result comes from
                        // ProfileSettings.payload.
                        profileSettings = (ProfileSettings) requestBus2.request(profileMessage2, ProfileSettings.class);
                    } catch (AuthException unused2) {
                        Log.w("cr5", "Can't check user's registration on server");
                    }
                }
                // The reply is written even when the request failed, carrying a null result
                // instead of an exception.
                reply.writeNoException();
                BundleUtil.writeTypedObject(reply, profileSettings != null ? new IOperationResult(profileSettings.payload) : null);
                return true;
            }
            if (code == 4) {
                // A single int is read and passed to getCaptcha, where only positive values are
                // sent.
                ICaptchaResponse iCaptchaResponseRequestCaptcha = getCaptcha(data.readInt());
                reply.writeNoException();
                BundleUtil.writeTypedObject(reply, iCaptchaResponseRequestCaptcha);
                return true;
            }
            if (code != 5) {
                return super.onTransact(code, data, reply, flags);
            }
            IOperationResult passwordRemindResult = requestPasswordRemind(data.readString());
            reply.writeNoException();
            BundleUtil.writeTypedObject(reply, passwordRemindResult);
            return true;
        }
        // For code 2, two strings fill the first two fields and the session id the third. The
        // message is sent in the avatar field, and the result comes from
        // OptionalPayloadMessage.message.
        String readString8 = data.readString();
        String readString9 = data.readString();
        RequestBus requestBus4 = this.service;
        OptionalPayloadMessage optionalPayloadMessage2 = null;
        if (isConnected()) {
            try {
                OptionalStringsMessage optionalStringsMessage2 = new OptionalStringsMessage(2);
                if (!StringUtils.isEmpty(readString8)) {
                    optionalStringsMessage2.hasFirst = true;
                    optionalStringsMessage2.first = readString8;
                }
                if (!StringUtils.isEmpty(readString9)) {
                    optionalStringsMessage2.hasSecond = true;
                    optionalStringsMessage2.second = readString9;
                }
                String sessionId4 = requestBus4.getContext().getClientIdentity().getSessionId();
                if (!StringUtils.isEmpty(sessionId4)) {
                    optionalStringsMessage2.hasThird = true;
                    optionalStringsMessage2.third = sessionId4;
                }
                RegistrationServiceMessage profileMessage4 = new RegistrationServiceMessage();
                profileMessage4.hasAvatar = true;
                profileMessage4.avatar = optionalStringsMessage2;
                optionalPayloadMessage2 = (OptionalPayloadMessage) requestBus4.request(profileMessage4, OptionalPayloadMessage.class);
            } catch (AuthException unused4) {
                Log.w("cr5", "Can't request the confirmation of user's registration");
            }
        }
        reply.writeNoException();
        BundleUtil.writeTypedObject(reply, optionalPayloadMessage2 != null ? new IOperationResult(optionalPayloadMessage2.message) : null);
        return true;
    }

    @Override
    public final IOperationResult register(String email, String pos, String deviceId, String deviceTypeId) {
        RequestBus requestBus = this.service;
        if (isConnected()) {
            try {
                StringRecordMessage stringRecordMessage = new StringRecordMessage(1);
                if (!StringUtils.isEmpty(email)) {
                    stringRecordMessage.hasFirstString = true;
                    stringRecordMessage.firstString = email;
                }
                String sessionId = requestBus.getContext().getClientIdentity().getSessionId();
                if (!StringUtils.isEmpty(sessionId)) {
                    stringRecordMessage.hasSecondString = true;
                    stringRecordMessage.secondString = sessionId;
                }
                if (!StringUtils.isEmpty(pos)) {
                    stringRecordMessage.hasThirdString = true;
                    stringRecordMessage.thirdString = pos;
                }
                if (!StringUtils.isEmpty(deviceId)) {
                    stringRecordMessage.hasFourthString = true;
                    stringRecordMessage.fourthString = deviceId;
                }
                if (!StringUtils.isEmpty(deviceTypeId)) {
                    stringRecordMessage.hasFifthField = true;
                    stringRecordMessage.lastString = deviceTypeId;
                }
                // Analytics info built from the application context is attached on every request,
                // regardless of the other fields.
                AnalyticsInfo analyticsInfoBuildSecondaryAnalyticsInfo = AppUtils.buildSecondaryAnalyticsInfo(requestBus.getContext().getApplicationContext());
                stringRecordMessage.hasSixthField = true;
                stringRecordMessage.nestedMessage = analyticsInfoBuildSecondaryAnalyticsInfo;
                // A null inviter id leaves the seventh field unset; otherwise it is unboxed into
                // int64Value.
                Long inviterId = AppUtils.getInviterId(requestBus.getContext());
                if (inviterId != null) {
                    long jLongValue = inviterId.longValue();
                    stringRecordMessage.hasSeventhField = true;
                    stringRecordMessage.int64Value = jLongValue;
                }
                RegistrationServiceMessage profileMessage = new RegistrationServiceMessage();
                profileMessage.hasOwner = true;
                profileMessage.owner = stringRecordMessage;
                EmailRegistrationResponse wrapperMessage2 = (EmailRegistrationResponse) requestBus.request(profileMessage, EmailRegistrationResponse.class);
                if (wrapperMessage2 != null) {
                    return new IOperationResult(wrapperMessage2.payload);
                }
            } catch (AuthException unused) {
                Log.w("cr5", "Can't request the email registration on server");
            }
        }
        return null;
    }

    @Override
    public final IOperationResult requestPasswordRemind(String login) {
        RequestBus requestBus = this.service;
        if (isConnected()) {
            try {
                RetryInfo retryInfo = new RetryInfo(3);
                if (!StringUtils.isEmpty(login)) {
                    retryInfo.hasLogin = true;
                    retryInfo.login = login;
                }
                String sessionId = requestBus.getContext().getClientIdentity().getSessionId();
                // Unlike the other calls, the account id is set even when the session id is null
                // or empty.
                retryInfo.hasAccountId = true;
                retryInfo.accountId = sessionId;
                RegistrationServiceMessage profileMessage = new RegistrationServiceMessage();
                profileMessage.hasContacts = true;
                profileMessage.contacts = retryInfo;
                WrapperMessage wrapperMessage = (WrapperMessage) requestBus.request(profileMessage, WrapperMessage.class);
                if (wrapperMessage != null) {
                    return new IOperationResult(wrapperMessage.message);
                }
            } catch (AuthException unused) {
                Log.w("cr5", "Can't request password remind operation");
            }
        }
        return null;
    }
}
