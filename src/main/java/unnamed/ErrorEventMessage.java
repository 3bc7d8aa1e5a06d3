/*
 * Builds log text for an error event on demand: get() formats the stored error code and BidFailure
 * in a layout picked by kind.
 */
package unnamed;

public final class ErrorEventMessage implements Request {

    public final int kind;
    public final BidFailure event;
    public final int errorCode;

    public ErrorEventMessage(int errorCode, BidFailure event, int kind) {
        this.kind = kind;
        this.errorCode = errorCode;
        this.event = event;
    }

    @Override
    public final Object get() {
        // Kind 0 spells out the failure's code and message; any other kind relies on the event's
        // own string form.
        switch (kind) {
            case 0:
                // With errorCode 7, code 3 and message "timeout", this yields "Dispatching error
                // event to server - (7-3) - timeout".
                return "Dispatching error event to server - (" +
                        errorCode +
                        "-" +
                        event.code +
                        ") - " +
                        event.message;
            default:
                return "Sending error event to server - " +
                        errorCode +
                        ", error - " +
                        event;
        }
    }
}
