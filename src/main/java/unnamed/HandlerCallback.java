/*
 * Handles a Handler message according to kind. Kinds 0 and 1 flush pending per-event flags from a
 * Connection's CopyOnWriteArraySet to its ErrorListener and return true. Kind 2 and unknown kinds
 * pass the message to the target's a method and return its result.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class HandlerCallback implements Handler.Callback {

    @Override
    public boolean handleMessage(Message msg) {
        switch (this.kind) {
            default:
                return ((yads.qg1) this.target).a(msg);
                
            case 1: {
                Connection connection = (Connection) this.target;
                // Same flush as kind 0, but the new builder is created with 1 and the
                // pending-message check uses a BackgroundMessenger.
                for (QueuedEvent event : (CopyOnWriteArraySet<QueuedEvent>) connection.container) {
                    ErrorListener handler = (ErrorListener) connection.sender;
                    if (!event.released && event.needsIterationFinishedEvent) {
                        BoolSet flags = event.flagsBuilder.build();
                        event.flagsBuilder = new SparseBoolSetBuilder(1);
                        event.needsIterationFinishedEvent = false;
                        handler.invoke(event.listener, new FlagSet(flags));
                    }
                    if (((BackgroundMessenger) connection.output).handler.hasMessages(1)) {
                        break;
                    }
                }
                return true;
            }
                
            case 2:
                return ((yads.nj0) this.target).a(msg);
                
            case 0: {
                Connection connection = (Connection) this.target;
                // For each unreleased event with needsIterationFinishedEvent set, the built flags
                // are taken, the builder is replaced and the flag is cleared before invoke, so new
                // flags start a fresh set and the same batch is not sent twice. The loop stops
                // once message 1 is pending again, which leaves the remaining events to that next
                // message.
                for (ConnectedEvent event : (CopyOnWriteArraySet<ConnectedEvent>) connection.container) {
                    ErrorListener listener = (ErrorListener) connection.sender;
                    if (!event.released && event.needsIterationFinishedEvent) {
                        FlagSet flags = new FlagSet(event.flagsBuilder.build());
                        event.flagsBuilder = new SparseBoolSetBuilder(0);
                        event.needsIterationFinishedEvent = false;
                        listener.invoke(event.listener, flags);
                    }
                    if (((HandlerWrapper) connection.output).handler.hasMessages(1)) {
                        break;
                    }
                }
                return true;
            }
        }
    }

    public HandlerCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    public final Object target;
}
