// Stand-in for Yandex Mobile Ads' internal player analytics: hands a position jump to one listener.
package yads;

public final class Dispatcher {
    private Dispatcher() {
    }

    public static void dispatch(DispatchContext eventTime, int reason, Player oldPosition, Player newPosition,
            Callback listener) {
        listener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
    }
}
