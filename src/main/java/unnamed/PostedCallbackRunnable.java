package unnamed;

/**
 * Mode 0 re-posts itself in mode 1 on the owner's serial executor; mode 1 passes
 * {@link #timeMs} and {@link #tag} on unless the watchdog has been stopped.
 */
public final class PostedCallbackRunnable implements Runnable {

  public final int mode;
  public final CallbackHost owner;
  public final long timeMs;
  public final String tag;

  public PostedCallbackRunnable(CallbackHost owner, long timeMs, String tag, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.timeMs = timeMs;
    this.tag = tag;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        // Mode 0 only re-posts; the callback itself runs later on the serial executor, preserving
        // enqueue order.
        CallbackHost executed = owner;
        executed.workers.common
            .enqueue(new PostedCallbackRunnable(executed, timeMs, tag, 1));
        break;
      default:
        {
          CallbackController owner = this.owner.controller;
          Watchdog watchdog = owner.watchdog;
          // A missing watchdog counts as running, so the callback fires; only a stopped watchdog
          // suppresses it.
          if (watchdog == null || !watchdog.stopped.get()) {
            owner.writeToLog(timeMs, tag);
          }
        }
    }
  }
}
