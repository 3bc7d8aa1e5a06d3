/*
 * Handles the money service's traffic: parseMessage decodes payloads as MoneyServiceMessage, and
 * handleMessage first copies the user's own chips balance into the app settings, then gives each
 * present answer part to onResponse to wake the request waiting for it. Screens reach the service
 * through a MoneyServiceStub binder, and background work goes through execute onto the worker
 * thread. When the connection comes up, the notifier's refresh task is queued there so the chips a
 * user may still send are loaded again.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

/**
 * The money service of the app service: chips transfers and the chips a user may still send,
 * which its notifier keeps and hands to the screens. Its messages travel in MoneyServiceMessage
 * envelopes; every answer part of an envelope goes to the request that waits for it.
 */
public final class ServiceProxy extends AuthListener {

    /** The app service, whose main-thread handler the notifier schedules its refreshes on. */
    public final AppService core;
    public SendChipsNotifier sendChipsNotifier;

    public ServiceProxy(AppService appService, int serviceId, String serviceName, boolean loginRequired) {
        super(appService, serviceId, serviceName, loginRequired);
        this.core = appService;
    }

    /** The screens reach the money service through this binder. */
    @Override
    public final Object createBinder() {
        return new MoneyServiceStub(this);
    }

    /** Whether an answer's header reports success. */
    public static boolean isSuccess(HeaderMessage header) {
        return ResultCodes.isSuccess(header);
    }

    /** The application, which names the game kinds the money requests are about. */
    public final BaseApplication getConfig() {
        return getBaseApplication();
    }

    /** Runs the task on the service's worker thread. */
    public final void execute(Runnable task) {
        post(task);
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        // A payload that is not a valid encoding throws InvalidProtocolBufferMicroException to the
        // caller.
        return new MoneyServiceMessage().mergeFrom(data.toByteArray());
    }

    @Override
    public final boolean handleMessage(MessageMicro message) {
        if (!(message instanceof MoneyServiceMessage)) {
            return false;
        }
        MoneyServiceMessage envelope = (MoneyServiceMessage) message;
        if (envelope.hasFifth) {
            // The balance is updated whether or not a request waits for part 5, and before any
            // waiter is woken.
            updateChips(envelope.fifthMessage);
        }
        // Beside a send, take or send-chips answer, part 5 is the user's new balance, not the answer
        // to an account request that may be waiting for another user's account.
        boolean balanceOnly = envelope.hasNinth || envelope.hasTwelfth || envelope.hasFourteenth;
        MessageMicro[] parts = {
            envelope.hasFirst ? envelope.firstMessage : null,
            envelope.hasSecond ? envelope.secondMessage : null,
            envelope.hasThird ? envelope.thirdMessage : null,
            envelope.hasFourth ? envelope.fourthMessage : null,
            envelope.hasFifth && !balanceOnly ? envelope.fifthMessage : null,
            envelope.hasSeventh ? envelope.seventhMessage : null,
            envelope.hasEighth ? envelope.eighthMessage : null,
            envelope.hasNinth ? envelope.ninthMessage : null,
            envelope.hasTwelfth ? envelope.twelfthMessage : null,
            envelope.hasFourteenth ? envelope.fourteenthMessage : null,
        };
        // Every part is offered even after one has matched, since each may answer a different
        // request; the result is false when no part met a waiting request, even if the balance was
        // updated.
        boolean handled = false;
        for (MessageMicro part : parts) {
            if (part != null) {
                handled |= onResponse(part);
            }
        }
        return handled;
    }

    /** The user's chips account (field 5: 1 user id, 2 the account) is the balance the screens show. */
    private void updateChips(Field15Message account) {
        AppSettings settings = getBaseApplication().getAppSettings();
        // A present payload must be a CurrencyAmountMessage, or the cast throws
        // ClassCastException.
        CurrencyAmountMessage amount = account.hasPayload ? (CurrencyAmountMessage) account.payload : null;
        // Only a CHIPS amount for the logged-in user's id changes the setting: an account for user
        // 42 while settings.userId is 7 leaves chips as they were.
        if (amount != null && amount.type == CurrencyType.CHIPS && account.number == settings.userId) {
            settings.chips = amount.amount;
            if (settings.statsEnabled) {
                settings.dispatchUserProperty(Long.valueOf(settings.chips), "totalchips");
            }
        }
    }

    /** A new session starts with the user's current chips. */
    @Override
    public final void onConnectionChanged(boolean connected) {
        SendChipsNotifier notifier = sendChipsNotifier;
        // Nothing happens on disconnect, or while no notifier has been set.
        if (connected && notifier != null) {
            post(notifier.refreshTask);
        }
    }
}
