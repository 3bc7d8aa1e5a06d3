package unnamed;

/** Runs one of two actions on its target, chosen by {@link #mode}. */
public final class TargetActionRunnable implements Runnable {

  public final SynchronizationBarrier target;
  public final int mode;

  public TargetActionRunnable(SynchronizationBarrier target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void run() {
    // Mode 0 calls update(false); any other mode, not only 1, calls execute().
    switch (mode) {
      case 0:
        target.update(false);
        break;
      default:
        target.execute();
    }
  }
}
