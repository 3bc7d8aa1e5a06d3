/*
 * Sends one analytics event through the player's AnalyticsDispatcher when run, the event chosen by
 * an action code set by whichever constructor built it. Four constructors fix the code at 0, 1, 2
 * or 5 and only the Object overload takes it from its action argument; none of them store their
 * other arguments. Each branch reaches callback.listener.player.analytics and calls sendEvent with
 * an event time, a numeric event id and a ListenerCall or ListenerInvocation built from another
 * number.
 */
package unnamed;

public final class PlayerActionRunnable implements Runnable {
  /**
   * Codes 3, 4 and any value outside 0 to 5 can only come from the constructor taking an explicit
   * action.
   */
  public final int player;
  public final AdSessionHolder callback;

  public PlayerActionRunnable(
      AdSessionHolder callback, String name, long start, long duration) {
    this.player = 0;
    this.callback = callback;
  }

  public PlayerActionRunnable(AdSessionHolder callback, int value, long time) {
    this.player = 1;
    this.callback = callback;
  }

  public PlayerActionRunnable(
      AdSessionHolder callback, long time, int value) {
    this.player = 2;
    this.callback = callback;
  }

  public PlayerActionRunnable(
      AdSessionHolder callback, Object argument, int action) {
    // Any int is accepted; for example an action of 9 falls to the default branch and sends event
    // 1019.
    this.player = action;
    this.callback = callback;
  }

  public PlayerActionRunnable(
      AdSessionHolder callback, androidx.media3.common.b format, TrackKey trackKey) {
    this.player = 5;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Every branch reads callback.listener when the task runs, not when it is built, so the
    // listener in place at run time gets the event.
    switch (player) {
      case 0: {
        PlayerEventRelay listener = callback.listener;
        int apiLevel = DeviceInfo.apiLevel;
        AnalyticsDispatcher analytics = listener.player.analytics;
        analytics.sendEvent(analytics.defaultEventTime(), 1016, new ListenerCall(16));
        return;
      }
      case 1: {
        PlayerEventRelay listener = callback.listener;
        int apiLevel = DeviceInfo.apiLevel;
        AnalyticsDispatcher analytics = listener.player.analytics;
        // Cases 1 and 2 stamp the event with the time for the period the tracker currently holds,
        // cast to MediaPeriodKey; every other case uses defaultEventTime.
        analytics.sendEvent(
            analytics.eventTimeFor((MediaPeriodKey) analytics.periodTracker.current),
            1018,
            new ListenerInvocation(15));
        return;
      }
      case 2: {
        PlayerEventRelay listener = callback.listener;
        int apiLevel = DeviceInfo.apiLevel;
        AnalyticsDispatcher analytics = listener.player.analytics;
        analytics.sendEvent(
            analytics.eventTimeFor((MediaPeriodKey) analytics.periodTracker.current),
            1021,
            new ListenerInvocation(24));
        return;
      }
      case 3: {
        PlayerEventRelay listener = callback.listener;
        int apiLevel = DeviceInfo.apiLevel;
        AnalyticsDispatcher analytics = listener.player.analytics;
        analytics.sendEvent(analytics.defaultEventTime(), 1030, new ListenerInvocation(25));
        return;
      }
      case 4: {
        PlayerEventRelay listener = callback.listener;
        int apiLevel = DeviceInfo.apiLevel;
        PlayerCore player = listener.player;
        int mode = PlayerCore.defaultMode;
        AnalyticsDispatcher analytics = player.analytics;
        analytics.sendEvent(analytics.defaultEventTime(), 1015, new ListenerCall(11));
        return;
      }
      case 5: {
        PlayerEventRelay listener = callback.listener;
        int apiLevel = DeviceInfo.apiLevel;
        PlayerCore player = listener.player;
        int mode = PlayerCore.defaultMode;
        AnalyticsDispatcher analytics = player.analytics;
        analytics.sendEvent(analytics.defaultEventTime(), 1017, new ListenerCall(2));
        return;
      }
      default: {
        PlayerEventRelay listener = callback.listener;
        int apiLevel = DeviceInfo.apiLevel;
        AnalyticsDispatcher analytics = listener.player.analytics;
        analytics.sendEvent(analytics.defaultEventTime(), 1019, new ListenerInvocation(14));
        return;
      }
    }
  }
}
